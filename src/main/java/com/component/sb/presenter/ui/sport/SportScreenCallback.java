/*
 * Function1 with two untyped captures whose meaning depends on switchId. For 0 they are a
 * CoroutineScope and a PagerState, and the argument is a HotEventType. For any other value they
 * are a LifecycleOwner and a SportViewModel, and the argument is a DisposableEffectScope.
 */
package com.component.sb.presenter.ui.sport;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import com.component.sb.presenter.widget.hot.HotEventType;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** Single-argument lambda wrapper; switchId selects the target function. */
public final class SportScreenCallback implements Function1 {
  public final int switchId;
  public final Object owner;
  public final Object stateHolder;

  /**
   * Here switchId comes first, not last as in the sibling wrappers, and constructor calls must
   * follow this order.
   */
  public SportScreenCallback(int switchId, Object owner, Object stateHolder) {
    this.switchId = switchId;
    this.owner = owner;
    this.stateHolder = stateHolder;
  }

  @Override
  public Object invoke(Object p) {
    switch (this.switchId) {
      case 0:
        return SportScreenKt$SportScreen$6.a((CoroutineScope) this.owner, (PagerState) this.stateHolder, (HotEventType) p);
      default:
        // Compose passes the DisposableEffectScope to a DisposableEffect body, so this branch runs
        // inside such an effect.
        return SportScreenKt.l((LifecycleOwner) this.owner, (SportViewModel) this.stateHolder, (DisposableEffectScope) p);
    }
  }
}
