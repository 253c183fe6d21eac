/*
 * Creates PlayerEffectManagerImpl for Dagger from two inputs, the application Context and a
 * SettingManager. get() reads both providers and passes them to newInstance. The SettingManager
 * arrives through ManagerModule's activity-retained binding, so the effect manager shares one
 * settings instance with other code in that component. EntryPointModule exposes the resulting
 * PlayerEffectManager to code outside injection.
 */
package com.component.common.data.manager.sound;

import android.content.Context;

import com.component.common.data.manager.setting.SettingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlayerEffectManagerImpl_Factory implements Factory<PlayerEffectManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private PlayerEffectManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.contextProvider = contextProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public PlayerEffectManagerImpl get() {
    // Argument order must match the constructor: context first, then settings.
    return newInstance(contextProvider.get(), settingManagerProvider.get());
  }

  public static PlayerEffectManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new PlayerEffectManagerImpl_Factory(contextProvider, settingManagerProvider);
  }

  public static PlayerEffectManagerImpl newInstance(Context context,
      SettingManager settingManager) {
    return new PlayerEffectManagerImpl(context, settingManager);
  }
}
