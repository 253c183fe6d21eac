/*
 * Packages two ints and a callback as a two-argument function whose call arguments are a Composer
 * and an Integer. invoke unboxes the Integer and forwards everything to one static helper picked
 * by variant. The four-argument constructor lets the caller choose the helper, while the shorter
 * one binds it to the ResultScreenKt helper.
 */
package android.component.lode3m.presenter.ui.dialog;

import android.component.lode3m.presenter.ui.result.ResultScreenKt;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.components.SelectNumbersTableViewKt;

// Composable lambda; the variant selects which composable function is invoked.
public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public final int position;
    public final int number;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Takes number, position, variant, callback in that order, yet every helper receives number,
     * callback, position. Keep this mapping in mind when adding a branch.
     */
    public ComposeSlotLambda(int number, int position, int variant, kotlin.jvm.functions.Function1 callback
    ) {
        this.variant = variant;
        this.number = number;
        this.callback = callback;
        this.position = position;
    }

    // Always uses variant 1.
    public ComposeSlotLambda(int number, int position, kotlin.jvm.functions.Function1 callback
    ) {
        this.variant = 1;
        this.callback = callback;
        this.number = number;
        this.position = position;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        switch (this.variant) {
            case 0:
                return QuickSelectNumberDialogKt.QuickSelectNumberDialog$lambda$5$lambda$4(
                                number,
                                callback,
                                position,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 1:
                return ResultScreenKt.onSearchViewRecompose$lambda$3$lambda$2$lambda$1(
                                number,
                                callback,
                                position,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 2:
                return SelectNumbersTableViewKt.SelectNumbersTableView$lambda$5$lambda$4(
                                number,
                                callback,
                                position,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            // Reached for every variant except 0, 1 and 2. The lodemd5 class is written out
            // because the ldst SelectNumbersTableViewKt owns the imported name used in case 2.
            default:
                return com.component.lodemd5.presenter.ui.home.components.SelectNumbersTableViewKt.SelectNumbersTableView$lambda$3$lambda$2(
                                number,
                                callback,
                                position,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
        }
    }
}
