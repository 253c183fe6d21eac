/*
 * Zero-argument provider that maps an int variant to one fixed call and returns that call's
 * result. 0 creates the selected-tab state, 1 to 11 run the play-mode actions in order, 12 runs
 * the match-detail action, 13 to 25 run top-section calls and 26 to 28 run view actions. Any other
 * value runs the bottom-sheet lambda. Variant is the only field, so all instances with the same
 * variant behave alike.
 */
package com.component.sb.presenter.components.tab;

import com.component.sb.presenter.components.views.FabPlViewKt;
import com.component.sb.presenter.components.views.IconCircleKt;
import com.component.sb.presenter.components.views.MoneyInfoTopbarKt;
import com.component.sb.presenter.ui.becomponent.BeSlipComponentKt;

public final class TabProviderSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which provider this instance runs.
    public final int variant;

    public TabProviderSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final java.lang.Object invoke() {
        // The variant number, not the called name, decides the branch; e.g. 16 returns
        // noOpTopSectionSearchAction48, while 29, 100 or -1 fall to the default.
        switch (this.variant) {
            case 0:
                // Variant 0 is the only case that calls into HomeTabRowKt.
                return HomeTabRowKt.createSelectedTabState();
            case 1:
                return PlayModeTabKt.playModeTabAction1();
            case 2:
                return PlayModeTabKt.playModeTabAction2();
            case 3:
                return PlayModeTabKt.playModeTabAction3();
            case 4:
                return PlayModeTabKt.playModeTabAction4();
            case 5:
                return PlayModeTabKt.playModeTabAction5();
            case 6:
                return PlayModeTabKt.playModeTabAction6();
            case 7:
                return PlayModeTabKt.playModeTabAction7();
            case 8:
                return PlayModeTabKt.playModeTabAction8();
            case 9:
                return PlayModeTabKt.playModeTabAction9();
            case 10:
                return PlayModeTabKt.playModeTabAction10();
            case 11:
                return PlayModeTabKt.playModeTabAction11();
            case 12:
                // Variant 12 is the only match-detail case; 13 starts the top-section range.
                return TabMatchDetailItemKt.tabMatchDetailAction();
            case 13:
                return TopSectionKt.noOpTopSectionAction30();
            case 14:
                return TopSectionKt.createEmptyTextState();
            case 15:
                return TopSectionKt.noOpPreviewAction();
            case 16:
                return TopSectionKt.noOpTopSectionSearchAction48();
            case 17:
                return TopSectionKt.noOpTopSectionSearchAction50();
            case 18:
                return TopSectionKt.noOpTopSectionSearchAction54();
            case 19:
                return TopSectionKt.noOpTopSectionAction16();
            case 20:
                return TopSectionKt.noOpTopSectionAction18();
            case 21:
                return TopSectionKt.noOpTopSectionAction20();
            case 22:
                return TopSectionKt.noOpTopSectionAction22();
            case 23:
                return TopSectionKt.noOpTopSectionAction24();
            case 24:
                return TopSectionKt.noOpTopSectionAction26();
            case 25:
                return TopSectionKt.noOpTopSectionAction28();
            case 26:
                // Variants 26 to 28 each reach a different view file: the FAB view, the icon
                // circle and the money info top bar.
                return FabPlViewKt.fabPlViewAction();
            case 27:
                return IconCircleKt.iconCircleAction();
            case 28:
                return MoneyInfoTopbarKt.moneyInfoTopbarAction();
            default:
                return BeSlipComponentKt.noOpBSBottomSheetLambda();
        }
    }
}
