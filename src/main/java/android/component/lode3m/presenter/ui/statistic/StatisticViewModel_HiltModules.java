/*
 * Registers StatisticViewModel with Hilt through two nested modules: one binds the view model into
 * the ViewModel map of the view model component, and the other adds its class key to the key set
 * held by the activity-retained component.
 */
package android.component.lode3m.presenter.ui.statistic;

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
    topLevelClass = StatisticViewModel.class
)
public final class StatisticViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private StatisticViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatisticViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatisticViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatisticViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the class key this entry is stored under is what registers the view model.
      return true;
    }
  }
}
