/*
 * Registers StatisticViewModel with Hilt's view-model lookup. BindsModule, installed in the
 * view-model component, maps the class key to the instance. KeyModule, installed in the
 * activity-retained component, puts the same key into the injectable key set. The private
 * constructors keep these annotation-only holders from being instantiated.
 */
package com.component.ldst.presenter.ui.statistic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the StatisticViewModel retrievable as a ViewModel by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StatisticViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatisticViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatisticViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true only marks the key as present; the value itself is not used to make a
      // decision here.
      return true;
    }
  }
}
