package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ZooActivityComponent;

public final class FragmentBuilder {
    ZooActivityComponent component;

    // Package-level entry to the private constructor.
    FragmentBuilder(byte b) {
        // The byte only picks this overload; its value is ignored.
        this();
    }

    private FragmentBuilder() {}
}
