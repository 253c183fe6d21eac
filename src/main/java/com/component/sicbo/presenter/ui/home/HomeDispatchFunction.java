/*
 * Routes a single argument to one of thirty static handlers, chosen only by the id, with no
 * captured state or callback. Ids 0 to 22 reach sicbo home, component and widget views; 23 to 28
 * and the default reach taixiujp home views. Each case casts the argument to the type its handler
 * takes and returns the handler's result unchanged.
 */
package com.component.sicbo.presenter.ui.home;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.ChipType;
import com.component.sicbo.data.model.BeType;
import com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewKt;
import com.component.sicbo.presenter.ui.home.component.ListBeViewKt;
import com.component.sicbo.presenter.ui.home.component.SBBeViewKt;
import com.component.sicbo.presenter.ui.home.component.SBContentViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab1BeViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab2BeViewKt;
import com.component.sicbo.presenter.ui.home.component.WinningAnimationViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetBeViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetListBeViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetWinningAnimationViewKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class HomeDispatchFunction implements Function1 {
    // selects which lambda body invoke runs
    public final int $functionId;

    /**
     * The id is the only state. Any value above 28 or below 0 falls to the default branch, which
     * casts the argument to Map.
     */
    public HomeDispatchFunction(int functionId) {
        this.$functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($functionId) {
            case 0:
                return HomeScreenContentKt.onBottomSheetTypeSelected((TypeBottomSheet) obj);
            case 1:
                // The Boolean is passed boxed, not unboxed, so a null argument passes the cast and
                // reaches the handler as null.
                return HomeScreenContentKt.onBooleanChanged((Boolean) obj);
            case 2:
                return HomeScreenContentKt.onBeTypeSelected((BeType) obj);
            case 3:
                return HomeScreenContentKt.onErrorToastShown((ErrorToast) obj);
            case 4:
                return BottomDetailsViewKt.onBooleanChanged((Boolean) obj);
            case 5:
                // The index arrives boxed as an Integer and is passed on boxed, so null is not
                // rejected here either.
                return ListBeViewKt.onIndexChanged((Integer) obj);
            case 6:
                // Cases 6 and 7 both take a Map but go to two different ListBeViewKt handlers, so
                // swapping the ids changes which handler sees the update.
                return ListBeViewKt.onBeMapChanged((Map) obj);
            case 7:
                return ListBeViewKt.onBeMapUpdated((Map) obj);
            case 8:
                return SBBeViewKt.onOffsetChanged((Offset) obj);
            case 9:
                return SBContentViewKt.onOffsetChanged((Offset) obj);
            case 10:
                return SBContentViewKt.onErrorToastShown((ErrorToast) obj);
            case 11:
                return SBContentViewKt.onBooleanChanged((Boolean) obj);
            case 12:
                return Tab1BeViewKt.onBeMapChanged((Map) obj);
            case 13:
                return Tab2BeViewKt.onBeMapChanged((Map) obj);
            case 14:
                // Cases 14 and 15 receive a GraphicsLayerScope for the winning animation view.
                // Cases 21 and 22 repeat that pair for the widget variant.
                return WinningAnimationViewKt.applyGraphicsLayer((GraphicsLayerScope) obj);
            case 15:
                return WinningAnimationViewKt.applyOverlayGraphicsLayer((GraphicsLayerScope) obj);
            case 16:
                return SBWidgetBeViewKt.onBeTypeSelected((BeType) obj);
            case 17:
                return SBWidgetBeViewKt.onChipTypeSelected((ChipType) obj);
            case 18:
                return SBWidgetListBeViewKt.onBeTypeSelected((BeType) obj);
            case 19:
                return SBWidgetViewKt.onBeTypeSelected((BeType) obj);
            case 20:
                return SBWidgetViewKt.onChipTypeSelected((ChipType) obj);
            case 21:
                return SBWidgetWinningAnimationViewKt.applyGraphicsLayer((GraphicsLayerScope) obj);
            case 22:
                return SBWidgetWinningAnimationViewKt.applyOverlayGraphicsLayer((GraphicsLayerScope) obj);
            case 23:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onBottomSheetTypeSelected((TypeBottomSheet) obj);
            case 24:
                // This is the only case that casts to String; a non-String argument throws
                // ClassCastException.
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onTextChanged((String) obj);
            case 25:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onBooleanChanged((Boolean) obj);
            case 26:
                // This BeType comes from the taixiujp model package, not the imported sicbo
                // BeType. Passing a sicbo BeType to id 26 throws ClassCastException.
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onBeTypeSelected((com.component.taixiujp.data.model.BeType) obj);
            case 27:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onErrorToastShown((ErrorToast) obj);
            case 28:
                return com.component.taixiujp.presenter.home.component.BottomDetailsViewKt.onBooleanChanged((Boolean) obj);
            default:
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.onBeMapChanged((Map) obj);
        }
    }
}
