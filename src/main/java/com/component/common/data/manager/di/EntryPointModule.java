/*
 * Exposes PlayerEffectManager, taken from the activity-retained component where ManagerModule
 * binds it, to code that cannot use constructor injection.
 */
package com.component.common.data.manager.di;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@EntryPoint
@InstallIn(ActivityRetainedComponent.class)
public interface EntryPointModule {
  PlayerEffectManager playerEffectManager();
}
