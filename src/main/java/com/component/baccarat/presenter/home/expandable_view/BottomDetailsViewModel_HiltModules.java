/*
 * Registers BottomDetailsViewModel with Hilt's view model lookup through two modules. BindsModule
 * adds the instance to the ViewModelComponent map keyed by class, and KeyModule adds a true entry
 * under the same class key to the ActivityRetainedComponent key set. Both entries use the same
 * class key, which ties them to one view model.
 */
package com.component.baccarat.presenter.home.expandable_view;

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
  private BottomDetailsViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BottomDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BottomDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks membership; the key set is identified by the class key, not by
      // the value.
      return true;
    }
  }
}
