/*
 * Ties LDSTHeaderCounterViewModel into Hilt's view model map. KeyModule, installed in the
 * activity-retained component, puts the class into the key set. BindsModule, installed in the view
 * model component, binds the injected instance as a ViewModel under the same lazy class key.
 */
package com.component.ldst.presenter.ui.root.components;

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
    topLevelClass = LDSTHeaderCounterViewModel.class
)
public final class LDSTHeaderCounterViewModel_HiltModules {
  private LDSTHeaderCounterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LDSTHeaderCounterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What counts is that the entry is present; its value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LDSTHeaderCounterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LDSTHeaderCounterViewModel vm);
  }
}
