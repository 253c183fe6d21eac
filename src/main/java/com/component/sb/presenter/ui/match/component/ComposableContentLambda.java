/*
 * A two-argument function that captures nine values at construction. When invoked with a Composer
 * and an Integer, it passes all nine, followed by those two, to one of two static functions. The
 * id chooses the target, and it also decides how the untyped owner and content fields are cast:
 * Modifier and StateWebView for id 0, ThemeManager and Function0 for any other id.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.RadaRoute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2<Object, Object, Object> {

    /**
     * The two plain ints i and i2 come before the selector i3, which is the last parameter. Mixing
     * up their positions picks the wrong branch or passes wrong values.
     */
    public ComposableContentLambda(Object obj, String str, String str2, String str3, RadaRoute radaRoute, long j, Object obj2, int i, int i2, int i3) {
        this.switchId = i3;
        this.owner = obj;
        this.text1 = str;
        this.text2 = str2;
        this.text3 = str3;
        this.route = radaRoute;
        this.seed = j;
        this.content = obj2;
        this.intArg1 = i;
        this.intArg2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                // Captured values go in a fixed order ahead of the two call-time arguments. Both
                // branches use the same order, so only the first and seventh argument types differ
                // between them.
                Object result = MatchStatisticViewKt.rerenderMatchStatisticView(
                        (Modifier) owner,
                        text1,
                        text2,
                        text3,
                        route,
                        seed,
                        (StateWebView) content,
                        intArg1,
                        intArg2,
                        (Composer) obj,
                        (Integer) obj2
                );

                return result;
            default:
                Object dialogResult = SportRadaKt.expandedSportRadaDialogUpdate(
                        (ThemeManager) owner,
                        text1,
                        text2,
                        text3,
                        route,
                        seed,
                        (Function0) content,
                        intArg1,
                        intArg2,
                        (Composer) obj,
                        (Integer) obj2
                );

                return dialogResult;
        }
    }

    /**
     * The field is typed Object because its real type depends on switchId. A mismatch between the
     * stored value and the id surfaces as ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object content;

    public final Object owner;

    public final String text1;

    public final String text2;

    public final long seed;

    public final String text3;

    public final int intArg1;

    public final int switchId;

    public final RadaRoute route;

    public final int intArg2;

}
