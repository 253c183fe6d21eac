/*
 * Maps four manager interfaces to their implementations in the activity-retained component, so
 * each interface resolves to one instance shared by everything inside that component until it is
 * cleared. Because the bindings live here, consumers depend only on the interfaces, and swapping
 * an implementation means changing one method's parameter type. PlayerEffectManagerImpl needs
 * SettingManager, which it gets from the binding below in the same component.
 */
package com.component.common.data.manager.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.manager.chat.ChatManagerImpl;
import com.component.common.data.manager.network.NetworkStatusManager;
import com.component.common.data.manager.network.NetworkStatusManagerImpl;
import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.manager.setting.SettingManagerImpl;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.manager.sound.PlayerEffectManagerImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@StabilityInferred(parameters = 1)
public abstract class ManagerModule {
  public static final int $stable = 0;

  @ActivityRetainedScoped
  @Binds
  public abstract NetworkStatusManager bindNetworkStatusManager(
      NetworkStatusManagerImpl impl);

  @ActivityRetainedScoped
  @Binds
  public abstract PlayerEffectManager bindPlayerEffectManager(
      PlayerEffectManagerImpl impl);

  @ActivityRetainedScoped
  @Binds
  public abstract SettingManager bindSettingManager(SettingManagerImpl impl);

  @ActivityRetainedScoped
  @Binds
  public abstract ChatManager bindChatManager(ChatManagerImpl impl);
}
