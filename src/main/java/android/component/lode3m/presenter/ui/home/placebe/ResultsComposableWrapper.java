/*
 * Replays a composable that takes one Function0 and two ints, picked by kind, when Compose invokes
 * it with a Composer and a change mask. Kind 0 targets the confirm-number content, and kinds 1 and
 * 2 the all-results header view in the ldst and lodemd5 packages. Kind 3 targets the buy-ticket
 * success view in mega655, and every other value the same view in mega645.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketSuccessKt;

public final class ResultsComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    public final int arg1;
    public final int arg2;
    public final int kind;

    public ResultsComposableWrapper(kotlin.jvm.functions.Function0 nodeFactory, int i10, int i11, int i12) {
        this.kind = i12;
        content = nodeFactory;
        arg1 = i10;
        arg2 = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All five branches pass content, arg1 and arg2 in the same order, so only kind decides
        // the target.
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetKt.confirmNumberContent(content, arg1, arg2, (Composer) obj, (Integer) obj2);
            case 1:
                return AllResultsScreenKt.headerView(content, arg1, arg2,
                        (Composer) obj, (Integer) obj2);
            case 2:
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.headerView(content, arg1, arg2,
                        (Composer) obj, (Integer) obj2);
            case 3:
                return ConfirmBuyTicketSuccessKt.invokeConfirmBuyTicketSuccess(content, arg1, arg2,
                        (Composer) obj, (Integer) obj2);
            default:
                return com.component.mega645.presenter.dialog_confirm.component.ConfirmBuyTicketSuccessKt.invokeConfirmBuyTicketSuccess(content, arg1, arg2,
                        (Composer) obj, (Integer) obj2);
        }
    }
}
