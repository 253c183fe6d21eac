/*
 * Holds two loosely typed slots, first and second, whose meaning depends on which constructor ran:
 * a Modifier and a BeDetail for kind 0, or a String and a Function0 for kind 1. invoke casts them
 * back to those types before calling the matching renderer with the Composer and the unboxed
 * integer.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.ui.bottomsheet.authenticate.ForgotPasswordFormKt;
import com.component.sicbo.presenter.ui.model.BeDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by a SicBo tab 1 bet view (kind 0) and the forgot-password form
 * (kind 1); each constructor fixes its kind.
 */
public final class BeLabelComposable implements Function2 {
    public final int kind;
    /**
     * Typed as Object so both constructors can share it; kind must match what was stored here, or
     * the casts in invoke throw.
     */
    public final Object first;
    public final Object second;
    public final Function1 onChange;
    public final int flags;

    public BeLabelComposable(Modifier modifier, BeDetail beDetail,
                             Function1 onChange, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.second = beDetail;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return Tab1BeViewKt.updateFirstRowTab1BeView((Modifier) this.first, (BeDetail) this.second, this.onChange, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ForgotPasswordFormKt.forwardContentEmailRestart((String) this.first, this.onChange, (Function0) this.second, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Assigns onChange before second, unlike the other constructor; the order has no effect,
     * because each field is stored exactly once.
     */
    public BeLabelComposable(String text, Function1 onChange,
                             Function0 action, int flags) {
        this.kind = 1;
        this.first = text;
        this.onChange = onChange;
        this.second = action;
        this.flags = flags;
    }
}
