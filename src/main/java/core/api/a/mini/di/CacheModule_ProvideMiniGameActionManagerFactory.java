/*
 * Supplies a MiniGameActionManager from CacheModule with no inputs. Because there is nothing to
 * hold, a single shared factory instance serves every caller.
 */
package core.api.a.mini.di;

import core.api.a.mini.manager.cache.MiniGameActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideMiniGameActionManagerFactory implements Factory<MiniGameActionManager> {
  @Override
  public MiniGameActionManager get() {
    return provideMiniGameActionManager();
  }

  public static CacheModule_ProvideMiniGameActionManagerFactory create() {
    // Always returns the same holder instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static MiniGameActionManager provideMiniGameActionManager() {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideMiniGameActionManager());
  }

  /**
   * The nested holder class is initialized only on first access to INSTANCE, which gives lazy,
   * thread-safe creation of the shared factory.
   */
  public static final class InstanceHolder {
    static final CacheModule_ProvideMiniGameActionManagerFactory INSTANCE = new CacheModule_ProvideMiniGameActionManagerFactory();

    private InstanceHolder() {}
  }
}
