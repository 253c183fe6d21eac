/*
 * Registers StatisticViewModel with Hilt's view-model lookup through two modules that share one
 * class key. BindsModule puts the instance into the view-model map in ViewModelComponent.
 * KeyModule puts a true flag under the same key in ActivityRetainedComponent, so the key set marks
 * the class as a Hilt view model.
 */
package com.component.lodemd5.presenter.ui.statistic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StatisticViewModel.class
)
public final class StatisticViewModel_HiltModules {
  private StatisticViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatisticViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatisticViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatisticViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
