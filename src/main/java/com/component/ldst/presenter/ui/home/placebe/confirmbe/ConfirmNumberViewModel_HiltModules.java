/*
 * Registers ConfirmNumberViewModel with Hilt's view-model lookup through two modules. One binds
 * the class into the ViewModel map inside the view-model component. The other adds its class key
 * to the key set in the activity-retained component. Both entries share one lazy class key.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe;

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
    topLevelClass = ConfirmNumberViewModel.class
)
public final class ConfirmNumberViewModel_HiltModules {
  private ConfirmNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ConfirmNumberViewModel.class)
    public abstract ViewModel binds(ConfirmNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, because only the presence of the key in the map is used.
      return true;
    }
  }
}
