/*
 * Dagger factory for AppNavViewModel, which needs no dependencies: get and newInstance build a new
 * view model on every call, while create always returns the one factory object held by
 * InstanceHolder.
 */
package com.component.baucua.presenter.screen;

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
    return InstanceHolder.INSTANCE;
  }

  public static AppNavViewModel newInstance() {
    return new AppNavViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which happens when create is first called, and then
     * reused because the factory holds no state.
     */
    static final AppNavViewModel_Factory INSTANCE = new AppNavViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
