/*
 * Registers BeSlipViewModel with Hilt's view-model lookup through two modules. KeyModule is
 * installed in the activity-retained component and adds the class to the key set by providing
 * true. BindsModule is installed in the view-model component and binds the concrete
 * BeSlipViewModel as a ViewModel in the map. Both modules use a lazy class key for
 * BeSlipViewModel.
 */
package com.component.sb.presenter.ui.becomponent;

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
    topLevelClass = BeSlipViewModel.class
)
public final class BeSlipViewModel_HiltModules {
  private BeSlipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BeSlipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the class key is what records BeSlipViewModel in the key
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BeSlipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BeSlipViewModel vm);
  }
}
