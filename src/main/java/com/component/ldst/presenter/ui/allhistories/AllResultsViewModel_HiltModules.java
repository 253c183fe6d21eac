/*
 * Registers AllResultsViewModel with Hilt's view model support in two parts. BindsModule,
 * installed in the view model component, puts the view model into the map that is looked up by
 * class key. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set. Both entries use the same LazyClassKey, so the map and the key set refer to the
 * same class.
 */
package com.component.ldst.presenter.ui.allhistories;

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
    topLevelClass = AllResultsViewModel.class
)
public final class AllResultsViewModel_HiltModules {
  private AllResultsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllResultsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the information, and the returned value is fixed at true.
      return true;
    }
  }
}
