/*
 * Supplies a MenuEventManager that DataRepositoryModule.INSTANCE creates without inputs. Because
 * the factory has no state, create() reuses a single holder instance for all callers.
 */
package com.component.sb.data.di;

import com.component.sb.data.manager.menu.MenuEventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideMenuEventManagerFactory implements Factory<MenuEventManager> {
  @Override
  public MenuEventManager get() {
    return provideMenuEventManager();
  }

  /**
   * Returns the shared instance, so repeated calls allocate nothing.
   */
  public static DataRepositoryModule_ProvideMenuEventManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuEventManager provideMenuEventManager() {
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideMenuEventManager());
  }

  /**
   * Loaded only on first access, so the shared factory is created lazily and once.
   */
  public static final class InstanceHolder {
    static final DataRepositoryModule_ProvideMenuEventManagerFactory INSTANCE = new DataRepositoryModule_ProvideMenuEventManagerFactory();

    private InstanceHolder() {
    }
  }
}
