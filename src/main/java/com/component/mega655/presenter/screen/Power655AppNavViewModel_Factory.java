/*
 * Supplies Power655AppNavViewModel instances to the dependency graph. The view model takes no
 * constructor arguments, so get builds a fresh one on each call, while create hands out one shared
 * factory.
 */
package com.component.mega655.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
public final class Power655AppNavViewModel_Factory implements Factory<Power655AppNavViewModel> {
  @Override
  public Power655AppNavViewModel get() {
    return newInstance();
  }

  public static Power655AppNavViewModel_Factory create() {
    // The holder class is initialised by the JVM on first access, so the shared factory is built
    // lazily, only once and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static Power655AppNavViewModel newInstance() {
    return new Power655AppNavViewModel();
  }

  public static final class InstanceHolder {
    static final Power655AppNavViewModel_Factory INSTANCE = new Power655AppNavViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
