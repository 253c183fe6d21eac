/*
 * Supplies the key-set marker for LeagueEventViewModel through one shared factory. create returns
 * the held instance, get boxes the result of provide, and provide defers to KeyModule.provide, so
 * all three paths yield the same true value.
 */
package com.component.sb.presenter.ui.league.v2.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeagueEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeagueEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueEventViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised only when INSTANCE is first touched, so the single factory is
  // created lazily and, under Java's class initialisation rules, exactly once, even with
  // concurrent callers.
  public static final class InstanceHolder {
    static final LeagueEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueEventViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
