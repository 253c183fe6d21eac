/*
 * Packages the arguments of one of several composables so the same object can be handed back to
 * Compose as a restart callback that takes a Composer and an Integer. A constructor stores three
 * untyped arguments plus the changed and defaults masks. invoke then switches on variant, casts
 * the arguments and forwards them, with the composer and force value, to the matching restart
 * function. The variant and the argument types must agree, because every branch casts; a mismatch
 * throws ClassCastException when recomposition runs. Any variant outside 0 to 12, negatives
 * included, falls to the sport score branch.
 */
package com.component.sb.presenter.widget.top;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.myticket.component.MyTicketItemContentKt;
import com.component.mega645.presenter.ui.myticket.model.Ticket;
import com.component.sb.presenter.components.hotevent.score.SportScoreColors;
import com.component.sb.presenter.components.hotevent.score.SportScoreKt;
import com.component.sb.presenter.widget.volta.VoltaViewModel;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;
import com.component.sb.presenter.widget.volta.component.AnimatedTextWithScaleTransitionKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipComponentKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipState;
import com.component.sb.theme.ThemeManager;
import com.component.sicbo.presenter.ui.home.HomeScreenKt;
import com.component.sicbo.presenter.ui.home.HomeViewModel;
import com.component.xocdiajp.data.model.BeType;
import com.component.xocdiajp.data.model.TableBets;
import com.component.xocdiajp.presenter.ui.home.component.WinningAnimationViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetWinningAnimationViewKt;

import app.image.ui.ImageLoaderKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import result.VoidResult;

/**
 * Recompose callback shared by several composables; {@code variant} selects which composable is
 * restarted with the captured arguments.
 */
public final class TopWidgetComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always restarts
     * the same composable.
     */
    public final int variant;
    /**
     * The three argument slots hold different types per variant: variant 1 holds a Modifier in
     * first and a VoltaViewModel in second, while variant 8 holds a Modifier, a TableBets and a
     * BetType.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change mask forwarded unchanged to the restart function in every branch except variant 10,
     * which sets its low bit first.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded as given in every branch.
     */
    public final int defaults;

    /**
     * General constructor; the caller must put each argument in the slot that its variant's branch
     * reads.
     */
    public TopWidgetComposeLambda(Object first, Object second, Object third, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Home-screen constructor. The callback goes to second and the Modifier to third, the reverse
     * of the parameter order, which is why variants 4 to 7 read the Modifier from third and the
     * NodeFactory from second.
     */
    public TopWidgetComposeLambda(viewmodel.BaseHomeViewModel viewModel, Modifier modifier, functions.NodeFactory callback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = viewModel;
        this.third = modifier;
        this.second = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Every branch except variant 10 casts force to Integer and passes it through, then
        // returns the restart function's result as the call's result.
        switch (this.variant) {
            case 0:
                return TopLeagueWidgetKt.recomposeTopLeagueWidget((TopLeagueDisplay) this.first, (functions.NodeFactory) this.second, (ThemeManager) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 1:
                return VoltaWidgetKt.recomposeVoltaWidget((Modifier) this.first, (VoltaViewModel) this.second, (ThemeManager) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 2:
                return AnimatedTextWithScaleTransitionKt.recomposeAnimatedText((Modifier) this.first, (String) this.second, (ThemeManager) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 3:
                return VoltaBSlipComponentKt.recomposeVoltaBSlip((VoltaBSlipState) this.first, (functions.NodeFactory) this.second, (ThemeManager) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 4:
                // Variants 4 to 7 share one argument layout for four home screens and differ only
                // in which package's view model and screen they use.
                return HomeScreenKt.recomposeHomeScreen((HomeViewModel) this.first, (Modifier) this.third, (functions.NodeFactory) this.second, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 5:
                return com.component.taixiujp.presenter.home.HomeScreenKt.updateHomeScreen((com.component.taixiujp.presenter.home.HomeViewModel) this.first, (Modifier) this.third, (functions.NodeFactory) this.second, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 6:
                return com.component.xocdia.presenter.ui.home.HomeScreenKt.recomposeHomeScreen((com.component.xocdia.presenter.ui.home.HomeViewModel) this.first, (Modifier) this.third, (functions.NodeFactory) this.second, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 7:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenKt.recomposeHomeScreen((com.component.xocdiajp.presenter.ui.home.HomeViewModel) this.first, (Modifier) this.third, (functions.NodeFactory) this.second, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 8:
                // Variants 8 and 9 both take a Modifier and a TableBets but expect different types
                // in the third slot, so swapping the variant numbers would fail the cast.
                return WinningAnimationViewKt.winningAmountViewUpdate((Modifier) this.first, (TableBets) this.second, (betting.BetType) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 9:
                return XDJPWidgetWinningAnimationViewKt.invokeWinningAnimationView((Modifier) this.first, (TableBets) this.second, (BeType) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 10:
                // fails fast on a null or non-Integer argument
                ((Integer) force).intValue();
                // Case 10 computes the final flags itself instead of forwarding force. ORing 1
                // sets the lowest bit of changed before updateChangedFlags, and the result is
                // passed as the last argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageLoaderKt.AssetImageView((String) this.first, (ImageView.ScaleType) this.second, (Modifier) this.third, this.defaults, (Composer) composer, updateChangedFlags);
                // AssetImageView's result is not returned, so this branch supplies VoidResult
                // itself to satisfy invoke's return type.
                return VoidResult.INSTANCE;
            case 11:
                // Variants 11 and 12 have the same shape but take the Ticket type from different
                // packages.
                return MyTicketItemContentKt.recomposeMyTicketItemContent((Modifier) this.first, (Ticket) this.second, (functions.ValueCallback) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            case 12:
                return com.component.mega655.presenter.ui.myticket.component.MyTicketItemContentKt.recomposeMyTicketItemContent((Modifier) this.first, (com.component.mega655.presenter.ui.myticket.model.Ticket) this.second, (functions.ValueCallback) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
            // Catches every variant not listed above, so an unexpected value renders a sport score
            // rather than throwing.
            default:
                return SportScoreKt.recomposeSportScore((String) this.first, (List) this.second, (SportScoreColors) this.third, this.changed, this.defaults, (Composer) composer, (Integer) force);
        }
    }
}
