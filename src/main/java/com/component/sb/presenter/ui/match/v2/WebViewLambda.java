/*
 * Adapts three one-argument callbacks over one captured value: passing a new tab index to the view
 * model, sending a pin-market update with a string, and creating a disposable effect for a web
 * view.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.DisposableEffectScope;

import com.component.sb.presenter.ui.match.MatchDetailViewModel;
import com.component.sb.presenter.ui.match.component.StateWebView;

// One-argument lambdas over one captured value; kind selects the body.
public final class WebViewLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds a MatchDetailViewModel for kinds 0 and 1 and a StateWebView for other kinds; invoke
     * casts it to match.
     */
    public final Object subject;
    public final int kind;

    public WebViewLambda(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object values) {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt$MarketGroupMatchDetailScreen$6$1$3.onTabIndexChanged(
                    (MatchDetailViewModel) subject, (Integer) values);
            case 1:
                return MarketGroupMatchDetailScreenKt.sendPinMarketUpdate((MatchDetailViewModel) subject, (String) values);
            default:
                return StatisticMatchDetailScreenKt.createWebViewDisposable((StateWebView) subject, (DisposableEffectScope) values);
        }
    }
}
