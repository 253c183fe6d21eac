/*
 * Supplies the body of a lazy list. Compose calls invoke with a LazyListScope, and invoke hands
 * that scope, together with the captured items, selection flag and action, to one of three list
 * builders chosen by variant.
 */
package android.component.lode3m.presenter.ui.region;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RegionLazyListContent implements Function1 {
    // Selects which list body invoke() builds.
    public final int variant;
    public final Function1 action;
    public final List items;
    public final boolean selected;

    /**
     * Nothing is checked here; items and action are only used once invoke runs.
     */
    public RegionLazyListContent(List items, boolean selected, Function1 action, int variant) {
        this.variant = variant;
        this.items = items;
        this.selected = selected;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        // Variant 0 builds the city list and 1 the ticket list; any other value, including
        // negatives, uses the default builder.
        switch (this.variant) {
            case 0:
                // The scope must be a LazyListScope, or the cast throws ClassCastException.
                return SelectCityBottomSheetKt.buildCityLazyList$lambda$16(this.items, this.selected, this.action, (LazyListScope) scope);
            case 1:
                return BeenDrawScreenKt.buildTicketList(this.items, this.selected, this.action, (LazyListScope) scope);
            default:
                return com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreenKt.buildTicketList$lambda$9(this.items, this.selected, this.action, (LazyListScope) scope);
        }
    }
}
