/*
 * Creates SettingManagerImpl for Dagger by passing the DataStoreManager from its provider into the
 * constructor through newInstance. ManagerModule binds SettingManager to this class in the
 * activity-retained scope, so within that component one settings manager sits over the
 * application-wide DataStoreManager singleton.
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
public final class SettingManagerImpl_Factory implements Factory<SettingManagerImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private SettingManagerImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SettingManagerImpl get() {
    // The DataStoreManager is fetched per call, but its singleton scope means every call sees the
    // same store.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static SettingManagerImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SettingManagerImpl_Factory(dataStoreManagerProvider);
  }

  public static SettingManagerImpl newInstance(DataStoreManager dataStoreManager) {
    return new SettingManagerImpl(dataStoreManager);
  }
}
