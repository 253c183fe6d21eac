/*
 * Supplies the activity-retained LorraTecManager by calling
 * DataRepositoryModule.INSTANCE.provideLorraTecManager. create hands back one shared factory
 * object held in InstanceHolder.
 */
package com.component.taixiujp.di;

import com.component.taixiujp.data.manager.LorraTecManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies, so one stateless factory instance serves every caller. The empty qualifier
 * makes this the plain LorraTecManager binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideLorraTecManagerFactory implements Factory<LorraTecManager> {
  @Override
  public LorraTecManager get() {
    return provideLorraTecManager();
  }

  public static DataRepositoryModule_ProvideLorraTecManagerFactory create() {
    // InstanceHolder's static field is initialised on first access to that nested class, so the
    // factory object is created lazily and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static LorraTecManager provideLorraTecManager() {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideLorraTecManager());
  }

  public static final class InstanceHolder {
    static final DataRepositoryModule_ProvideLorraTecManagerFactory INSTANCE = new DataRepositoryModule_ProvideLorraTecManagerFactory();

    private InstanceHolder() {
    }
  }
}
