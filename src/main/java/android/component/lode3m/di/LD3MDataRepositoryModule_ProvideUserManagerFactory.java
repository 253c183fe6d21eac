/*
 * Dagger factory that supplies UserManager from
 * LD3MDataRepositoryModule.INSTANCE.provideUserManager(). With no inputs, one shared factory
 * instance in a nested holder serves every create() call.
 */
package android.component.lode3m.di;

import android.component.lode3m.data.manager.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LD3MDataRepositoryModule_ProvideUserManagerFactory implements Factory<UserManager> {
  @Override
  public UserManager get() {
    return provideUserManager();
  }

  /**
   * Returns the holder's single instance; the factory is stateless, so sharing it is harmless.
   */
  public static LD3MDataRepositoryModule_ProvideUserManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserManager provideUserManager() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LD3MDataRepositoryModule.INSTANCE.provideUserManager());
  }

  /**
   * Loaded on first use, so the instance is built lazily and thread-safely by class
   * initialization.
   */
  public static final class InstanceHolder {
    static final LD3MDataRepositoryModule_ProvideUserManagerFactory INSTANCE = new LD3MDataRepositoryModule_ProvideUserManagerFactory();

    private InstanceHolder() {}
  }
}
