/*
 * Supplies the key-set Boolean by wrapping KeyModule.provide. create returns one shared instance
 * held in InstanceHolder, and get boxes whatever provide returns.
 */
package com.component.baccarat.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class BCRWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static BCRWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return BCRWidgetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static boolean provide() {
      return BCRWidgetViewModel_HiltModules.KeyModule.provide();
   }

   // The nested holder delays building INSTANCE until create first touches it, relying on JVM
   // class initialization, which runs once.
   public static final class InstanceHolder {
      static final BCRWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BCRWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
