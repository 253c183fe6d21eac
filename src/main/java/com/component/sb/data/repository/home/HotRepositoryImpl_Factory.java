/*
 * Builds HotRepositoryImpl by calling its constructor with an AuthDiskSource and a HotApi, without
 * any module involvement. The factory stores the two providers from create. Every get draws a
 * value from each provider, auth source first, and forwards them to newInstance.
 */
package com.component.sb.data.repository.home;

import com.component.sb.network.ktor.home.HotApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotRepositoryImpl_Factory implements Factory<HotRepositoryImpl> {
  private final Provider<AuthDiskSource> authDiskSourceProvider;

  private final Provider<HotApi> hotApiProvider;

  private HotRepositoryImpl_Factory(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<HotApi> hotApiProvider) {
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.hotApiProvider = hotApiProvider;
  }

  @Override
  public HotRepositoryImpl get() {
    // A new HotRepositoryImpl is constructed on every call; this factory keeps no instance.
    return newInstance(authDiskSourceProvider.get(), hotApiProvider.get());
  }

  public static HotRepositoryImpl_Factory create(Provider<AuthDiskSource> authDiskSourceProvider,
      Provider<HotApi> hotApiProvider) {
    return new HotRepositoryImpl_Factory(authDiskSourceProvider, hotApiProvider);
  }

  /**
   * Bypasses the providers entirely, taking the dependencies as plain arguments.
   */
  public static HotRepositoryImpl newInstance(AuthDiskSource authDiskSource, HotApi hotApi) {
    return new HotRepositoryImpl(authDiskSource, hotApi);
  }
}
