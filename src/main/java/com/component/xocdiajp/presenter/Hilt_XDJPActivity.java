/*
 * Base activity that connects XDJPActivity to the dependency graph. Each constructor registers a
 * context-available listener that calls inject. inject casts the lazily built component to
 * XDJPActivity_GeneratedInjector and fills the activity's fields once. onCreate then gets the
 * saved-state holder from the same component manager, and onDestroy clears it. The default
 * view-model factory is wrapped so that view models in the graph are created through it.
 */
package com.component.xocdiajp.presenter;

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

public abstract class Hilt_XDJPActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile together with componentManagerLock gives double-checked locking in componentManager,
   * so concurrent first calls create only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the field injection runs once per activity instance.
   */
  private boolean injected = false;

  public Hilt_XDJPActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_XDJPActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context exists, which comes before onCreate, so injected fields are
    // set by the time subclass code in onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default creation extras; a valid one is left
    // untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so the listener and any direct call together inject only
    // once.
    if (!injected) {
      injected = true;
      ((XDJPActivity_GeneratedInjector) this.generatedComponent()).injectXDJPActivity(UnsafeCasts.<XDJPActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it may still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock stops a thread that waited from replacing the manager
        // another thread just built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
