package com.component.sb.presenter.ui.leaderboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt links these modules to LeaderBoardViewModel. The map binding and the key-set entry below must use
 * the same class key.
 */
@OriginatingElement(
    topLevelClass = LeaderBoardViewModel.class
)
public final class LeaderBoardViewModel_HiltModules {
  private LeaderBoardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts LeaderBoardViewModel into the ViewModelComponent map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeaderBoardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeaderBoardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is a key-set entry. Only the key's presence matters, so the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeaderBoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
