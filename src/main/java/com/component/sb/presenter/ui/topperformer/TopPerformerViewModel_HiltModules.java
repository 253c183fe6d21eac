/*
 * Registers TopPerformerViewModel with Hilt in two halves. KeyModule adds the class to the key set
 * of known view models in the activity-retained scope. BindsModule maps the same class key to the
 * injected instance as a ViewModel in the view model scope.
 */
package com.component.sb.presenter.ui.topperformer;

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
    topLevelClass = TopPerformerViewModel.class
)
public final class TopPerformerViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules and is never instantiated.
   */
  private TopPerformerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopPerformerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data of its own; only the presence of the class key in the map
      // matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopPerformerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopPerformerViewModel vm);
  }
}
