package com.google.android.gms.common;

public final class h {

    private h() {}
}
