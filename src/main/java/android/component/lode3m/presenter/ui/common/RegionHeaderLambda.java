/*
 * Holds one untyped value and a changed int. On invoke it calls the lottery header view with the
 * value as a Region for selector 0, or, for any other selector, the time-zone observer with the
 * value as a Function0.
 */
package android.component.lode3m.presenter.ui.common;

import android.component.lode3m.presenter.ui.region.model.Region;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class RegionHeaderLambda implements Function2 {

    public final int selector;
    public final Object value;
    public final int changed;

    /**
     * The second parameter is stored in changed and later passed right after the value.
     */
    public RegionHeaderLambda(Object value, int base, int selector) {
        this.selector = selector;
        this.value = value;
        this.changed = base;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast depends on the selector, so the stored value must match it or invoke throws
        // ClassCastException.
        switch (this.selector) {
            case 0: {
                Region region = (Region) this.value;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return LotteryHeaderViewKt.invokeLotteryHeaderView(region, this.changed, composer, intValue);
            }
            default: {
                Function0 nodeFactory = (Function0) this.value;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return ObserveTimeZoneChangeKt.reobserveTimeZoneChange(nodeFactory, this.changed, composer, intValue);
            }
        }
    }
}
