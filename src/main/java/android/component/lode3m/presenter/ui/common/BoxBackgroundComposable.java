/*
 * Packs the arguments of a box background call so it can run later as a two-argument composable
 * lambda. The constructor captures the scope, modifier, color and flags. invoke() adds the
 * Composer and changed mask and forwards all six to the stroke-view function of the module chosen
 * by backgroundIndex.
 */
package android.component.lode3m.presenter.ui.common;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Calls the box background composable of the module picked by backgroundIndex.
public final class BoxBackgroundComposable implements Function2 {
    public final int        backgroundIndex;
    public final BoxScope   boxScope;
    public final Modifier   modifier;
    /**
     * The color is kept as a long, the packed form that the stroke functions accept.
     */
    public final long       color;
    public final int        flags;

    public BoxBackgroundComposable(BoxScope scope, Modifier mod, long argColor, int flags, int index) {
        this.backgroundIndex = index;
        this.boxScope        = scope;
        this.modifier        = mod;
        this.color           = argColor;
        this.flags           = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 picks this package's invokeStrokeView, 1 the ldst bridgeStrokeView, and every other
        // value the lodemd5 updateStrokeView. composer must be a Composer and changed an Integer,
        // or the casts throw.
        switch (backgroundIndex) {
            case 0  : return BackgroundRadialViewKt.invokeStrokeView(   boxScope, modifier, color, flags, (Composer) composer, (Integer) changed);
            case 1  : return com.component.ldst.presenter.ui.common.BackgroundRadialViewKt.bridgeStrokeView(  boxScope, modifier, color, flags, (Composer) composer, (Integer) changed);
            default : return com.component.lodemd5.presenter.ui.common.BackgroundRadialViewKt.updateStrokeView(boxScope, modifier, color, flags, (Composer) composer, (Integer) changed);
        }
    }
}
