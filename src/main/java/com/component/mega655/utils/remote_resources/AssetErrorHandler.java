/*
 * One-argument callback that casts its argument to Exception and returns toErrorState's result;
 * any other argument type throws ClassCastException.
 */
package com.component.mega655.utils.remote_resources;

import kotlin.jvm.functions.Function1;

public final class AssetErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return AssetLoaderAppKt$AssetLoaderApp$1$1.toErrorState((Exception) p1);
    }
}
