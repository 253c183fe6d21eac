/*
 * Registers TXJPWidgetViewModel with Hilt's view model lookup in two parts, both keyed lazily by
 * the same class. BindsModule puts the instance into the view model map in the ViewModelComponent.
 * KeyModule puts a true marker into the key set in the ActivityRetainedComponent.
 */
package com.component.taixiujp.presenter.widget;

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
    topLevelClass = TXJPWidgetViewModel.class
)
public final class TXJPWidgetViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules and is never instantiated.
   */
  private TXJPWidgetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TXJPWidgetViewModel.class)
    public abstract ViewModel binds(TXJPWidgetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TXJPWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
