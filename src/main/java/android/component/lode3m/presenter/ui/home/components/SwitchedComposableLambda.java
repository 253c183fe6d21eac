/*
 * Carries two ints into a composable call that is deferred until Compose invokes it with a
 * Composer and an int mask. lambdaId 0 runs requiredFillNumbersContent in this package, 1 runs
 * this package's statistic screen, 2 runs the ldst statistic screen, and any other value runs the
 * lodemd5 one.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.statistic.StatisticScreenKt;

import androidx.compose.runtime.Composer;

public final class SwitchedComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final int firstValue;
    public final int secondValue;

    public SwitchedComposableLambda(int firstValue, int secondValue, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) p1;
        // Unboxing happens before the switch. A non-Integer p2 therefore throws ClassCastException
        // whatever the id, and a null one throws NullPointerException.
        int intValue = ((Integer) p2).intValue();
        switch (lambdaId) {
            case 0:
                return QuickSelectNumberViewKt.requiredFillNumbersContent(this.firstValue, this.secondValue, composer, intValue);
            case 1:
                return StatisticScreenKt.statisticScreenContent(this.firstValue, this.secondValue, composer, intValue);
            case 2:
                return com.component.ldst.presenter.ui.statistic.StatisticScreenKt.statisticScreenContent(this.firstValue, this.secondValue, composer, intValue);
            default:
                return com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt.statisticScreenContent(this.firstValue, this.secondValue, composer, intValue);
        }
    }
}
