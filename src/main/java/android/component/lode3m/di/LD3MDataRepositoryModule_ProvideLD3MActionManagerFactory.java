/*
 * Dagger factory that supplies LD3MActionManager by calling
 * LD3MDataRepositoryModule.INSTANCE.provideLD3MActionManager(). It needs no dependencies, so every
 * create() call returns one shared factory instance, held in a nested holder class.
 */
package android.component.lode3m.di;

import android.component.lode3m.data.manager.LD3MActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory implements Factory<LD3MActionManager> {
  @Override
  public LD3MActionManager get() {
    return provideLD3MActionManager();
  }

  /**
   * Always returns the same holder instance, because the factory keeps no state.
   */
  public static LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LD3MActionManager provideLD3MActionManager() {
    // If the module returns null, checkNotNullFromProvides throws at once instead of passing null
    // on to the rest of the graph.
    return Preconditions.checkNotNullFromProvides(LD3MDataRepositoryModule.INSTANCE.provideLD3MActionManager());
  }

  /**
   * The JVM builds INSTANCE on first access to this class, so creation is lazy and thread-safe
   * without locking.
   */
  public static final class InstanceHolder {
    static final LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory INSTANCE = new LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory();

    private InstanceHolder() {}
  }
}
