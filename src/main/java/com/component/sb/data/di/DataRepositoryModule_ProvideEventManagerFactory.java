/*
 * Hands out an EventManager that DataRepositoryModule.INSTANCE creates with no inputs. The factory
 * holds no state, so one shared factory instance serves every caller.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.EventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideEventManagerFactory implements Factory<EventManager> {
  @Override
  public EventManager get() {
    return provideEventManager();
  }

  /**
   * Always returns the same holder instance instead of allocating, since the factory has no
   * fields.
   */
  public static DataRepositoryModule_ProvideEventManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventManager provideEventManager() {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideEventManager());
  }

  /**
   * The nested holder is initialised only when create() first touches it, which gives a lazy
   * shared instance.
   */
  public static final class InstanceHolder {
    static final DataRepositoryModule_ProvideEventManagerFactory INSTANCE = new DataRepositoryModule_ProvideEventManagerFactory();

    private InstanceHolder() {
    }
  }
}
