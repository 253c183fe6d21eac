/*
 * Packs many unrelated single-argument callbacks into one Function1 type. The variant passed at
 * construction picks which static handler invoke forwards its argument to, after casting it to
 * that handler's expected type. Handlers span baccarat and baucua screens and widgets, plus a
 * network builder configuration. The only state is the variant, so an instance's behaviour depends
 * only on it and on the argument.
 */
package com.component.baccarat.presenter.home.expandable_view;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.component.baccarat.data.model.BeType;
import com.component.baccarat.presenter.widget.BCRWidgetBeViewKt;
import com.component.baccarat.presenter.widget.BCRWidgetListBeViewKt;
import com.component.baccarat.presenter.widget.BCRWidgetViewKt;
import com.component.baucua.network.di.NetworkModule;
import com.component.baucua.presenter.ui.home.HomeScreenKt;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.baucua.presenter.ui.home.components.ListBeViewKt;
import com.component.baucua.presenter.ui.home.components.WinningAnimationViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetBeViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetListBeViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetWinningAnimationViewKt;
import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.ChipType;

import java.util.Map;

public final class ClickLambda implements kotlin.jvm.functions.Function1 {
    // Selects which single-argument callback invoke() calls.
    public final int variant;

    /**
     * Any int is accepted. Values 0 to 28 select a listed handler, and all others reach the
     * default branch.
     */
    public ClickLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to a specific type, so callers must pass the type that
        // matches the variant. For example, variant 3 given a ChipType throws ClassCastException.
        switch (this.variant) {
            case 0:
                return BottomDetailsViewKt.onToggle((Boolean) obj);
            case 1:
                return SummaryHistoryBeViewKt.onToggle((Boolean) obj);
            case 2:
                return SummaryHistoryBeViewKt.onExpandChange((Boolean) obj);
            case 3:
                // Variants 3 and 4 both target BCRWidgetBeViewKt but take a BeType and a ChipType
                // respectively, so swapping their numbers breaks the cast.
                return BCRWidgetBeViewKt.onBeTypeSelected((BeType) obj);
            case 4:
                return BCRWidgetBeViewKt.onChipSelected((ChipType) obj);
            case 5:
                return BCRWidgetListBeViewKt.onBeTypeSelected((BeType) obj);
            case 6:
                return BCRWidgetViewKt.onBeTypeSelected((BeType) obj);
            case 7:
                return BCRWidgetViewKt.onChipSelected((ChipType) obj);
            case 8:
                // Variant 8 configures a network builder rather than handling a UI event, and its
                // argument is cast to ue.h.
                return NetworkModule.configureBuilder((ue.h) obj);
            case 9:
                return com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewKt.onToggle((Boolean) obj);
            case 10:
                // Cases 10, 23, 25, 26 and 27 cast to the baucua BeType. It is a different class
                // from the baccarat BeType imported for cases 3, 5 and 6.
                return HomeScreenKt.onBeTypeSelected((com.component.baucua.data.model.BeType) obj);
            case 11:
                return HomeScreenKt.onBottomSheetTypeChange((TypeBottomSheet) obj);
            case 12:
                return HomeScreenKt.onErrorToast((ErrorToast) obj);
            case 13:
                return HomeScreenKt.onToggle((Boolean) obj);
            case 14:
                // Cases 14 and 18 both take an Offset but call different handlers, so their
                // numbers are not interchangeable.
                return BeContentViewKt.onOffsetChange((Offset) obj);
            case 15:
                return BeContentViewKt.onErrorToast((ErrorToast) obj);
            case 16:
                return BeContentViewKt.onToggle((Boolean) obj);
            case 17:
                return BeContentViewKt.onValuesChange((Map) obj);
            case 18:
                return BeContentViewKt.onOffsetMeasured((Offset) obj);
            case 19:
                // Variants 12, 15 and 19 all accept an ErrorToast but route to separate functions.
                return BeContentViewKt.showErrorToast((ErrorToast) obj);
            case 20:
                return ListBeViewKt.onValuesChange((Map) obj);
            case 21:
                return WinningAnimationViewKt.applyGraphicsLayer((GraphicsLayerScope) obj);
            case 22:
                return WinningAnimationViewKt.configureGraphicsLayer((GraphicsLayerScope) obj);
            case 23:
                return BCWidgetBeViewKt.onBeTypeSelected((com.component.baucua.data.model.BeType) obj);
            case 24:
                return BCWidgetBeViewKt.onChipSelected((ChipType) obj);
            case 25:
                return BCWidgetListBeViewKt.onBeTypeSelected((com.component.baucua.data.model.BeType) obj);
            case 26:
                return BCWidgetListBeViewKt.onBeTypeClick((com.component.baucua.data.model.BeType) obj);
            case 27:
                return BCWidgetViewKt.onBeTypeSelected((com.component.baucua.data.model.BeType) obj);
            case 28:
                return BCWidgetViewKt.onChipSelected((ChipType) obj);
            // Variant 29 and any out-of-range value land here, and the argument is cast to
            // GraphicsLayerScope.
            default:
                return BCWidgetWinningAnimationViewKt.applyGraphicsLayer((GraphicsLayerScope) obj);
        }
    }
}
