/*
 * Registers AllResultsViewModel with Hilt's view model map in two halves that must use the same
 * lazy class key. KeyModule, installed in the activity-retained component, puts the key into the
 * key set with a true value. BindsModule, installed in the view model component, binds the
 * concrete AllResultsViewModel into the map of ViewModel under that key.
 */
package com.component.lodemd5.presenter.ui.allhistories;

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
    topLevelClass = AllResultsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllResultsViewModel_HiltModules {
  // Only holds the nested modules, so the outer class is never instantiated.
  private AllResultsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This file never reads the value; the entry's key is what records the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllResultsViewModel vm);
  }
}
