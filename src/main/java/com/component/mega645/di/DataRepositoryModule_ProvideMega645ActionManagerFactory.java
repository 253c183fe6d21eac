/*
 * Supplies the Mega645ActionManager, which the module builds with no inputs. With no state to
 * hold, create() hands out one shared factory instance, and get() just delegates to the static
 * provide method.
 */
package com.component.mega645.di;

import com.component.mega645.data.manager.Mega645ActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideMega645ActionManagerFactory implements Factory<Mega645ActionManager> {
  @Override
  public Mega645ActionManager get() {
    return provideMega645ActionManager();
  }

  public static DataRepositoryModule_ProvideMega645ActionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mega645ActionManager provideMega645ActionManager() {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideMega645ActionManager());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create() first touches this class. Class
   * initialization is thread-safe, so one factory is shared without explicit locking.
   */
  public static final class InstanceHolder {
    static final DataRepositoryModule_ProvideMega645ActionManagerFactory INSTANCE = new DataRepositoryModule_ProvideMega645ActionManagerFactory();

    private InstanceHolder() {}
  }
}
