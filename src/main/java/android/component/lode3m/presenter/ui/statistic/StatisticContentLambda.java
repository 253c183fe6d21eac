/*
 * Packs the arguments of four different composables into one object, so the Compose runtime can
 * call it back with a Composer and an int to run that composable again. Each of the four
 * constructors stores its arguments in the same nine fields and sets index to 0, 1, 2 or 3, and
 * invoke reads index to cast the fields back and call the matching function. The captured changed
 * and defaultFlags values are forwarded untouched, beside the int supplied at callback time.
 */
package android.component.lode3m.presenter.ui.statistic;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.ui.common.GlbTabsKt;
import com.component.sb.presenter.ui.match.component.FilterBottomSheetKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipComponentKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel;
import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda for several composables; {@code index} selects which one is recomposed
 * and the captured slots are reused with different types per case.
 */
public final class StatisticContentLambda implements Function2 {
    /**
     * Each constructor sets its own fixed value and the field is final, so invoke's casts match
     * the types that constructor stored.
     */
    public final int index;
    public final int position;
    /**
     * Holds a List for indexes 0 to 2 and the VoltaBSlipDisplayItem for index 3.
     */
    public final Object firstList;
    /**
     * Holds a List for indexes 0 and 1, the ThemeManager for index 2 and the VoltaBSlipViewModel
     * for index 3.
     */
    public final Object secondList;
    /**
     * Holds a List for indexes 0 and 1, a Function2 content for index 2 and a Function0 action for
     * index 3.
     */
    public final Object thirdList;
    /**
     * Holds a Function1 for index 0, the Modifier for index 1, a Function2 content for index 2 and
     * a Function0 action for index 3.
     */
    public final Object firstCallback;
    /**
     * Holds a Function1 for index 0, a ThemeManager for indexes 1 and 3, and a Function0 action
     * for index 2.
     */
    public final Object secondCallback;
    /**
     * Captured when the object is built and passed to the target as its own argument, separate
     * from the int given to invoke.
     */
    public final int changed;
    public final int defaultFlags;

    public StatisticContentLambda(int position, List firstList, List secondList, List thirdList, kotlin.jvm.functions.Function1 firstCallback,
            kotlin.jvm.functions.Function1 secondCallback, int changed, int defaultFlags) {
        index = 0;
        this.position = position;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (index) {
            // Rebuilds the call in the order the index-0 constructor received: position, three
            // lists, two callbacks, then the two captured ints.
            case 0:
                {
                    List firstList = (List) this.firstList;
                    List secondList = (List) this.secondList;
                    List thirdList = (List) this.thirdList;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.firstCallback;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.secondCallback;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return StatisticScreenKt.invokeStatisticScreenContent(position, firstList, secondList, thirdList,
                            firstCallback, secondCallback, changed, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    // The Modifier and ThemeManager sit in the callback slots, so any change to
                    // where the index-1 constructor stores them must be mirrored here.
                    Modifier modifier = (Modifier) this.firstCallback;
                    ThemeManager themeManager = (ThemeManager) this.secondCallback;
                    List firstList = (List) this.firstList;
                    List secondList = (List) this.secondList;
                    List thirdList = (List) this.thirdList;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return GlbTabsKt.recomposeGlbTabs(modifier, themeManager, position, firstList, secondList,
                            thirdList, changed, defaultFlags, composer, intValue);
                }
            case 2:
                {
                    // Index 2 keeps its ThemeManager in secondList and its list in firstList; the
                    // target still gets them in constructor order.
                    ThemeManager themeManager = (ThemeManager) this.secondList;
                    List items = (List) this.firstList;
                    Function2 firstContent = (Function2) this.thirdList;
                    Function2 secondContent = (Function2) this.firstCallback;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.secondCallback;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return FilterBottomSheetKt.updateContent(themeManager, position, items, firstContent,
                            secondContent, action, changed, defaultFlags, composer, intValue);
                }
            // Reached only by objects from the VoltaBSlip constructor, the only one that sets
            // index 3.
            default:
                {
                    VoltaBSlipDisplayItem item = (VoltaBSlipDisplayItem) this.firstList;
                    VoltaBSlipViewModel viewModel = (VoltaBSlipViewModel) this.secondList;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.thirdList;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.firstCallback;
                    ThemeManager themeManager = (ThemeManager) this.secondCallback;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return VoltaBSlipComponentKt.recomposeVoltaBSlipComponent(item, position, viewModel,
                            firstAction, secondAction, themeManager, changed, defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Sets index 1; for example, a Modifier passed here lands in firstCallback and is cast back to
     * Modifier in invoke's case 1.
     */
    public StatisticContentLambda(Modifier modifier, ThemeManager themeManager, int position, List firstList,
            List secondList, List thirdList, int changed, int defaultFlags) {
        index = 1;
        this.firstCallback = modifier;
        this.secondCallback = themeManager;
        this.position = position;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public StatisticContentLambda(VoltaBSlipDisplayItem item, int position, VoltaBSlipViewModel viewModel,
            kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, ThemeManager themeManager, int changed, int defaultFlags) {
        index = 3;
        this.firstList = item;
        this.position = position;
        this.secondList = viewModel;
        this.thirdList = firstAction;
        this.firstCallback = secondAction;
        this.secondCallback = themeManager;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets index 2; the ThemeManager goes to secondList while the list goes to firstList.
     */
    public StatisticContentLambda(ThemeManager themeManager, int position, List items, Function2 firstContent,
            Function2 secondContent, kotlin.jvm.functions.Function0 action, int changed, int defaultFlags) {
        index = 2;
        this.secondList = themeManager;
        this.position = position;
        this.firstList = items;
        this.thirdList = firstContent;
        this.firstCallback = secondContent;
        this.secondCallback = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
