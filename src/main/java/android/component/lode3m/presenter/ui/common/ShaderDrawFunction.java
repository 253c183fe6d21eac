/*
 * Wraps one stored object and an index into a one-argument draw lambda. invoke() casts the scope
 * and the stored object to the types the chosen draw helper needs and returns its result.
 */
package android.component.lode3m.presenter.ui.common;

import android.graphics.Shader;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

// Calls the draw function picked by drawIndex with the stored source and the given scope.
public final class ShaderDrawFunction implements Function1 {
    public final int drawIndex;
    public final Object shaderSource;

    public ShaderDrawFunction(Object source, int index) {
        this.drawIndex    = index;
        this.shaderSource = source;
    }

    @Override
    public final Object invoke(Object scope) {
        // Cases 0 to 2 need a Shader and a DrawScope, while the default needs a State and a
        // GraphicsLayerScope. The stored object's type must match the index, or the cast throws
        // ClassCastException.
        switch (drawIndex) {
            case 0  : return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.backgroundRect((Shader) shaderSource, (DrawScope) scope);
            case 1  : return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.drawGlowRect((Shader) shaderSource, (DrawScope) scope);
            case 2  : return ConfirmButtonKt.drawShaderRect(         (Shader) shaderSource, (DrawScope) scope);
            default : return LoadingViewKt.applyLoadingRotation(   (State) shaderSource, (GraphicsLayerScope) scope);
        }
    }
}
