/*
 * Packs a modifier, a list and two ints so that one of thirty list-based composables from several
 * game packages can be replayed. invoke casts its first argument to Composer, unboxes the second,
 * then forwards everything to the function chosen by variant. Many games have a view and its inner
 * content at adjacent numbers. The two constructors differ only in the order of the list and
 * modifier parameters and fill the same fields.
 */
package com.component.baccarat.presenter.home.expandable_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.presenter.widget.BCRWidgetHistoryKt;
import com.component.baucua.presenter.ui.widget.BcWidgetHistoryKt;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.rongho.presenter.widget.RHWidgetHistoryKt;
import com.component.sb.presenter.components.match.PercentBarDataKt;
import com.component.sb.presenter.components.views.LineGradientKt;
import com.component.sicbo.presenter.ui.home.bottom_layout.StatisticSummaryViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetHistoryKt;
import com.component.taixiujp.presenter.home.component.TableViewEOKt;
import com.component.taixiujp.presenter.home.component.TableViewTXKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetHistoryKt;
import com.component.xocdia.presenter.ui.home.component.SecondStatisticKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetHistoryKt;

import java.util.List;

public final class ExpandableViewComposable implements kotlin.jvm.functions.Function2 {
    // Selects which list composable invoke() recomposes.
    public final int variant;

    public final Modifier modifier;

    /**
     * Raw-typed, so nothing here checks the element type, and a mismatch shows up only inside the
     * chosen target.
     */
    public final List items;

    public final int changed;

    public final int defaults;

    /**
     * For callers that pass the modifier first. The constructor at the end of the class takes the
     * list first and sets the same fields.
     */
    public ExpandableViewComposable(Modifier modifier, List items, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2, so a null second argument throws
        // NullPointerException whichever variant is set.
        switch (this.variant) {
            case 0:
                // Cases 0 to 4 target baccarat functions in this package and its widget, with view
                // and content pairs at 0 and 1 and at 2 and 3.
                return BeadRoadViewKt.recomposeBeadRoadView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 1:
                return BeadRoadViewKt.recomposeBeadRoadContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 2:
                return BigRoadViewKt.recomposeBigRoadView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 3:
                return BigRoadViewKt.recomposeBigRoadContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 4:
                return BCRWidgetHistoryKt.recomposeWidgetHistory(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 5:
                // Cases 5 to 7 target baucua, and 5 and 6 are a view and content pair.
                return com.component.baucua.presenter.ui.bottomdetails.components.SummaryHistoryBeViewKt.recomposeSummaryHistoryBeView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 6:
                return com.component.baucua.presenter.ui.bottomdetails.components.SummaryHistoryBeViewKt.recomposeSummaryHistoryBeContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 7:
                return BcWidgetHistoryKt.recomposeWidgetHistory(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 8:
                // Cases 8 and 9 both call the confirm number bottom sheet functions, one for the
                // sheet content and one for its list.
                return ConfirmNumberBottomSheetContentKt.recomposeConfirmNumberBottomSheetContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 9:
                return ConfirmNumberBottomSheetContentKt.recomposeConfirmNumberList(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 10:
                // Cases 10 to 13 mirror cases 0 to 3 but call the rongho functions of the same
                // names. The package prefix, not the class name, decides the target.
                return com.component.rongho.presenter.home.component.BeadRoadViewKt.recomposeBeadRoadView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 11:
                return com.component.rongho.presenter.home.component.BeadRoadViewKt.recomposeBeadRoadContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 12:
                return com.component.rongho.presenter.home.component.BigRoadViewKt.recomposeBigRoadView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 13:
                return com.component.rongho.presenter.home.component.BigRoadViewKt.recomposeBigRoadContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 14:
                return RHWidgetHistoryKt.recomposeWidgetHistory(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 15:
                // Cases 15 and 16 reach the sb package, where the list feeds a percent bar and a
                // line gradient.
                return PercentBarDataKt.recomposePercentBar(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 16:
                return LineGradientKt.recomposeLineGradient(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 17:
                return StatisticSummaryViewKt.recomposeStatisticSummaryView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 18:
                return SBWidgetHistoryKt.recomposeWidgetHistory(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 19:
                // Cases 19 to 24 cover taixiujp: a summary view, then view and content pairs for
                // the EO and TX tables, then its widget history.
                return com.component.taixiujp.presenter.home.component.SummaryHistoryBeViewKt.recomposeSummaryHistoryBeView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 20:
                return TableViewEOKt.recomposeTableViewEO(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 21:
                return TableViewEOKt.recomposeTableViewEOContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 22:
                return TableViewTXKt.recomposeTableViewTX(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 23:
                return TableViewTXKt.recomposeTableViewTXContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 24:
                return TXJPWidgetHistoryKt.recomposeWidgetHistory(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 25:
                // Cases 25 to 28 call xocdia functions. The expandable_view prefix at 27 and 28
                // separates its summary functions from the same names in other packages.
                return SecondStatisticKt.recomposeSecondStatistic(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 26:
                return SecondStatisticKt.recomposeSecondStatisticContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 27:
                return com.component.xocdia.presenter.ui.home.expandable_view.SummaryHistoryBeViewKt.recomposeSummaryHistoryBeView(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            case 28:
                return com.component.xocdia.presenter.ui.home.expandable_view.SummaryHistoryBeViewKt.recomposeSummaryHistoryBeContent(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
            // Variant 29 and every value outside 0 to 28 recompose the xocdia widget history.
            default:
                return XDWidgetHistoryKt.recomposeWidgetHistory(this.modifier, this.items, this.changed, this.defaults, (Composer) obj, ((Integer)obj2).intValue());
        }
    }

    /**
     * Has the same effect as the first constructor, with list and modifier swapped in the
     * signature. Overload resolution picks by argument types, so a call with null literals in both
     * positions does not compile, because either overload fits.
     */
    public ExpandableViewComposable(List items, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
