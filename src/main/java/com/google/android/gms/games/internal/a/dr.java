package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

/**
 * Base for db; a protected override that returns the status unwrapped.
 */
abstract class dr extends com.google.android.gms.games.g {
    // The status itself serves as the result.
    @Override
    protected final com.google.android.gms.common.api.ah a(Status status) {
        return status;
    }
}
