package com.cyrizo.fsmemo.app.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHandlerFactory
        implements Factory<ErrorLogger> {

    private final AppContextHolder module;

    private ErrorHandlerFactory(AppContextHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override public ErrorLogger get() {
        // The application label is the log tag
        String tag = OptionalUtil.valueOrDefault(module.context.getString(module.context.getApplicationInfo().labelRes), "com.example.fsmemo");
        // Each call builds a new handler. The fixed string is only the fallback passed to
        // OptionalUtil.valueOrDefault.
        return Preconditions.checkNotNull(new LoggingErrorHandler(module, tag), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<ErrorLogger> create(AppContextHolder module) {
        return new ErrorHandlerFactory(module);
    }
}
