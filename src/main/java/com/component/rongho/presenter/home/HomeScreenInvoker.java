/*
 * Packs a callback target and an index into one no-argument function object, so the click handlers
 * of many screens share a single class. invoke switches on the index and passes the stored
 * Function1 to one static handler, returning that handler's result unchanged. Indices 0–2 go to
 * this package's home screen and 3–5 to a profile screen. 6–8 go to a widget. 9–14, 15–22 and
 * 23–28 each go to the home screen of a different package, and any other index goes to one more
 * package's back handler.
 */
package com.component.rongho.presenter.home;

import com.component.sb.presenter.ui.profile.ProfileScreenKt;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the screens' callback handlers, chosen by index.
public final class HomeScreenInvoker implements Function0
{
    public final int index;
    public final Function1 composer;
    
    public HomeScreenInvoker(final Function1 o, final int index) {
        this.index = index;
        this.composer = o;
    }
    
    @Override
    public final Object invoke() {
        // The index is fixed at construction, so an invoker always runs the same handler. Nothing
        // checks that the index matches the screen the invoker is wired into.
        switch (this.index) {
            // Cases 0–2 are the back, setting and history handlers of this package's
            // HomeScreenContentKt. For example, index 1 calls handleSettingClick(composer).
            case 0: {
                return HomeScreenContentKt.handleBackClick(this.composer);
            }
            case 1: {
                return HomeScreenContentKt.handleSettingClick(this.composer);
            }
            case 2: {
                return HomeScreenContentKt.handleHistoryClick(this.composer);
            }
            case 3: {
                // Cases 3–5 target ProfileScreenKt. Its handleBackClick shares a name with case 0
                // but is a different method.
                return ProfileScreenKt.handleBackClick(this.composer);
            }
            case 4: {
                return ProfileScreenKt.handleLogoutClick(this.composer);
            }
            case 5: {
                return ProfileScreenKt.handleEditClick(this.composer);
            }
            case 6: {
                // Cases 6–8 are the open, close and expand handlers of VoltaWidgetKt.
                return VoltaWidgetKt.handleOpenClick(this.composer);
            }
            case 7: {
                return VoltaWidgetKt.handleCloseClick(this.composer);
            }
            case 8: {
                return VoltaWidgetKt.handleExpandClick(this.composer);
            }
            case 9: {
                // Cases 9–14 use fully qualified names because these classes share the simple name
                // HomeScreenContentKt with the class in this package.
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.handleBackClick(this.composer);
            }
            case 10: {
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.handleSettingClick(this.composer);
            }
            case 11: {
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.handleHistoryClick(this.composer);
            }
            case 12: {
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.handleRuleClick(this.composer);
            }
            case 13: {
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.handleChatClick(this.composer);
            }
            case 14: {
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.handleSoundClick(this.composer);
            }
            case 15: {
                // Cases 15–22 cover eight handlers: the six that the 9–14 and 23–28 groups share,
                // plus rank and deposit.
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleBackClick(this.composer);
            }
            case 16: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleSettingClick(this.composer);
            }
            case 17: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleHistoryClick(this.composer);
            }
            case 18: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleRuleClick(this.composer);
            }
            case 19: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleChatClick(this.composer);
            }
            case 20: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleSoundClick(this.composer);
            }
            case 21: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleRankClick(this.composer);
            }
            case 22: {
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.handleDepositClick(this.composer);
            }
            case 23: {
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.handleBackClick(this.composer);
            }
            case 24: {
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.handleSettingClick(this.composer);
            }
            case 25: {
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.handleHistoryClick(this.composer);
            }
            case 26: {
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.handleRuleClick(this.composer);
            }
            case 27: {
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.handleChatClick(this.composer);
            }
            case 28: {
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.handleSoundClick(this.composer);
            }
            default: {
                // Index 29 lands here, and so does every value outside 0–28, including negatives.
                // A bad index therefore calls this back handler instead of throwing.
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.handleBackClick(this.composer);
            }
        }
    }
}
