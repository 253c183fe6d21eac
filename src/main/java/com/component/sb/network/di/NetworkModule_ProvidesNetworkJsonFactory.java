/*
 * Supplies the kotlinx Json instance by delegating to NetworkModule.INSTANCE.providesNetworkJson;
 * with no dependencies to hold, one stateless factory object serves every caller.
 */
package com.component.sb.network.di;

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
  /**
   * Runs the module method again on each call; nothing is cached here.
   */
  @Override
  public Json get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesNetworkJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkJson());
  }

  /**
   * The holder class is initialized on its first use from create(), so the JVM builds the single
   * factory lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {
    }
  }
}
