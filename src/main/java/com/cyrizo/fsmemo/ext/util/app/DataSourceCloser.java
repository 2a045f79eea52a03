/*
 * Adapts a data source to an Rx Action0, so that each call closes the wrapped source.
 */
package com.cyrizo.fsmemo.ext.util.app;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class DataSourceCloser implements rx.functions.Action0 {
    private final com.facebook.datasource.DataSource dataSource;

    @Override
    public void call() {
        // Closing is delegated straight to the source, so calling the action more than once closes
        // it again.
        dataSource.close();
    }
}
