/*
 * One shared Function1 class adapts to twenty-seven offset-recording functions spread across the
 * baccarat, rongho, taixiujp, xocdia and xocdiajp ListBeViewKt files. Each instance holds a
 * SnapshotStateMap and a callback. invoke casts its single argument to Offset and hands all three
 * to the recorder picked by kind. Which map and which callback get recorded into is decided by
 * whoever builds the instance; this class only routes.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class BeOffsetHandler implements Function1 {

    // Selects which bet area's offset this instance records.
    public final int kind;

    /**
     * Passed as-is to whichever recorder kind selects; no method in this class reads or writes it
     * itself.
     */
    public final SnapshotStateMap stateMap;

    /**
     * Forwarded unchanged as the chosen recorder's second argument.
     */
    public final Function1 onOffsetSelected;

    /**
     * Unlike the constructor order, the selector is stored first but passed last. No range check
     * is made, so a value outside 0 to 25 is accepted and later runs the default branch.
     */
    public BeOffsetHandler(SnapshotStateMap snapshotStateMap, Function1 valueCallback, int i) {
        this.kind = i;
        this.stateMap = snapshotStateMap;
        this.onOffsetSelected = valueCallback;
    }

    @Override
    public final Object invoke(Object offset) {
        // The cast runs before the switch, so a non-Offset argument throws ClassCastException
        // whatever the kind, before any recorder is chosen.
        Offset offset2 = (Offset) offset;
        switch (this.kind) {
            // Cases 0 to 4 target this package's baccarat ListBeViewKt, 5 to 8 the rongho one, 9
            // to 12 taixiujp, and 13 to 19 xocdia.
            case 0:
                return ListBeViewKt.recordBankerOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 1:
                return ListBeViewKt.recordPlayerPairOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 2:
                return ListBeViewKt.recordBankerPairOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 3:
                return ListBeViewKt.recordPlayerOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 4:
                return ListBeViewKt.recordTieOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 5:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.recordDragonOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 6:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.recordTigerOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 7:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.recordTieOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 8:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.recordSuitedTieOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 9:
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.recordTaiOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 10:
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.recordXiuOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 11:
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.recordTaiPairOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 12:
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.recordXiuPairOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 13:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordOneRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 14:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordThreeRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 15:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordFourRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 16:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordEvenOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 17:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordTwoRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 18:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordOddOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 19:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.recordZeroRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            // Cases 20 to 25 and the default target xocdiajp, whose functions use a put prefix
            // where the other games use record.
            case 20:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putThreeRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 21:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putFourRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 22:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putOddOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 23:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putEvenOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 24:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putZeroRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            case 25:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putOneRedOffset(this.stateMap, this.onOffsetSelected, offset2);
            // Any kind below 0 or above 25 lands here, so a kind of 99 still records a xocdiajp
            // two-red offset rather than failing.
            default:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.putTwoRedOffset(this.stateMap, this.onOffsetSelected, offset2);
        }
    }
}
