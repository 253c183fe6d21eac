/*
 * Registers WaitingDrawViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, adds the view model to the map of ViewModel bindings under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds an entry under the same class
 * key to the key set, which marks the class as available before any instance exists. Both entries
 * use the same lazy class key so that the two maps line up.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw;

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
    topLevelClass = WaitingDrawViewModel.class
)
public final class WaitingDrawViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private WaitingDrawViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it only declares that a WaitingDrawViewModel fills the ViewModel map
     * slot for its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WaitingDrawViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WaitingDrawViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaitingDrawViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a constant.
      return true;
    }
  }
}
