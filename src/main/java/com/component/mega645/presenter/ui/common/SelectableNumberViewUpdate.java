/*
 * Holds the arguments of a number view call. When invoked with a Composer and an int, it calls
 * restartNumberView with them: variant 0 targets the mega645 view and any other value the mega655
 * view. Callers never pass variant; it is set by which constructor is used, and the two
 * constructors differ only in whether textSize comes before or after color.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda for the number view; {@code variant} selects the mega645 or mega655 view. */
public final class SelectableNumberViewUpdate implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean selected;
    public final Integer iconRes;
    public final String text;
    public final int textSize;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public SelectableNumberViewUpdate(Modifier modifier, boolean selected, Integer iconRes, String text, int textSize,
            long color, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        // This constructor takes textSize before color and always selects the mega655 target.
        variant = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.iconRes = iconRes;
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches pass textSize before color, whichever constructor filled the fields.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return NumberViewKt.restartNumberView(modifier, selected, iconRes, text, textSize, color, onClick,
                            changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return com.component.mega655.presenter.ui.common.NumberViewKt.restartNumberView(modifier, selected,
                            iconRes, text, textSize, color, onClick, changedFlags, defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * With the long and int parameters in swapped positions, a (long, int) pair selects this
     * constructor and an (int, long) pair the other; two int arguments match both and fail to
     * compile as ambiguous.
     */
    public SelectableNumberViewUpdate(Modifier modifier, boolean selected, Integer iconRes, String text, long color,
            int textSize, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        // Always the mega645 target.
        variant = 0;
        this.modifier = modifier;
        this.selected = selected;
        this.iconRes = iconRes;
        this.text = text;
        this.color = color;
        this.textSize = textSize;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
