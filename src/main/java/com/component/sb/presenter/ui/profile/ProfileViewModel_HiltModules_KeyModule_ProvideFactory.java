/*
 * Provides the Boolean for KeyModule's key-set entry through one shared factory. create returns
 * the holder's instance, which is built on first use of the holder class. get and the static
 * provide both end in KeyModule.provide, which returns true.
 */
package com.component.sb.presenter.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    // The nested holder delays creating the instance until create first touches it, and JVM class
    // initialisation makes that happen once.
    public static final class InstanceHolder {
        static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

        static {
            INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boxes the primitive true from provide into a Boolean.
        return ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProfileViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProfileViewModel_HiltModules.KeyModule.provide();
    }
}
