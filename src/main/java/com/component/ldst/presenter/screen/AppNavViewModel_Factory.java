/*
 * Dagger factory for AppNavViewModel, which takes no dependencies. create returns one shared
 * factory, and each get builds a new ViewModel.
 */
package com.component.ldst.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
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
     * Created on first access to InstanceHolder, which gives a lazily built singleton without any
     * locking.
     */
    static final AppNavViewModel_Factory INSTANCE = new AppNavViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
