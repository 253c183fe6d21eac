package com.component.mega655.utils.remote_resources;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;
import image.ImageState;

/**
 * One-argument callback whose selector picks the handler and the expected types. For 0, target
 * must be a Function1 and the argument an ImageState.
 */
public final class AssetImageThunk implements Function1 {
    public final int selector;
    public final Object target;

    public AssetImageThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                return AssetImageKt.onImageSuccess((Function1) target, (ImageState) p1);
            // Any other selector needs a State target and a GraphicsLayerScope argument, or the
            // casts throw ClassCastException.
            default:
                return SpinningImageLoadingKt.applySpinningRotation((State) target, (GraphicsLayerScope) p1);
        }
    }
}
