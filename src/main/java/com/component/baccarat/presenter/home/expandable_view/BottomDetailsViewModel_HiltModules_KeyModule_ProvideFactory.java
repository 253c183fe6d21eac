/*
 * Supplies the Boolean key-set entry for BottomDetailsViewModel through one shared factory. create
 * returns the held INSTANCE, and get delegates to KeyModule.provide, which returns true.
 */
package com.component.baccarat.presenter.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers building the instance until create first touches it, and class
     * initialization makes that happen once.
     */
    static final BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
