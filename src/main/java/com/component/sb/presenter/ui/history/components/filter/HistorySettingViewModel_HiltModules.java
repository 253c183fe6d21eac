/*
 * Registers HistorySettingViewModel with Hilt. BindsModule, installed in the view model component,
 * binds the view model into the ViewModel map under a lazy class key. KeyModule, installed in the
 * activity-retained component, adds the same key with true to the key set. Neither module nor the
 * outer class can be instantiated, because each has only a private constructor.
 */
package com.component.sb.presenter.ui.history.components.filter;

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
    topLevelClass = HistorySettingViewModel.class
)
public final class HistorySettingViewModel_HiltModules {
  private HistorySettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HistorySettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HistorySettingViewModel input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistorySettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
