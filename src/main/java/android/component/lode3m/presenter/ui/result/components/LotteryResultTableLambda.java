/*
 * Captures every argument of a result-table section composable, eleven values plus a variant, and
 * replays them with a Composer and an Integer when invoked. Both branches pass the same values in
 * the same order and differ only in which of two LotteryResultTableKt functions they call, so one
 * instance always replays identical inputs.
 */
package android.component.lode3m.presenter.ui.result.components;

import android.component.lode3m.presenter.ui.region.model.City;
import android.component.lode3m.presenter.ui.result.model.NumberType;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the result table sections; {@code variant} picks which section is recomposed.
 */
@SuppressWarnings("unchecked")
public final class LotteryResultTableLambda implements Function2 {
    public final int variant;
    public final ColumnScope scope;
    public final boolean visible;
    public final String label;
    public final String subtitle;
    public final long offset;
    public final City city;
    public final NumberType numberType;
    /**
     * A raw List passed on untouched; its element type is not checked here.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 handler;
    /**
     * Two separate ints, forwarded in this order right after handler. Swapping them at
     * construction would compile and silently pass the wrong bits.
     */
    public final int changed;
    public final int changedExtra;

    /**
     * Parameters follow the argument order used in invoke exactly, with variant added last.
     */
    public LotteryResultTableLambda(ColumnScope scope, boolean visible, String label, String subtitle, long offset,
            City city, NumberType numberType, List items, kotlin.jvm.functions.Function1 handler, int changed, int changedExtra,
            int variant) {
        this.variant = variant;
        this.scope = scope;
        this.visible = visible;
        this.label = label;
        this.subtitle = subtitle;
        this.offset = offset;
        this.city = city;
        this.numberType = numberType;
        this.items = items;
        this.handler = handler;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return LotteryResultTableKt.recomposeResultSection(
                        scope,
                        visible,
                        label,
                        subtitle,
                        offset,
                        city,
                        numberType,
                        items,
                        handler,
                        changed,
                        changedExtra,
                        (Composer) p1,
                        (Integer) p2
                );
            // Any variant other than 0, including 1 or a negative number, calls the content
            // function; only 0 reaches recomposeResultSection.
            default:
                return LotteryResultTableKt.recomposeResultSectionContent(
                        scope,
                        visible,
                        label,
                        subtitle,
                        offset,
                        city,
                        numberType,
                        items,
                        handler,
                        changed,
                        changedExtra,
                        (Composer) p1,
                        (Integer) p2
                );
        }
    }
}
