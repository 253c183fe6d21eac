package com.component.common.data.manager.chat;

import com.component.common.data.manager.datastore.DataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatManagerImpl_Factory implements Factory<ChatManagerImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private ChatManagerImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ChatManagerImpl get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static ChatManagerImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ChatManagerImpl_Factory(dataStoreManagerProvider);
  }

  public static ChatManagerImpl newInstance(DataStoreManager dataStoreManager) {
    return new ChatManagerImpl(dataStoreManager);
  }
}
