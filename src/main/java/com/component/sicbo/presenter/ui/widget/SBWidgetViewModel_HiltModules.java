/*
 * Registers SBWidgetViewModel with Hilt's view model lookup in two parts that share the same class
 * key. KeyModule marks the class as an available Hilt view model in the activity-retained scope.
 * BindsModule puts the actual instance into the ViewModel map inside the view model scope.
 */
package com.component.sicbo.presenter.ui.widget;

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
    topLevelClass = SBWidgetViewModel.class
)
public final class SBWidgetViewModel_HiltModules {
  private SBWidgetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SBWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value means nothing on its own. What matters is that the key is present in
      // the set.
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
    @LazyClassKey(SBWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SBWidgetViewModel vm);
  }
}
