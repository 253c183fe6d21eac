/*
 * Receives a DisposableEffectScope and passes it, with the captured lifecycle owner, coroutine
 * scope and MutableIntState, to one of three registerLifecycleObserver functions, returning that
 * function's result. Id 0 uses BigRoadViewKt, id 1 the xocdia FirstStatisticKt, and any other id
 * the xocdiajp FirstStatisticKt. This id-to-target mapping matches the one in
 * BottomLayoutLifecycleObserver.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.LifecycleOwner;

import com.component.xocdia.presenter.ui.home.component.FirstStatisticKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class BottomLayoutDisposableEffect implements Function1 {
    /**
     * The same state instance is passed to every call, so whatever the target stores in it is
     * shared across calls.
     */
    public final MutableIntState $countState;
    public final LifecycleOwner $lifecycleOwner;
    public final CoroutineScope $scope;
    // selects which lambda body invoke runs
    public final int $functionId;

    /**
     * The id is not range-checked; anything other than 0 or 1 selects the xocdiajp target.
     */
    public BottomLayoutDisposableEffect(LifecycleOwner lifecycleOwner, CoroutineScope scope, MutableIntState countState, int functionId) {
        this.$functionId = functionId;
        this.$lifecycleOwner = lifecycleOwner;
        this.$scope = scope;
        this.$countState = countState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$functionId) {
            case 0: {
                MutableIntState countState = this.$countState;
                return BigRoadViewKt.registerLifecycleObserver(this.$lifecycleOwner, this.$scope, countState, (DisposableEffectScope) obj);
            }
            case 1: {
                MutableIntState countState = this.$countState;
                return FirstStatisticKt.registerLifecycleObserver(this.$lifecycleOwner, this.$scope, countState, (DisposableEffectScope) obj);
            }
            default: {
                MutableIntState countState = this.$countState;
                return com.component.xocdiajp.presenter.ui.home.component.FirstStatisticKt.registerLifecycleObserver(this.$lifecycleOwner, this.$scope, countState, (DisposableEffectScope) obj);
            }
        }
    }
}
