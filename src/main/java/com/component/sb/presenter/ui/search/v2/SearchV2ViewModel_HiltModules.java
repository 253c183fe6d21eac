/*
 * Hilt registration for SearchV2ViewModel, split into two modules. KeyModule, installed in the
 * activity-retained component, puts the view model's class key into the key set with the value
 * true. BindsModule, installed in the view-model component, maps the same class key to the
 * SearchV2ViewModel instance typed as ViewModel.
 */
package com.component.sb.presenter.ui.search.v2;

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
    topLevelClass = SearchV2ViewModel.class
)
public final class SearchV2ViewModel_HiltModules {
  /**
   * Private and empty, so the outer class serves only as a holder for the two modules.
   */
  private SearchV2ViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchV2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; what matters is that the class key is present in the set.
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
    @LazyClassKey(SearchV2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchV2ViewModel vm);

    private BindsModule() {
    }
  }
}
