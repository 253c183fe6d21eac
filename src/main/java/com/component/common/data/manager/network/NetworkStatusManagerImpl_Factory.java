/*
 * Builds NetworkStatusManagerImpl for Dagger by reading the application Context from its provider
 * on each get() and passing it to newInstance. The factory keeps no instance; scoping comes from
 * the ActivityRetainedScoped binding in ManagerModule.
 */
package com.component.common.data.manager.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkStatusManagerImpl_Factory implements Factory<NetworkStatusManagerImpl> {
  private final Provider<Context> contextProvider;

  private NetworkStatusManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusManagerImpl get() {
    // Without that scoped binding, each call here would build a fresh manager.
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusManagerImpl_Factory(contextProvider);
  }

  public static NetworkStatusManagerImpl newInstance(Context context) {
    return new NetworkStatusManagerImpl(context);
  }
}
