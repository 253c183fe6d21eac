/*
 * Wraps KeyModule.provide() in a Dagger Factory so the key-set entry for AppNavViewModel can be
 * requested like any other binding. The qualifier metadata records that the Boolean belongs to the
 * HiltViewModelMap.KeySet map.
 */
package android.component.lode3m.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean on each call; no state is kept between calls.
    return provide();
  }

  public static AppNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppNavViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AppNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppNavViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
