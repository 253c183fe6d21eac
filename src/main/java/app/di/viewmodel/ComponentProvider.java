/*
 * Creates one binding object on demand, choosing what to build by the integer id fixed at
 * construction. ApplicationComponentImpl2 makes one instance per id and wraps it in DoubleCheck,
 * so through that wrapper get() runs at most once per id; this class does no caching of its own.
 * Dependencies come from two places: long-lived ones such as the data store, cache and auth source
 * come from application component fields, and the setting manager comes from the retained
 * component's provider, which is why both references are kept.
 */
package app.di.viewmodel;

import com.component.baccarat.di.DataRepositoryModule_ProvideChatWSSManagerFactory;
import com.component.baccarat.di.DataRepositoryModule_ProvideGameWSSManagerFactory;
import com.component.baccarat.di.DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory;
import com.component.baucua.di.DataRepositoryModule_ProvideSharedGameWSSManagerFactory;
import com.component.common.data.manager.chat.ChatManagerImpl;
import com.component.common.data.manager.datastore.DataStoreManager;
import com.component.common.data.manager.network.NetworkStatusManagerImpl;
import com.component.common.data.manager.setting.ChipConfigManagerImpl;
import com.component.common.data.manager.setting.SettingManager;
import com.component.common.data.manager.setting.SettingManagerImpl;
import com.component.common.data.manager.sound.PlayerEffectManagerImpl;
import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.taixiujp.di.DataRepositoryModule_ProvideLorraTecManagerFactory;

import core.api.a.mini.manager.cache.CacheManager;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Switching provider that creates the binding selected by {@code providerId}.
 */
public final class ComponentProvider implements Provider {

    /**
     * Application-level component whose provider fields and context module supply the dependencies
     * that outlive the retained scope.
     */
    public final ApplicationComponent componentModule;
    /**
     * Retained component whose settingManagerProvider is read lazily inside get(), never at
     * construction.
     */
    public final ApplicationComponentImpl2 componentImpl;
    /**
     * Selects the switch case in get(). Valid values are 0 to 21, matching the ids assigned in
     * ApplicationComponentImpl2.
     */
    public final int providerId;

    public ComponentProvider(ApplicationComponent componentModule, ApplicationComponentImpl2 componentImpl, int providerId) {
        this.componentModule = componentModule;
        this.componentImpl = componentImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Local copies keep the long case expressions short; both fields are final, so the copies
        // always equal them.
        ApplicationComponentImpl2 componentImpl = this.componentImpl;
        ApplicationComponent componentModule = this.componentModule;
        // Provider is raw, so each dependency arrives as Object and is cast. A provider returning
        // another type fails with ClassCastException at first use, not at wiring time.
        switch (providerId) {
            case 0:
                // Building id 0 also triggers id 1 through its cached provider, so the player
                // effect manager and every other user share one SettingManagerImpl.
                return new PlayerEffectManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(componentModule.applicationContextModule), (SettingManager)componentImpl.settingManagerProvider.get());
            case 1:
                // Cases 1, 4 and 7 all take their DataStoreManager from the same application-level
                // provider.
                return new SettingManagerImpl((DataStoreManager)componentModule.dataStoreManager.get());
            case 2:
                // The retained lifecycle comes from the library's lifecycle factory, which takes
                // no inputs.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            case 3:
                // Cases 3, 5, 6 and 8 to 19 pass the same three dependencies to a per-game
                // factory: the cache manager, the auth source and the setting manager. The
                // factories share simple names across packages, so the imported ones appear
                // unqualified and the rest fully qualified. Swapping two of them would hand a game
                // the wrong manager.
                return DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory.provideIsolatedGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 4:
                return new ChipConfigManagerImpl((DataStoreManager)componentModule.dataStoreManager.get());
            case 5:
                return DataRepositoryModule_ProvideGameWSSManagerFactory.provideGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 6:
                return DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 7:
                return new ChatManagerImpl((DataStoreManager)componentModule.dataStoreManager.get());
            case 8:
                return DataRepositoryModule_ProvideSharedGameWSSManagerFactory.provideSharedGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 9:
                return com.component.baucua.di.DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 10:
                return com.component.rongho.di.DataRepositoryModule_ProvideGameWSSManagerFactory.provideGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 11:
                return com.component.rongho.di.DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 12:
                return com.component.sicbo.di.DataRepositoryModule_ProvideSharedGameWSSManagerFactory.provideSharedGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 13:
                return com.component.sicbo.di.DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 14:
                return com.component.taixiujp.di.DataRepositoryModule_ProvideGameWSSManagerFactory.provideGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 15:
                return com.component.taixiujp.di.DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 16:
                return com.component.xocdia.di.DataRepositoryModule_ProvideGameWSSManagerFactory.provideGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 17:
                return com.component.xocdia.di.DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 18:
                return com.component.xocdiajp.di.DataRepositoryModule_ProvideGameWSSManagerFactory.provideGameWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 19:
                return com.component.xocdiajp.di.DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((CacheManager)componentModule.cacheManager.get(), (LivestreamGameAuthSource)componentModule.livestreamGameAuthSource.get(), (SettingManager)componentImpl.settingManagerProvider.get());
            case 20:
                // Besides case 0, this is the only case that takes the application context, which
                // is obtained from the context module through the library's factory helper.
                return new NetworkStatusManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(componentModule.applicationContextModule));
            case 21:
                // Takes no arguments, so this binding depends on nothing from either component.
                return DataRepositoryModule_ProvideLorraTecManagerFactory.provideLorraTecManager();
            default:
                // Any id outside 0 to 21 fails here with the id as the message. For example, a
                // provider built with 22 throws AssertionError(22) on its first get().
                throw new AssertionError(providerId);
        }
    }
}
