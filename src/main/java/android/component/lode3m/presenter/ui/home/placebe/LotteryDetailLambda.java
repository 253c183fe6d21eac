/*
 * Binds a lottery detail, two callbacks, a long key, a list and two MutableState holders to one of
 * two String-input handlers of the confirm-number sheet content. Which handler runs depends on the
 * constructor that built the object. The one taking the List first yields kind 0 and
 * onAmountPerOneChanged; the one taking it fifth yields kind 1 and onTotalBeChanged. Both handlers
 * receive the same seven values in the same order, followed by the String passed to invoke.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class LotteryDetailLambda implements kotlin.jvm.functions.Function1 {
    public final LD3MLotteryDetail detail;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Passed through unchanged as the third handler argument; this class never reads it otherwise.
     */
    public final long key;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final java.util.List items;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final int kind;

    public LotteryDetailLambda(List list, LD3MLotteryDetail lD3MLotteryDetail, kotlin.jvm.functions.Function1 valueCallback, long j10, kotlin.jvm.functions.Function0 nodeFactory, MutableState mutableState, MutableState mutableState2) {
        kind = 0;
        items = list;
        detail = lD3MLotteryDetail;
        onSelect = valueCallback;
        key = j10;
        onDismiss = nodeFactory;
        expandedState = mutableState;
        selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Only kinds 0 and 1 can be built, so the default branch serves kind 1; the String cast
        // fails if invoke gets a non-null value of another type.
        switch (kind) {
            case 0: {
                java.util.List list = items;
                MutableState selectedState = this.selectedState;
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheetContent$7$2.onAmountPerOneChanged(detail, onSelect, key, onDismiss, list, expandedState, selectedState, (String) arg0);
            }
            default: {
                java.util.List list = items;
                MutableState selectedState = this.selectedState;
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheetContent$7$2.onTotalBeChanged(detail, onSelect, key, onDismiss, list, expandedState, selectedState, (String) arg0);
            }
        }
    }

    public LotteryDetailLambda(LD3MLotteryDetail lD3MLotteryDetail, kotlin.jvm.functions.Function1 valueCallback, long j10, kotlin.jvm.functions.Function0 nodeFactory, List list, MutableState mutableState, MutableState mutableState2) {
        kind = 1;
        detail = lD3MLotteryDetail;
        onSelect = valueCallback;
        key = j10;
        onDismiss = nodeFactory;
        items = list;
        expandedState = mutableState;
        selectedState = mutableState2;
    }
}
