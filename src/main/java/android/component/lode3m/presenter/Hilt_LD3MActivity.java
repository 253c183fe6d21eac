/*
 * Base activity that wires Hilt injection into LD3MActivity. Both constructors register a
 * context-available listener that calls inject(). inject() runs only once; it gets the activity
 * component from a lazily built ActivityComponentManager and casts it to
 * LD3MActivity_GeneratedInjector. onCreate then takes the SavedStateHandleHolder from the same
 * manager and onDestroy clears it. getDefaultViewModelProviderFactory wraps the base factory so
 * Hilt-bound view models can be created.
 */
package android.component.lode3m.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LD3MActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager() publishes a fully built manager
    * to other threads.
    */
   private volatile ActivityComponentManager componentManager;
   /**
    * Private lock object for the lazy manager creation, separate from the activity's own monitor.
    */
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject() so members are injected once, even if the context-available callback fires
    * again.
    */
   private boolean injected;
   /**
    * Stays null until onCreate runs initSavedStateHandleHolder(), which is why onDestroy checks
    * it.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_LD3MActivity() {
      this._initHiltInternal();
   }

   public Hilt_LD3MActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // ComponentActivity dispatches this listener during its own onCreate. Members are therefore
      // injected inside super.onCreate, before initSavedStateHandleHolder and before subclass code
      // that follows super.onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LD3MActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder keeps its
      // existing state.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   /**
    * Factory hook called at most once, from componentManager(); subclasses may override it to
    * supply a different manager.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The unchecked cast assumes the runtime object is an LD3MActivity; a different subclass would
    * fail with a ClassCastException here.
    */
   public void inject() {
      if (!this.injected) {
         // Set before injecting, so a re-entrant call during injection does not inject twice.
         this.injected = true;
         ((LD3MActivity_GeneratedInjector) this.generatedComponent()).injectLD3MActivity((LD3MActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      // super.onCreate must run first: it triggers injection and sets up the creation extras used
      // in the next step.
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Copied to a local before the null check, so the check and the clear() use the same
      // reference.
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first, unlocked check skips synchronization once the manager exists; the second check
      // inside the lock stops two threads from both creating one.
      if (this.componentManager == null) {
         Object componentManagerLock = this.componentManagerLock;
         synchronized (componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
