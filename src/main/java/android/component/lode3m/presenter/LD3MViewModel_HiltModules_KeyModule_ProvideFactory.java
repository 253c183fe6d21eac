/*
 * Dagger factory for KeyModule's key-set entry. It returns true by delegating to
 * LD3MViewModel_HiltModules.KeyModule.provide(), through one shared instance in a nested holder.
 */
package android.component.lode3m.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier sends this Boolean into Hilt's view model key set, not into an ordinary
 * Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LD3MViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Stateless, so every caller receives the holder's single instance.
   */
  public static LD3MViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is needed, since the result is a primitive boolean.
   */
  public static boolean provide() {
    return LD3MViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LD3MViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LD3MViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
