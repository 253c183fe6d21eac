/*
 * Runs one of two setting actions for a popup menu item by passing both stored callbacks to a
 * helper that kind selects.
 */
package com.component.sb.presenter.ui.home.setting;

import kotlin.jvm.functions.Function0;

// Menu item click handler; kind selects which setting action runs.
public final class PopupMenuSettingLambda implements Function0 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public PopupMenuSettingLambda(Function0 firstAction, Function0 secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls out of the switch into the odd setting call. Any other value, negatives
        // included, runs the league setting call. Both helpers get the two callbacks in the same
        // order.
        switch (this.kind) {
            default: {
                return PopupMenuSettingKt$PopupMenuSetting$4.runLeagueSettingAndDismiss(this.firstAction, this.secondAction);
            }
            case 0: 
        }
        return PopupMenuSettingKt$PopupMenuSetting$4.runOddSettingAndDismiss(this.firstAction, this.secondAction);
    }
}
