/*
 * Defers removal of one flying chip. Construction captures a SnapshotStateList and a
 * FlyingChipState, and a later no-argument call passes both to the removeFlyingChip function of
 * the game that classId selects. Every branch calls a function of that same name with the same
 * argument order, differing only by package.
 */
package com.component.baccarat.presenter.home;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.component.common.ui.model.FlyingChipState;

import kotlin.jvm.functions.Function0;

// Removes a flying chip on one game's home screen; classId picks the game.
public final class HomeScreenDispatch implements Function0 {
    public final int classId;
    public final FlyingChipState flyingChipState;
    public final SnapshotStateList flyingChips;

    /**
     * The list comes first and classId last, while invoke passes the list before the chip state,
     * matching the field names here.
     */
    public HomeScreenDispatch(SnapshotStateList snapshotStateList, FlyingChipState flyingChipState, int i) {
        this.classId = i;
        this.flyingChips = snapshotStateList;
        this.flyingChipState = flyingChipState;
    }

    @Override
    public final Object invoke() {
        // classId 0 to 5 map to the baccarat, baucua, rongho, sicbo, taixiujp and xocdia functions
        // in that order; any other value goes to xocdiajp.
        switch (this.classId) {
            case 0:
                return HomeScreenContentKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
            case 1:
                return com.component.baucua.presenter.ui.home.HomeScreenKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
            case 2:
                return com.component.rongho.presenter.home.HomeScreenContentKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
            case 3:
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
            case 4:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
            case 5:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
            default:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.removeFlyingChip(this.flyingChips, this.flyingChipState);
        }
    }
}
