/*
 * Registers XDJPWidgetViewModel with Hilt's view model map in two parts. KeyModule, installed in
 * the activity-retained component, adds the class to the key set. BindsModule, installed in the
 * view model component, binds the concrete view model as a ViewModel under the same class key.
 */
package com.component.xocdiajp.presenter.ui.widget;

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
    topLevelClass = XDJPWidgetViewModel.class
)
public final class XDJPWidgetViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private XDJPWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(XDJPWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; what registers the view model is the entry placed under its
      // class key.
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
    @LazyClassKey(XDJPWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(XDJPWidgetViewModel vm);
  }
}
