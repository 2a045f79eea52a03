/*
 * Fills one zoo cell view for a given position: it sets the sign image, shows the name at that
 * position in the woodsign typeface, and mounts that animal's sprite into the cell's sprite frame.
 * CellBindAction creates one binder per cell group and passes it to the view builder.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.metadata.mount.MountableImage;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

final class NameCellBinder implements java8.util.function.ObjIntConsumer {

    private final Uri signUri;
    private final List names;
    private final FontCatalog textProvider;
    private final MetadataIndex sprites;
    private final Index spriteLookup;

    private NameCellBinder(Uri signUri, List names, FontCatalog textProvider, MetadataIndex sprites,
            Index spriteLookup) {
        this.signUri = signUri;
        this.names = names;
        this.textProvider = textProvider;
        this.sprites = sprites;
        this.spriteLookup = spriteLookup;
    }

    public static java8.util.function.ObjIntConsumer create(Uri signUri, List names, FontCatalog textProvider, MetadataIndex sprites,
            Index spriteLookup) {
        return new NameCellBinder(signUri, names, textProvider, sprites, spriteLookup);
    }

    /**
     * position selects the entry in names; a position outside the list makes List.get throw, and a
     * non-String entry fails the cast.
     */
    @Override public final void accept(Object p1, int position) {
        final View holder = (View)p1;

        final SimpleDraweeView signImage = (SimpleDraweeView) holder.findViewById(R.id.sign);
        signImage.setImageURI(signUri);

        final TextView label = (TextView)holder.findViewById(R.id.name);
        final String name = (String)names.get(position);
        label.setText(name);
        label.setTypeface(textProvider.woodsignTypeface());
        // The sprite is chosen by name through spriteLookup, then mounted into the FrameLayout
        // with id sprite_foundation, which the cell layout must provide.
        MountableImage.ofLegacy(spriteLookup.pickSprite(name)).mount((FrameLayout)holder.findViewById(R.id.sprite_foundation));

    }
}
