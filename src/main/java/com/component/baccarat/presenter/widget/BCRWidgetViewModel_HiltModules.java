/*
 * Registers BCRWidgetViewModel with Hilt through two nested modules. KeyModule adds the class to
 * the view-model key set in the activity-retained component. BindsModule maps the same class key
 * to the view model instance in the view-model component. Both use LazyClassKey on the same class,
 * so the key set and the binding map line up.
 */
package com.component.baccarat.presenter.widget;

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
   topLevelClass = BCRWidgetViewModel.class
)
public final class BCRWidgetViewModel_HiltModules {
   /**
    * A holder for the nested modules; it is never instantiated.
    */
   private BCRWidgetViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(BCRWidgetViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The value true only marks presence; the class key itself carries the meaning.
         return true;
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(BCRWidgetViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(BCRWidgetViewModel vm);
   }
}
