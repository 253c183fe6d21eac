/*
 * Registers EventSportSettingViewModel with Hilt's view-model lookup through two nested modules.
 * One binds the class into the view-model map inside ViewModelComponent. The other adds its class
 * key to the key set inside ActivityRetainedComponent. The outer class only groups the two modules
 * and cannot be instantiated.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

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
    topLevelClass = EventSportSettingViewModel.class
)
public final class EventSportSettingViewModel_HiltModules {
  private EventSportSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method. It maps the concrete view model to ViewModel under
     * its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EventSportSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventSportSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks this class key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EventSportSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
