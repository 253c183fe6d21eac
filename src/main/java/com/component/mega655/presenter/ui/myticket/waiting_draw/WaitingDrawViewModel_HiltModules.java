/*
 * Registers WaitingDrawViewModel with Hilt's view model lookup in two halves. BindsModule is
 * installed in the view model component and maps the class key to the instance as a ViewModel.
 * KeyModule is installed in the activity-retained component and adds the same class key to the key
 * set with value true. Both halves must use the same key for the class to be found and then
 * resolved.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw;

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
  private WaitingDrawViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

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
      return true;
    }
  }
}
