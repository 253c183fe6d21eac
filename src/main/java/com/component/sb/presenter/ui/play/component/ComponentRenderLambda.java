/*
 * Packages text, a callback, a theme manager and two integer flags into one two-argument function,
 * so a render body can be passed where a Function2 taking a Composer and an Integer is expected.
 * The kind chosen at construction picks which of two render functions receives the stored values.
 */
package com.component.sb.presenter.ui.play.component;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.widget.volta.component.VoltaKeyboardViewKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComponentRenderLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final ThemeManager themeManager;
    public final int primaryFlags;
    public final int secondaryFlags;

    /**
     * Argument order differs from field order: the last int becomes kind, length becomes
     * primaryFlags and id becomes secondaryFlags.
     */
    public ComponentRenderLambda(String stakeToString, Function1 more, ThemeManager themeManager, int length, int id, int i) {
        this.kind = i;
        this.text = stakeToString;
        this.callback = more;
        this.themeManager = themeManager;
        this.primaryFlags = length;
        this.secondaryFlags = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 goes to AuthenComponentKt; any other value, such as 1 or -1, falls through to the
        // Volta keyboard renderer.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)p1;
                // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException;
                // a null p2 throws NullPointerException on unboxing.
                return AuthenComponentKt.chatInputFieldUpdateScope(this.text, this.callback, this.themeManager, this.primaryFlags, this.secondaryFlags, composer, ((Integer)p2).intValue());
            default:
                return VoltaKeyboardViewKt.recomposeVoltaKeyboardView(this.text, this.callback, this.themeManager, this.primaryFlags, this.secondaryFlags, (Composer)p1, ((Integer)p2).intValue());
        }
    }
}
