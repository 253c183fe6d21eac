/*
 * Registers GuideViewModel with Hilt in two places. An abstract binding puts the view model into
 * the class-keyed ViewModel map of ViewModelComponent, and a key-set entry is added in
 * ActivityRetainedComponent. Both entries use GuideViewModel.class as their key.
 */
package com.component.sb.presenter.ui.guide;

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

@OriginatingElement(
    topLevelClass = GuideViewModel.class
)
public final class GuideViewModel_HiltModules {
  private GuideViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * No method body is needed: Dagger binds the map entry to the existing GuideViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GuideViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What matters is that the entry is present in the key set; the value is always true.
      return true;
    }
  }
}
