/*
 * Registers Power655ViewModel with Hilt. BindsModule puts the instance into the view model
 * component's ViewModel map under a lazy class key. KeyModule adds the same key to the
 * activity-retained key set that lists the view models Hilt knows about.
 */
package com.component.mega655.presenter.ui;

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
    topLevelClass = Power655ViewModel.class
)
public final class Power655ViewModel_HiltModules {
  private Power655ViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(Power655ViewModel.class)
    public abstract ViewModel binds(Power655ViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Power655ViewModel.class)
    public static boolean provide() {
      // Only the key matters; the boolean is just a marker value.
      return true;
    }
  }
}
