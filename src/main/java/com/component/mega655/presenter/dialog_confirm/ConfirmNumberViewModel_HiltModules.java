/*
 * Connects ConfirmNumberViewModel to Hilt's view-model lookup through two modules. BindsModule
 * sits in the view-model component and puts the view model into a map keyed by its class.
 * KeyModule sits in the activity-retained component and adds the same class key, with the value
 * true, to a key set. Both entries use lazy class keys, which are stored as class names.
 */
package com.component.mega655.presenter.dialog_confirm;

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
    topLevelClass = ConfirmNumberViewModel.class
)
public final class ConfirmNumberViewModel_HiltModules {
  private ConfirmNumberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body, because the binding only exposes the injected view model as a ViewModel entry
     * in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmNumberViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
