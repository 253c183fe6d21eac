package com.component.mega655.utils.remote_resources;

import functions.ValueCallback;

/**
 * The argument must be an Exception, or the cast throws ClassCastException.
 */
public final class AssetErrorHandler implements ValueCallback {
    @Override
    public final Object invoke(Object p1) {
        return AssetLoaderAppKt$AssetLoaderApp$1$1.toErrorState((Exception) p1);
    }
}
