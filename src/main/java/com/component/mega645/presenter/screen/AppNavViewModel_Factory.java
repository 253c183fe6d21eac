/*
 * Supplies AppNavViewModel instances through Dagger's Factory interface, building each one with
 * the no-argument constructor because the view model takes no dependencies.
 */
package com.component.mega645.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNavViewModel_Factory implements Factory<AppNavViewModel> {
  @Override
  public AppNavViewModel get() {
    return newInstance();
  }

  public static AppNavViewModel_Factory create() {
    // With no state to hold, one instance created on first access serves every caller, while get
    // still returns a new view model on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AppNavViewModel newInstance() {
    return new AppNavViewModel();
  }

  public static final class InstanceHolder {
    static final AppNavViewModel_Factory INSTANCE = new AppNavViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
