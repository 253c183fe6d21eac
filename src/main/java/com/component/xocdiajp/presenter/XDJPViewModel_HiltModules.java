/*
 * Registers XDJPViewModel with Hilt's view-model support in two steps. KeyModule, in the
 * activity-retained component, adds XDJPViewModel's class to the key set of view models that can be
 * injected. BindsModule, in the view-model component, maps the same class key to the XDJPViewModel
 * instance as a ViewModel, so a lookup by class finds it.
 */
package com.component.xocdiajp.presenter;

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
    topLevelClass = XDJPViewModel.class
)
public final class XDJPViewModel_HiltModules {
  private XDJPViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(XDJPViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean selects nothing; the entry's XDJPViewModel class key is what registers it.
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
    @LazyClassKey(XDJPViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(XDJPViewModel vm);
  }
}
