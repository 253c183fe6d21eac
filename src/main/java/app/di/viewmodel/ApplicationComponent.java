/*
 * Holds the app-wide object graph. Scoped services are memoised providers created along with the
 * component, while repositories and the sign-in repository are assembled on demand from those
 * shared providers. The activity-retained builder and the entry-point getters read the same
 * fields, so each scoped service has one instance wherever this component is reached. Field order
 * matters because the alias fields copy fields declared above them.
 */
package app.di.viewmodel;

import android.component.lode3m.data.manager.LD3MActionManager;

import app.auth.AuthRepositoryImpl;

import auth.AuthDiskSource;

import auth2.AuthApi;

import com.app.native_bridge.MyDependenciesEntryPoint;
import com.app.native_bridge.manager.AppActionManager;
import com.component.mega645.data.manager.Mega645ActionManager;
import com.component.mega655.data.manager.Power655ActionManager;
import com.component.sb.data.di.DataRepositoryModule_ProvideBeRepositoryFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideChatWSSManagerFactory;
import com.component.sb.data.di.DataRepositoryModule_ProvideHostRepositoryFactory;
import com.component.sb.data.manager.action.SBActionManager;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.data.manager.userManager.UserManager;
import com.component.sb.data.manager.wss.ChatWSSManager;
import com.component.sb.data.repository.be.BeRepository;
import com.component.sb.data.repository.di.RepositoryModule;
import com.component.sb.data.repository.di.RepositoryModule_ProvideEventRepositoryFactory;
import com.component.sb.data.repository.di.RepositoryModule_ProvideFavoriteRepositoryFactory;
import com.component.sb.data.repository.di.RepositoryModule_ProvideHotRepositoryFactory;
import com.component.sb.data.repository.di.RepositoryModule_ProvideSBHomeRepositoryFactory;
import com.component.sb.data.repository.favorite.FavoriteRepository;
import com.component.sb.data.repository.home.HotRepository;
import com.component.sb.data.repository.home.SBHomeRepository;
import com.component.sb.data.repository.league.EventRepository;
import com.component.sb.domain.AppSettingRepository;
import com.component.sb.domain.HostDiskSource;
import com.component.sb.network.ktor.HostRepository;
import com.component.sb.network.ktor.be.BeApi;
import com.component.sb.network.ktor.event.EventApi;
import com.component.sb.network.ktor.favorite.FavoriteApi;
import com.component.sb.network.ktor.home.HotApi;
import com.component.sb.network.ktor.home.SBHomeApi;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import gameaction.ComponentConfig;
import gameaction.ComponentConfigImpl;

/**
 * The singleton component. Its providers are read by the activity-retained component
 * (ComponentProvider), by ServiceProvider and by the view model factory; its entry points are
 * MainAppEntryPoint and MyDependenciesEntryPoint. Each scoped binding is one ServiceProvider id
 * wrapped in DoubleCheck; a binding that its readers name in two ways has one provider under both
 * names. The unscoped bindings are the methods below, which build a new object on every call.
 */
public final class ApplicationComponent implements MainAppEntryPoint, MyDependenciesEntryPoint, SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  /**
   * Assigned in the constructor body, which runs after every field initializer below, so this
   * field is still null while the scoped() calls run.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * A second name for this component, set by its initializer before the provider fields below are
   * made.
   */
  public final ApplicationComponent singletonCImpl = this;

  /**
   * One module instance, created with the component and passed to every RepositoryModule factory
   * call in the repository methods below.
   */
  public final RepositoryModule repositoryModule = new RepositoryModule();

  /**
   * scoped(n) pairs each field with ServiceProvider id n. The ids used here run from 0 to 62, and
   * 3, 32, 34 and 35 do not appear in this list.
   */
  public final Provider sbActionManagerProvider = scoped(0);
  public final Provider appActionManagerProvider = scoped(1);
  public final Provider ld3mActionManagerProvider = scoped(2);
  public final Provider mega645ActionManagerProvider = scoped(4);
  public final Provider power655ActionManagerProvider = scoped(5);
  public final Provider dataStoreManager = scoped(6);
  public final Provider ldstHomeRepositoryProvider = scoped(7);
  public final Provider authDiskSourceProvider = scoped(8);
  public final Provider encryptedSharedPreferencesProvider = scoped(9);
  public final Provider provideSharedPreferencesProvider = scoped(10);
  public final Provider provideHomeNetworkApiProvider = scoped(11);
  public final Provider fetchHostRepositoryProvider = scoped(12);
  public final Provider hostDiskSourceProvider = scoped(13);
  public final Provider ldmd5HomeRepositoryProvider = scoped(14);
  public final Provider provideHomeNetworkApiProvider2 = scoped(15);
  public final Provider ldmd5WssManagerProvider = scoped(16);
  public final Provider settingRepositoryProvider = scoped(17);
  public final Provider settingsPreferencesProvider = scoped(18);
  public final Provider biometricsEncryptionManagerProvider = scoped(19);
  public final Provider dispatcherManagerImplProvider = scoped(20);
  /**
   * An alias, not a second binding: it copies the DoubleCheck of dispatcherManagerImplProvider, so
   * both names yield one instance. Field initializers run top to bottom, so an alias placed above
   * the field it copies would copy null.
   */
  public final Provider dispatcherManagerProvider = dispatcherManagerImplProvider;
  public final Provider appSettingRepositoryProvider = scoped(21);
  public final Provider appSettingsDiskSourceProvider = scoped(22);
  public final Provider sbWSSManagerProvider = scoped(23);
  /**
   * Same provider object as sbWSSManagerProvider; the two names differ only in letter case.
   */
  public final Provider sbWssManagerProvider = sbWSSManagerProvider;
  public final Provider eventManagerProvider = scoped(24);
  public final Provider sbCacheManagerProvider = scoped(25);
  public final Provider sbHostDiskSourceProvider = scoped(26);
  public final Provider sbVoltaWssManagerProvider = scoped(27);
  public final Provider userManagerProvider = scoped(28);
  public final Provider sbHomeApiProvider = scoped(29);
  public final Provider hotApiProvider = scoped(30);
  public final Provider cacheManager2Provider = scoped(31);
  public final Provider tokenRepositoryProvider = scoped(33);
  public final Provider authApiProvider = scoped(36);
  public final Provider menuEventManagerProvider = scoped(37);
  public final Provider navigationActionManagerProvider = scoped(38);
  public final Provider toastManagerProvider = scoped(39);
  public final Provider cacheManagerProvider = scoped(40);
  /**
   * This field and the one below both copy cacheManagerProvider, so id 40 has three names and one
   * instance.
   */
  public final Provider cacheManager = cacheManagerProvider;
  public final Provider provideCacheManagerProvider = cacheManagerProvider;
  public final Provider authGameDiskSourceProvider = scoped(41);
  public final Provider encryptedPreferencesProvider = scoped(42);
  public final Provider unencryptedPreferencesProvider = scoped(43);
  public final Provider livestreamGameAuthSourceProvider = scoped(44);
  /**
   * Copies the field above, so both names give the id 44 instance.
   */
  public final Provider livestreamGameAuthSource = livestreamGameAuthSourceProvider;
  public final Provider soundPlayerManagerProvider = scoped(45);
  public final Provider ldstGameRepositoryProvider = scoped(46);
  public final Provider bManagerProvider = scoped(47);
  public final Provider beApiProvider = scoped(48);
  public final Provider mega645HomeRepositoryProvider = scoped(49);
  public final Provider provideHomeNetworkApiProvider3 = scoped(50);
  public final Provider mega645UserManagerProvider = scoped(51);
  public final Provider mega655HomeRepositoryProvider = scoped(52);
  public final Provider provideHomeNetworkApiProvider4 = scoped(53);
  public final Provider mega655UserManagerProvider = scoped(54);
  /**
   * Copies mega655UserManagerProvider, so it yields the id 54 instance.
   */
  public final Provider userManagerProvider3 = mega655UserManagerProvider;
  public final Provider eventApiProvider = scoped(55);
  public final Provider ld3mHomeRepositoryProvider = scoped(56);
  public final Provider ld3mHomeApi2 = scoped(57);
  public final Provider ld3mUserManagerProvider = scoped(58);
  /**
   * Copies ld3mUserManagerProvider, so it yields the id 58 instance.
   */
  public final Provider userManagerProvider5 = ld3mUserManagerProvider;
  public final Provider favoriteApiProvider = scoped(59);
  public final Provider leagueStatisticApiProvider = scoped(60);
  public final Provider miniGameActionManagerProvider = scoped(61);
  public final Provider voltaApiProvider = scoped(62);
  /**
   * The one scoped binding that ServiceProvider does not build. DoubleCheck wraps the
   * ComponentConfigImpl constructor, so the first get() creates the object and later calls return
   * it.
   */
  public final Provider componentConfigProvider = DoubleCheck.provider((Provider) ComponentConfigImpl::new);

  public ApplicationComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Each call makes a new ServiceProvider and a new DoubleCheck, so two calls with one id would
   * give two separate instances; each id above is passed only once.
   */
  private Provider scoped(int id) {
    return DoubleCheck.provider(new ServiceProvider(this, id));
  }

  /** The sportsbook's host repository (unscoped), over its host disk source. */
  public final HostRepository urlProvider() {
    // Nothing is cached here: each call goes back to the module's factory method and passes the
    // shared id 26 disk source.
    return DataRepositoryModule_ProvideHostRepositoryFactory.provideHostRepository((HostDiskSource) sbHostDiskSourceProvider.get());
  }

  /**
   * Returns the same result as urlProvider, so one unscoped binding has two names.
   */
  public final HostRepository hostRepository() {
    return urlProvider();
  }

  /** The user manager's account source: the sportsbook's home repository. */
  public final SBHomeRepository userConfig() {
    // Delegates to sbHomeRepository and returns whatever that method builds.
    return sbHomeRepository();
  }

  /** The user manager's hot-match source. */
  public final HotRepository appConfig() {
    // Delegates to hotRepository and returns whatever that method builds.
    return hotRepository();
  }

  public final SBHomeRepository sbHomeRepository() {
    // Pairs the shared id 8 auth disk source with the id 29 API.
    return RepositoryModule_ProvideSBHomeRepositoryFactory.provideSBHomeRepository(repositoryModule, (AuthDiskSource) authDiskSourceProvider.get(), (SBHomeApi) sbHomeApiProvider.get());
  }

  public final HotRepository hotRepository() {
    // Pairs the shared id 8 auth disk source with the id 30 API.
    return RepositoryModule_ProvideHotRepositoryFactory.provideHotRepository(repositoryModule, (AuthDiskSource) authDiskSourceProvider.get(), (HotApi) hotApiProvider.get());
  }

  public final EventRepository eventRepository() {
    // Pairs the shared id 8 auth disk source with the id 55 API.
    return RepositoryModule_ProvideEventRepositoryFactory.provideEventRepository(repositoryModule, (AuthDiskSource) authDiskSourceProvider.get(), (EventApi) eventApiProvider.get());
  }

  public final FavoriteRepository favoriteRepository() {
    // Pairs the shared id 8 auth disk source with the id 59 API.
    return RepositoryModule_ProvideFavoriteRepositoryFactory.provideFavoriteRepository(repositoryModule, (AuthDiskSource) authDiskSourceProvider.get(), (FavoriteApi) favoriteApiProvider.get());
  }

  public final BeRepository beRepository() {
    // Uses the id 8 disk source and the id 48 API; this DataRepositoryModule factory takes no
    // module instance.
    return DataRepositoryModule_ProvideBeRepositoryFactory.provideBeRepository((AuthDiskSource) authDiskSourceProvider.get(), (BeApi) beApiProvider.get());
  }

  public final ChatWSSManager chatWssManager() {
    // Draws on four scoped services: the auth disk source (8), the cache manager (25), the user
    // manager (28) and the app setting repository (21).
    return DataRepositoryModule_ProvideChatWSSManagerFactory.provideChatWSSManager((AuthDiskSource) authDiskSourceProvider.get(), (SBCacheManager) sbCacheManagerProvider.get(), (UserManager) userManagerProvider.get(), (AppSettingRepository) appSettingRepositoryProvider.get());
  }

  /** The lobby's sign-in repository; it serves both of its interfaces. */
  public final AuthRepositoryImpl authRepository() {
    // Makes a new AuthRepositoryImpl on each call, but every copy shares the id 8 disk source and
    // the id 36 API.
    return new AuthRepositoryImpl((AuthDiskSource) authDiskSourceProvider.get(), (AuthApi) authApiProvider.get());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call, each one tied to this component; the caller must still
    // set the saved-state holder before build.
    return new ActivityRetainedCBuilder(this);
  }

  @Override
  public SBActionManager getActionManager() {
    // The raw Provider returns Object, so this cast throws ClassCastException if id 0 builds some
    // other type.
    return (SBActionManager) sbActionManagerProvider.get();
  }

  @Override
  public ComponentConfig getGameActionManager() {
    // Always returns the single ComponentConfigImpl held by componentConfigProvider.
    return (ComponentConfig) componentConfigProvider.get();
  }

  @Override
  public Mega645ActionManager getMega645ActionManager() {
    // Returns the id 4 instance, the same object on every call.
    return (Mega645ActionManager) mega645ActionManagerProvider.get();
  }

  @Override
  public Power655ActionManager getPower655ActionManager() {
    // Returns the id 5 instance, the same object on every call.
    return (Power655ActionManager) power655ActionManagerProvider.get();
  }

  @Override
  public LD3MActionManager getLD3MActionManager() {
    // Returns the id 2 instance, the same object on every call.
    return (LD3MActionManager) ld3mActionManagerProvider.get();
  }

  @Override
  public AppActionManager getAppManager() {
    // Returns the id 1 instance, the same object on every call.
    return (AppActionManager) appActionManagerProvider.get();
  }
}
