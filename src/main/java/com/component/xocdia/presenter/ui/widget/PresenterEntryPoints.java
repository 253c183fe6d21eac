/*
 * A shared no-argument function that, on invoke, calls one of thirty static functions chosen by
 * caseId and returns that function's result. The targets live in several packages: xocdia and
 * xocdiajp presenter classes, a drawable painter helper, WebSocketDataSource,
 * PreviewAnimationClock and a lodemd5 router. Because caseId is final and set once in the
 * constructor, each instance always calls the same target.
 */
package com.component.xocdia.presenter.ui.widget;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import com.component.lodemd5.presenter.navigation.LDMD5HomeRouter;
import com.component.xocdiajp.presenter.XDJPActivityKt;
import com.component.xocdiajp.presenter.navigation.XDJPAppNavGraphKt;
import com.component.xocdiajp.presenter.navigation.XDJPRootRouter;
import com.component.xocdiajp.presenter.ui.home.HomeNavKt;
import com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.XDJPContentViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewKt;
import com.google.accompanist.drawablepainter.DrawablePainterKt;

import core.api.a.mini.data.WebSocketDataSource;

import kotlin.jvm.functions.Function0;

/** Zero-argument lambda shared by many call sites; the target is picked by {@code caseId}. */
public final class PresenterEntryPoints implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each map to one target, and every other value
     * goes to the default branch.
     */
    public final int caseId;

    public PresenterEntryPoints(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No id throws here, because an id without its own branch simply falls to the default.
        switch (this.caseId) {
            // Ids 0 to 22 call static functions in the xocdia and xocdiajp presenter classes, with
            // each id matching one function in the order listed.
            case 0:
                return XDWidgetViewKt.defaultNoop();
            case 1:
                return XDWidgetViewKt.voidNoop();
            case 2:
                return XDJPActivityKt.effectNoop();
            case 3:
                return XDJPAppNavGraphKt.navEntryNoop();
            // Ids 4 and 28 both call a homeSerializer, but on different router classes:
            // XDJPRootRouter and LDMD5HomeRouter.
            case 4:
                return XDJPRootRouter.homeSerializer();
            case 5:
                return HomeNavKt.navEntryNoop();
            case 6:
                return HomeScreenContentKt.contentNoop();
            case 7:
                return HomeScreenContentKt.longBooleanNoop();
            case 8:
                return HomeScreenContentKt.homeActionNoop();
            case 9:
                return HomeScreenContentKt.playerIndexNoop();
            case 10:
                return HomeScreenContentKt.auxiliaryNoop();
            case 11:
                return HomeScreenContentKt.fallbackNoop();
            case 12:
                return BottomDetailViewKt.detailNoop();
            case 13:
                return HistoryBeViewKt.indexNoop();
            case 14:
                return XDJPContentViewKt.toggleNoop();
            case 15:
                return XDJPContentViewKt.actionNoop();
            case 16:
                return XDJPContentViewKt.playerNoop();
            case 17:
                return XDJPContentViewKt.dismissNoop();
            case 18:
                return XDJPBeViewKt.actionNoop();
            case 19:
                return XDJPBeViewKt.toggleNoop();
            case 20:
                return XDJPWidgetKt.toggleNoop();
            case 21:
                return XDJPWidgetViewKt.ignoreSecondAction();
            case 22:
                return XDJPWidgetViewKt.ignoreFirstAction();
            // Ids 23 to 27 reach outside the presenter packages, to DrawablePainterKt,
            // WebSocketDataSource and PreviewAnimationClock.
            case 23:
                return DrawablePainterKt.a();
            case 24:
                return WebSocketDataSource.emptyCancelCallback();
            case 25:
                return WebSocketDataSource.emptyRetryCallback();
            case 26:
                return PreviewAnimationClock.h();
            case 27:
                return PreviewAnimationClock.d();
            case 28:
                return LDMD5HomeRouter.homeSerializer();
            // The default handles id 29, and it also handles any out-of-range id, such as 30 or
            // -1, by calling the nested HistoryRoute serializer on LDMD5HomeRouter.
            default:
                return LDMD5HomeRouter.HistoryRoute.historySerializer();
        }
    }
}
