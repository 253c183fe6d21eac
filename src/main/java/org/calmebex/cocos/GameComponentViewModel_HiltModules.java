/*
 * Registers GameComponentViewModel with Hilt's ViewModel support in two halves. BindsModule puts
 * the ViewModel into the map Hilt uses to create ViewModels in the ViewModelComponent. KeyModule
 * adds its class key to the key set held in the ActivityRetainedComponent. The outer class only
 * groups the two modules and has a private constructor.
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
    topLevelClass = GameComponentViewModel.class
)
public final class GameComponentViewModel_HiltModules {
  private GameComponentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the ViewModel's class key to the injected instance, typed as ViewModel, so Hilt can
     * find it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameComponentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameComponentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GameComponentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: what counts is that the class key is present in the key set.
      return true;
    }
  }
}
