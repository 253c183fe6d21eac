/*
 * Replays a box-selection text composable with stored arguments when Compose invokes it with a
 * Composer and boxed flags. Selectors 0 and 1 send the fields, the raw changed and defaults, and
 * the live flags to this package's or the mega655 package's restartBoxSelectionItem. Selector 2 is
 * set by the second constructor. It reuses the same fields for a call that takes an arrangement,
 * and it adjusts the flags itself.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class BoxSelectionTextContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final int count;
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final int lineCount;
    public final long color;
    /**
     * Typed Object because it holds a Function2 content slot for selectors 0 and 1 but an
     * Arrangement.Horizontal for selector 2. invoke casts it back according to the selector, so
     * the constructor used must match the selector.
     */
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * Used with selector 0 or 1; the content stored here is cast back to Function2 in those
     * branches.
     */
    public BoxSelectionTextContent(Modifier modifier, String text, TextStyle textStyle, int count, float firstDimension, float secondDimension, float thirdDimension, int lineCount, long color, kotlin.jvm.functions.Function2 content, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.count = count;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.lineCount = lineCount;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes selector at 2 and stores the arrangement in content. The parameter order puts the
     * arrangement after count and thirdDimension after color.
     */
    public BoxSelectionTextContent(Modifier modifier, String text, TextStyle textStyle, int count, Arrangement.Horizontal arrangement, float firstDimension, float secondDimension, int lineCount, long color, float thirdDimension, int changed, int defaults) {
        this.selector = 2;
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.count = count;
        this.content = arrangement;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.lineCount = lineCount;
        this.color = color;
        this.thirdDimension = thirdDimension;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.selector) {
            case 0:
                return BoxSelectionItemKt.restartBoxSelectionItem(this.modifier, this.text, this.textStyle, this.count, this.firstDimension, this.secondDimension, this.thirdDimension, this.lineCount, this.color, (kotlin.jvm.functions.Function2) this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return com.component.mega655.presenter.ui.common.BoxSelectionItemKt.restartBoxSelectionItem(this.modifier, this.text, this.textStyle, this.count, this.firstDimension, this.secondDimension, this.thirdDimension, this.lineCount, this.color, (kotlin.jvm.functions.Function2) this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // This branch does not read the flags argument. changed has bit 0 set and passes
                // through updateChangedFlags, and defaults passes through it too, so a changed of
                // 4 becomes 5 before that update.
                Modifier modifier = this.modifier;
                String text = this.text;
                TextStyle textStyle = this.textStyle;
                int count = this.count;
                float firstDimension = this.firstDimension;
                float secondDimension = this.secondDimension;
                int lineCount = this.lineCount;
                long color = this.color;
                f2.a_2.a(modifier, text, textStyle, count, (Arrangement.Horizontal) this.content, firstDimension, secondDimension, lineCount, color, this.thirdDimension, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
                // Returns Unit itself, because the called function's result is not passed back.
                return Unit.INSTANCE;
        }
    }
}
