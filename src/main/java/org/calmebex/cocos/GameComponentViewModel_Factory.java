/*
 * Builds GameComponentViewModel instances for Dagger. The four providers are stored when the
 * factory is created. Each get() asks every provider for a value and passes the four results to
 * the ViewModel constructor through newInstance. The constructor is private, so create is the only
 * way to get a factory. newInstance can also be called on its own when all four dependencies are
 * already at hand.
 */
package org.calmebex.cocos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth.AuthDiskSource;

import auth.AuthRepository;

import gameaction.ComponentConfig;

import settings.SettingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameComponentViewModel_Factory implements Factory<GameComponentViewModel> {
    private final Provider<SettingRepository> settingRepositoryProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<AuthDiskSource> authDiskSourceProvider;

    /**
     * Supplies the ComponentConfig that becomes the ViewModel's fourth constructor argument.
     */
    private final Provider<ComponentConfig> gameActionManagerProvider;

    private GameComponentViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider,
                                           Provider<AuthRepository> authRepositoryProvider,
                                           Provider<AuthDiskSource> authDiskSourceProvider,
                                           Provider<ComponentConfig> gameActionManagerProvider) {
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.authDiskSourceProvider = authDiskSourceProvider;
        this.gameActionManagerProvider = gameActionManagerProvider;
    }

    @Override
    public GameComponentViewModel get() {
        // Providers are read in constructor-parameter order. Whether each get() yields a new or a
        // shared object depends on how that dependency is scoped in Dagger, not on this factory.
        return newInstance(settingRepositoryProvider.get(), authRepositoryProvider.get(), authDiskSourceProvider.get(), gameActionManagerProvider.get());
    }

    /**
     * Only wraps the given providers and does not call them. No dependency is resolved until get()
     * runs.
     */
    public static GameComponentViewModel_Factory create(
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<AuthDiskSource> authDiskSourceProvider,
            Provider<ComponentConfig> gameActionManagerProvider) {
        return new GameComponentViewModel_Factory(settingRepositoryProvider, authRepositoryProvider, authDiskSourceProvider, gameActionManagerProvider);
    }

    /**
     * Static, so callers can build the ViewModel without a factory instance. get() routes through
     * here, so a change to the constructor signature must be matched here.
     */
    public static GameComponentViewModel newInstance(SettingRepository settingRepository,
                                                     AuthRepository authRepository,
                                                     AuthDiskSource authDiskSource,
                                                     ComponentConfig gameActionManager) {
        return new GameComponentViewModel(settingRepository, authRepository, authDiskSource, gameActionManager);
    }
}
