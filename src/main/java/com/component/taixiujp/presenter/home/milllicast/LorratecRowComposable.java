/*
 * Captures the full argument list of one of two composables and replays it when called with a
 * Composer and an Integer. The same twelve fields serve both. The constructor that is used fixes
 * the variant, and invoke casts the Object-typed fields back to what that constructor stored. With
 * variant 1 the fields carry a RowScope, a BeDetail, a Multiplier and two functions for
 * ListBeViewKt.recomposeBeDetailItem. With variant 0 they carry strings, a BaseSpineConstant and a
 * LorratecViewModel for LorratecViewKt.
 */
package com.component.taixiujp.presenter.home.milllicast;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.utils.BaseSpineConstant;
import com.component.xocdia.data.model.Multiplier;
import com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail;

import kotlin.jvm.functions.Function2;

public final class LorratecRowComposable implements Function2 {
    // 0 restarts the Lorratec view, any other value restarts the bet detail item.
    public final int variant;
    /**
     * These fields are typed Object because the two constructors store different types in them;
     * see invoke for what each variant expects.
     */
    public final Object $label;
    public final Object $player;
    public final String $paymentState;
    public final Modifier $modifier;
    public final float $size;
    public final boolean $enabled;
    public final String $playListSplicing;
    public final Object $streamName;
    public final Object $spineConstant;
    public final Object $milllicast;
    /**
     * $$changed and $$default are passed through unchanged as the last two ints before the
     * Composer.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * This constructor always sets variant 1. $label takes the RowScope, $player the BeDetail,
     * $streamName the Multiplier, and $spineConstant and $milllicast the two functions.
     */
    public LorratecRowComposable(RowScope rowScope, BeDetail beDetail, String str, Modifier modifier, float f, boolean z, String str2, Multiplier multiplier, kotlin.jvm.functions.Function1 c_2, Function2 e, int i, int i2) {
        this.variant = 1;
        this.$label = rowScope;
        this.$player = beDetail;
        this.$paymentState = str;
        this.$modifier = modifier;
        this.$size = f;
        this.$enabled = z;
        this.$playListSplicing = str2;
        this.$streamName = multiplier;
        this.$spineConstant = c_2;
        this.$milllicast = e;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant is final and set only in the constructors, so a given instance always takes the
        // same branch.
        switch (this.variant) {
            case 0:
                // These casts assume the Lorratec constructor stored Strings in $label, $player
                // and $streamName, plus the spine constant and the view model.
                return LorratecViewKt.LorratecView$lambda$4(this.$modifier, this.$size, this.$enabled, this.$paymentState, this.$playListSplicing, (String) this.$label, (String) this.$player, (String) this.$streamName, (BaseSpineConstant) this.$spineConstant, (LorratecViewModel) this.$milllicast, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
            default:
                // Each Object field is cast back to the type the bet-detail constructor put there.
                // A value of another type throws ClassCastException here, not at construction.
                return ListBeViewKt.recomposeBeDetailItem((RowScope) this.$label, (BeDetail) this.$player, this.$paymentState, this.$modifier, this.$size, this.$enabled, this.$playListSplicing, (Multiplier) this.$streamName, (kotlin.jvm.functions.Function1) this.$spineConstant, (Function2) this.$milllicast, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * This Lorratec constructor fixes variant 0. Its last three strings go into $label, $player
     * and $streamName in that order.
     */
    public LorratecRowComposable(Modifier modifier, float f, boolean z, String str, String str2, String str3, String str4, String str5, BaseSpineConstant baseSpineConstant, LorratecViewModel lorratecViewModel, int i, int i2) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$size = f;
        this.$enabled = z;
        this.$paymentState = str;
        this.$playListSplicing = str2;
        this.$label = str3;
        this.$player = str4;
        this.$streamName = str5;
        this.$spineConstant = baseSpineConstant;
        this.$milllicast = lorratecViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }
}
