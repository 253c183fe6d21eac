/*
 * Static composition local LocalImage. When no provider is present, its default comes from a
 * RootNavControllerFallback created with 10.
 */
package app.image;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import navigation.RootNavControllerFallback;

public abstract class ImageLocals {
    public static final ProvidableCompositionLocal LocalImage = CompositionLocalKt.staticCompositionLocalOf(new RootNavControllerFallback(10));
}
