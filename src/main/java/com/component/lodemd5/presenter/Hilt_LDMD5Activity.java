/*
 * Base activity that connects LDMD5Activity to Hilt. Both constructors register a
 * context-available listener that injects the activity exactly once, during ComponentActivity's
 * onCreate before subclass code runs. The component manager is created lazily under double-checked
 * locking and supplies the component used for injection. In onCreate the SavedStateHandleHolder is
 * bound and seeded with default creation extras when invalid, and onDestroy clears it. ViewModels
 * are created through Hilt's activity factory, which wraps the default one.
 */
package com.component.lodemd5.presenter;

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

public abstract class Hilt_LDMD5Activity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first check in componentManager() sees a fully constructed manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Prevents double injection if inject() is called both by the listener and directly.
   */
  private boolean injected = false;

  public Hilt_LDMD5Activity() {
    super();
    _initHiltInternal();
  }

  public Hilt_LDMD5Activity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this at the start of its onCreate, so injected fields are ready
    // before subclass onCreate code uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists, and the inner check stops two threads
    // from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and overridable so a subclass can supply another manager; it runs at most once per
   * activity because componentManager() guards it.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default ViewModel creation extras before any
    // SavedStateHandle is built from it.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-managed ViewModels, such as LDMD5ViewModel from its key set, are built by Hilt, and
    // other classes fall back to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() during injection does
      // nothing.
      injected = true;
      ((LDMD5Activity_GeneratedInjector) generatedComponent()).injectLDMD5Activity(UnsafeCasts.<LDMD5Activity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate( Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate, by which time injection has happened and the component manager
    // exists.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
