/*
 * Creates ChipConfigManagerImpl for Dagger from a DataStoreManager taken from its provider at each
 * get(). The empty qualifier metadata means that dependency is unqualified, so it resolves to the
 * singleton DataStoreManagerImpl bound in DataStoreModule, and every manager built here shares
 * that one store.
 */
package com.component.common.data.manager.setting;

import com.component.common.data.manager.datastore.DataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChipConfigManagerImpl_Factory implements Factory<ChipConfigManagerImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private ChipConfigManagerImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ChipConfigManagerImpl get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static ChipConfigManagerImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ChipConfigManagerImpl_Factory(dataStoreManagerProvider);
  }

  public static ChipConfigManagerImpl newInstance(DataStoreManager dataStoreManager) {
    return new ChipConfigManagerImpl(dataStoreManager);
  }
}
