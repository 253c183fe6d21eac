/*
 * Builds one view model per call, chosen by the integer id fixed at construction, and fills each
 * constructor argument from the singleton component, the activity-retained component or the view
 * model component. get() is the Provider entry point. It divides id by 100, sends quotient 0 to
 * createViewModelBelow100, handles quotient 1 in its own when block, and throws AssertionError(id)
 * for any other quotient, so the two methods together cover ids 0 through 142. Every branch calls
 * a constructor, so each call returns a new view model. Whether its dependencies are shared with
 * other view models depends on what each provider's get() returns. viewModelComponent is read only
 * for its savedStateHandle.
 */
package app.di.viewmodel

import android.component.lode3m.data.manager.LD3MActionManager
import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.presenter.LD3MViewModel
import android.component.lode3m.presenter.screen.AppNavViewModel
import android.component.lode3m.presenter.ui.history.HistoryViewModel
import android.component.lode3m.presenter.ui.home.HomeViewModel
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel
import android.component.lode3m.presenter.ui.result.ResultViewModel
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.splash.SplashViewModel
import android.component.lode3m.presenter.ui.statistic.StatisticViewModel

import auth.AuthRepository

import com.component.baccarat.data.manager.BCRGameWssManager
import com.component.baccarat.presenter.BaccaratViewModel
import com.component.baccarat.presenter.home.expandable_view.BottomDetailsViewModel
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baucua.data.manager.wss.BCGameWssManager
import com.component.baucua.di.DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory
import com.component.baucua.presenter.BCViewModel
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.manager.network.NetworkStatusManager
import com.component.common.data.manager.setting.ChipConfigManager
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.ui.setting.CommonSettingBottomSheetViewModel
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.presenter.LDSTViewModel
import com.component.ldst.presenter.ui.allhistories.AllResultsViewModel
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.presenter.LDMD5ViewModel
import com.component.mega645.data.manager.Mega645ActionManager
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.presenter.ui.Mega645ViewModel
import com.component.mega645.presenter.ui.information.InformationViewModel
import com.component.mega645.presenter.ui.myticket.MyTicketViewModel
import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawViewModel
import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel
import com.component.mega645.presenter.ui.statistical.StatisticalViewModel
import com.component.mega655.data.manager.Power655ActionManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.presenter.screen.Power655AppNavViewModel
import com.component.mega655.presenter.ui.Power655ViewModel
import com.component.rongho.data.manager.manager.RHGameWssManager
import com.component.rongho.di.DataRepositoryModule_ProvideIsolateGameWSSManagerFactory
import com.component.rongho.presenter.RHViewModel
import com.component.rongho.presenter.widget.RHWidgetViewModel
import com.component.sb.data.di.DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.menu.MenuEventManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.wss.SBVoltaWSSManager
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.repository.di.RepositoryModule_ProvideVoltaRepositoryFactory
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.ktor.statistic7b.LeagueStatisticApi
import com.component.sb.network.ktor.volta.VoltaApi
import com.component.sb.presenter.ComponentViewModel
import com.component.sb.presenter.ui.becomponent.BeSlipViewModel
import com.component.sb.presenter.ui.becomponent.pl.BePLViewModel
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationViewModel
import com.component.sb.presenter.ui.chat.ChatViewModel
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel
import com.component.sb.presenter.ui.favorite.v2.league.LeagueLeagueViewModel
import com.component.sb.presenter.ui.favorite.v2.team.TeamFavoriteViewModel
import com.component.sb.presenter.ui.guide.GuideViewModel
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel
import com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingViewModel
import com.component.sb.presenter.ui.home.v2.HomeViewModelV2
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel
import com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel
import com.component.sb.presenter.ui.league.LeagueViewModel
import com.component.sb.presenter.ui.league.v2.LeagueDetailViewModel
import com.component.sb.presenter.ui.league.v2.events.LeagueEventViewModel
import com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueViewModel
import com.component.sb.presenter.ui.league.v2.setting.TopTeamViewModel
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingViewModel
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsViewModel
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModel
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel
import com.component.sb.presenter.ui.notification.NotificationViewModel
import com.component.sb.presenter.ui.play.PLViewModel
import com.component.sb.presenter.ui.profile.ProfileViewModel
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel
import com.component.sb.presenter.ui.profile.promotion.PromotionViewModel
import com.component.sb.presenter.ui.search.SearchLeagueViewModel
import com.component.sb.presenter.ui.search.v2.SearchV2ViewModel
import com.component.sb.presenter.ui.sport.SportViewModel
import com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel
import com.component.sb.presenter.ui.topperformer.TopPerformerViewModel
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel
import com.component.sb.presenter.widget.hot.HotMatchViewModel
import com.component.sb.presenter.widget.outright.OutrightViewModel
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.presenter.widget.top.TopLeagueViewModel
import com.component.sb.presenter.widget.volta.VoltaViewModel
import com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel
import com.component.sicbo.data.manager.wss.SBGameWssManager
import com.component.sicbo.presenter.SBViewModel
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.taixiujp.data.manager.LorraTecManager
import com.component.taixiujp.data.manager.TXJPGameWssManager
import com.component.taixiujp.presenter.TXJPViewModel
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewModel
import com.component.taixiujp.presenter.home.milllicast.LorratecViewModel
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.xocdia.data.manager.wss.XDGameWssManager
import com.component.xocdia.presenter.XDViewModel
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import com.component.xocdiajp.presenter.XDJPViewModel
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel
import com.solbenix.management.core.game.chat.ui.BaseChatViewModel
import com.solbenix.management.core.game.chat.ui.ChatUiPlaceholder
import com.solbenix.management.core.sound.SoundPlayerManager
import com.solbenix.management.core.sound.SoundViewModel

import gameaction.ComponentConfig

import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.MiniGameActionManager

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider

import auth.ActionManager as NavigationActionManager

import org.calmebex.cocos.GameComponentViewModel
import org.calmebex.cocos.GameLoadingViewModel

import dispatcher.DispatcherManager
import settings.SettingRepository

import auth.AuthDiskSource

import ui.toast.ToastManager

import app.viewmodel.BaseViewModel

/**
 * Builds the view model registered under [id]: ids 0..99 in [createViewModelBelow100],
 * ids 100..142 in [get].
 */
class ViewModelFactory(
    @JvmField val singletonComponent: ApplicationComponent,
    @JvmField val activityRetainedComponent: ApplicationComponentImpl2,
    @JvmField val viewModelComponent: ViewModelComponentImpl,
    @JvmField val id: Int
) : Provider<Any> {

    /**
     * Covers ids 0 through 99 with one when branch each. Any other id reaches else and throws
     * AssertionError carrying the id, including ids of 100 and above if this method is called
     * directly instead of through get(). The declared return type BaseViewModel<*, *, *> means
     * every class built here must extend BaseViewModel. get() returns Any, so the classes built
     * for ids from 100 up are not held to that bound at compile time.
     */
    fun createViewModelBelow100(): BaseViewModel<*, *, *> {
        // Live-game bindings come from the activity-retained component: game socket and chat
        // socket managers, ChatManager, ChipConfigManager, PlayerEffectManager,
        // NetworkStatusManager, SettingManager and LorraTecManager. Everything else comes from
        // the singleton component.
        val retained = activityRetainedComponent
        val singleton = singletonComponent
        // Each branch evaluates its provider calls in argument order before the constructor runs,
        // so a provider that throws makes the whole call fail before any view model exists. Each
        // `as` cast throws ClassCastException if a provider yields an object of another type.
        return when (id) {
            // The bare name here is the imported ldst AllResultsViewModel, and the lodemd5 class
            // of the same name at id 1 is written in full. The same rule holds for every name that
            // recurs across game packages below, such as AppNavViewModel, HistoryViewModel,
            // HomeViewModel and RootViewModel. The imports decide which class a bare name means,
            // so adding another same-named view model needs a fully qualified name or an import
            // alias.
            0 -> AllResultsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository
            )
            // Same shape as id 0, but it takes the lodemd5 home repository. Every branch that
            // needs a Context gets the application Context the same way, through Hilt's
            // ApplicationContextModule held by the singleton component.
            1 -> com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.ldmd5HomeRepositoryProvider.get() as LDMD5HomeRepository
            )
            // The navigation view models at ids 2, 3, 4 and 6 take no constructor arguments, so
            // these branches read neither component. Among ids 2 to 7, only 5 and 7 pass
            // dependencies to their AppNavViewModel.
            2 -> AppNavViewModel()
            3 -> com.component.baucua.presenter.screen.AppNavViewModel()
            4 -> com.component.ldst.presenter.screen.AppNavViewModel()
            // The lodemd5 navigation model gets the singleton ldmd5WssManagerProvider. Ids 15, 33,
            // 47, 56, 103, 106, 118 and 124 read the same provider field.
            5 -> com.component.lodemd5.presenter.screen.AppNavViewModel(
                singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
            )
            6 -> com.component.mega645.presenter.screen.AppNavViewModel()
            // The sports navigation model takes the widest set of sports dependencies: the main
            // and Volta sockets, the chat socket, the sports cache, the event and menu managers,
            // and two action managers. NavigationActionManager is the import alias for
            // auth.ActionManager and is a different type from SBActionManager, so their positions
            // are not interchangeable. hostRepository(), sbHomeRepository() and chatWssManager()
            // are method calls on the singleton component rather than provider fields.
            7 -> com.component.sb.presenter.screen.AppNavViewModel(
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.sbWssManagerProvider.get() as SBWSSManager,
                singleton.sbVoltaWssManagerProvider.get() as SBVoltaWSSManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.chatWssManager(),
                singleton.eventManagerProvider.get() as EventManager,
                singleton.hostRepository(),
                singleton.sbHomeRepository(),
                singleton.menuEventManagerProvider.get() as MenuEventManager,
                singleton.sbActionManagerProvider.get() as SBActionManager,
                singleton.navigationActionManagerProvider.get() as NavigationActionManager
            )
            // Combines the stored auth data from AuthDiskSource with the repository returned by
            // singleton.authRepository(). Ids 30 and 41 take the same pair, but in a different
            // argument order, so each argument list must follow its own constructor rather than be
            // copied from a neighbour.
            8 -> AuthenticationViewModel(
                singleton.authDiskSourceProvider.get() as AuthDiskSource,
                singleton.userManagerProvider.get() as UserManager,
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.authRepository(),
                singleton.settingRepositoryProvider.get() as SettingRepository
            )
            // The other game widgets (11, 100, 111, 128, 140 and 142) call an isolated-manager
            // factory on every construction. The baccarat widget instead reads
            // retained.isolatedGameWSSManagerProvider, so its socket manager is whatever that
            // retained provider returns. The baccarat home (53) and bottom details (20) read a
            // separate field, baccaratGameWSSManagerProvider.
            9 -> BCRWidgetViewModel(
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.isolatedGameWSSManagerProvider.get() as BCRGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
            )
            // The game root view models at ids 10, 12, 99, 110 and 127 take only the singleton
            // CacheManager. The xocdia roots at 139 and 141 also take the retained SettingManager.
            10 -> BCViewModel(singleton.cacheManagerProvider.get() as CacheManager)
            // The isolated socket manager is built by calling the baucua module's provide method
            // on every construction of this widget. Its inputs are the cache manager and auth
            // source reached through retained.componentModule, plus the retained
            // SettingManager. It is not the retained baucuaSharedGameWSSManagerProvider instance that ids 21
            // and 54 receive.
            11 -> BCWidgetViewModel(
                singleton.cacheManagerProvider.get() as CacheManager,
                DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory.provideIsolatedGameWSSManager(
                    retained.componentModule.cacheManagerProvider.get() as CacheManager,
                    retained.componentModule.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                    retained.settingManagerProvider.get() as SettingManager
                ),
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
            )
            12 -> BaccaratViewModel(singleton.cacheManagerProvider.get() as CacheManager)
            // This branch is a block rather than a single expression because it reads the saved
            // state before constructing. savedStateHandle belongs to the view model component, so
            // the state it finds is the one saved for this view model instance.
            13 -> {
                val authDiskSource = singleton.authDiskSourceProvider.get() as AuthDiskSource
                val soundPlayerManager = singleton.soundPlayerManagerProvider.get() as SoundPlayerManager
                val savedStateHandle = viewModelComponent.savedStateHandle
                // Restores the chat state saved under "keno_Base_state", or starts with a fresh one.
                val state = savedStateHandle.get<ChatUiPlaceholder>("keno_Base_state") ?: ChatUiPlaceholder()
                BaseChatViewModel(state)
            }
            // Most ldst branches (14, 32, 46, 71, 102, 105 and 123) pass both
            // ldstHomeRepositoryProvider and ldstGameRepositoryProvider. Ids 0 and 117 take only
            // the home repository.
            14 -> BeAgainViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository,
                singleton.cacheManagerProvider.get() as CacheManager
            )
            // The lodemd5 version of this screen has no game repository. It takes the lodemd5
            // socket manager as its last argument instead.
            15 -> com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.ldmd5HomeRepositoryProvider.get() as LDMD5HomeRepository,
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
            )
            // BePLViewModel, BeSlipViewModel (17) and PLViewModel (93) all begin with BManager,
            // UserManager and singleton.beRepository(). Ids 16 and 17 also take the toast manager,
            // both setting repositories, SBActionManager and the chat socket. Id 17 further adds
            // the event manager, the sports socket and the sports cache, and it places
            // SBActionManager before the two setting repositories.
            16 -> BePLViewModel(
                singleton.bManagerProvider.get() as BManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.beRepository(),
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.sbActionManagerProvider.get() as SBActionManager,
                singleton.chatWssManager()
            )
            17 -> BeSlipViewModel(
                singleton.bManagerProvider.get() as BManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.beRepository(),
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbActionManagerProvider.get() as SBActionManager,
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.sbWssManagerProvider.get() as SBWSSManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.chatWssManager()
            )
            // The mega645 and mega655 ticket screens (18/19, 88/89 and 137/138) are built in
            // pairs, each half reading its own game's home repository. The been-draw and
            // waiting-draw screens also receive the toast manager, while the MyTicket pair takes
            // only the context and repository.
            18 -> BeenDrawViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
            )
            19 -> com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
            )
            // The bottom details models at ids 20 through 26 share one pattern: the application
            // context, then that game's socket manager and chat socket manager, then ChatManager,
            // with all three managers taken from the retained component. Each game's socket and
            // chat fields are the same ones its home view model reads (53, 54, 59, 61, 62, 63 and
            // 64), so both models receive whatever those retained providers return.
            20 -> BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.baccaratGameWSSManagerProvider.get() as BCRGameWssManager,
                retained.baccaratChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            // ChatManager comes from the same retained field, chatManagerProvider, for every game
            // in this group. Only the game and chat socket fields change from game to game.
            21 -> com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.baucuaSharedGameWSSManagerProvider.get() as BCGameWssManager,
                retained.baucuaChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            22 -> com.component.rongho.presenter.home.expandable_view.BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.rongHoGameWSSManagerProvider.get() as RHGameWssManager,
                retained.rongHoChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            // For sicbo, the shared socket field is sicboSharedGameWSSManagerProvider, and the
            // sicbo home at 61 reads it too. The sicbo widget at 111 calls the sicbo module's
            // isolated-manager factory instead.
            23 -> com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.sicboSharedGameWSSManagerProvider.get() as SBGameWssManager,
                retained.sicboChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            // The taixiujp socket field also feeds ListWinnerViewModel at 82. LorratecViewModel at
            // 87 is the other taixiujp model built from a retained manager.
            24 -> com.component.taixiujp.presenter.home.component.BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.taiXiuJpGameWSSManagerProvider.get() as TXJPGameWssManager,
                retained.taiXiuJpChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            // The two xocdia games keep separate retained fields, xocDia* here and xocDiaJp* at
            // 26, for both the game socket and the chat socket. The casts name different types,
            // XDGameWssManager and XDJPGameWssManager, so each branch must read the fields of its
            // own game.
            25 -> com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.xocDiaGameWSSManagerProvider.get() as XDGameWssManager,
                retained.xocDiaChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            26 -> com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                retained.xocDiaJpGameWSSManagerProvider.get() as XDJPGameWssManager,
                retained.xocDiaJpChatWSSManagerProvider.get() as GameChatWssManager,
                retained.chatManagerProvider.get() as ChatManager
            )
            // CashOutViewModel takes singleton.eventRepository(). So do the league event, teams,
            // search and sport screens (75, 80, 112, 114, 121 and 129) and TopOrderViewModel at
            // 132.
            27 -> CashOutViewModel(
                singleton.userManagerProvider.get() as UserManager,
                singleton.eventRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.sbActionManagerProvider.get() as SBActionManager
            )
            // The sports chat screen gets its socket through singleton.chatWssManager(). It does
            // not use the per-game retained chat fields read by ids 20 to 26 and the live-game
            // homes. The other branches calling chatWssManager() are 7, 16, 17 and 50.
            28 -> ChatViewModel(
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.sbHomeRepository(),
                singleton.chatWssManager(),
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            29 -> CommonSettingBottomSheetViewModel()
            30 -> ComponentViewModel(
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.authRepository(),
                singleton.userManagerProvider.get() as UserManager,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.authDiskSourceProvider.get() as AuthDiskSource,
                singleton.sbActionManagerProvider.get() as SBActionManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.toastManagerProvider.get() as ToastManager
            )
            // The confirm-number screens at 31 to 35 each take their own game's home repository.
            // Ids 31, 32 and 33 add CacheManager. Ids 34 and 35 add the application context and
            // their own game's UserManager instead.
            31 -> ConfirmNumberViewModel(
                singleton.ld3mHomeRepositoryProvider.get() as LD3MHomeRepository,
                singleton.cacheManagerProvider.get() as CacheManager
            )
            32 -> com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel(
                singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository,
                singleton.cacheManagerProvider.get() as CacheManager
            )
            33 -> com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel(
                singleton.ldmd5HomeRepositoryProvider.get() as LDMD5HomeRepository,
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
            )
            // com.component.mega645.data.manager.UserManager is a different class from the
            // imported sports UserManager, which is why its name is written in full. The mega655
            // and lode3m UserManager types are qualified in full for the same reason wherever they
            // appear, for example at 35, 52 and 104.
            34 -> com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository,
                singleton.mega645UserManagerProvider.get() as com.component.mega645.data.manager.UserManager
            )
            35 -> com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository,
                singleton.mega655UserManagerProvider.get() as com.component.mega655.data.manager.UserManager
            )
            // Combines the sports cache, app settings, event manager and setting repository with
            // NavigationActionManager and BManager. It is the only branch in the file that takes
            // both of these last two.
            36 -> EventDetailNavigationViewModel(
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.navigationActionManagerProvider.get() as NavigationActionManager,
                singleton.bManagerProvider.get() as BManager
            )
            // EventSportSettingViewModel, FavoriteLeagueViewModel (38) and HistorySettingViewModel
            // (44) have identical argument lists, in this order: event manager, sports home
            // repository, dispatcher manager, sports cache, user manager and app settings.
            37 -> EventSportSettingViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            38 -> FavoriteLeagueViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            // FavoriteManagerViewModel is the only favorites model that takes beRepository(), the
            // sports home repository and NavigationActionManager. The v2 favorites models at 40,
            // 76 and 130 share singleton.favoriteRepository() with it but none of those three.
            39 -> FavoriteManagerViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.beRepository(),
                singleton.sbHomeRepository(),
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.favoriteRepository(),
                singleton.navigationActionManagerProvider.get() as NavigationActionManager
            )
            40 -> FavoriteViewModel(
                singleton.favoriteRepository(),
                singleton.sbWssManagerProvider.get() as SBWSSManager,
                singleton.eventManagerProvider.get() as EventManager
            )
            // This is the only branch that reads componentConfigProvider. Its ComponentConfig
            // comes from the singleton component, like the auth repository and auth disk source
            // passed beside it.
            41 -> GameComponentViewModel(
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.authRepository(),
                singleton.authDiskSourceProvider.get() as AuthDiskSource,
                singleton.componentConfigProvider.get() as ComponentConfig
            )
            // GameLoadingViewModel, GuideViewModel (43), NotificationViewModel (90),
            // Power655AppNavViewModel (95) and the argument-free navigation models read no
            // provider at all. Their branches depend on nothing from either component.
            42 -> GameLoadingViewModel()
            43 -> GuideViewModel()
            44 -> HistorySettingViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            // The history screens at 45 to 50 each take their own game's data sources. Ids 45, 46
            // and 47 put CacheManager second, after the context. The mega ones at 48 and 49 take
            // only the context and repository, and the sports history at 50 takes no context at
            // all.
            45 -> HistoryViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.ld3mHomeRepositoryProvider.get() as LD3MHomeRepository
            )
            46 -> com.component.ldst.presenter.ui.history.HistoryViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository
            )
            47 -> com.component.lodemd5.presenter.ui.history.HistoryViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.ldmd5HomeRepositoryProvider.get() as LDMD5HomeRepository,
                singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
            )
            48 -> com.component.mega645.presenter.ui.history.HistoryViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
            )
            49 -> com.component.mega655.presenter.ui.history.HistoryViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
            )
            // The sports history screen pairs the betting repository from beRepository() with the
            // singleton chat socket, the toast manager and SBActionManager, alongside its event
            // manager, home repository and cache.
            50 -> com.component.sb.presenter.ui.history.HistoryViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.beRepository(),
                singleton.sbHomeRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.sbActionManagerProvider.get() as SBActionManager,
                singleton.toastManagerProvider.get() as ToastManager,
                singleton.chatWssManager()
            )
            // HomeViewModelV2 takes the menu event manager. Elsewhere, only the sports navigation
            // model (7) and the sports root (109) receive it.
            51 -> HomeViewModelV2(
                singleton.menuEventManagerProvider.get() as MenuEventManager,
                singleton.sbHomeRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager
            )
            // Reads ld3mUserManagerProvider. RootViewModel at 104 is the only other branch that
            // reads this field.
            52 -> HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.ld3mUserManagerProvider.get() as android.component.lode3m.data.manager.UserManager,
                singleton.ld3mHomeRepositoryProvider.get() as LD3MHomeRepository
            )
            // The live-game home models at 53, 54, 59 and 61 to 64 take ten arguments: context,
            // CacheManager, game socket, auth source, chat socket, network status, chip config,
            // player effects, FetchHostRepository and savedStateHandle. The context, cache, auth
            // source and host repository are singleton. The sockets and the other managers are
            // retained. savedStateHandle comes from this view model's own component.
            53 -> com.component.baccarat.presenter.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.baccaratGameWSSManagerProvider.get() as BCRGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.baccaratChatWSSManagerProvider.get() as GameChatWssManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            // The baucua home takes the same ten arguments as the other live-game homes, but in a
            // different order. The chat socket comes right after the game socket, before the auth
            // source, and NetworkStatusManager moves after PlayerEffectManager. Code copied
            // between this branch and the others has to be reordered to match.
            54 -> com.component.baucua.presenter.ui.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.baucuaSharedGameWSSManagerProvider.get() as BCGameWssManager,
                retained.baucuaChatWSSManagerProvider.get() as GameChatWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            // The ldst home view model takes no arguments. The lodemd5 one at 56 takes only the
            // lodemd5 socket manager.
            55 -> com.component.ldst.presenter.ui.home.HomeViewModel()
            56 -> com.component.lodemd5.presenter.ui.home.HomeViewModel(
                singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
            )
            // The mega645 and mega655 homes at 57 and 58, like their roots at 107 and 108, pass
            // the context, the game's own UserManager and its home repository, in that order.
            57 -> com.component.mega645.presenter.ui.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega645UserManagerProvider.get() as com.component.mega645.data.manager.UserManager,
                singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
            )
            58 -> com.component.mega655.presenter.ui.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega655UserManagerProvider.get() as com.component.mega655.data.manager.UserManager,
                singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
            )
            59 -> com.component.rongho.presenter.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.rongHoGameWSSManagerProvider.get() as RHGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.rongHoChatWSSManagerProvider.get() as GameChatWssManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            // This sports home takes BManager, unlike HomeViewModelV2 at 51. Of these two, it is
            // the one that reads the dispatcher manager.
            60 -> com.component.sb.presenter.ui.home.HomeViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.bManagerProvider.get() as BManager
            )
            61 -> com.component.sicbo.presenter.ui.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.sicboSharedGameWSSManagerProvider.get() as SBGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.sicboChatWSSManagerProvider.get() as GameChatWssManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            62 -> com.component.taixiujp.presenter.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.taiXiuJpGameWSSManagerProvider.get() as TXJPGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.taiXiuJpChatWSSManagerProvider.get() as GameChatWssManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            63 -> com.component.xocdia.presenter.ui.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.xocDiaGameWSSManagerProvider.get() as XDGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.xocDiaChatWSSManagerProvider.get() as GameChatWssManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            64 -> com.component.xocdiajp.presenter.ui.home.HomeViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.cacheManagerProvider.get() as CacheManager,
                retained.xocDiaJpGameWSSManagerProvider.get() as XDJPGameWssManager,
                singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                retained.xocDiaJpChatWSSManagerProvider.get() as GameChatWssManager,
                retained.networkStatusManagerProvider.get() as NetworkStatusManager,
                retained.chipConfigManagerProvider.get() as ChipConfigManager,
                retained.playerEffectManagerProvider.get() as PlayerEffectManager,
                singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                viewModelComponent.savedStateHandle
            )
            // HotEventListViewModel and HotMatchViewModel (66) take the same five dependencies:
            // singleton.hotRepository(), the sports cache, the sports socket, app settings and the
            // event manager. The last two come in opposite orders in the two lists.
            65 -> HotEventListViewModel(
                singleton.hotRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.sbWssManagerProvider.get() as SBWSSManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager
            )
            66 -> HotMatchViewModel(
                singleton.hotRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.sbWssManagerProvider.get() as SBWSSManager,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            // Both information screens, at 67 and 68, need only the application context.
            67 -> InformationViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)
            )
            68 -> com.component.mega655.presenter.ui.information.InformationViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)
            )
            // The lode3m, mega645 and mega655 root models at 69, 86 and 96 each take an action
            // manager from their own field: ld3mActionManagerProvider,
            // mega645ActionManagerProvider and power655ActionManagerProvider.
            69 -> LD3MViewModel(
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.ld3mActionManagerProvider.get() as LD3MActionManager
            )
            70 -> LDMD5ViewModel(singleton.cacheManagerProvider.get() as CacheManager)
            71 -> LDSTHeaderCounterViewModel(
                singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository,
                singleton.cacheManagerProvider.get() as CacheManager
            )
            72 -> LDSTViewModel(singleton.cacheManagerProvider.get() as CacheManager)
            // LeaderBoardViewModel, TopPerformerViewModel (133) and TopTeamViewModel (134) share
            // one argument list that ends with the setting repository rather than app settings.
            // PerformerInfoViewModel at 94 has the same list with AppSettingRepository appended.
            73 -> LeaderBoardViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.settingRepositoryProvider.get() as SettingRepository
            )
            // LeagueDetailViewModel reads hotRepository() like the hot lists, together with the
            // sports cache, app settings and the event manager, but it takes no socket.
            74 -> LeagueDetailViewModel(
                singleton.hotRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager
            )
            // The league event, league teams, search-in-league, sport and team event screens (75,
            // 80, 112, 121 and 129) share one argument list, in this order: eventRepository(),
            // sports cache, app settings, event manager and sports socket. SearchV2ViewModel at
            // 114 replaces the socket with sbHomeRepository().
            75 -> LeagueEventViewModel(
                singleton.eventRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbWssManagerProvider.get() as SBWSSManager
            )
            76 -> LeagueLeagueViewModel(
                singleton.favoriteRepository(),
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.eventManagerProvider.get() as EventManager
            )
            // LeagueOutrightViewModel needs only hotRepository(). OutrightViewModel at 92 also
            // takes the sports socket.
            77 -> LeagueOutrightViewModel(singleton.hotRepository())
            // The league statistic repository is built here by calling the provide method of its
            // module's factory with the auth disk source and LeagueStatisticApi. It is therefore
            // whatever one fresh call returns, not a value held by either component.
            // LeagueStatisticViewModel at 79 does the same.
            78 -> LeagueStandingViewModel(
                singleton.hotRepository(),
                DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory.provideLeagueStatisticRepository(
                    singleton.authDiskSourceProvider.get() as AuthDiskSource,
                    singleton.leagueStatisticApiProvider.get() as LeagueStatisticApi
                ),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager
            )
            // Builds the statistic repository from the same two inputs as 78. Of the two league
            // statistic models, this one also receives the sports socket, as its last argument.
            79 -> LeagueStatisticViewModel(
                DataRepositoryModule_ProvideLeagueStatisticRepositoryFactory.provideLeagueStatisticRepository(
                    singleton.authDiskSourceProvider.get() as AuthDiskSource,
                    singleton.leagueStatisticApiProvider.get() as LeagueStatisticApi
                ),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbWssManagerProvider.get() as SBWSSManager
            )
            80 -> LeagueTeamsViewModel(
                singleton.eventRepository(),
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbWssManagerProvider.get() as SBWSSManager
            )
            // Same list as the sports home at 60 minus BManager: event manager, sports home
            // repository, dispatcher, sports cache and app settings. SearchLeagueViewModel at 113
            // appends the setting repository, and MatchNotificationSettingViewModel at 85 appends
            // savedStateHandle.
            81 -> LeagueViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            // The two winner lists at 82 and 83 each pair a retained game socket with
            // savedStateHandle. Id 82 reads the taixiujp field and 83 the xocdiajp one, the same
            // fields their game's home and bottom details models read.
            82 -> ListWinnerViewModel(
                retained.taiXiuJpGameWSSManagerProvider.get() as TXJPGameWssManager,
                viewModelComponent.savedStateHandle
            )
            83 -> com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel(
                retained.xocDiaJpGameWSSManagerProvider.get() as XDJPGameWssManager,
                viewModelComponent.savedStateHandle
            )
            // MatchDetailViewModel takes eight singleton dependencies. It places the setting
            // repository third, between the home repository and the dispatcher, whereas the nearby
            // sports branches put the dispatcher third.
            84 -> MatchDetailViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.sbActionManagerProvider.get() as SBActionManager,
                singleton.sbWssManagerProvider.get() as SBWSSManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            // This is the only sports view model in the file that reads the view model component,
            // through savedStateHandle.
            85 -> MatchNotificationSettingViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                viewModelComponent.savedStateHandle
            )
            86 -> Mega645ViewModel(
                singleton.mega645UserManagerProvider.get() as com.component.mega645.data.manager.UserManager,
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.mega645ActionManagerProvider.get() as Mega645ActionManager
            )
            // LorraTecManager comes from the retained component, not the singleton one.
            87 -> LorratecViewModel(retained.lorraTecManagerProvider.get() as LorraTecManager)
            88 -> MyTicketViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
            )
            89 -> com.component.mega655.presenter.ui.myticket.MyTicketViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
            )
            90 -> NotificationViewModel()
            // OneTouchPlayViewModel needs only app settings and the sports UserManager.
            91 -> OneTouchPlayViewModel(
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.userManagerProvider.get() as UserManager
            )
            92 -> OutrightViewModel(
                singleton.hotRepository(),
                singleton.sbWssManagerProvider.get() as SBWSSManager
            )
            93 -> PLViewModel(
                singleton.bManagerProvider.get() as BManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.beRepository(),
                singleton.settingRepositoryProvider.get() as SettingRepository
            )
            94 -> PerformerInfoViewModel(
                singleton.eventManagerProvider.get() as EventManager,
                singleton.sbHomeRepository(),
                singleton.dispatcherManagerProvider.get() as DispatcherManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.userManagerProvider.get() as UserManager,
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository
            )
            95 -> Power655AppNavViewModel()
            96 -> Power655ViewModel(
                singleton.mega655UserManagerProvider.get() as com.component.mega655.data.manager.UserManager,
                singleton.cacheManagerProvider.get() as CacheManager,
                singleton.power655ActionManagerProvider.get() as Power655ActionManager
            )
            97 -> ProfileViewModel(
                singleton.settingRepositoryProvider.get() as SettingRepository,
                singleton.userManagerProvider.get() as UserManager,
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                singleton.sbActionManagerProvider.get() as SBActionManager
            )
            98 -> PromotionViewModel(
                singleton.sbCacheManagerProvider.get() as SBCacheManager,
                singleton.sbHomeRepository()
            )
            // This is the last branch of this method. Ids from 100 up are matched in get(), so a
            // new id of 100 or more belongs there; added here, it could never be reached through
            // get().
            99 -> RHViewModel(singleton.cacheManagerProvider.get() as CacheManager)
            else -> throw AssertionError(id)
        }
    }

    /**
     * Entry point of the Provider interface, called each time a view model for this id is wanted.
     * It sorts ids by hundreds. For id 57, 57 / 100 is 0, so the work goes to
     * createViewModelBelow100. For id 142, the quotient is 1, and the second when builds
     * XDWidgetViewModel. For id 250, the quotient is 2, and AssertionError(250) is thrown.
     */
    override fun get(): Any {
        val hundred = id / 100
        // Quotient 0 skips both checks and falls through to the call at the end. That also covers
        // ids from -99 to -1, because Kotlin integer division truncates toward zero; those ids
        // then throw in the else of that method.
        if (hundred != 0) {
            if (hundred != 1) {
                // Quotients other than 0 and 1 are rejected here before any component is read,
                // including negative ones such as -150 / 100 = -1.
                throw AssertionError(id)
            }
            // Only ids 100 to 199 reach this point. Ids 143 to 199 pass the quotient check and
            // then throw in the else of the when below.
            val retained = activityRetainedComponent
            val singleton = singletonComponent
            return when (id) {
                // The rongho widget gets its isolated socket manager the same way the baucua
                // widget at 11 does: one provide call per construction, with inputs reached
                // through retained.componentModule. The factory name spells "Isolate" without a
                // d, unlike the other games' factories.
                100 -> RHWidgetViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    DataRepositoryModule_ProvideIsolateGameWSSManagerFactory.provideIsolateGameWSSManager(
                        retained.componentModule.cacheManagerProvider.get() as CacheManager,
                        retained.componentModule.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                        retained.settingManagerProvider.get() as SettingManager
                    ),
                    singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                    retained.chipConfigManagerProvider.get() as ChipConfigManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
                )
                // The lode3m ResultViewModel takes the application context and its home
                // repository. The ldst version at 102 drops the context and adds the ldst game
                // repository, and the lodemd5 one at 103 takes only its socket manager.
                101 -> ResultViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.ld3mHomeRepositoryProvider.get() as LD3MHomeRepository
                )
                102 -> com.component.ldst.presenter.ui.result.ResultViewModel(
                    singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                    singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository
                )
                103 -> com.component.lodemd5.presenter.ui.result.ResultViewModel(
                    singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
                )
                104 -> RootViewModel(
                    singleton.ld3mUserManagerProvider.get() as android.component.lode3m.data.manager.UserManager
                )
                // The ldst and lodemd5 roots, at 105 and 106, both start with the setting
                // repository and the toast manager. They then take their own game's data sources.
                105 -> com.component.ldst.presenter.ui.root.RootViewModel(
                    singleton.settingRepositoryProvider.get() as SettingRepository,
                    singleton.toastManagerProvider.get() as ToastManager,
                    singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                    singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository
                )
                106 -> com.component.lodemd5.presenter.ui.root.RootViewModel(
                    singleton.settingRepositoryProvider.get() as SettingRepository,
                    singleton.toastManagerProvider.get() as ToastManager,
                    singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager
                )
                107 -> com.component.mega645.presenter.ui.root.RootViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.mega645UserManagerProvider.get() as com.component.mega645.data.manager.UserManager,
                    singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
                )
                108 -> com.component.mega655.presenter.ui.root.RootViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.mega655UserManagerProvider.get() as com.component.mega655.data.manager.UserManager,
                    singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
                )
                // The sports root takes ten singleton dependencies, including both action managers
                // (the NavigationActionManager alias and SBActionManager) and the menu event
                // manager. sbHomeRepository() is its last argument.
                109 -> com.component.sb.presenter.ui.root.RootViewModel(
                    singleton.authDiskSourceProvider.get() as AuthDiskSource,
                    singleton.userManagerProvider.get() as UserManager,
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.settingRepositoryProvider.get() as SettingRepository,
                    singleton.navigationActionManagerProvider.get() as NavigationActionManager,
                    singleton.sbActionManagerProvider.get() as SBActionManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.menuEventManagerProvider.get() as MenuEventManager,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.sbHomeRepository()
                )
                // SBViewModel here is the sicbo class imported from com.component.sicbo.presenter.
                // It is not a class from the com.component.sb package that the sports branches
                // use.
                110 -> SBViewModel(singleton.cacheManagerProvider.get() as CacheManager)
                // The sicbo widget follows the pattern of ids 11 and 100 through the sicbo
                // module's own factory class. That class is written with its full package because
                // the baucua factory is imported under the same simple name.
                111 -> SBWidgetViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    com.component.sicbo.di.DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory.provideIsolatedGameWSSManager(
                        retained.componentModule.cacheManagerProvider.get() as CacheManager,
                        retained.componentModule.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                        retained.settingManagerProvider.get() as SettingManager
                    ),
                    singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                    retained.chipConfigManagerProvider.get() as ChipConfigManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
                )
                112 -> SearchEventInLeagueViewModel(
                    singleton.eventRepository(),
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbWssManagerProvider.get() as SBWSSManager
                )
                // SearchLeagueViewModel is the LeagueViewModel list at 81 with the setting
                // repository appended.
                113 -> SearchLeagueViewModel(
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbHomeRepository(),
                    singleton.dispatcherManagerProvider.get() as DispatcherManager,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.settingRepositoryProvider.get() as SettingRepository
                )
                114 -> SearchV2ViewModel(
                    singleton.eventRepository(),
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbHomeRepository()
                )
                // SoundViewModel is the only view model in this file constructed with the
                // singleton SoundPlayerManager.
                115 -> SoundViewModel(singleton.soundPlayerManagerProvider.get() as SoundPlayerManager)
                // The splash screens at 116 to 120 each take CacheManager, FetchHostRepository,
                // MiniGameActionManager and their game's home repository, in differing orders,
                // with MiniGameActionManager always last. Only the mega ones at 119 and 120 also
                // take the application context and their own UserManager. The lodemd5 one at 118
                // adds its socket manager.
                116 -> SplashViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    singleton.ld3mHomeRepositoryProvider.get() as LD3MHomeRepository,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                    singleton.miniGameActionManagerProvider.get() as MiniGameActionManager
                )
                117 -> com.component.ldst.presenter.ui.splash.SplashViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                    singleton.miniGameActionManagerProvider.get() as MiniGameActionManager
                )
                118 -> com.component.lodemd5.presenter.ui.splash.SplashViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    singleton.ldmd5HomeRepositoryProvider.get() as LDMD5HomeRepository,
                    singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                    singleton.miniGameActionManagerProvider.get() as MiniGameActionManager
                )
                119 -> com.component.mega645.presenter.ui.splash.SplashViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                    singleton.cacheManagerProvider.get() as CacheManager,
                    singleton.mega645UserManagerProvider.get() as com.component.mega645.data.manager.UserManager,
                    singleton.miniGameActionManagerProvider.get() as MiniGameActionManager
                )
                // The mega655 splash lists CacheManager and UserManager before
                // FetchHostRepository, while the mega645 splash at 119 puts FetchHostRepository
                // before them. Each list follows its own constructor.
                120 -> com.component.mega655.presenter.ui.splash.SplashViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository,
                    singleton.cacheManagerProvider.get() as CacheManager,
                    singleton.mega655UserManagerProvider.get() as com.component.mega655.data.manager.UserManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository,
                    singleton.miniGameActionManagerProvider.get() as MiniGameActionManager
                )
                121 -> SportViewModel(
                    singleton.eventRepository(),
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbWssManagerProvider.get() as SBWSSManager
                )
                // The statistic screens at 122 to 126 all start with the application context. The
                // ldst one at 123 adds its game repository, and the lodemd5 one at 124 places its
                // socket manager before the home repository.
                122 -> StatisticViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.ld3mHomeRepositoryProvider.get() as LD3MHomeRepository
                )
                123 -> com.component.ldst.presenter.ui.statistic.StatisticViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.ldstHomeRepositoryProvider.get() as LDSTHomeRepository,
                    singleton.ldstGameRepositoryProvider.get() as LDSTGameRepository
                )
                124 -> com.component.lodemd5.presenter.ui.statistic.StatisticViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.ldmd5WssManagerProvider.get() as LDMD5WssManager,
                    singleton.ldmd5HomeRepositoryProvider.get() as LDMD5HomeRepository
                )
                125 -> StatisticalViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
                )
                126 -> com.component.mega655.presenter.ui.statistical.StatisticalViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
                )
                127 -> TXJPViewModel(singleton.cacheManagerProvider.get() as CacheManager)
                // In each isolated-manager call, the cache manager and auth source are read
                // through retained.componentModule. The widget's own CacheManager and
                // LivestreamGameAuthSource arguments come from the singleton component. The two
                // pairs are therefore fetched from different places in the same branch.
                128 -> TXJPWidgetViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    com.component.taixiujp.di.DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory.provideIsolatedGameWSSManager(
                        retained.componentModule.cacheManagerProvider.get() as CacheManager,
                        retained.componentModule.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                        retained.settingManagerProvider.get() as SettingManager
                    ),
                    singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                    retained.chipConfigManagerProvider.get() as ChipConfigManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
                )
                129 -> TeamEventViewModel(
                    singleton.eventRepository(),
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbWssManagerProvider.get() as SBWSSManager
                )
                130 -> TeamFavoriteViewModel(
                    singleton.favoriteRepository(),
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.eventManagerProvider.get() as EventManager
                )
                // TopLeagueViewModel is the only hot-repository model that also takes UserManager.
                // It lists hotRepository() last rather than first.
                131 -> TopLeagueViewModel(
                    singleton.userManagerProvider.get() as UserManager,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository,
                    singleton.sbWssManagerProvider.get() as SBWSSManager,
                    singleton.hotRepository()
                )
                // TopOrderViewModel takes both sbHomeRepository() and eventRepository().
                // SearchV2ViewModel at 114 is the only other branch that takes both.
                132 -> TopOrderViewModel(
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbHomeRepository(),
                    singleton.eventRepository(),
                    singleton.dispatcherManagerProvider.get() as DispatcherManager,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository
                )
                133 -> TopPerformerViewModel(
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbHomeRepository(),
                    singleton.dispatcherManagerProvider.get() as DispatcherManager,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.userManagerProvider.get() as UserManager,
                    singleton.settingRepositoryProvider.get() as SettingRepository
                )
                134 -> TopTeamViewModel(
                    singleton.eventManagerProvider.get() as EventManager,
                    singleton.sbHomeRepository(),
                    singleton.dispatcherManagerProvider.get() as DispatcherManager,
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    singleton.userManagerProvider.get() as UserManager,
                    singleton.settingRepositoryProvider.get() as SettingRepository
                )
                // The Volta repository comes from a fresh provide call in each of 135 and 136,
                // built from singleton.repositoryModule, the auth disk source and VoltaApi. Unlike
                // the league statistic factory at 78, this factory takes the module instance as
                // its first argument.
                135 -> VoltaBSlipViewModel(
                    singleton.userManagerProvider.get() as UserManager,
                    RepositoryModule_ProvideVoltaRepositoryFactory.provideVoltaRepository(
                        singleton.repositoryModule,
                        singleton.authDiskSourceProvider.get() as AuthDiskSource,
                        singleton.voltaApiProvider.get() as VoltaApi
                    ),
                    singleton.toastManagerProvider.get() as ToastManager,
                    singleton.settingRepositoryProvider.get() as SettingRepository,
                    singleton.appSettingRepositoryProvider.get() as AppSettingRepository
                )
                // Besides the sports navigation model at 7, VoltaViewModel is the only branch that
                // reads sbVoltaWssManagerProvider.
                136 -> VoltaViewModel(
                    singleton.sbCacheManagerProvider.get() as SBCacheManager,
                    RepositoryModule_ProvideVoltaRepositoryFactory.provideVoltaRepository(
                        singleton.repositoryModule,
                        singleton.authDiskSourceProvider.get() as AuthDiskSource,
                        singleton.voltaApiProvider.get() as VoltaApi
                    ),
                    singleton.userManagerProvider.get() as UserManager,
                    singleton.sbVoltaWssManagerProvider.get() as SBVoltaWSSManager,
                    singleton.settingRepositoryProvider.get() as SettingRepository,
                    singleton.navigationActionManagerProvider.get() as NavigationActionManager
                )
                137 -> WaitingDrawViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.toastManagerProvider.get() as ToastManager,
                    singleton.mega645HomeRepositoryProvider.get() as Mega645HomeRepository
                )
                138 -> com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule),
                    singleton.toastManagerProvider.get() as ToastManager,
                    singleton.mega655HomeRepositoryProvider.get() as Mega655HomeRepository
                )
                139 -> XDJPViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    retained.settingManagerProvider.get() as SettingManager
                )
                140 -> XDJPWidgetViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    com.component.xocdiajp.di.DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory.provideIsolatedGameWSSManager(
                        retained.componentModule.cacheManagerProvider.get() as CacheManager,
                        retained.componentModule.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                        retained.settingManagerProvider.get() as SettingManager
                    ),
                    singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                    retained.chipConfigManagerProvider.get() as ChipConfigManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
                )
                141 -> XDViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    retained.settingManagerProvider.get() as SettingManager
                )
                // This is the last id handled. get() already routes every id from 100 to 199 into
                // this when, so a new id 143 needs only a branch added above this else.
                142 -> XDWidgetViewModel(
                    singleton.cacheManagerProvider.get() as CacheManager,
                    com.component.xocdia.di.DataRepositoryModule_ProvideIsolatedGameWSSManagerFactory.provideIsolatedGameWSSManager(
                        retained.componentModule.cacheManagerProvider.get() as CacheManager,
                        retained.componentModule.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                        retained.settingManagerProvider.get() as SettingManager
                    ),
                    singleton.livestreamGameAuthSourceProvider.get() as LivestreamGameAuthSource,
                    retained.chipConfigManagerProvider.get() as ChipConfigManager,
                    singleton.fetchHostRepositoryProvider.get() as FetchHostRepository
                )
                else -> throw AssertionError(id)
            }
        }
        // The result is returned as Any, so callers of get() do not see the BaseViewModel type
        // that createViewModelBelow100 declares.
        return createViewModelBelow100()
    }
}
