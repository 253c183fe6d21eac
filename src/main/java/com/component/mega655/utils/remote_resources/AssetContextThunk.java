/*
 * Deferred factory that holds a Context and, on invoke, returns the result of createMemoryCache
 * for selector 0 or createDiskCache for any other selector. Note the constructor takes context
 * first, then selector.
 */
package com.component.mega655.utils.remote_resources;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class AssetContextThunk implements Function0 {
    public final int selector;
    public final Context context;

    public AssetContextThunk(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AssetLoaderAppKt.createMemoryCache(context);
            default:
                return AssetLoaderAppKt.createDiskCache(context);
        }
    }
}
