package com.cyrizo.fsmemo.ext.util.app;

import lombok.AllArgsConstructor;

/**
 * Holds one data source and calls its g() each time it runs.
 */
@AllArgsConstructor(staticName = "create")
final class DataSourceCloser implements rx.d.b_2 {
    private final com.facebook.e.g dataSource;

    @Override
    public void a() {
        dataSource.g();
    }
}
