/*
 * Packs a lottery detail, a list, a content callback and two indices into a callback that takes a
 * Composer and an Integer. It forwards all seven values to one of three composable bodies in the
 * common, home and placement views. Each branch passes detail, list, content, outerIndex and
 * innerIndex in that order, followed by the Composer and the unboxed integer.
 */
package com.component.lodemd5.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.home.components.PickNumberViewKt;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.home.placebe.PickedSubCategoryViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Shared composable lambda class; kind selects which composable runs.
public final class ComposableContentFunction implements Function2 {
    /**
     * 0 selects doubleOddListViewLambda, 1 selects numbersListViewUpdate, and any other value
     * selects updatePickedDoubleOddView.
     */
    public final int kind;
    public final LDMD5LotteryDetail detail;
    public final List list;
    public final Function1 content;
    public final int outerIndex;
    public final int innerIndex;

    /**
     * The parameters run indices first and kind third, so new ComposableContentFunction(2, 5, 1,
     * list, detail, content) stores outerIndex 2 and innerIndex 5 and runs numbersListViewUpdate.
     */
    public ComposableContentFunction(int outerIndex, int innerIndex, int kind, List list, LDMD5LotteryDetail detail, Function1 content) {
        this.kind = kind;
        this.detail = detail;
        this.list = list;
        this.content = content;
        this.outerIndex = outerIndex;
        this.innerIndex = innerIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing assumes a non-null Integer; a null second argument throws
                // NullPointerException before the body is reached.
                int intValue = (Integer) obj2;
                return DoubleOddListViewKt.doubleOddListViewLambda(detail, list, content, outerIndex, innerIndex, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return PickNumberViewKt.numbersListViewUpdate(detail, list, content, outerIndex, innerIndex, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return PickedSubCategoryViewKt.updatePickedDoubleOddView(detail, list, content, outerIndex, innerIndex, composer3, intValue3);
        }
    }
}
