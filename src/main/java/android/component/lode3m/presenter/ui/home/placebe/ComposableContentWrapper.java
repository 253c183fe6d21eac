/*
 * Captures the arguments of one composable call and replays them when Compose invokes the stored
 * Function2 with a Composer and a change mask. It dispatches on kind to one of six targets: two
 * confirm-number input views, RHWidgetListBeViewKt.renderBeItem, a play-mode tab, a PLItem and a
 * header. Each constructor fills the same nine fields, but with different types for each target,
 * so a field's meaning is fixed only together with kind. invoke casts the fields back to the types
 * its branch expects and appends param1, param2, the Composer and the unboxed Integer mask.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.home.model.BeDetail;
import com.component.rongho.presenter.widget.RHWidgetListBeViewKt;
import com.component.sb.presenter.components.tab.PlayModeTabKt;
import com.component.sb.presenter.ui.play.component.PLItemKt;
import com.component.sb.presenter.ui.play.model.PLItemDisplay;
import com.component.sb.presenter.ui.root.components.SBHeaderKt;
import com.component.sb.theme.ThemeManager;

public final class ComposableContentWrapper implements kotlin.jvm.functions.Function2 {

    /**
     * Holds a Modifier for kinds 0 to 3, a PLItemDisplay for kind 4 and a Function3 for kind 5.
     */
    public final Object item;
    /**
     * Despite the name, holds a String for kinds 0, 1, 3 and 5, an RHRound for kind 2 and a
     * Function1 for kind 4.
     */
    public final Object text;
    public final int intArg;
    public final boolean flag;
    /**
     * Holds a Function0 for kinds 0, 1, 3 and 5, a BeDetail for kind 2 and a Function1 for kind 4.
     */
    public final Object lambda;
    /**
     * Holds a Function0 for kind 0, a Function1 for kinds 1 and 2, and a ThemeManager for kinds 3
     * to 5.
     */
    public final Object theme;
    /**
     * param1 and param2 are passed in every branch as the last two ints before the Composer.
     */
    public final int param1;
    public final int param2;
    public final int kind;

    /**
     * Used for kinds 0 and 1. Kind 0 reads theme as kotlin.jvm.functions.Function0 and kind 1 reads it as kotlin.jvm.functions.Function1, so the
     * callback passed must implement the interface its kind expects.
     */
    public ComposableContentWrapper(Modifier modifier, boolean z10, String str, int i10, kotlin.jvm.functions.Function0 nodeFactory, kotlin.Function callback2, int i11, int i12, int i13) {
        // Only this constructor takes kind from the caller; the other four fix it to 2, 3, 4 or 5.
        kind = i13;
        item = modifier;
        flag = z10;
        text = str;
        intArg = i10;
        lambda = nodeFactory;
        theme = callback2;
        param1 = i11;
        param2 = i12;
    }

    /**
     * Always kind 5. Here item holds a kotlin.jvm.functions.Function3, not a Modifier.
     */
    public ComposableContentWrapper(boolean z10, String str, int i10, kotlin.jvm.functions.Function0 nodeFactory, kotlin.jvm.functions.Function3 function3, ThemeManager themeManager, int i11, int i12) {
        // Kind 5 has no case of its own, so it reaches the default branch, which calls
        // SBHeaderKt.updateSBTitleHeader.
        kind = 5;
        flag = z10;
        text = str;
        intArg = i10;
        lambda = nodeFactory;
        item = function3;
        theme = themeManager;
        param1 = i11;
        param2 = i12;
    }

    /**
     * Builds kind 3: the leading int becomes intArg and the next two become param1 and param2,
     * whereas the other constructors take their extra ints last.
     */
    public ComposableContentWrapper(int i10, int i11, int i12, Modifier modifier, ThemeManager themeManager, String str, kotlin.jvm.functions.Function0 nodeFactory, boolean z10) {
        kind = 3;
        item = modifier;
        text = str;
        intArg = i10;
        flag = z10;
        lambda = nodeFactory;
        theme = themeManager;
        param1 = i11;
        param2 = i12;
    }

    /**
     * Builds kind 4: the first callback is stored in text and the second in lambda, and invoke
     * passes them to recomposePLItem in that same order.
     */
    public ComposableContentWrapper(int i10, boolean z10, PLItemDisplay pLItemDisplay, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function1 valueCallback2, ThemeManager themeManager, int i11, int i12) {
        kind = 4;
        intArg = i10;
        flag = z10;
        item = pLItemDisplay;
        text = valueCallback;
        lambda = valueCallback2;
        theme = themeManager;
        param1 = i11;
        param2 = i12;
    }

    /**
     * Builds kind 2: the RHRound goes into text, the BeDetail into lambda and the callback into
     * theme.
     */
    public ComposableContentWrapper(Modifier modifier, RHRound rHRound, boolean z10, int i10, BeDetail beDetail, kotlin.jvm.functions.Function1 valueCallback, int i11, int i12) {
        kind = 2;
        item = modifier;
        text = rHRound;
        flag = z10;
        intArg = i10;
        lambda = beDetail;
        theme = valueCallback;
        param1 = i11;
        param2 = i12;
    }

    /**
     * arg2 is unboxed from Integer, so a null mask throws NullPointerException before any target
     * runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                Modifier itemValue = (Modifier) item;
                String textValue = (String) text;
                kotlin.jvm.functions.Function0 lambdaValue1 = (kotlin.jvm.functions.Function0) lambda;
                kotlin.jvm.functions.Function0 lambdaValue2 = (kotlin.jvm.functions.Function0) theme;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                return ConfirmNumberBottomSheetKt.inputNumberView(itemValue, flag, textValue, intArg, lambdaValue1, lambdaValue2, param1, param2, composer, changed);
            case 1:
                Modifier itemValue1 = (Modifier) item;
                String textValue1 = (String) text;
                kotlin.jvm.functions.Function0 lambdaValue3 = (kotlin.jvm.functions.Function0) lambda;
                kotlin.jvm.functions.Function1 lambdaValue4 = (kotlin.jvm.functions.Function1) theme;
                Composer composer1 = (Composer) arg1;
                int changed1 = (Integer) arg2;
                return ConfirmNumberBottomSheetContentKt.runInputAmountPerOneView(itemValue1, flag, textValue1, intArg, lambdaValue3, lambdaValue4, param1, param2, composer1, changed1);
            case 2:
                Modifier itemValue2 = (Modifier) item;
                RHRound textValue2 = (RHRound) text;
                BeDetail lambdaValue5 = (BeDetail) lambda;
                kotlin.jvm.functions.Function1 lambdaValue6 = (kotlin.jvm.functions.Function1) theme;
                Composer composer2 = (Composer) arg1;
                int changed2 = (Integer) arg2;
                return RHWidgetListBeViewKt.renderBeItem(itemValue2, textValue2, flag, intArg, lambdaValue5, lambdaValue6, param1, param2, composer2, changed2);
            case 3:
                Modifier itemValue3 = (Modifier) item;
                String textValue3 = (String) text;
                kotlin.jvm.functions.Function0 lambdaValue7 = (kotlin.jvm.functions.Function0) lambda;
                ThemeManager themeValue = (ThemeManager) theme;
                Composer composer3 = (Composer) arg1;
                int changed3 = (Integer) arg2;
                // Argument order differs by branch: here text and intArg come before flag, while
                // kinds 0 and 1 pass flag before text.
                return PlayModeTabKt.renderPlayModeTab(itemValue3, textValue3, intArg, flag, lambdaValue7, themeValue, param1, param2, composer3, changed3);
            case 4:
                PLItemDisplay itemValue4 = (PLItemDisplay) item;
                kotlin.jvm.functions.Function1 lambdaValue8 = (kotlin.jvm.functions.Function1) text;
                kotlin.jvm.functions.Function1 lambdaValue9 = (kotlin.jvm.functions.Function1) lambda;
                ThemeManager themeValue1 = (ThemeManager) theme;
                Composer composer4 = (Composer) arg1;
                int changed4 = (Integer) arg2;
                // intArg and flag lead here, ahead of the PLItemDisplay.
                return PLItemKt.recomposePLItem(intArg, flag, itemValue4, lambdaValue8, lambdaValue9, themeValue1, param1, param2, composer4, changed4);
            default:
                String textValue4 = (String) text;
                kotlin.jvm.functions.Function0 lambdaValue10 = (kotlin.jvm.functions.Function0) lambda;
                kotlin.jvm.functions.Function3 itemValue5 = (kotlin.jvm.functions.Function3) item;
                ThemeManager themeValue2 = (ThemeManager) theme;
                Composer composer5 = (Composer) arg1;
                int changed5 = (Integer) arg2;
                // Any kind outside 0 to 4 ends here and casts item to Function3; the header call
                // takes flag first.
                return SBHeaderKt.updateSBTitleHeader(flag, textValue4, intArg, lambdaValue10, itemValue5, themeValue2, param1, param2, composer5, changed5);
        }
    }
}
