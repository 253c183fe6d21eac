/*
 * Registers CashOutViewModel with Hilt through two modules. BindsModule, in the view model
 * component, puts the view model into a map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key with the value true to the key set. The
 * outer class has only a private constructor and no members of its own.
 */
package com.component.sb.presenter.ui.history.components.cashout;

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
    topLevelClass = CashOutViewModel.class
)
public final class CashOutViewModel_HiltModules {
  private CashOutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashOutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashOutViewModel input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashOutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
