/*
 * Registers EventDetailNavigationViewModel with Hilt's view model lookup through two map entries
 * that share the view model class as their key. KeyModule, in the activity-retained component,
 * marks the class as a known view model key. BindsModule, in the view model component, maps the
 * same key to the view model, exposed as a ViewModel.
 */
package com.component.sb.presenter.ui.match.navigation;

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
    topLevelClass = EventDetailNavigationViewModel.class
)
public final class EventDetailNavigationViewModel_HiltModules {
  private EventDetailNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventDetailNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the key carries the information.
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
    @LazyClassKey(EventDetailNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventDetailNavigationViewModel vm);
  }
}
