/*
 * Produces a HotRepository by forwarding an AuthDiskSource and a HotApi to
 * RepositoryModule.provideHotRepository. The factory holds the module plus one provider per
 * dependency. Each get resolves the providers in argument order and passes the results to the
 * static helper, which wraps the module call in a non-null check.
 */
package com.component.sb.data.repository.di;

import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.network.ktor.home.HotApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideHotRepositoryFactory implements Factory<HotRepository> {
  private final RepositoryModule module;

  private final Provider<AuthDiskSource> authDiskSourceProvider;

  /**
   * Supplies the HotApi handed to the module as its second argument.
   */
  private final Provider<HotApi> hotApiProvider;

  private RepositoryModule_ProvideHotRepositoryFactory(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<HotApi> hotApiProvider) {
    this.module = module;
    this.authDiskSourceProvider = authDiskSourceProvider;
    this.hotApiProvider = hotApiProvider;
  }

  @Override
  public HotRepository get() {
    // The providers are resolved on every invocation, so a call may trigger construction of an
    // AuthDiskSource or a HotApi if their own bindings are unscoped.
    return provideHotRepository(module, authDiskSourceProvider.get(), hotApiProvider.get());
  }

  public static RepositoryModule_ProvideHotRepositoryFactory create(RepositoryModule module,
      Provider<AuthDiskSource> authDiskSourceProvider, Provider<HotApi> hotApiProvider) {
    return new RepositoryModule_ProvideHotRepositoryFactory(module, authDiskSourceProvider, hotApiProvider);
  }

  public static HotRepository provideHotRepository(RepositoryModule instance,
      AuthDiskSource authDiskSource, HotApi hotApi) {
    // Static so the component can call the module method without a factory object, and the null
    // check makes a null from provideHotRepository fail fast.
    return Preconditions.checkNotNullFromProvides(instance.provideHotRepository(authDiskSource, hotApi));
  }
}
