package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

/**
 * Base for ca; there is no wrapper object, so a Status comes back directly.
 */
abstract class ce extends com.google.android.gms.games.g {
    // The status itself serves as the result.
    @Override
    public final com.google.android.gms.common.api.ah a(Status status) {
        return status;
    }
}
