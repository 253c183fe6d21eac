/*
 * Replays one of three composables with stored arguments when Compose invokes it with a Composer
 * and boxed flags. For selectors 0 and 1, which target two packages' animated up-down views, the
 * generic leading and trailing slots hold an action and a content slot. For selector 2, which goes
 * to AndroidSelectionHandles_androidKt, they hold an OffsetProvider and a ResolvedTextDirection.
 * The flags, long, float and modifier keep their types in every branch.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class CustomViewAnimatedUpDownContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    /**
     * Holds a Function0 for selectors 0 and 1 and an OffsetProvider for selector 2; trailing
     * likewise holds a Function2 or a ResolvedTextDirection.
     */
    public final Object leading;
    public final boolean firstFlag;
    public final Object trailing;
    public final boolean secondFlag;
    public final long longValue;
    public final float floatValue;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Used with selector 0 or 1. action and content come last in the argument list but are stored
     * in leading and trailing.
     */
    public CustomViewAnimatedUpDownContent(boolean firstFlag, boolean secondFlag, long longValue, float floatValue, Modifier modifier, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function2 content, int changed, int defaults, int selector) {
        this.selector = selector;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.leading = action;
        this.trailing = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets selector 2 and follows the argument order of the selection handle call made in invoke.
     */
    public CustomViewAnimatedUpDownContent(OffsetProvider offsetProvider, boolean firstFlag, ResolvedTextDirection resolvedTextDirection, boolean secondFlag, long longValue, float floatValue, Modifier modifier, int changed, int defaults) {
        this.selector = 2;
        this.leading = offsetProvider;
        this.firstFlag = firstFlag;
        this.trailing = resolvedTextDirection;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any selector other than 0 or 1 casts leading and trailing to the selection types, so the
        // pairing of constructor and selector decides whether those casts hold.
        switch (this.selector) {
            case 0:
                return BaseCustomViewAnimatedUpDownKt.restartBaseCustomViewAnimatedUpDown(this.firstFlag, this.secondFlag, this.longValue, this.floatValue, this.modifier, (kotlin.jvm.functions.Function0) this.leading, (kotlin.jvm.functions.Function2) this.trailing, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return com.component.mega655.presenter.ui.common.BaseCustomViewAnimatedUpDownKt.restartBaseCustomViewAnimatedUpDown(this.firstFlag, this.secondFlag, this.longValue, this.floatValue, this.modifier, (kotlin.jvm.functions.Function0) this.leading, (kotlin.jvm.functions.Function2) this.trailing, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return AndroidSelectionHandles_androidKt.g((OffsetProvider) this.leading, this.firstFlag, (ResolvedTextDirection) this.trailing, this.secondFlag, this.longValue, this.floatValue, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
