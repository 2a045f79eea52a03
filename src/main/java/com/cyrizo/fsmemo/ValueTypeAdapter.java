package com.cyrizo.fsmemo;

import com.google.b.d.jj;
import com.google.b.d.jl;
import com.google.c.ai;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.util.Map;

/**
 * Reads a ViewAnimator from an object of named properties, each typed by its own adapter.
 */
class ValueTypeAdapter extends ao {

    final ao<Map> mapAdapter;
    final Map<String,ao<?>> adapters;

    @ConstructorProperties({"mapAdapter", "adapters"})
    public ValueTypeAdapter(ao<Map> mapAdapter, Map<String,ao<?>> adapters) {
        this.mapAdapter = mapAdapter;
        this.adapters = adapters;
    }

    @Override
    public Object a(a_2 reader) {
        return readValue(reader);
    }

    @Override
    public void a(e_2 writer, Object o) throws IOException {
        ViewAnimator value = (ViewAnimator)o;
        // Writing uses the generic map adapter only. The per-property adapters are used solely
        // when reading.
        mapAdapter.a(writer, value.entries);
    }

    private ViewAnimator readValue(a_2 reader) {
        jl<PropertyKey,Object> b = jj.g();
        reader.c();
        while(reader.e()) {
            PropertyKey key = new PropertyKey(reader.h());
            // Lookup uses the key part, so namespaced variants share one property type.
            ao<?> adapter = adapters.get(key.key);
            if (adapter == null) {
                throw new ai("Invalid property: "+key.key);
            }
            Object value = adapter.a(reader);
            // Null values are dropped, so an explicit null reads as an absent property.
            if (value != null) {
                b.a(key, value);
            }
        }
        reader.d();
        // Two properties with identical raw names count as duplicates, since PropertyKey equality
        // is by raw text.
        try {
            return new ViewAnimator(b.a());
        } catch (IllegalArgumentException e) {
            throw new ai("Duplicate key", e);
        }
    }
}
