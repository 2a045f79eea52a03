package com.cyrizo.fsmemo.api;

import dagger.Module;

/**
 * Dagger module providing the {@link ApiService}.
 */
@Module
public class ApiMarker {
}
