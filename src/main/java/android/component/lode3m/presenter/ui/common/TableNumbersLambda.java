/*
 * Carries an int, three untyped slots and the flags/defaultMask pair for five different
 * composables, and on invoke casts the slots to what the selector's target expects. Selectors 0 to
 * 2 share one layout, a lottery detail, a number list and a Function1 callback, going to the
 * lode3m, ldst and lodemd5 table number views. Selector 3 reads two strings and a ThemeManager;
 * any other value reads a Modifier, a string and a TextStyle. Two constructors fix the selector to
 * 3 and 4, and the general one leaves it to the caller.
 */
package android.component.lode3m.presenter.ui.common;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.mega655.presenter.ui.history.component.HistoryItemContentKt;
import com.component.sb.presenter.components.hotevent.EventListClubKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// ------  Table Numbers ------

public final class TableNumbersLambda implements Function2 {


    /**
     * 4 is set only by the Modifier constructor and has no case of its own, so it and any other
     * unmatched value reach the default branch.
     */
    public final int selector;
    public final Object primary;
    public final Object secondary;
    /**
     * An int passed to every target: first for the table views, third for the club event list and
     * second for the text item.
     */
    public final int number;
    /**
     * Holds a Function1 for selectors 0 to 2, a ThemeManager for 3 and a TextStyle for the default
     * branch.
     */
    public final Object extra;
    public final int flags;
    public final int defaultMask;

    /**
     * Fixes selector 3. value1 and value2 go to primary and secondary and the ThemeManager to
     * extra, in the order the club event branch reads them.
     */
    public TableNumbersLambda(int number, int flags, int defaultMask, ThemeManager style, String value1, String value2) {
        this.selector = 3;
        this.primary = value1;
        this.secondary = value2;
        this.number = number;
        this.extra = style;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
         switch (this.selector) {
             case 0: {
                 // Example: new TableNumbersLambda(2, detail, nums, cb, 0, 0, 0).invoke(composer,
                 // 1) calls invokeTableNumbersView(2, detail, nums, cb, 0, 0, composer, 1).
                 LD3MLotteryDetail lotteryDetail = (LD3MLotteryDetail) this.primary;
                 List numbers = (List) this.secondary;
                 Function1 callback = (Function1) this.extra;
                 Composer composer = (Composer) p1;
                 int intValue = (Integer) p2;

                 return TableNumbersViewKt.invokeTableNumbersView(number, lotteryDetail, numbers,
                         callback, flags, defaultMask, composer, intValue);
             }
             case 1: {
                 LotteryDetail detail = (LotteryDetail) this.primary;
                 List numbers = (List) this.secondary;
                 Function1 callback = (Function1) this.extra;
                 Composer composer = (Composer) p1;
                 int intValue = (Integer) p2;

                 return com.component.ldst.presenter.ui.common.TableNumbersViewKt.tableNumbersViewLambda(number, detail, numbers, callback, flags, defaultMask, composer,
                         intValue);
             }
             case 2: {
                 LDMD5LotteryDetail lotteryDetail = (LDMD5LotteryDetail) this.primary;
                 List numbers = (List) this.secondary;
                 Function1 callback = (Function1) this.extra;
                 Composer composer = (Composer) p1;
                 int intValue = (Integer) p2;

                 return com.component.lodemd5.presenter.ui.common.TableNumbersViewKt.invokeTableNumbersView(number, lotteryDetail, numbers, callback, flags, defaultMask, composer,
                         intValue);
             }
             case 3: {
                 String value1 = (String) this.primary;
                 String value2 = (String) this.secondary;
                 ThemeManager style = (ThemeManager) this.extra;
                 Composer composer = (Composer) p1;
                 int intValue = (Integer) p2;
                 return EventListClubKt.EventListClubRestart(value1, value2, number, style, flags, defaultMask, composer, intValue);
             }
             default: {
                 Modifier modifier = (Modifier) this.primary;
                 String value = (String) this.secondary;
                 TextStyle style = (TextStyle) this.extra;
                 Composer composer = (Composer) p1;
                 int intValue = (Integer) p2;
                 return HistoryItemContentKt.updateTextItemContent(modifier, number, value, style, flags, defaultMask, composer, intValue);
             }
         }
    }

    /**
     * Meant for selectors 0 to 2. primary is untyped so one constructor can take any of the three
     * detail types, and the branch cast picks the one required.
     */
    public TableNumbersLambda(int number, Object primary, List secondary, Function1 extra, int flags, int defaultMask, int selector) {
        this.selector = selector;
        this.number = number;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes selector 4, which falls to the default text item branch.
     */
    public TableNumbersLambda(Modifier modifier, int number, String value, TextStyle style, int flags, int defaultMask) {
        this.selector = 4;
        this.primary = modifier;
        this.number = number;
        this.secondary = value;
        this.extra = style;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }
}
