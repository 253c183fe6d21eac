/*
 * A two-argument function object that calls one of two composables again. Both take the same
 * string, boolean, theme, click handler and two ints: one is the square widget replay and the
 * other the event page header. The constructor used fixes the target. The boolean-first form
 * selects the square, and the string-first form selects the event header.
 */
package com.component.sb.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.favorite.v2.EventPageContentKt;
import com.component.sb.theme.ThemeManager;

public final class CountdownUpdateScope implements kotlin.jvm.functions.Function2 {
    public final int WhenMappings;
    public final String context;
    public final boolean value;
    public final ThemeManager manager;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int size;
    public final int flags;

    /**
     * String-first argument order sets kind 1, so invoke() renders the event header.
     */
    public CountdownUpdateScope(String context, boolean z, ThemeManager manager, kotlin.jvm.functions.Function0 a2, int i3, int i4) {
        this.WhenMappings = 1;
        this.context = context;
        this.value = z;
        this.manager = manager;
        this.onClick = a2;
        this.size = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object p2, Object value) {
        Object obj;
        switch (this.WhenMappings) {
            case 0:
                obj = GlbSquareKt.replayGlbSquare(this.context, this.value, this.manager, this.onClick, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
            default:
                obj = EventPageContentKt.renderEventHeader(this.context, this.value, this.manager, this.onClick, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
        }

        return obj;
    }

    /**
     * Boolean-first order sets kind 0. Swapping the first two arguments at a call site therefore
     * switches which composable is called.
     */
    public CountdownUpdateScope(boolean z, String context, ThemeManager manager, kotlin.jvm.functions.Function0 a2, int i3, int i4) {
        this.WhenMappings = 0;
        this.value = z;
        this.context = context;
        this.manager = manager;
        this.onClick = a2;
        this.size = i3;
        this.flags = i4;
    }
}
