/*
 * Registers MatchNotificationSettingViewModel with Hilt's view model map in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the key set with a true marker.
 * BindsModule, installed in the view model component, binds the concrete view model as a ViewModel
 * map entry keyed by its class.
 */
package com.component.sb.presenter.ui.home.notification;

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
    topLevelClass = MatchNotificationSettingViewModel.class
)
public final class MatchNotificationSettingViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private MatchNotificationSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchNotificationSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true because only the class key matters in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchNotificationSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchNotificationSettingViewModel vm);
  }
}
