/*
 * Registers XDWidgetViewModel with Hilt through two nested modules. KeyModule, installed in the
 * activity-retained component, adds the class to Hilt's view model key set. BindsModule, installed
 * in the view model component, binds the instance into the view model map under the same lazy
 * class key.
 */
package com.component.xocdia.presenter.ui.widget;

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
    topLevelClass = XDWidgetViewModel.class
)
public final class XDWidgetViewModel_HiltModules {
  /**
   * Private, because the class only groups the nested modules.
   */
  private XDWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(XDWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @HiltViewModelMap
    @LazyClassKey(XDWidgetViewModel.class)
    public abstract ViewModel binds(XDWidgetViewModel viewModel);
  }
}
