/*
 * Argument-free callback that returns missingImageLoader's result for selector 0,
 * noOpPreviewHandler's for 1, and noOpPreviewAction's for any other value, including negatives.
 */
package com.component.mega655.utils.remote_resources;

import kotlin.jvm.functions.Function0;

public final class AssetLoaderThunk implements Function0 {
    public final int selector;

    public AssetLoaderThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AssetLoaderAppKt.missingImageLoader();
            case 1:
                return AssetLoaderAppKt.noOpPreviewHandler();
            default:
                return AssetLoaderAppKt.noOpPreviewAction();
        }
    }
}
