/*
 * Captures a CoroutineScope and three MutableStates so an error-toast handler can be called with
 * just the toast. lambdaId picks one of seven handlers across the lode3m, ldst, mega645 and
 * mega655 sheets. Each branch casts the argument to the ErrorToast class of its own package before
 * the call, and every handler gets the four captured values in the same order.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import android.component.lode3m.presenter.ui.root.ErrorToast;

import androidx.compose.runtime.MutableState;

import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.mega645.presenter.ui.history.HistoryBottomSheetKt;

import kotlinx.coroutines.CoroutineScope;

public final class DialogToastCallback implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public DialogToastCallback(CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each package has its own ErrorToast type, so the id must match the kind of toast the
        // caller sends. A mismatched type throws ClassCastException, while a null argument passes
        // the cast and reaches the handler as null.
        switch (this.lambdaId) {
            case 0:
                return ConfirmNumberBottomSheetKt.handleErrorToast(this.scope, this.firstState, this.secondState, this.thirdState, (ErrorToast) p1);
            case 1:
                // Ids 1 and 2 both take the ldst ErrorToast but reach different handlers,
                // BeAgainBottomSheetKt and the ldst confirm sheet.
                return BeAgainBottomSheetKt.showErrorToast(this.scope, this.firstState, this.secondState, this.thirdState, (com.component.ldst.presenter.ui.root.model.ErrorToast) p1);
            case 2:
                return com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberBottomSheetKt.onToastShown(this.scope, this.firstState, this.secondState, this.thirdState, (com.component.ldst.presenter.ui.root.model.ErrorToast) p1);
            case 3:
                // Ids 3 and 4 share the mega645 toast type, for its confirm sheet and its history
                // sheet.
                return com.component.mega645.presenter.dialog_confirm.ConfirmNumberBottomSheetKt.showErrorToast(this.scope, this.firstState, this.secondState, this.thirdState, (com.component.mega645.presenter.ui.root.model.ErrorToast) p1);
            case 4:
                return HistoryBottomSheetKt.showErrorToast(this.scope, this.firstState, this.secondState, this.thirdState, (com.component.mega645.presenter.ui.root.model.ErrorToast) p1);
            case 5:
                return com.component.mega655.presenter.dialog_confirm.ConfirmNumberBottomSheetKt.showErrorToast(this.scope, this.firstState, this.secondState, this.thirdState, (com.component.mega655.presenter.ui.root.model.ErrorToast) p1);
            // Any id outside 0 to 5, including negative ids, goes to the mega655 history handler.
            default:
                return com.component.mega655.presenter.ui.history.HistoryBottomSheetKt.onErrorToastReceived(this.scope, this.firstState, this.secondState, this.thirdState, (com.component.mega655.presenter.ui.root.model.ErrorToast) p1);
        }
    }
}
