/*
 * Dagger factory that builds a ListWinnerViewModel from an XDJPGameWssManager and a
 * SavedStateHandle. create wraps the two providers, get resolves them and calls newInstance, and
 * newInstance is the plain constructor call, which also works without Dagger.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.lifecycle.SavedStateHandle;

import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.component.common.data.di.Shared")
@DaggerGenerated
public final class ListWinnerViewModel_Factory implements Factory<ListWinnerViewModel> {
  private final Provider<XDJPGameWssManager> gameWssManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ListWinnerViewModel_Factory(Provider<XDJPGameWssManager> gameWssManagerProvider,
                                      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ListWinnerViewModel get() {
    // Both providers are asked again on every call, so each get makes a new view model and any
    // sharing of dependencies depends on how the providers are scoped.
    return newInstance(gameWssManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ListWinnerViewModel_Factory create(
      Provider<XDJPGameWssManager> gameWssManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ListWinnerViewModel_Factory(gameWssManagerProvider, savedStateHandleProvider);
  }

  /**
   * Arguments are passed straight to the constructor in the same order, manager first and then the
   * saved state handle.
   */
  public static ListWinnerViewModel newInstance(XDJPGameWssManager gameWssManager,
      SavedStateHandle savedStateHandle) {
    return new ListWinnerViewModel(gameWssManager, savedStateHandle);
  }
}
