/*
 * Factory for the key-set marker: create returns one shared, stateless instance, and get boxes the
 * value from the module's provide.
 */
package android.component.lode3m.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class puts off building the instance until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, taken from KeyModule.provide.
    return HistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
