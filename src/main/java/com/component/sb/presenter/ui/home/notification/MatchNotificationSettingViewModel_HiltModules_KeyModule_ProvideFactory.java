/*
 * Supplies the KeyModule key-set marker as a Factory. create returns one shared instance held in
 * InstanceHolder, and every get returns the boxed result of KeyModule.provide, which is true.
 */
package com.component.sb.presenter.ui.home.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchNotificationSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create first reads it. Java class
   * initialization makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    static final MatchNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
