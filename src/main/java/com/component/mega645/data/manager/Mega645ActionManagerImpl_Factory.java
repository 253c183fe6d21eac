/*
 * Dagger factory for Mega645ActionManagerImpl, which needs no dependencies. create() returns one
 * shared factory from the InstanceHolder, which Java loads on first use. get() builds a new
 * instance on every call; keeping a single one is left to the component, as the Singleton scope
 * metadata marks.
 */
package com.component.mega645.data.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Mega645ActionManagerImpl_Factory implements Factory<Mega645ActionManagerImpl> {
  @Override
  public Mega645ActionManagerImpl get() {
    return newInstance();
  }

  public static Mega645ActionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mega645ActionManagerImpl newInstance() {
    return new Mega645ActionManagerImpl();
  }

  public static final class InstanceHolder {
    static final Mega645ActionManagerImpl_Factory INSTANCE = new Mega645ActionManagerImpl_Factory();

    private InstanceHolder() {}
  }
}
