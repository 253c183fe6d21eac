/*
 * Holds a LifecycleOwner and two MutableState values. When invoked with a DisposableEffectScope,
 * it hands them, with the scope last, to one of two lifecycle-observer registration functions.
 * Whatever that function returns is returned unchanged to the caller of invoke.
 */
package com.component.common.ui.common.widget;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.component.common.ui.home.PlayerViewKt;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectLambda implements Function1 {
    // Selects which player view registers the observer.
    public final int kind;
    public final LifecycleOwner owner;
    public final MutableState state;
    public final MutableState otherState;

    public DisposableEffectLambda(LifecycleOwner lifecycleOwner, MutableState mutableState, MutableState otherState, int kind) {
        this.kind = kind;
        this.owner = lifecycleOwner;
        this.state = mutableState;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // Kind 0 uses the WidgetPlayerViewKt function and every other kind uses PlayerViewKt. The
        // argument must be a DisposableEffectScope, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WidgetPlayerViewKt.registerLifecycleObserver(this.owner, this.state, this.otherState, (DisposableEffectScope) scopeArg);
            default:
                return PlayerViewKt.disposableLifecycleObserver(this.owner, this.state, this.otherState, (DisposableEffectScope) scopeArg);
        }
    }
}
