/*
 * Supplies the key-set entry for MyTicketViewModel. create returns one shared instance from
 * InstanceHolder, which the JVM initializes on first access. get forwards to KeyModule.provide and
 * boxes the result; since provide always returns true, get always yields the cached Boolean.TRUE
 * from Boolean.valueOf.
 */
package com.component.mega655.presenter.ui.myticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MyTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final MyTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTicketViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MyTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyTicketViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
