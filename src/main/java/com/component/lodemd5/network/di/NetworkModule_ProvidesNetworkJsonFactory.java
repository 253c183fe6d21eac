/*
 * Dagger factory for the shared Json instance from NetworkModule. It has no dependencies and keeps
 * no state, so one factory object, held in InstanceHolder, serves every request.
 */
package com.component.lodemd5.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNetworkJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    // Always returns the same factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static Json providesNetworkJson() {
    // Delegates to the module on every call and fails fast if it returns null; single-instance
    // behaviour relies on the component.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkJson());
  }

  /**
   * The holder class idiom defers creating INSTANCE until create() first touches it, with JVM
   * class initialisation making that thread-safe.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {
    }
  }
}
