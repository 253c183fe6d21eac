/*
 * Binds a value and a Function1 callback into a no-argument Function0 whose invoke hands them to
 * one of four functions: three take an Integer and one takes an LD3MLotteryDetail.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickNumberSupplier implements Function0 {
    // Selects which function invoke() calls.
    public final int variant;
    public final Object value;
    public final Function1 callback;

    /**
     * Variants 0 to 2 cast value to Integer, which this constructor's parameter type ensures. With
     * any other variant, invoke's default branch casts value to LD3MLotteryDetail instead.
     */
    public PickNumberSupplier(Integer value, Function1 callback, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
    }

    public PickNumberSupplier(Function1 callback, LD3MLotteryDetail lotteryDetail) {
        // Fixed at 3 so that invoke takes the default branch, which casts value back to
        // LD3MLotteryDetail and passes the callback as the first argument.
        this.variant = 3;
        this.callback = callback;
        this.value = lotteryDetail;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object value = this.value;
        switch (variant) {
            case 0:
                return PickNumberViewKt.cancelMtdOrder((Integer) value, this.callback);
            case 1:
                return PickNumberViewKt.notifyApiError((Integer) value, this.callback);
            case 2:
                return PickNumberViewKt.checkTripleRepeatError((Integer) value, this.callback);
            default:
                return LotteriesTypeViewKt$LotteryItemView$1.onItemClick(this.callback, (LD3MLotteryDetail) value);
        }
    }
}
