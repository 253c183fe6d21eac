/*
 * Registers GameLoadingViewModel with Hilt in two halves. BindsModule binds it into the ViewModel
 * map of the ViewModelComponent. KeyModule adds its class key to the key set in the
 * ActivityRetainedComponent. The outer class cannot be instantiated and only groups the two.
 */
package org.calmebex.cocos;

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

@OriginatingElement(
    topLevelClass = GameLoadingViewModel.class
)
public final class GameLoadingViewModel_HiltModules {
  private GameLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the ViewModel under its class key as a plain ViewModel so Hilt's map-based factory
     * can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameLoadingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GameLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value only. The key's presence in the set lets Hilt recognise the class as one it
      // should create.
      return true;
    }
  }
}
