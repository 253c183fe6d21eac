/*
 * Turns one selection value into a StatisticViewModel update, sending a period count when index is
 * 0 and a City otherwise.
 */
package android.component.lode3m.presenter.ui.statistic;

import android.component.lode3m.presenter.ui.region.model.City;

public final class StatisticSelectLambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final StatisticViewModel passModel;

    public StatisticSelectLambda(StatisticViewModel statisticViewModel, int index) {
        this.index = index;
        this.passModel = statisticViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                {
                    // Unboxing throws if the value is null or not an Integer.
                    int intValue = (Integer) value;
                    return StatisticScreenKt.sendSelectPeriodCount(passModel, intValue);
                }
            // Any index other than 0 casts the value to City, so a non-City value throws
            // ClassCastException.
            default:
                return StatisticScreenKt.sendSelectCity(passModel, (City) value);
        }
    }
}
