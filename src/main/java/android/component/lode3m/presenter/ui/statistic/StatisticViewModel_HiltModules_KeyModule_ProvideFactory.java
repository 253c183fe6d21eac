/*
 * Supplies the key-set marker value for StatisticViewModel by delegating to KeyModule.provide,
 * which returns true. create hands back one shared instance held in a nested holder class, which
 * the JVM initializes on first access, so repeated calls return the same object.
 */
package android.component.lode3m.presenter.ui.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StatisticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatisticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatisticViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
