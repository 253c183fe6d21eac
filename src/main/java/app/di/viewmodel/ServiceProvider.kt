/*
 * Builds one dependency per call, picking what to build from the integer id it was given at
 * construction. Each branch calls either a static factory method or a constructor, and takes its
 * inputs from provider fields and methods on singletonComponent, so one request can first cause
 * the objects it needs to be built, such as the auth disk source, the host repository or a
 * preferences file. Many branches share the same inputs: three build an HTTP client from the auth
 * disk source and token repository, and most network APIs take the auth disk source, a cache
 * manager and the component's URL. Every result is returned as Any, and the caller relies on the
 * id to know its real type.
 */
package app.di.viewmodel

import android.component.lode3m.di.LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory;
import android.component.lode3m.di.LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory;
import android.component.lode3m.di.LD3MDataRepositoryModule_ProvideUserManagerFactory;
import android.component.lode3m.network.ktor.home.LD3MHomeApi;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.api.KtorApi;

import auth.AuthDiskSource;
import auth.AuthDiskSourceImpl;

import app.click.ClickHandler;
import app.click.ClickLambda;

import app.core.CoreInitializer;

import dispatcher.DispatcherManager;
import settings.SettingRepository;


import app.prefs.BiometricsEncryptionManager;
import app.prefs.DispatcherManagerImpl;
import app.prefs.SettingRepositoryImpl;
import app.prefs.SettingsPreferences;

import app.token.TokenRepository;
import app.token.TokenRepositoryImpl;

import app.garvelia.CacheManager2;
import app.garvelia.CacheNetworkManager;
import app.garvelia.GarveLiaStore;

import app.auth.transport.TokenAuthProvider;

import auth.ActionManager;
import auth.AuthenticationStateHolder;

import ui.toast.ToastManager;
import ui.toast.ToastManagerImpl

import auth2.AuthApi;

import ktorclient.KtorEngine;

import com.solbenix.management.core.sound.SoundPlayerManager;

import com.app.native_bridge.di.CacheModule_ProvideActionManagerFactory;
import com.component.common.data.manager.datastore.DataStoreManagerImpl;
import com.component.common.di.DataRepositoryModule_ProvideGameAuthSourceFactory;
import com.component.ldst.di.DataRepositoryModule_ProvideLDSTGameRepositoryFactory;
import com.component.ldst.di.DataRepositoryModule_ProvideLDSTHomeRepositoryFactory;
import com.component.ldst.network.di.NetworkModule_ProvideHomeNetworkApiFactory;
import com.component.ldst.network.ktor.home.LDSTHomeApi;
import com.component.lodemd5.di.DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory;
import com.component.lodemd5.di.DataRepositoryModule_ProvideLDMD5WSSManagerFactory;
import com.component.lodemd5.network.ktor.home.LDMD5HomeApi;
import com.component.mega645.data.manager.UserManager;
import com.component.mega645.di.DataRepositoryModule_ProvideMega645ActionManagerFactory;
import com.component.mega645.network.ktor.Mega645HomeApi;
import com.component.mega655.di.DataRepositoryModule_ProvidePower655ActionManagerFactory;
import com.component.mega655.network.ktor.Mega655HomeApi;
import com.component.sb.data.di.DataRepositoryModule_ProvideAppSettingsDiskSourceFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideAppSettingsRepositoryFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideBManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideEventManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideMenuEventManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideSBActionManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideUserManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideVoltaWSSManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideWSSManagerFactory;
import com.component.sb.data.manager.EventManager;
import com.component.sb.data.manager.cache.CacheModule_ProvideCacheManagerFactory;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.wss.SBWSSManager;
import com.component.sb.domain.AppSettingRepository;
import com.component.sb.domain.AppSettingsDiskSource;
import com.component.sb.network.di.NetworkModule_ProvideBeNetworkApiFactory;
import com.component.sb.network.di.NetworkModule_ProvideEventNetworkApiFactory;
import com.component.sb.network.di.NetworkModule_ProvideFavoriteNetworkApiFactory;
import com.component.sb.network.di.NetworkModule_ProvideHotNetworkApiFactory;
import com.component.sb.network.di.NetworkModule_ProvideLeagueStatisticNetworkApiFactory;
import com.component.sb.network.di.NetworkModule_ProvideVoltaNetworkApiFactory;

import core.api.a.mini.FetchHostRepository;
import core.api.a.mini.data.AuthGameDiskSource;
import core.api.a.mini.data.HostDiskSource;
import core.api.a.mini.di.AuthDiskModule_ProvideAuthDiskSourceFactory;
import core.api.a.mini.di.CacheModule_ProvideMiniGameActionManagerFactory;
import core.api.a.mini.di.DataRepositoryModule_ProvideAuthRepositoryFactory;
import core.api.a.mini.di.DataRepositoryModule_ProvideHostDiskSourceFactory;
import core.api.a.mini.di.DataRepositoryModule_ProvideHostRepositoryFactory;
import core.api.a.mini.di.PreferenceModule_ProvideEncryptedSharedPreferencesFactory;
import core.api.a.mini.di.PreferenceModule_ProvideUnencryptedSharedPreferencesFactory;
import core.api.a.mini.manager.cache.CacheManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.security.KeyStore;

/**
 * The id is fixed when the instance is built, so a given instance yields the same kind of object
 * on every call; singletonComponent supplies every input that a branch does not construct itself.
 */
class ServiceProvider(
  @JvmField val singletonComponent: ApplicationComponent,
  @JvmField val id: Int
) : Provider<Any> {
  /**
   * Every cast below is unchecked against the provider on singletonComponent. A provider that returns
   * another type fails with ClassCastException only when this branch runs. This method keeps no
   * state, so each call runs its branch again.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): Any  {
    // Each id must match the index that ApplicationComponent assigned to the provider it creates.
    // Renumbering a branch silently hands callers an object of a different type. Any id outside
    // 0..62 throws AssertionError.
    return when (id) {
      // A factory with no arguments whose result is returned without a cast, so the static type is
      // whatever the factory method declares.
      0 -> DataRepositoryModule_ProvideSBActionManagerFactory.provideSBActionManager()

      1 -> CacheModule_ProvideActionManagerFactory.provideActionManager()

      2 -> LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory.provideLD3MActionManager()

      // Preconditions.checkNotNullFromProvides throws NullPointerException on a null value; here
      // it wraps a fresh ClickLambda, which is then exposed as ClickHandler.
      3 -> Preconditions.checkNotNullFromProvides(ClickLambda()) as ClickHandler

      4 -> DataRepositoryModule_ProvideMega645ActionManagerFactory.provideMega645ActionManager()

      5 -> DataRepositoryModule_ProvidePower655ActionManagerFactory.providePower655ActionManager()

      // The context comes from applicationContextModule through the context factory, not the
      // application factory that branches 9 and 10 use.
      6 -> DataStoreManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule))

      // Both inputs come from other providers, so the auth disk source and the LDST home API are
      // built or fetched before the repository.
      7 -> DataRepositoryModule_ProvideLDSTHomeRepositoryFactory.provideLDSTHomeRepository(singletonComponent.authDiskSourceProvider.get() as AuthDiskSource,
          singletonComponent.provideHomeNetworkApiProvider.get() as LDSTHomeApi)

      8 -> {
        // Both preferences objects are SharedPreferences, so the order in which they are passed to
        // AuthDiskSourceImpl below is not checked by the compiler.
        val encryptedSharedPreferences = singletonComponent.encryptedSharedPreferencesProvider.get() as SharedPreferences
        val sharedPreferences = singletonComponent.provideSharedPreferencesProvider.get() as SharedPreferences
        // AuthDiskSourceImpl takes the plain preferences first and the encrypted ones second;
        // branch 41 uses the opposite order for its own disk source.
        Preconditions.checkNotNullFromProvides(AuthDiskSourceImpl(sharedPreferences, encryptedSharedPreferences)) as AuthDiskSource
      }

      9 -> {
        val context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule)
        // For a package named a.b the file is a.b_encrypted_preferences, so each app gets its own
        // file.
        val prefsName = "" + context.packageName + "_encrypted_preferences"
        val preferences: SharedPreferences = try{
          // The master key is created in the Android Keystore on first use and reused after that;
          // keys are encrypted with AES256-SIV, which is deterministic so lookups by key still
          // work, and values with AES256-GCM.
          val value = EncryptedSharedPreferences.create(
            prefsName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context.applicationContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
          )
          // A null from create raises NullPointerException inside the try, so it is handled by the
          // same delete-and-recreate path as a decryption error.
          value!!
        }catch (e: Exception){
          // Any Exception from the first attempt lands here, whether the key is missing or the
          // stored file can no longer be decrypted.
          e.printStackTrace();

          // Deleting the file loses every value stored in it; the recreated file starts empty and
          // is encrypted with the current master key.
          context.deleteSharedPreferences(prefsName)
          // Tạo lại SharedPreferences
          val value = EncryptedSharedPreferences.create(
            prefsName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
          )
          // The second attempt is outside any try, so a failure here leaves get() through an
          // exception and no preferences are returned.
          value!!
        }

        Preconditions.checkNotNullFromProvides(preferences)
      }

      10 -> {
        val context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule)
        // The name is packageName followed by _preferences, the same file name that
        // PreferenceManager uses for an app's default preferences, so both read and write one
        // file.
        val value = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        Preconditions.checkNotNullFromProvides(value)
      }

      // This factory comes from the ldst network module; it combines the stored auth data with the
      // host repository to build the LDST home API.
      11 -> NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(
          singletonComponent.authDiskSourceProvider.get() as AuthDiskSource, singletonComponent.fetchHostRepositoryProvider.get() as FetchHostRepository)

      // The host repository reads through the host disk source, which in turn reads the encrypted
      // preferences (branch 13).
      12 -> DataRepositoryModule_ProvideHostRepositoryFactory.provideHostRepository(singletonComponent.hostDiskSourceProvider.get()
          as HostDiskSource)

      13 -> DataRepositoryModule_ProvideHostDiskSourceFactory.provideHostDiskSource(singletonComponent.encryptedSharedPreferencesProvider.get()
          as SharedPreferences)

      // provideHomeNetworkApiProvider2 must yield an LDMD5HomeApi, the type built in branch 15.
      14 -> DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory.provideLDMD5HomeRepository(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.provideHomeNetworkApiProvider2.get() as LDMD5HomeApi)

      // The fully qualified name is needed because the lodemd5 factory has the same simple name as
      // the imported ldst one.
      15 -> com.component.lodemd5.network.di.NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.fetchHostRepositoryProvider.get() as FetchHostRepository)

      // The WSS manager needs the same two inputs as the LDMD5 home API, the auth disk source and
      // the host repository.
      16 -> DataRepositoryModule_ProvideLDMD5WSSManagerFactory.provideLDMD5WSSManager(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.fetchHostRepositoryProvider.get() as FetchHostRepository)

      // SettingRepositoryImpl receives four dependencies, including the dispatcher from
      // dispatcherManagerImplProvider cast to its DispatcherManager interface.
      17 -> Preconditions.checkNotNullFromProvides(SettingRepositoryImpl(singletonComponent.settingsPreferencesProvider.get() as SettingsPreferences,singletonComponent.authDiskSourceProvider.get() as AuthDiskSource,singletonComponent.biometricsEncryptionManagerProvider.get() as BiometricsEncryptionManager,singletonComponent.dispatcherManagerImplProvider.get() as DispatcherManager))
        as SettingRepository

      // SettingsPreferences wraps the plain preferences, not the encrypted ones.
      18 -> Preconditions.checkNotNullFromProvides(SettingsPreferences(singletonComponent.provideSharedPreferencesProvider.get()
          as SharedPreferences))

      19 -> {
        // The settings disk source is resolved but not used by the manager
        singletonComponent.settingsPreferencesProvider.get() as SettingsPreferences
        val instance = BiometricsEncryptionManager()
        // getInstance or load can throw if the Android Keystore is not available, and then get()
        // fails before the manager built above is returned.
        KeyStore.getInstance("AndroidKeyStore").load(null)
        Preconditions.checkNotNullFromProvides(instance)
      }

      // DispatcherManagerImpl takes no arguments, and callers only see it through the
      // DispatcherManager interface.
      20 -> Preconditions.checkNotNullFromProvides(DispatcherManagerImpl()) as DispatcherManager

      // The app settings repository runs over the disk source from branch 22 and uses the same
      // dispatcher as the setting repository.
      21 -> DataRepositoryModule_ProvideAppSettingsRepositoryFactory.provideAppSettingsRepository(singletonComponent.appSettingsDiskSourceProvider.get()
          as AppSettingsDiskSource, singletonComponent.dispatcherManagerImplProvider.get()
          as DispatcherManager)

      // The app settings disk source also stores its data in the plain preferences.
      22 -> DataRepositoryModule_ProvideAppSettingsDiskSourceFactory.provideAppSettingsDiskSource(singletonComponent.provideSharedPreferencesProvider.get()
          as SharedPreferences)

      // The URL is read by calling singletonComponent.urlProvider() directly rather than through a
      // provider field, along with the event manager and the sb cache manager.
      23 -> DataRepositoryModule_ProvideWSSManagerFactory.provideWSSManager(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.eventManagerProvider.get() as EventManager, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // Factory with no arguments; the event manager it returns is an input to branches 23, 27 and
      // 47 through eventManagerProvider.
      24 -> DataRepositoryModule_ProvideEventManagerFactory.provideEventManager()

      25 -> CacheModule_ProvideCacheManagerFactory.provideCacheManager()

      // This is the sb host disk source, separate from the one in branch 13 even though both read
      // the same encrypted preferences provider.
      26 -> com.component.sb.data.di.DataRepositoryModule_ProvideHostDiskSourceFactory.provideHostDiskSource(singletonComponent.encryptedSharedPreferencesProvider.get()
          as SharedPreferences)

      // Takes the same inputs as the WSS manager in branch 23, except that no URL is passed.
      27 -> DataRepositoryModule_ProvideVoltaWSSManagerFactory.provideVoltaWSSManager(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.eventManagerProvider.get() as EventManager, singletonComponent.sbCacheManagerProvider.get()
          as SBCacheManager)

      // userConfig() and appConfig() are called as component methods, while the other four inputs
      // come from providers, including the CacheManager2 built in branch 31.
      28 -> DataRepositoryModule_ProvideUserManagerFactory.provideUserManager(singletonComponent.settingRepositoryProvider.get() as SettingRepository,
          singletonComponent.appSettingRepositoryProvider.get() as AppSettingRepository, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager,
          singletonComponent.userConfig(), singletonComponent.appConfig(),
          singletonComponent.cacheManager2Provider.get() as CacheManager2)

      // The sb home API, fully qualified to tell it apart from the ldst factory with the same
      // simple name.
      29 -> com.component.sb.network.di.NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // Takes the same auth disk source, cache manager and URL as the other sb network APIs.
      30 -> NetworkModule_ProvideHotNetworkApiFactory.provideHotNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // The store takes the setting repository and an auth repository made for it alone. The
      // result is exposed only as CacheManager2.
      31 -> {
        val settingRepository = singletonComponent.settingRepositoryProvider.get() as SettingRepository
        // authRepository() is a method on the component, not a provider field.
        val authRepository = singletonComponent.authRepository()
        // GarveLiaStore is reachable only as CacheManager2, so callers cannot see members it adds
        // beyond that type.
        Preconditions.checkNotNullFromProvides(GarveLiaStore(settingRepository, authRepository)) as CacheManager2
      }

      32 -> {
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val tokenRepository = singletonComponent.tokenRepositoryProvider.get() as TokenRepository
        // A new TokenAuthProvider and HttpClient are built on every call, and branches 34 and 36
        // build their own, so the three never share one client.
        val client: HttpClient = TokenAuthProvider(authDiskSource, tokenRepository, false).httpClient()
        Preconditions.checkNotNullFromProvides(KtorApi(client))
      }

      // TokenRepositoryImpl takes no arguments and is exposed as TokenRepository to branches 32,
      // 34 and 36.
      33 -> Preconditions.checkNotNullFromProvides(TokenRepositoryImpl())


        as TokenRepository

      34 -> {
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val tokenRepository = singletonComponent.tokenRepositoryProvider.get() as TokenRepository
        val client: HttpClient = TokenAuthProvider(authDiskSource, tokenRepository, false).httpClient()
        // KtorEngine wraps its own client, built the same way as in branch 32.
        Preconditions.checkNotNullFromProvides(KtorEngine(client)) as KtorEngine
      }

      35 -> {
        val instance = CacheNetworkManager()
        // CoreInitializer.initialize runs with null after the manager is created, and it runs
        // again on every call of this branch.
        CoreInitializer.initialize(null)
        Preconditions.checkNotNullFromProvides(instance) as CacheNetworkManager
      }

      36 -> {
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val tokenRepository = singletonComponent.tokenRepositoryProvider.get() as TokenRepository
        val client: HttpClient = TokenAuthProvider(authDiskSource, tokenRepository, false).httpClient()
        // AuthApi gets yet another client, built with the same auth disk source and token
        // repository.
        Preconditions.checkNotNullFromProvides(AuthApi(client)) as AuthApi
      }

      // Factory with no arguments for the menu event manager.
      37 -> DataRepositoryModule_ProvideMenuEventManagerFactory.provideMenuEventManager()

      // Callers asking for an ActionManager through this id receive an AuthenticationStateHolder.
      38 -> Preconditions.checkNotNullFromProvides(AuthenticationStateHolder()) as ActionManager

      // ToastManagerImpl takes no arguments and is exposed only through the ToastManager
      // interface.
      39 -> Preconditions.checkNotNullFromProvides(ToastManagerImpl()) as ToastManager

      // The auth repository is created inline for this cache manager only, so it is not shared
      // with singletonComponent.authRepository().
      40 -> core.api.a.mini.di.CacheModule_ProvideCacheManagerFactory.provideCacheManager(
          DataRepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonComponent.authGameDiskSourceProvider.get()
              as AuthGameDiskSource))

      // Unlike branch 8, the encrypted preferences come first here and the unencrypted ones
      // second.
      41 -> AuthDiskModule_ProvideAuthDiskSourceFactory.provideAuthDiskSource(singletonComponent.encryptedPreferencesProvider.get()
          as SharedPreferences, singletonComponent.unencryptedPreferencesProvider.get() as SharedPreferences)

      // The encrypted preferences for the a.mini module are created by its own preference module
      // from the application object, not by the code in branch 9.
      42 -> PreferenceModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule))

      // The unencrypted counterpart is built from the same application object.
      43 -> PreferenceModule_ProvideUnencryptedSharedPreferencesFactory.provideUnencryptedSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule))

      // Factory with no arguments for the game auth source.
      44 -> DataRepositoryModule_ProvideGameAuthSourceFactory.provideGameAuthSource()

      // SoundPlayerManager takes the context together with SettingsPreferences, which is built
      // over the plain preferences.
      45 -> Preconditions.checkNotNullFromProvides(SoundPlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),singletonComponent.settingsPreferencesProvider.get()
          as SettingsPreferences)) as SoundPlayerManager

      // The LDST game repository uses the same auth disk source and home API as the home
      // repository in branch 7.
      46 -> DataRepositoryModule_ProvideLDSTGameRepositoryFactory.provideLDSTGameRepository(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.provideHomeNetworkApiProvider.get() as LDSTHomeApi)

      // Needs the event manager and the sb WSS manager, so resolving it may first build both of
      // them.
      47 -> DataRepositoryModule_ProvideBManagerFactory.provideBManager(singletonComponent.eventManagerProvider.get() as EventManager,
          singletonComponent.sbWSSManagerProvider.get() as SBWSSManager)

      48 -> NetworkModule_ProvideBeNetworkApiFactory.provideBeNetworkApi(singletonComponent.authDiskSourceProvider.get() as AuthDiskSource,
          singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // Fully qualified so that the mega645 module's factory is used rather than the lodemd5 one
      // in branch 14; this one also takes a user manager.
      49 -> com.component.mega645.di.DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory.provideLDMD5HomeRepository(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.provideHomeNetworkApiProvider3.get() as Mega645HomeApi, singletonComponent.mega645UserManagerProvider.get()
          as UserManager)

      // The mega645 home API needs the user manager as well as the host repository.
      50 -> com.component.mega645.network.di.NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.mega645UserManagerProvider.get() as UserManager, singletonComponent.fetchHostRepositoryProvider.get()
          as FetchHostRepository)

      // The user manager is built over the a.mini CacheManager supplied by
      // provideCacheManagerProvider.
      51 -> com.component.mega645.di.DataRepositoryModule_ProvideUserManagerFactory.provideUserManager(singletonComponent.provideCacheManagerProvider.get()
          as CacheManager)

      // Mirrors branch 49 for mega655, with its own API provider and userManagerProvider3.
      52 -> com.component.mega655.di.DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory.provideLDMD5HomeRepository(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.provideHomeNetworkApiProvider4.get() as Mega655HomeApi,
          singletonComponent.userManagerProvider3.get() as com.component.mega655.data.manager.UserManager)

      // Mirrors branch 50 for mega655.
      53 -> com.component.mega655.network.di.NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.userManagerProvider3.get() as com.component.mega655.data.manager.UserManager,
          singletonComponent.fetchHostRepositoryProvider.get() as FetchHostRepository)

      // Mirrors branch 51, with the mega655 user manager built over the same a.mini cache manager
      // provider.
      54 -> com.component.mega655.di.DataRepositoryModule_ProvideUserManagerFactory.provideUserManager(singletonComponent.provideCacheManagerProvider.get()
          as CacheManager)

      // The event network API takes the same three inputs as the other sb network APIs.
      55 -> NetworkModule_ProvideEventNetworkApiFactory.provideEventNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // The LD3M home repository needs its API from ld3mHomeApi2 and its user manager from
      // userManagerProvider5.
      56 -> LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory.provideLD3MHomeRepository(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.ld3mHomeApi2.get() as LD3MHomeApi,
          singletonComponent.userManagerProvider5.get() as android.component.lode3m.data.manager.UserManager)

      // Fully qualified because the lode3m network factory has the same simple name as the
      // imported ldst factory.
      57 -> android.component.lode3m.network.di.NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.fetchHostRepositoryProvider.get() as FetchHostRepository)

      // Factory with no arguments, unlike the mega645 and mega655 user managers, which need a
      // cache manager.
      58 -> LD3MDataRepositoryModule_ProvideUserManagerFactory.provideUserManager()

      // Favorite network API, built from the same auth disk source, cache manager and URL.
      59 -> NetworkModule_ProvideFavoriteNetworkApiFactory.provideFavoriteNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // The league statistic API uses the same inputs.
      60 -> NetworkModule_ProvideLeagueStatisticNetworkApiFactory.provideLeagueStatisticNetworkApi(singletonComponent.authDiskSourceProvider.get()
          as AuthDiskSource, singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      // Factory with no arguments for the mini game action manager.
      61 -> CacheModule_ProvideMiniGameActionManagerFactory.provideMiniGameActionManager()

      // The Volta network API also takes the auth disk source, the cache manager and the URL.
      62 -> NetworkModule_ProvideVoltaNetworkApiFactory.provideVoltaNetworkApi(singletonComponent.authDiskSourceProvider.get() as AuthDiskSource,
          singletonComponent.sbCacheManagerProvider.get() as SBCacheManager, singletonComponent.urlProvider())

      else -> throw AssertionError(id)
    }
  }
}
