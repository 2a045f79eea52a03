package com.cyrizo.fsmemo.callbacks.injection;

import b.a.e_2;
import b.a.k;

public final class ActivityMembersFactory implements e_2 {
    private final b.e_2<ActivityMembers> delegate;

    @Override
    public Object a() {
        // Every call builds a fresh ActivityMembers and hands it with delegate to k.a; no instance
        // is kept or reused between calls.
        return k.a(
                delegate, new ActivityMembers());
    }

    private ActivityMembersFactory(b.e_2<ActivityMembers> delegate) {
        assert delegate != null;
        this.delegate = delegate;
    }

    public static e_2<ActivityMembers> create(
            b.e_2<ActivityMembers> delegate) {
        return new ActivityMembersFactory(delegate);
    }
}
