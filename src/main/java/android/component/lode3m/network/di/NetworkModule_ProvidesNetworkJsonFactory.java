/*
 * Dagger factory for the kotlinx.serialization Json instance from
 * NetworkModule.INSTANCE.providesNetworkJson(). It has no inputs, so one shared factory from a
 * nested holder serves every create() call.
 */
package android.component.lode3m.network.di;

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

  /**
   * Stateless, so the holder's single instance is handed to every caller.
   */
  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module for the Json instance each time; a null result throws instead of being
   * returned.
   */
  public static Json providesNetworkJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkJson());
  }

  /**
   * Class initialization builds INSTANCE once, on first access.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {}
  }
}
