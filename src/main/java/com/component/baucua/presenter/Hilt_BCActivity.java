/*
 * Hilt base class that BCActivity extends so its fields are injected and its view models come from
 * Hilt. Both constructors register a context-available listener that calls inject, which gets the
 * activity component through a lazily created ActivityComponentManager and runs the generated
 * injector once. onCreate then gives the saved-state holder the activity's default creation
 * extras, and onDestroy clears that holder.
 */
package com.component.baucua.presenter;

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

public abstract class Hilt_BCActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once even if the listener fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Creates a new {@code Hilt_BCActivity} instance with no content layout
   * associated with it.
   */
  public Hilt_BCActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Creates a new {@code Hilt_BCActivity} instance with the given content layout
   * associated with it.
   *
   * @param contentLayoutId the {@link androidx.annotation.LayoutRes}
   *     to be passed to
   *     {@link androidx.activity.ComponentActivity#ComponentActivity(int)}.
   *
   */
  public Hilt_BCActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      // ComponentActivity fires this listener inside super.onCreate, so fields are set before any
      // code after that call reads them.
      addOnContextAvailableListener(
          new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
          });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no extras yet, so it gets the activity's default creation extras; a
    // valid holder is left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, so the check
    // avoids a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BCActivity_GeneratedInjector) generatedComponent()).injectBCActivity(UnsafeCasts.<BCActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built by Hilt while other view models fall
    // back to the activity's own factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
