/*
 * Factory for KeyModule's map entry. create returns one shared instance, held in InstanceHolder,
 * and get and provide both forward to KeyModule.provide, so every call yields true.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory.
    return provide();
  }

  public static AllResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllResultsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM runs this class's initialization only when create first touches INSTANCE, and runs it
  // at most once, even when callers race.
  public static final class InstanceHolder {
    static final AllResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
