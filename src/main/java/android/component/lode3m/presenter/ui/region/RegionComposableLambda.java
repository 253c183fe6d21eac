/*
 * Holds the arguments of one composable call and, when invoked with the Composer and an Integer
 * change mask, forwards them to one of three rendering functions chosen by variant. Fields are set
 * once by a constructor and only read in invoke, so the same captured values reach the target on
 * each call.
 */
package android.component.lode3m.presenter.ui.region;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegionComposableLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final int variant;
    public final int bits;
    public final List items;
    public final Function1 onDismiss;
    public final Function0 onSelect;
    public final boolean selected;

    /**
     * Fixes variant to 0, so invoke always reaches the city selection sheet.
     */
    public RegionComposableLambda(int bits, List items, Function0 onSelect, Function1 onDismiss, boolean selected) {
        this.variant = 0;
        this.selected = selected;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.bits = bits;
    }

    /**
     * Lets the caller pick the target; any value other than 0 or 1 goes to the default branch.
     */
    public RegionComposableLambda(int bits, int variant, List items, Function0 onSelect, Function1 onDismiss, boolean selected) {
        this.variant = variant;
        this.selected = selected;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second a boxed Integer, or the casts throw
        // ClassCastException; a null second argument throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                // Each branch passes the captured values in the same order: selected, items,
                // onSelect, onDismiss, bits.
                return SelectCityBottomSheetKt.invoke(this.selected, this.items, this.onSelect, this.onDismiss, this.bits, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BeenDrawScreenKt.recomposeListTicketsView(this.selected, this.items, this.onSelect, this.onDismiss, this.bits, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached for variant 2 and for any other value not handled above.
                return com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreenKt.recomposeListTicketsView$lambda$8(this.selected, this.items, this.onSelect, this.onDismiss, this.bits, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
