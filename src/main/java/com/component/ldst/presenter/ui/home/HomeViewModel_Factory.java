/*
 * Dagger factory that builds HomeViewModel with its no-argument constructor. create hands back one
 * shared factory instance, while get and newInstance make a new view model on each call.
 */
package com.component.ldst.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {
    return newInstance();
  }

  public static HomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE. The JVM's class
   * initialisation therefore builds the shared factory lazily, exactly once, and without extra
   * locking.
   */
  public static final class InstanceHolder {
    static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
