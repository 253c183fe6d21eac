/*
 * Static composition local LocalPainterFactory. When no provider is present, its default comes
 * from a RootNavControllerFallback created with 9.
 */
package app.image;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import navigation.RootNavControllerFallback;

public abstract class PainterLocals {
    public static final ProvidableCompositionLocal LocalPainterFactory = CompositionLocalKt.staticCompositionLocalOf(new RootNavControllerFallback(9));
}
