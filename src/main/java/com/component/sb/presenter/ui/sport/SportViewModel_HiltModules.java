/*
 * Hilt registration for SportViewModel, split into two modules. KeyModule, installed in the
 * activity-retained component, adds the view model's class key to the key set with the value true.
 * BindsModule, installed in the view-model component, maps the same class key to the
 * SportViewModel instance typed as ViewModel.
 */
package com.component.sb.presenter.ui.sport;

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
    topLevelClass = SportViewModel.class
)
public final class SportViewModel_HiltModules {
  /**
   * Private and empty, so the outer class serves only as a holder for the modules.
   */
  private SportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant value; only the presence of the key in the set matters.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SportViewModel vm);

    private BindsModule() {
    }
  }
}
