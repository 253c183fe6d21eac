/*
 * This Dagger factory builds a RootViewModel, getting its UserManager from a provider.
 */
package android.component.lode3m.presenter.ui.root;

import android.component.lode3m.data.manager.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private RootViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RootViewModel get() {
    // Asks the provider for a UserManager on every call and returns a new RootViewModel each time.
    // Whether the UserManager is shared depends on its own binding's scope.
    return newInstance(userManagerProvider.get());
  }

  public static RootViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new RootViewModel_Factory(userManagerProvider);
  }

  /**
   * Lets code that already holds a UserManager build the view model directly, without a provider.
   */
  public static RootViewModel newInstance(UserManager userManager) {
    return new RootViewModel(userManager);
  }
}
