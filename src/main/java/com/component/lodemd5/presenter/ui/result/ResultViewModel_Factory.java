/*
 * Builds ResultViewModel for the dependency graph from a single LDMD5WssManager provider. create
 * stores the provider, and get reads it on every call and hands the value to newInstance, which
 * calls the constructor. newInstance also serves callers that already hold a manager.
 */
package com.component.lodemd5.presenter.ui.result;

import com.component.lodemd5.data.manager.wss.LDMD5WssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<LDMD5WssManager> wssManagerProvider;

  private ResultViewModel_Factory(Provider<LDMD5WssManager> wssManagerProvider) {
    this.wssManagerProvider = wssManagerProvider;
  }

  @Override
  public ResultViewModel get() {
    // The provider is asked again on each get, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(wssManagerProvider.get());
  }

  public static ResultViewModel_Factory create(Provider<LDMD5WssManager> wssManagerProvider) {
    return new ResultViewModel_Factory(wssManagerProvider);
  }

  public static ResultViewModel newInstance(LDMD5WssManager wssManager) {
    return new ResultViewModel(wssManager);
  }
}
