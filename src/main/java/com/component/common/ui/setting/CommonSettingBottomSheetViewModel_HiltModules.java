/*
 * Registers the settings view model with Hilt through two modules. One binds the instance into the
 * view model map, and the other adds the class key to the key set.
 */
package com.component.common.ui.setting;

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

@OriginatingElement(topLevelClass = CommonSettingBottomSheetViewModel.class)
public final class CommonSettingBottomSheetViewModel_HiltModules {
    private CommonSettingBottomSheetViewModel_HiltModules() {
    }

    /**
     * Installed in the view model component. It adds a map entry keyed by the view model class,
     * with the key resolved lazily from its name.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(CommonSettingBottomSheetViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CommonSettingBottomSheetViewModel commonSettingBottomSheetViewModel);

        private BindsModule() {
        }
    }

    /**
     * Installed in the activity-retained component. provide returns a constant true as the value
     * of the class key's entry in the key set.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(CommonSettingBottomSheetViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
