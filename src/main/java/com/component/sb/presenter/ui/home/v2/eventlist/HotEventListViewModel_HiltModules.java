/*
 * Registers HotEventListViewModel with Hilt through a binds module and a key module, both keyed by
 * the view model's class.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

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
    topLevelClass = HotEventListViewModel.class
)
public final class HotEventListViewModel_HiltModules {
  private HotEventListViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component: binds the concrete class as a ViewModel into the map
   * under its class key, which is how it is looked up on request.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HotEventListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HotEventListViewModel vm);
  }

  /**
   * Installed in the activity-retained component: adds the same class key to the key set with the
   * value true, marking the class as one Hilt builds.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotEventListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
