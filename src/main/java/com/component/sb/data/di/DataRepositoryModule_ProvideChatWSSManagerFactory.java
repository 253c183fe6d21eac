/*
 * Produces a ChatWSSManager from four dependencies: an auth disk source, an SBCacheManager, a
 * UserManager and an AppSettingRepository. The factory stores one provider per dependency. get()
 * resolves all four in that fixed order and passes them to the static provide method, which calls
 * DataRepositoryModule.INSTANCE and null-checks the result. No state is shared between calls
 * beyond the stored providers.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.domain.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

/**
 * No scope is recorded and get() keeps nothing, so every call asks the module for a manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideChatWSSManagerFactory implements Factory<ChatWSSManager> {
  /**
   * The four provider fields are final, and each is read once per get(), never cached here.
   */
  private final Provider<AuthDiskSource> authSourceProvider;

  private final Provider<SBCacheManager> sbCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private DataRepositoryModule_ProvideChatWSSManagerFactory(
      Provider<AuthDiskSource> authSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.authSourceProvider = authSourceProvider;
    this.sbCacheManagerProvider = sbCacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public ChatWSSManager get() {
    // The providers are resolved left to right. If any of them throws, the module is never called.
    return provideChatWSSManager(authSourceProvider.get(), sbCacheManagerProvider.get(), userManagerProvider.get(), appSettingRepositoryProvider.get());
  }

  public static DataRepositoryModule_ProvideChatWSSManagerFactory create(
      Provider<AuthDiskSource> authSourceProvider,
      Provider<SBCacheManager> sbCacheManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new DataRepositoryModule_ProvideChatWSSManagerFactory(authSourceProvider, sbCacheManagerProvider, userManagerProvider, appSettingRepositoryProvider);
  }

  public static ChatWSSManager provideChatWSSManager(AuthDiskSource authSource,
      SBCacheManager sbCacheManager, UserManager userManager,
      AppSettingRepository appSettingRepository) {
    // The argument order must match the module method. A null result triggers an exception rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideChatWSSManager(authSource, sbCacheManager, userManager, appSettingRepository));
  }
}
