/*
 * Registers MyTicketViewModel with Hilt through two modules keyed by the same class. BindsModule
 * puts the view model into a ViewModel map inside ViewModelComponent, and KeyModule adds a
 * matching entry to the key set in ActivityRetainedComponent. All three classes have private
 * constructors, so none of them is instantiated.
 */
package com.component.mega645.presenter.ui.myticket;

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
    topLevelClass = MyTicketViewModel.class
)
public final class MyTicketViewModel_HiltModules {
  private MyTicketViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyTicketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyTicketViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyTicketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so every entry under this key carries the same constant.
      return true;
    }
  }
}
