package com.lorratec.internal;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class ContextProvider {

    public static final ContextProvider INSTANCE = new ContextProvider();

    /**
     * Static, so every caller of INSTANCE shares it. It stays null until setContext runs, and
     * Core.initialize rejects null.
     */
    private static Context context;

    private ContextProvider() {
    }

    /**
     * Gets the application context.
     *
     * @return a [Context] instance
     */
    public final Context getContext() {
        return ContextProvider.context;
    }

    /**
     * Sets the application context
     */
    public final void setContext(Context context) {
        ContextProvider.context = context;
    }
}
