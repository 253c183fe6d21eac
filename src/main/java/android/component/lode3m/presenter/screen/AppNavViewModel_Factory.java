/*
 * Supplies AppNavViewModel instances to Dagger. create() hands out one shared factory, and each
 * get() on it builds a new view model through newInstance(), which needs no dependencies.
 */
package android.component.lode3m.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNavViewModel_Factory implements Factory<AppNavViewModel> {
  @Override
  public AppNavViewModel get() {
    return newInstance();
  }

  public static AppNavViewModel_Factory create() {
    // The JVM initializes InstanceHolder on first access, so every create() call returns the same
    // factory without locking.
    return InstanceHolder.INSTANCE;
  }

  public static AppNavViewModel newInstance() {
    return new AppNavViewModel();
  }

  public static final class InstanceHolder {
    static final AppNavViewModel_Factory INSTANCE = new AppNavViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
