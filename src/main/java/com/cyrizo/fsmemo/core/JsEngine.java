package com.cyrizo.fsmemo.core;

import com.cyrizo.fsmemo.app.di.DiskQualifier;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import e.b.a.al;
import e.b.a.b_2;
import e.b.a.c.a.aw;
import e.b.a.c.cf;
import e.b.a.g_2;
import e.b.a.h;
import e.b.a.r;
import e.b.a.s;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@DiskQualifier
public class JsEngine {
    private final s scope = new EngineScope(this);
    private final AtomicReference<Object> contextRef = new AtomicReference<>();
    private final ErrorLogger utils;

    @Inject JsEngine(ErrorLogger utils) {
        this.utils = utils;
    }

    /**
     * Creates one shared context on first use. Double-checked locking on contextRef means later
     * calls read it without locking.
     */
    private b_2 getContext() {
        Object result = contextRef.get();
        if (result == null) {
            synchronized (contextRef) {
                if ((result = contextRef.get()) == null) {
                    result = aw.a();
                    contextRef.set(result);
                }
            }
        }
        return result == contextRef ? null : (b_2)result;
    }

    /**
     * The context is locked, so two scripts never see each other's globals. An r error is logged
     * and al.t_2 is returned instead.
     */
    final al execute(s function, ScriptGlobals globals) {
        b_2 context = getContext();
        synchronized (context) {
            context.o(globals);
            try {
                return function.a();
            } catch (r e) {
                utils.log(e);
            } finally {
                // Unbinding in finally keeps one call's globals from reaching the next, even when
                // the call throws.
                context.o(null);
            }
            return al.t_2;
        }
    }

    /**
     * On an r error, the error is logged and the fallback scope is returned; its a() yields
     * al.t_2.
     */
    final s compile(String code) {
        s result = scope;
        try {
            b_2 context = getContext();
            result = context.a(new h(new g_2(code)), code, "t", context).C();
        } catch (r e) {
            utils.log(e);
        }
        return result;
    }

    public static al toJsValue(Object value) {
        return value instanceof al ? (al)value : e.b.a.c.a.a_2.a(value);
    }

    /**
     * Mapping by n_(): 0 gives null, 3 gives a double or i_(), 4 gives h(), 7 gives an object, and
     * anything else returns the value unchanged.
     */
    public static Object fromJsValue(al value) {
        switch (value.n_()) {
        case 0:
            return null;
        case 3:
            return value.F() ? (double)value.m() : value.i_();
        case 4:
            return value.h();
        case 7:
            return value.b(Object.class);
        default:
            return value;
        }
    }

    public static cf adapt(c.b.b.al<al, ?> function) {
        return new FunctionAdapter(function);
    }
}
