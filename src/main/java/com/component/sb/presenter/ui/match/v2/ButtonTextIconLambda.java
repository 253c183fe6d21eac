/*
 * Captures the arguments of one of two composable option-row functions so they can be run again
 * later with a fresh Composer and change value. Each constructor fixes kind and stores its own
 * argument set, putting a ThemeManager or an IconDirection into the shared target field. invoke
 * casts target back to the type that matches kind, then forwards every captured value plus the two
 * call arguments.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.buttons.ButtonTextIconKt;
import com.component.sb.presenter.components.buttons.IconDirection;
import com.component.sb.theme.ThemeManager;

// Composable lambdas for text-and-icon option rows; kind selects the body.
public final class ButtonTextIconLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Typed as Object because it holds a ThemeManager for kind 0 and an IconDirection for kind 1;
     * the cast in invoke depends on kind matching.
     */
    public final Object target;
    public final String text;
    public final String label;
    public final float size;
    public final long colorValue;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * The captured change and default masks are passed through unchanged, separately from the
     * change value supplied at each invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    public ButtonTextIconLambda(ThemeManager target, String text, String label, long color, 
                               float size, kotlin.jvm.functions.Function0 onClick, int changedBits, int defaultBits) {
        this.kind = 0; // MoreOptionsBottomSheet
        this.target = target;
        this.text = text;
        this.label = label;
        this.colorValue = color;
        this.size = size;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    
    /**
     * Here size comes before color, the reverse of the first constructor; a long passed where the
     * float is expected would widen silently, so argument positions matter.
     */
    public ButtonTextIconLambda(String text, String label, IconDirection direction, 
                               float size, long color, kotlin.jvm.functions.Function0 onClick, 
                               int changedBits, int defaultBits) {
        this.kind = 1; // ButtonTextIconKt
        this.text = text;
        this.label = label;
        this.target = direction;
        this.size = size;
        this.colorValue = color;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                {
                    ThemeManager themeManager = (ThemeManager) target;
                    Composer c = (Composer) composer;
                    int changedInt = (Integer) changed;
                    return MoreOptionsBottomSheetKt.updateOptionItemView(
                        themeManager, text, label, colorValue, size, onClick, 
                        changedBits, defaultBits, c, changedInt);
                }
            default:
                {
                    IconDirection direction = (IconDirection) target;
                    Composer c = (Composer) composer;
                    int changedInt = (Integer) changed;
                    return ButtonTextIconKt.recomposeButtonTextIcon(
                        text, label, direction, size, colorValue, onClick, 
                        changedBits, defaultBits, c, changedInt);
                }
        }
    }
}
