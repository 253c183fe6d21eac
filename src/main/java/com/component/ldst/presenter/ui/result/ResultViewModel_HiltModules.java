/*
 * Registers ResultViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set with a true
 * marker. BindsModule, installed in the view-model component, maps the same class key to the
 * ResultViewModel instance as a ViewModel.
 */
package com.component.ldst.presenter.ui.result;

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
    topLevelClass = ResultViewModel.class
)
public final class ResultViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only groups the two nested
   * modules.
   */
  private ResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(ResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResultViewModel viewModel);
  }
}
