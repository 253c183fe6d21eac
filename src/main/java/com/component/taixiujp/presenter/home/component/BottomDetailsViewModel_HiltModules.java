/*
 * Registers BottomDetailsViewModel with Hilt's view-model lookup through two modules that share
 * one class key.
 */
package com.component.taixiujp.presenter.home.component;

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
    topLevelClass = BottomDetailsViewModel.class
)
public final class BottomDetailsViewModel_HiltModules {
  private BottomDetailsViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, this module adds the class key to the key set,
   * which lets Hilt's view-model factory recognise the class as injectable.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component, this module maps the same key to the injected instance,
   * upcast to ViewModel, which is where creation requests are served.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BottomDetailsViewModel vm);
  }
}
