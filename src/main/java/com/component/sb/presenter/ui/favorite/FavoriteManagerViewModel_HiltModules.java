/*
 * Registers FavoriteManagerViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class to the key set in the activity-retained component, which marks it as a Hilt view
 * model. BindsModule maps the same class key to the injected instance, typed as ViewModel, in the
 * view model component. Both modules use the same lazy class key, so renaming or moving the class
 * must keep them matching.
 */
package com.component.sb.presenter.ui.favorite;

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
    topLevelClass = FavoriteManagerViewModel.class
)
public final class FavoriteManagerViewModel_HiltModules {
  /**
   * Only groups the nested modules, and the private constructor blocks instantiation from outside.
   */
  private FavoriteManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key counts as a set entry; the constant true carries no information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteManagerViewModel viewModel);
  }
}
