/*
 * A zero-argument function object that runs one of two deferred actions with a captured
 * one-argument callback and a token. Kind 0 passes the token as a BettingShare to the share item's
 * follow-bet handler. Any other kind passes it as a MutableState to the sign-in helper.
 */
package com.component.sb.presenter.ui.chat.components;

import androidx.compose.runtime.MutableState;

import com.component.sb.data.model.chat.BettingShare;

public final class ComposableLambdas implements kotlin.jvm.functions.Function0 {
    public final int WhenMappings;
    public final kotlin.jvm.functions.Function1 callback;
    // A BettingShare for kind 0, otherwise a MutableState
    public final Object token;

    public ComposableLambdas(kotlin.jvm.functions.Function1 a2, int i2, Object token) {
        this.WhenMappings = i2;
        this.callback = a2;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.WhenMappings) {
            case 0:
                obj = ShareItemKt$ShareItem$2$2$2.callOnFollowBet(this.callback, (BettingShare) this.token);
                break;
            default:
                obj = AuthenComponentKt.signInWithState((MutableState) this.token, this.callback);
                break;
        }

        return obj;
    }
}
