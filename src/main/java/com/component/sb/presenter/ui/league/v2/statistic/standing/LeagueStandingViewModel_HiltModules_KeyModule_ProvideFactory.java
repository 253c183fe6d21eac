/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, shared through a single instance.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeagueStandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is initialized on first use of create, so the JVM's class-initialization
     * rules build the single instance lazily and only once.
     */
    public static final class InstanceHolder {
        static final LeagueStandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueStandingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boxes the primitive true returned by provide into a Boolean.
        return provide();
    }

    public static LeagueStandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LeagueStandingViewModel_HiltModules.KeyModule.provide();
    }
}
