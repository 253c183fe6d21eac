/*
 * Hilt modules that register ListWinnerViewModel for Hilt's view model lookup. BindsModule puts
 * the class into the view model map under a lazy class key, and KeyModule adds the same key to the
 * key set.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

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
        topLevelClass = ListWinnerViewModel.class
)
public final class ListWinnerViewModel_HiltModules {
  private ListWinnerViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class, within
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ListWinnerViewModel.class)
    public abstract ViewModel binds(ListWinnerViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ListWinnerViewModel.class)
    @Provides
    public static boolean provide() {
      // Only the presence of the key matters; the true value carries no data.
      return true;
    }
  }
}
