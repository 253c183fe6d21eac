/*
 * Dagger factory for the kotlinx.serialization Json instance from NetworkModule; having no
 * dependencies, it needs no providers and is shared as a single stateless factory object.
 */
package com.component.ldst.network.di;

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
    // InstanceHolder is initialized only when create first touches it, so the shared factory is
    // built lazily and thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static Json providesNetworkJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkJson());
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {
    }
  }
}
