/*
 * Wraps one of seven dropdown actions as a no-argument Function0, and each action receives the
 * same stored function.
 */
package com.component.common.ui.setting;

import kotlin.jvm.functions.Function0;

public final class IconDropdownLambda implements Function0 {
    public final int state;
    public final Function0 onDismiss;

    /**
     * The function arrives as nodeFactory but is kept as onDismiss, and every branch of invoke
     * receives it.
     */
    public IconDropdownLambda(int i, Function0 nodeFactory) {
        this.state = i;
        this.onDismiss = nodeFactory;
    }

    @Override
    public final Object invoke() {
        // States 0 to 4 pick the first to fifth option, 5 goes to onDismissRequest, and any other
        // value goes to onIconClick.
        switch (this.state) {
            case 0:
                return SettingViewKt$IconDropdownMenu$2$3.selectFirstOption(this.onDismiss);
            case 1:
                return SettingViewKt$IconDropdownMenu$2$3.selectSecondOption(this.onDismiss);
            case 2:
                return SettingViewKt$IconDropdownMenu$2$3.selectThirdOption(this.onDismiss);
            case 3:
                return SettingViewKt$IconDropdownMenu$2$3.selectFourthOption(this.onDismiss);
            case 4:
                return SettingViewKt$IconDropdownMenu$2$3.selectFifthOption(this.onDismiss);
            case 5:
                return SettingViewKt.onDismissRequest(this.onDismiss);
            default:
                return SettingViewKt.onIconClick(this.onDismiss);
        }
    }
}
