/*
 * Hilt module that binds the ChipConfigManager interface to ChipConfigManagerImpl inside the
 * activity-retained component.
 */
package com.component.common.data.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.component.common.data.manager.setting.ChipConfigManager;
import com.component.common.data.manager.setting.ChipConfigManagerImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityRetainedComponent.class)
public abstract class ManagerModule {
    /**
     * With the activity-retained scope, each activity-retained component holds one
     * ChipConfigManagerImpl, and every request for ChipConfigManager in it gets that same object,
     * which lasts across configuration changes.
     */
    @Binds
    @ActivityRetainedScoped
    public abstract ChipConfigManager bindChipConfigManager(
            ChipConfigManagerImpl chipConfigManagerImp);
}
