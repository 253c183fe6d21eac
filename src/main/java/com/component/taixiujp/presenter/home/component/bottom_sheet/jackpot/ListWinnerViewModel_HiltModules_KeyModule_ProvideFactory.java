/*
 * Dagger factory for KeyModule's boolean key-set entry. create() returns one shared instance, and
 * get() boxes the value from KeyModule.provide(), which is always true.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class means INSTANCE is built on the first call to create(). The JVM's class
     * initialization makes that creation happen only once, even across threads.
     */
    public static final class InstanceHolder {
        static final ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ListWinnerViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
