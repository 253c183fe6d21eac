/*
 * Supplies DataStoreManagerImpl instances to Dagger: get() pulls a Context from the stored
 * provider and hands it to newInstance, which calls the constructor. The qualifier metadata marks
 * that Context as the Hilt application context. No instance is cached here, so scoping is left to
 * the binding that uses this factory.
 */
package com.component.common.data.manager.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStoreManagerImpl_Factory implements Factory<DataStoreManagerImpl> {
  private final Provider<Context> contextProvider;

  private DataStoreManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DataStoreManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DataStoreManagerImpl_Factory(contextProvider);
  }

  public static DataStoreManagerImpl newInstance(Context context) {
    return new DataStoreManagerImpl(context);
  }
}
