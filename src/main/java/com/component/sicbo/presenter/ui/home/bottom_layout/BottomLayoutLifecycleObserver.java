/*
 * Forwards each lifecycle event, together with its owner, the captured coroutine scope and the
 * count state, to one of three onLifecycleEvent functions. Id 0 uses BigRoadViewKt, id 1 the
 * xocdia FirstStatisticKt, and any other id the xocdiajp FirstStatisticKt. Nothing is returned, so
 * all effects happen in the target.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.component.xocdia.presenter.ui.home.component.FirstStatisticKt;

import kotlinx.coroutines.CoroutineScope;

public final class BottomLayoutLifecycleObserver implements LifecycleEventObserver {
    public final MutableIntState $countState;
    public final CoroutineScope $scope;
    // selects which lambda body onStateChanged runs
    public final int $functionId;

    /**
     * The scope and count state are fixed here and passed with every event; only the owner and
     * event vary.
     */
    public BottomLayoutLifecycleObserver(CoroutineScope scope, MutableIntState countState, int functionId) {
        this.$functionId = functionId;
        this.$scope = scope;
        this.$countState = countState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.$functionId) {
            case 0:
                BigRoadViewKt.onLifecycleEvent(this.$scope, this.$countState, lifecycleOwner, event);
                // Each break stops the case from falling through. Without it, id 0 would also run
                // the xocdia handler, and id 1 the xocdiajp handler, on the same event.
                break;
            case 1:
                FirstStatisticKt.onLifecycleEvent(this.$scope, this.$countState, lifecycleOwner, event);
                break;
            default:
                com.component.xocdiajp.presenter.ui.home.component.FirstStatisticKt.onLifecycleEvent(this.$scope, this.$countState, lifecycleOwner, event);
                break;
        }
    }
}
