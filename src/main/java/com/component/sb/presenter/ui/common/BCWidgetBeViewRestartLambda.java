/*
 * A two-argument function object that captures a button's modifier, string, theme, two booleans,
 * click handler and two ints. It calls either the primary or the secondary button update again
 * with the Composer and Integer it receives. The final constructor argument picks the variant: 0
 * means primary, and anything else means secondary.
 */
package com.component.sb.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.theme.ThemeManager;

public final class BCWidgetBeViewRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int WhenMappings;
    public final Modifier modifier;
    public final String context;
    public final ThemeManager manager;
    public final boolean value;
    public final boolean group2;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int size;
    public final int flags;

    /**
     * i3 and i4 are stored as size and flags and passed through untouched; only i5 affects which
     * button is called.
     */
    public BCWidgetBeViewRestartLambda(Modifier modifier, String context, ThemeManager manager, boolean z, boolean z2, kotlin.jvm.functions.Function0 a2, int i3, int i4, int i5) {
        this.WhenMappings = i5;
        this.modifier = modifier;
        this.context = context;
        this.manager = manager;
        this.value = z;
        this.group2 = z2;
        this.onClick = a2;
        this.size = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object p2, Object value) {
        Object obj;
        switch (this.WhenMappings) {
            case 0:
                // p2 must be a Composer and value an Integer, or these casts throw.
                obj = F88ButtonKt.primaryButtonUpdate(this.modifier, this.context, this.manager, this.value, this.group2, this.onClick, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
            default:
                obj = F88ButtonKt.secondaryButtonUpdate(this.modifier, this.context, this.manager, this.value, this.group2, this.onClick, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
        }

        return obj;
    }
}
