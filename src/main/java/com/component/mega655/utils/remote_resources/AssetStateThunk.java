/*
 * Holds one untyped object whose expected class depends on the selector: 0 casts it to
 * MutableState and calls toggleReload, while any other value casts it to AssetManager and calls
 * computeCurrentDensity.
 */
package com.component.mega655.utils.remote_resources;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AssetStateThunk implements Function0 {
    public final int selector;
    public final Object state;

    /**
     * A mismatched object and selector is not caught here; the ClassCastException appears only
     * when invoke runs.
     */
    public AssetStateThunk(Object state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AssetLoaderAppKt$AssetLoaderApp$2.toggleReload((MutableState) state);
            default:
                return AssetManager.computeCurrentDensity((AssetManager) state);
        }
    }
}
