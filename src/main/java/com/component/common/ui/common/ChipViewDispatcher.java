/*
 * Binds the arguments of one of three chip or header-cell functions and runs it when invoked with
 * a Composer and an Integer. The first constructor takes mode from its last argument: 0 routes to
 * StackChipViewKt, 1 to WidgetChipViewKt, and any other value to the header-cell branch. The
 * second constructor fixes mode to 2. Two Object fields are shared across layouts and cast back in
 * the matching branch.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.ui.common.widget.WidgetChipViewKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueTableViewKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChipViewDispatcher implements Function2 {
    public final int mode;
    /**
     * A Modifier when built by the first constructor, a String when built by the second.
     */
    public final Object modifierOrText;
    /**
     * A List in the chip layouts, a ThemeManager in the header-cell layout.
     */
    public final Object itemsOrTheme;
    public final float width;
    public final boolean flag;
    public final int countA;
    public final int countB;

    /**
     * i3 must be 0 or 1 for this constructor, since any other value selects the branch that casts
     * these fields to String and ThemeManager.
     */
    public ChipViewDispatcher(Modifier modifier, List list, float f, boolean z, int i, int i2, int i3) {
        this.mode = i3;
        this.modifierOrText = modifier;
        this.itemsOrTheme = list;
        this.width = f;
        this.flag = z;
        this.countA = i;
        this.countB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) modifierOrText;
                List list = (List) itemsOrTheme;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return StackChipViewKt.recomposeStackChipView(modifier, list, width, flag, countA, countB, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) modifierOrText;
                List list2 = (List) itemsOrTheme;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return WidgetChipViewKt.WidgetChipViewUpdateScope(modifier2, list2, width, flag, countA, countB, composer2, intValue2);
            default:
                String str = (String) modifierOrText;
                ThemeManager themeManager = (ThemeManager) itemsOrTheme;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return LeagueTableViewKt.headerCellUpdate(str, width, flag, themeManager, countA, countB, composer3, intValue3);
        }
    }

    /**
     * Header-cell layout: width, flag and the two ints are forwarded in the same positions as in
     * the chip layouts.
     */
    public ChipViewDispatcher(String str, float f, boolean z, ThemeManager themeManager, int i, int i2) {
        this.mode = 2;
        this.modifierOrText = str;
        this.width = f;
        this.flag = z;
        this.itemsOrTheme = themeManager;
        this.countA = i;
        this.countB = i2;
    }
}
