/*
 * Captures a lottery detail, a list, a value callback and two integers, and replays them into one
 * of three recompose functions when Compose calls it with a Composer and changed flags. Index 0
 * recomposes the lottery type view, 1 the pick number view, and any other index the confirm number
 * bottom sheet.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheetKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LotteryPickContent implements kotlin.jvm.functions.Function2 {
    public final LD3MLotteryDetail detail;
    public final List list;
    public final Function1 callback;
    public final int firstArg;
    public final int secondArg;
    public final int index;

    public LotteryPickContent(LD3MLotteryDetail lD3MLotteryDetail, List list, Function1 valueCallback, int p4, int p5, int i) {
        this.index = i;
        this.detail = lD3MLotteryDetail;
        this.list = list;
        this.callback = valueCallback;
        this.firstArg = p4;
        this.secondArg = p5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches take the same captured arguments in the same order; only the target
        // differs, so the index alone decides which view is redrawn.
        switch (index) {
            case 0: return LotteriesTypeViewKt.recomposeLotteriesTypeView(detail, list, callback, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
            case 1: return PickNumberViewKt.recomposePickNumberView(detail, list, callback, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
            default: return ConfirmNumberBottomSheetKt.recomposeConfirmNumberBottomSheet(detail, list, callback, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
