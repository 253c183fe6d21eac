/*
 * Stateless one-argument function shared by many home components. The index fixed at construction
 * picks one of sixteen targets and the type obj is cast to. Indexes 0 and 12 take an
 * AnimatedContentTransitionScope, 1 to 3 a DrawScope, 4 an InputNumberType, 5 an
 * LD3MLotteryDetail, 14 a List and the rest an Integer.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.InputNumberType;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComponentMapper implements Function1 {
    public final int index;

    public ComponentMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            // Passing an argument of a different type than the case expects throws
            // ClassCastException at the cast.
            case 0: return LotteriesTypeViewKt$LotteryItemView$1.crossFadeTransition((AnimatedContentTransitionScope) obj);
            case 1: return LotteriesTypeViewKt$LotteryItemView$1$3$2.drawGlow((DrawScope) obj);
            case 2: return NextPeriodViewKt$NextPeriodView$2.drawRadialGlow((DrawScope) obj);
            case 3: return QuickSelectNumberViewKt$NumberView$1$2$1.drawNumberBackground((DrawScope) obj);
            case 4: return InputOptionViewKt.ignoreInputSelection((InputNumberType) obj);
            case 5: return LotteriesTypeViewKt.noOpSelect((LD3MLotteryDetail) obj);
            case 6: return ManualSelectNumberViewKt.ignoreIntValue((Integer) obj);
            case 7: return ManualSelectNumberViewKt.ignoreSlotValue((Integer) obj);
            case 8: return ManualSelectNumberViewKt.ignoreNumberValue((Integer) obj);
            // The Integer cases pass the boxed value without unboxing, so a null argument reaches
            // the target unchanged.
            case 9: return PickNumberViewKt.ignoreIndex((Integer) obj);
            case 10: return PickNumberViewKt.ignoreBallIndex((Integer) obj);
            case 11: return QuickSelectNumberViewKt.ignoreNumberChange((Integer) obj);
            case 12: return QuickSelectNumberViewKt.createFadeContentTransform((AnimatedContentTransitionScope) obj);
            case 13: return QuickSelectNumberViewKt.ignoreIndexAction((Integer) obj);
            case 14: return QuickSelectNumberViewKt.ignoreListAction((List) obj);
            // Index 15 and any other unlisted value end here.
            default: return QuickSelectNumberViewKt.ignoreIntAction((Integer) obj);
        }
    }
}
