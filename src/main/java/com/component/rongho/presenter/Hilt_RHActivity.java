/*
 * Base activity that connects Hilt injection to RHActivity. Each constructor registers a
 * context-available listener, so inject runs once a Context exists, inside super.onCreate and
 * before initSavedStateHandleHolder. inject and initSavedStateHandleHolder both go through
 * componentManager, which builds the manager lazily and shares it. inject casts the generated
 * component to the activity's injector interface. onCreate then fetches the saved-state holder and
 * seeds it with default creation extras, and onDestroy clears it. The view-model factory is
 * wrapped so that view models come from Hilt.
 */
package com.component.rongho.presenter;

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

public abstract class Hilt_RHActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lazy creation in componentManager publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  public Hilt_RHActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_RHActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Must run after super.onCreate, because the holder's extras come from the activity's default
   * view-model creation extras.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RHActivity_GeneratedInjector) generatedComponent()).injectRHActivity(UnsafeCasts.<RHActivity>unsafeCast(this));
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
    // Null when onCreate did not reach initSavedStateHandleHolder, so the check avoids a
    // NullPointerException on destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Returns the generated {@link ActivityComponentManager}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked first check skips synchronization once the manager exists. The second check,
    // made under the lock, stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
