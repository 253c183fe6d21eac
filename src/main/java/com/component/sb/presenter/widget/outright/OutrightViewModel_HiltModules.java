/*
 * Registers OutrightViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one class key. KeyModule is installed in the activity-retained component and adds a marker entry
 * to the view-model key set. BindsModule is installed in the view-model component and maps that
 * same key to the injected OutrightViewModel, exposed as a ViewModel.
 */
package com.component.sb.presenter.widget.outright;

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
    topLevelClass = OutrightViewModel.class
)
public final class OutrightViewModel_HiltModules {
  private OutrightViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutrightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a presence marker; the map key is what carries the meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OutrightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OutrightViewModel vm);
  }
}
