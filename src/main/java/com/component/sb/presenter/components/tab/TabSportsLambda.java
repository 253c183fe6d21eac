/*
 * Holds the captured arguments of one of two composable render calls, TabSportsKt.renderTabSports
 * for id 0 or VoltaOddInfoKt.invokeVoltaOddInfo for id 1. It replays them when invoked with a
 * Composer and a boxed Integer. The fields arg1 to arg4 change meaning with classId. For id 0 they
 * hold a Function2, a List, a TextStyle and a TabSportsColors. For id 1 they hold four Strings.
 * modifier, value, themeManager and the two flag ints have the same role in both forms.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.component.sb.presenter.widget.volta.component.VoltaOddInfoKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TabSportsLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. It selects both the render target and
     * the way arg1 to arg4 are cast.
     */
    public final int classId;
    public final Modifier modifier;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int value;
    public final ThemeManager themeManager;
    public final int flags1;
    public final int flags2;

    /**
     * value comes before textStyle in this parameter list, but the fields store textStyle in arg3
     * and colors in arg4. renderTabSports receives them as arg1, arg2, value, arg3, themeManager,
     * arg4.
     */
    public TabSportsLambda(Modifier modifier, Function2 function, List items, int value, TextStyle textStyle, ThemeManager themeManager, TabSportsColors colors, int flags1, int flags2) {
        this.classId = 0;
        this.modifier = modifier;
        this.arg1 = function;
        this.arg2 = items;
        this.value = value;
        this.arg3 = textStyle;
        this.themeManager = themeManager;
        this.arg4 = colors;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * The four strings keep their parameter order in arg1 to arg4 and are passed to
     * invokeVoltaOddInfo in that same order. Only value and themeManager sit between them and the
     * flags.
     */
    public TabSportsLambda(Modifier modifier, String arg1, String arg2, String arg3, String arg4, int value, ThemeManager themeManager, int flags1, int flags2) {
        this.classId = 1;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.value = value;
        this.themeManager = themeManager;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TabSportsKt.renderTabSports(this.modifier, (Function2) this.arg1, (List) this.arg2, this.value, (TextStyle) this.arg3, this.themeManager, (TabSportsColors) this.arg4, this.flags1, this.flags2, composer, intValue);
            default:
                return VoltaOddInfoKt.invokeVoltaOddInfo(this.modifier, (String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4, this.value, this.themeManager, this.flags1, this.flags2, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
