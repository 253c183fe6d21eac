/*
 * Turns one-argument UI events into calls on top-level handlers. The variant chosen at
 * construction decides which handler runs and what argument type it expects. Only the variant is
 * captured, so each handler receives nothing but the event. Variants 0 to 13 reach this game's
 * home, navigation and widget files, and 14 upward reach xocdia screens and widgets.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.ChipType;
import com.component.taixiujp.data.model.BeType;
import com.component.taixiujp.presenter.home.milllicast.LorratecViewKt;
import com.component.taixiujp.presenter.home.navigation.LocalRootNavManagerKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetBeViewKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewKt;
import com.component.taixiujp.presenter.widget.WidgetLorratecViewKt;
import com.component.xocdia.presenter.ui.home.HomeScreenContentKt;
import com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailViewKt;
import com.component.xocdia.presenter.ui.home.expandable_view.XDContentViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetBeViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetListBeViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetViewKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class UiEventDispatcher implements Function1 {

    /**
     * Cases cover 0 to 28, and any other value, including 29 and negatives, runs the final
     * ChipType handler.
     */
    public final int variant;

    public UiEventDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch casts the argument, so an event of another type throws ClassCastException at
        // that cast, before the handler is reached.
        switch (this.variant) {
            case 0:
                return TXJPBeViewKt.onBeViewOffset((Offset) p1);
            case 1:
                return TXJPContentViewKt.onContentOffset((Offset) p1);
            case 2:
                return TXJPContentViewKt.onContentErrorToast((ErrorToast) p1);
            case 3:
                // Boolean events in cases 3, 15, 18 and 22 are passed on boxed, with no unboxing
                // here.
                return TXJPContentViewKt.onContentToggle((Boolean) p1);
            case 4:
                // Variants 4, 5, 6 and 13 receive a GraphicsLayerScope, the receiver Compose gives
                // to graphicsLayer blocks.
                return WinningAnimationViewKt.applyWinningLayer((GraphicsLayerScope) p1);
            case 5:
                return WinningAnimationViewKt.applyWinningOverlayLayer((GraphicsLayerScope) p1);
            case 6:
                return LorratecViewKt.applyLorratecLayer((GraphicsLayerScope) p1);
            case 7:
                // Variants 7 and 8 receive Jetpack Navigation builders, one for popUpTo and one
                // for navigation options.
                return LocalRootNavManagerKt.configurePopUpTo((PopUpToBuilder) p1);
            case 8:
                return LocalRootNavManagerKt.configureNavOptions((NavOptionsBuilder) p1);
            case 9:
                // BeType in cases 9 and 11 is the taixiujp model class. Cases 16, 25, 27 and 28
                // cast to the xocdia BeType, a different class, so events of the two types cannot
                // be swapped.
                return TXJPWidgetBeViewKt.onWidgetBeTypeSelected((BeType) p1);
            case 10:
                return TXJPWidgetBeViewKt.onWidgetChipTypeSelected((ChipType) p1);
            case 11:
                return TXJPWidgetViewKt.onWidgetViewBeTypeSelected((BeType) p1);
            case 12:
                return TXJPWidgetViewKt.onWidgetViewChipTypeSelected((ChipType) p1);
            case 13:
                return WidgetLorratecViewKt.applyWidgetLorratecLayer((GraphicsLayerScope) p1);
            case 14:
                // From case 14 the handlers belong to xocdia packages. HistoryBeViewKt and
                // ListBeViewKt are named in full there because their simple names refer to this
                // package's files.
                return HomeScreenContentKt.invokeBottomSheetTypeAction((TypeBottomSheet) p1);
            case 15:
                return HomeScreenContentKt.invokeOutOfMoneyAction((Boolean) p1);
            case 16:
                return HomeScreenContentKt.invokeBottomSheetAction((com.component.xocdia.data.model.BeType) p1);
            case 17:
                return HomeScreenContentKt.invokeErrorToastAction((ErrorToast) p1);
            case 18:
                return BottomDetailViewKt.invokeAnimationEndCallback((Boolean) p1);
            case 19:
                return com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeViewKt.invokeHistoryCallback((List) p1);
            case 20:
                return XDContentViewKt.invokePopBackAction((Offset) p1);
            case 21:
                return XDContentViewKt.invokeAnimatedErrorToast((ErrorToast) p1);
            case 22:
                return XDContentViewKt.invokeAnimatedBoolean((Boolean) p1);
            case 23:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.invokeJackpotListCallback((Map) p1);
            case 24:
                return XDBeViewKt.invokeCapturePopupPosition((Offset) p1);
            case 25:
                return XDWidgetBeViewKt.invokeXDWidgetBeTypeCallback((com.component.xocdia.data.model.BeType) p1);
            case 26:
                // Case 26 takes a ChipType while case 25 of the same XDWidgetBeViewKt file takes a
                // BeType, so the two variants must be given different events.
                return XDWidgetBeViewKt.invokeRemoveBeValue((ChipType) p1);
            case 27:
                return XDWidgetListBeViewKt.invokeXDWidgetListBeView((com.component.xocdia.data.model.BeType) p1);
            case 28:
                return XDWidgetViewKt.invokeXDWidgetBeType((com.component.xocdia.data.model.BeType) p1);
            default:
                return XDWidgetViewKt.invokeXDWidgetChipType((ChipType) p1);
        }
    }
}
