/*
 * Gathers many zero-argument callbacks into one Function0 class, where the selector passed to the
 * constructor decides which static method runs on every invoke. Selectors 0 to 7 reach home view
 * classes, 8 to 10 navigation classes, 11 to 13 widget classes, and 14 onward classes in the sb
 * packages. The selector is the only state an instance holds, and the called method's return value
 * is handed back as an Object.
 */
package com.component.rongho.presenter.home.component;

import com.component.rongho.presenter.home.expandable_view.BottomDetailsViewKt;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.rongho.presenter.navigation.LocalRootNavManagerKt;
import com.component.rongho.presenter.navigation.RHAppNavGraphKt;
import com.component.rongho.presenter.navigation.RHRootRoute;
import com.component.rongho.presenter.widget.RHWidgetKt;
import com.component.rongho.presenter.widget.RHWidgetViewKt;
import com.component.sb.data.manager.wss.ChatWSSManagerImpl;
import com.component.sb.presenter.ComponentActivity;
import com.component.sb.presenter.components.SearchViewKt;
import com.component.sb.presenter.components.cardmatch.CardMatchKt;
import com.component.sb.presenter.components.cardmatch.CardMatchModeKt;
import com.component.sb.presenter.components.cardmatch.CardMatchOddKt;
import com.component.sb.presenter.components.cardmatch.OddCardKt;
import com.component.sb.presenter.components.cardmatch.VerticalOddCardKt;
import com.component.sb.presenter.components.hotevent.EventLeftCardKt;
import com.component.sb.presenter.components.hotevent.HotEventCardKt;
import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt;
import com.component.sb.presenter.components.match.detail.MatchDetailOddKt;
import com.component.sb.presenter.components.match.detail.MatchDetailVerticalOddKt;
import com.component.sb.presenter.components.tab.CustomTabRowKt;

import kotlin.jvm.functions.Function0;

// Shared zero-argument callback; the selector picks which lambda body runs.
public final class HomeComponentSupplierSwitch implements Function0 {
    /**
     * Final and positional: an instance built with 12 always calls RHWidgetViewKt.noOpCallback,
     * and reordering the cases would send existing callers to a different method.
     */
    public final int selector;

    public HomeComponentSupplierSwitch(int selector) {
        this.selector = selector;
    }

    /**
     * Takes no input, so each branch's result comes only from the static method it calls. Kotlin
     * code can call an instance like a () -> R lambda.
     */
    @Override
    public final Object invoke() {
        Object result;

        switch (this.selector) {
            case 0: {
                // Selector 0 returns the value of HistoryBeViewKt.getPageCount, the only
                // HistoryBeViewKt call in this switch.
                result = HistoryBeViewKt.getPageCount();
                break;
            }
            case 1: {
                // Selectors 1 to 4 all reach RHContentViewKt, each through a different method.
                result = RHContentViewKt.ignoreAction();
                break;
            }
            case 2: {
                result = RHContentViewKt.ignoreDismiss();
                break;
            }
            case 3: {
                result = RHContentViewKt.ignoreRelease();
                break;
            }
            case 4: {
                result = RHContentViewKt.ignoreSideEffect();
                break;
            }
            case 5: {
                result = BottomDetailsViewKt.doNothing();
                break;
            }
            case 6: {
                result = RHBeViewKt.noopBeAction();
                break;
            }
            case 7: {
                result = RHBeViewKt.noopBeDismiss();
                break;
            }
            case 8: {
                // Selectors 8 to 10 return whatever the navigation calls produce, including the
                // result of RHRootRoute.createSerializer for selector 10.
                result = LocalRootNavManagerKt.defaultRootNavManager();
                break;
            }
            case 9: {
                result = RHAppNavGraphKt.noopNavGraphAction();
                break;
            }
            case 10: {
                result = RHRootRoute.createSerializer();
                break;
            }
            case 11: {
                // Selectors 11 to 13 cover the widget classes, with 12 and 13 both in
                // RHWidgetViewKt.
                result = RHWidgetKt.noopWidgetAction();
                break;
            }
            case 12: {
                result = RHWidgetViewKt.noOpCallback();
                break;
            }
            case 13: {
                result = RHWidgetViewKt.noOpAction();
                break;
            }
            case 14: {
                // Selector 14 returns the result of ChatWSSManagerImpl.createDefault, and selector
                // 15 the result of ComponentActivity.noopAction.
                result = ChatWSSManagerImpl.createDefault();
                break;
            }
            case 15: {
                result = ComponentActivity.noopAction();
                break;
            }
            case 16: {
                // From 16 on, each selector reaches one sb component method. Some classes appear
                // twice, such as SearchViewKt for 16 and 17 and CardMatchModeKt for 19 and 20.
                result = SearchViewKt.ignoreSearch();
                break;
            }
            case 17: {
                result = SearchViewKt.ignoreClear();
                break;
            }
            case 18: {
                result = CardMatchKt.ignoreMatchClick();
                break;
            }
            case 19: {
                result = CardMatchModeKt.ignoreModeClick();
                break;
            }
            case 20: {
                result = CardMatchModeKt.ignoreIconClick();
                break;
            }
            case 21: {
                result = CardMatchOddKt.ignoreOddClick();
                break;
            }
            case 22: {
                result = OddCardKt.ignoreOddClick();
                break;
            }
            case 23: {
                result = VerticalOddCardKt.ignoreOddClick();
                break;
            }
            case 24: {
                // Selectors 24 to 26 reach three hot event card classes, each through a method
                // named ignoreEventClick.
                result = EventLeftCardKt.ignoreEventClick();
                break;
            }
            case 25: {
                result = HotEventCardKt.ignoreEventClick();
                break;
            }
            case 26: {
                result = SoccerEventListCardKt.ignoreEventClick();
                break;
            }
            case 27: {
                result = MatchDetailOddKt.ignoreOddClick();
                break;
            }
            case 28: {
                result = MatchDetailVerticalOddKt.ignoreOddClick();
                break;
            }
            default: {
                // Selector 29, anything above it and any negative value all reach
                // CustomTabRowKt.ignoreInteger. For example, new
                // HomeComponentSupplierSwitch(40).invoke() returns its result.
                result = CustomTabRowKt.ignoreInteger();
                break;
            }
        }

        return result;
    }
}
