/*
 * Wraps a no-argument action so that invoking it calls one of eight handlers with that action.
 * Variants 0 to 4 go to the dropdown menu's item handlers, 5 goes to the history view, 6 to the
 * toggle handler, and any other value to the menu handler.
 */
package com.component.taixiujp.presenter.home.component;

import kotlin.jvm.functions.Function0;

public final class MenuActionHandler implements Function0 {

    public final int variant;

    public final Function0 action;

    public MenuActionHandler(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        // The menu items are numbered in reverse: variant 0 calls the fourth item's handler, 1 the
        // fifth, 2 the third, 3 the second and 4 the first.
        switch (this.variant) {
            case 0:
                return SettingViewKt$IconDropdownMenu$1$3.onFourthMenuItemClick(action);
            case 1:
                return SettingViewKt$IconDropdownMenu$1$3.onFifthMenuItemClick(action);
            case 2:
                return SettingViewKt$IconDropdownMenu$1$3.onThirdMenuItemClick(action);
            case 3:
                return SettingViewKt$IconDropdownMenu$1$3.onSecondMenuItemClick(action);
            case 4:
                return SettingViewKt$IconDropdownMenu$1$3.onFirstMenuItemClick(action);
            case 5:
                return HistoryBeViewKt.invokeHistoryAction(action);
            case 6:
                return SettingViewKt.invokeToggleAction(action);
            default:
                return SettingViewKt.invokeMenuAction(action);
        }
    }
}
