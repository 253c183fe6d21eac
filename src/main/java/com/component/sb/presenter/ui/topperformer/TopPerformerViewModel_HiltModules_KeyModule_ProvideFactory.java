/*
 * Supplies the true value from KeyModule.provide as a Dagger factory, sharing one stateless
 * instance through a nested holder class.
 */
package com.component.sb.presenter.ui.topperformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopPerformerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopPerformerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopPerformerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized, and INSTANCE created, only when create first reads it, and
   * Java class initialization makes this happen once without explicit locking.
   */
  public static final class InstanceHolder {
    static final TopPerformerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopPerformerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
