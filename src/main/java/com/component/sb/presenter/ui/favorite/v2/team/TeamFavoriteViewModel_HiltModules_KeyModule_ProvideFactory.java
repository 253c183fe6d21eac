/*
 * Wraps KeyModule's provide in a Factory of Boolean for the key-set map. get calls the static
 * provide, which calls KeyModule.provide, so every call yields true. The factory has no state, so
 * create always returns the same single instance.
 */
package com.component.sb.presenter.ui.favorite.v2.team;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TeamFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean, as the Factory type requires.
    return provide();
  }

  public static TeamFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create first loads this holder class, and JVM class initialization
  // ensures that happens exactly once, even across threads.
  public static final class InstanceHolder {
    static final TeamFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
