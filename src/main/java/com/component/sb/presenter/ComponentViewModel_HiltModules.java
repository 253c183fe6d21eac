/*
 * Registers ComponentViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the instance into the ViewModel map of the view model component, and KeyModule marks the class
 * key as present in the key set of the activity-retained component.
 */
package com.component.sb.presenter;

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
    topLevelClass = ComponentViewModel.class
)
public final class ComponentViewModel_HiltModules {
  private ComponentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ComponentViewModel.class)
    public abstract ViewModel binds(ComponentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ComponentViewModel.class)
    public static boolean provide() {
      // The true value only records membership in the key set; the class key carries the meaning.
      return true;
    }
  }
}
