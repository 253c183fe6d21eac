/*
 * Stores a Modifier, a boolean, an int, a Function0 and a changed value. On invoke it hands them,
 * plus the received Composer and integer, to one of twelve composables picked by selector, several
 * of them same-named functions from different packages. Unlike the other lambdas here there is no
 * defaultMask, and the Composer is passed before changed rather than after it. The three
 * constructors differ only in the order of their parameters and all fill the same fields, so
 * invoke behaves identically whichever one is used.
 */
package android.component.lode3m.presenter.ui.common;

import android.component.lode3m.presenter.ui.dialog.QuickSelectNumberDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.presenter.home.component.HistoryBeViewKt;
import com.component.ldst.presenter.ui.home.components.SelectNumbersTableViewKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// ------  Erase Button ------

public final class EraseButtonLambda implements Function2 {

    /**
     * 0 to 10 select explicit branches; any other value runs the default xocdiajp branch.
     */
    public final int selector;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Passed second to every target, right after the Modifier, even though two of the constructors
     * take it later.
     */
    public final int param_int;
    /**
     * A Function0 forwarded unchanged as the fourth argument; this class never calls it itself.
     */
    public final Function0 state;
    public final int changed;

    /**
     * Example: new EraseButtonLambda(m, true, 2, cb, 0, 3).invoke(composer, 1) calls the ldst
     * invokeEraseButton(m, 2, true, cb, composer, 0, 1).
     */
    public EraseButtonLambda(Modifier modifier, boolean enabled, int param_int, Function0 state, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.param_int = param_int;
        this.state = state;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Unqualified EraseButtonKt resolves to this package's class; cases 3 and 5 call
                // the ldst and lodemd5 versions.
                return EraseButtonKt.invokeEraseButton(modifier, param_int, enabled, state, composer, changed, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return QuickSelectNumberDialogKt.invokeHundredsView(modifier, param_int, enabled, state, composer, changed, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Cases 2 and 7 to 10, plus the default, each call a top-title-history function
                // from a different package, all with the same argument order.
                return HistoryBeViewKt.recomposeTopTitleHistory(modifier, param_int, enabled, state, composer, changed, intValue);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.ldst.presenter.ui.common.EraseButtonKt.invokeEraseButton(modifier, param_int, enabled, state, composer, changed, intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return SelectNumbersTableViewKt.recomposeSelectNumbersTable(modifier, param_int, enabled, state, composer, changed, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.lodemd5.presenter.ui.common.EraseButtonKt.invokeEraseButton(modifier, param_int, enabled, state, composer, changed, intValue);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.lodemd5.presenter.ui.home.components.SelectNumbersTableViewKt.invokeContentErase(modifier, param_int, enabled, state,
                        composer, changed, intValue);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.rongho.presenter.home.component.HistoryBeViewKt.recomposeTopTitleHistory(modifier, param_int, enabled, state, composer, changed,
                        intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.sicbo.presenter.ui.home.bottom_layout.HistoryBeViewKt.recomposeTopTitleHistory(modifier, param_int, enabled, state, composer,
                        changed, intValue);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.taixiujp.presenter.home.component.HistoryBeViewKt.invokeTopTitleHistory(modifier, param_int, enabled, state, composer, changed,
                        intValue);
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeViewKt.topTitleHistoryLambda(modifier, param_int, enabled, state,
                        composer, changed, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt.recomposeTopTitleHistory(modifier, param_int, enabled, state,
                        composer, changed, intValue);
            }
        }
    }

    /**
     * Takes the Function0 before the int; the fields end up the same as with the first
     * constructor.
     */
    public EraseButtonLambda(Modifier modifier, boolean enabled, Function0 state, int param_int, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.param_int = param_int;
        this.changed = changed;
    }

    /**
     * Takes the boolean and int ahead of the Modifier; again only the parameter order differs.
     */
    public EraseButtonLambda(boolean enabled, int param_int, Modifier modifier, Function0 state, int changed, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.param_int = param_int;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }
}
