/*
 * Captures every argument of one of two composable render calls and replays them when the Compose
 * runtime calls invoke with a Composer and a boxed Integer. The generic Object fields are reused
 * by both forms. For id 0 they hold two Lists, a PlayMode, a Long, a Set, a SearchState, a String
 * and a ThemeManager. For id 1 they hold a HomeState and several Function0, Function1 and
 * Function3 values. Their real types therefore depend on classId. The three flag ints and the
 * incoming Integer pass through unchanged to the selected render function.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.PlayMode;
import com.component.sb.presenter.components.tab.model.SearchState;
import com.component.sb.theme.ThemeManager;
import com.component.taixiujp.presenter.home.HomeScreenContentKt;
import com.component.taixiujp.presenter.home.HomeState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable content lambda shared by the play mode tab (id 0) and the home screen content (id 1). */
public final class TabContentLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor that was used and never changed afterwards. It is the only
     * thing that tells invoke how to cast the Object fields back.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * arg1 through arg8 are declared as Object because their contents differ by classId. Reading
     * one of them without checking classId first can throw a ClassCastException.
     */
    public final Object arg1;
    public final Function0 action1;
    public final Function1 callback1;
    public final Function0 action2;
    public final Function1 callback2;
    public final Object arg2;
    public final Function0 action3;
    public final Function0 action4;
    public final Object arg3;
    public final Object arg4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    /**
     * flags1 through flags3 go unchanged to the selected render function as its trailing int
     * arguments. Nothing in this class reads or alters them.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * Play mode tab form. The parameter order here differs from the field order, because arg2 to
     * arg7 come straight after arg1 and the actions and callbacks follow. The render call uses
     * this parameter order, so keep values matched by name, not by position, when editing.
     */
    public TabContentLambda(Modifier modifier, List arg1, List arg2, PlayMode arg3, Long arg4, Set arg5, SearchState arg6, String arg7, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function1 callback1, Function1 callback2, Function0 action6, Function0 action7, Function0 action8, ThemeManager arg8, int flags1, int flags2, int flags3) {
        this.classId = 0;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.arg8 = arg8;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * Home screen form. Here arg2 through arg8 receive functions rather than data, and every value
     * keeps the same position in the renderHomeScreenContent call as in this parameter list.
     */
    public TabContentLambda(Modifier modifier, HomeState arg1, Function0 action1, Function1 callback1, Function0 action2, Function1 callback2, Function1 arg2, Function0 action3, Function0 action4, Function1 arg3, Function1 arg4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function1 arg5, Function0 arg6, Function1 arg7, Function3 arg8, int flags1, int flags2, int flags3) {
        this.classId = 1;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.action1 = action1;
        this.callback1 = callback1;
        this.action2 = action2;
        this.callback2 = callback2;
        this.arg2 = arg2;
        this.action3 = action3;
        this.action4 = action4;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * p1 must be the Composer and p2 a boxed Integer, or the casts throw. Both are appended after
     * the captured values as the last two arguments of the selected render function.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The captured values are restored in the order the id 0 constructor took them,
                // and each Object field is cast back to that constructor's parameter type.
                return PlayModeTabKt.renderPlayModeTab(this.modifier, (List) this.arg1, (List) this.arg2, (PlayMode) this.arg3, (Long) this.arg4, (Set) this.arg5, (SearchState) this.arg6, (String) this.arg7, this.action1, this.action2, this.action3, this.action4, this.action5, this.callback1, this.callback2, this.action6, this.action7, this.action8, (ThemeManager) this.arg8, this.flags1, this.flags2, this.flags3, composer, intValue);
            default:
                // Any classId other than 0 falls into this branch. Only 1 is ever set, and the
                // casts mirror the signature of the id 1 constructor.
                return HomeScreenContentKt.renderHomeScreenContent(this.modifier, (HomeState) this.arg1, this.action1, this.callback1, this.action2, this.callback2, (Function1) this.arg2, this.action3, this.action4, (Function1) this.arg3, (Function1) this.arg4, this.action5, this.action6, this.action7, this.action8, (Function1) this.arg5, (Function0) this.arg6, (Function1) this.arg7, (Function3) this.arg8, this.flags1, this.flags2, this.flags3, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
