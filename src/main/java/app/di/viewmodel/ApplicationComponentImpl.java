/*
 * Acts as the Hilt activity-level component: it creates child builders for fragments, views and
 * view models, injects members into activities, and publishes the set of view model class names
 * that the view model component builds. Two parent references are fixed in the constructor and
 * flow into those builders: the fragment builder gets both plus this object, and every
 * ViewModelComponentBuilderImpl gets both. Seven game activities get a PlayerEffectManager from
 * the ApplicationComponentImpl2 provider at injection time. Both view model factories, Hilt's and
 * Voyager's, pair a newly built key map with a new builder, so nothing is cached between calls.
 */
package app.di.viewmodel;

import android.component.lode3m.presenter.LD3MActivity;
import android.component.lode3m.presenter.LD3MViewModel_HiltModules;
import android.component.lode3m.presenter.LD3MViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import cafe.adriel.voyager.hilt.VoyagerHiltViewModelFactories;

import com.component.baccarat.presenter.BaccaratActivity;
import com.component.baccarat.presenter.BaccaratActivity_MembersInjector;
import com.component.baccarat.presenter.BaccaratViewModel_HiltModules;
import com.component.baccarat.presenter.BaccaratViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.baccarat.presenter.widget.BCRWidgetViewModel_HiltModules;
import com.component.baccarat.presenter.widget.BCRWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.baucua.presenter.BCActivity;
import com.component.baucua.presenter.BCActivity_MembersInjector;
import com.component.baucua.presenter.BCViewModel_HiltModules;
import com.component.baucua.presenter.BCViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel_HiltModules;
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.setting.CommonSettingBottomSheetViewModel_HiltModules;
import com.component.common.ui.setting.CommonSettingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.ldst.presenter.LDSTActivity;
import com.component.ldst.presenter.LDSTViewModel_HiltModules;
import com.component.ldst.presenter.LDSTViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel_HiltModules;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.lodemd5.presenter.LDMD5Activity;
import com.component.lodemd5.presenter.LDMD5ViewModel_HiltModules;
import com.component.lodemd5.presenter.LDMD5ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel_HiltModules;
import com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel_HiltModules;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.lodemd5.presenter.ui.result.ResultViewModel_HiltModules;
import com.component.lodemd5.presenter.ui.result.ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.lodemd5.presenter.ui.statistic.StatisticViewModel_HiltModules;
import com.component.lodemd5.presenter.ui.statistic.StatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega645.presenter.ui.Mega645Activity;
import com.component.mega645.presenter.ui.Mega645ViewModel_HiltModules;
import com.component.mega645.presenter.ui.Mega645ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel_HiltModules;
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.screen.Power655AppNavViewModel_HiltModules;
import com.component.mega655.presenter.screen.Power655AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.Mega655Activity;
import com.component.mega655.presenter.ui.Power655ViewModel_HiltModules;
import com.component.mega655.presenter.ui.Power655ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.information.InformationViewModel_HiltModules;
import com.component.mega655.presenter.ui.information.InformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.myticket.MyTicketViewModel_HiltModules;
import com.component.mega655.presenter.ui.myticket.MyTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel_HiltModules;
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_HiltModules;
import com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.splash.SplashViewModel_HiltModules;
import com.component.mega655.presenter.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.mega655.presenter.ui.statistical.StatisticalViewModel_HiltModules;
import com.component.mega655.presenter.ui.statistical.StatisticalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.rongho.presenter.RHActivity;
import com.component.rongho.presenter.RHActivity_MembersInjector;
import com.component.rongho.presenter.RHViewModel_HiltModules;
import com.component.rongho.presenter.RHViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.rongho.presenter.widget.RHWidgetViewModel_HiltModules;
import com.component.rongho.presenter.widget.RHWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ComponentActivity;
import com.component.sb.presenter.ComponentViewModel_HiltModules;
import com.component.sb.presenter.ComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.screen.AppNavViewModel_HiltModules;
import com.component.sb.presenter.screen.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.becomponent.BeSlipViewModel_HiltModules;
import com.component.sb.presenter.ui.becomponent.BeSlipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.becomponent.pl.BePLViewModel_HiltModules;
import com.component.sb.presenter.ui.becomponent.pl.BePLViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationViewModel_HiltModules;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.chat.ChatViewModel_HiltModules;
import com.component.sb.presenter.ui.chat.ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel_HiltModules;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel_HiltModules;
import com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.favorite.v2.league.LeagueLeagueViewModel_HiltModules;
import com.component.sb.presenter.ui.favorite.v2.league.LeagueLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.favorite.v2.team.TeamFavoriteViewModel_HiltModules;
import com.component.sb.presenter.ui.favorite.v2.team.TeamFavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.guide.GuideViewModel_HiltModules;
import com.component.sb.presenter.ui.guide.GuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.history.HistoryViewModel_HiltModules;
import com.component.sb.presenter.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel_HiltModules;
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel_HiltModules;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingViewModel_HiltModules;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.home.v2.HomeViewModelV2_HiltModules;
import com.component.sb.presenter.ui.home.v2.HomeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel_HiltModules;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel_HiltModules;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.LeagueViewModel_HiltModules;
import com.component.sb.presenter.ui.league.LeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.LeagueDetailViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.LeagueDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.events.LeagueEventViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.events.LeagueEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.setting.TopTeamViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.setting.TopTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModel_HiltModules;
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.match.MatchDetailActivity;
import com.component.sb.presenter.ui.match.MatchDetailViewModel_HiltModules;
import com.component.sb.presenter.ui.match.MatchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel_HiltModules;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel_HiltModules;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.notification.NotificationViewModel_HiltModules;
import com.component.sb.presenter.ui.notification.NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.play.PLViewModel_HiltModules;
import com.component.sb.presenter.ui.play.PLViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.profile.ProfileViewModel_HiltModules;
import com.component.sb.presenter.ui.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel_HiltModules;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.profile.promotion.PromotionViewModel_HiltModules;
import com.component.sb.presenter.ui.profile.promotion.PromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.root.RootViewModel_HiltModules;
import com.component.sb.presenter.ui.root.RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.search.SearchLeagueViewModel_HiltModules;
import com.component.sb.presenter.ui.search.SearchLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.search.v2.SearchV2ViewModel_HiltModules;
import com.component.sb.presenter.ui.search.v2.SearchV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.sport.SportViewModel_HiltModules;
import com.component.sb.presenter.ui.sport.SportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel_HiltModules;
import com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel_HiltModules;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.topperformer.TopPerformerViewModel_HiltModules;
import com.component.sb.presenter.ui.topperformer.TopPerformerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel_HiltModules;
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.widget.hot.HotMatchViewModel_HiltModules;
import com.component.sb.presenter.widget.hot.HotMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.widget.outright.OutrightViewModel_HiltModules;
import com.component.sb.presenter.widget.outright.OutrightViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel_HiltModules;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.widget.top.TopLeagueViewModel_HiltModules;
import com.component.sb.presenter.widget.top.TopLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.widget.volta.VoltaViewModel_HiltModules;
import com.component.sb.presenter.widget.volta.VoltaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel_HiltModules;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sicbo.presenter.SBActivity;
import com.component.sicbo.presenter.SBActivity_MembersInjector;
import com.component.sicbo.presenter.SBViewModel_HiltModules;
import com.component.sicbo.presenter.SBViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel_HiltModules;
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.taixiujp.presenter.TXJPActivity;
import com.component.taixiujp.presenter.TXJPActivity_MembersInjector;
import com.component.taixiujp.presenter.TXJPViewModel_HiltModules;
import com.component.taixiujp.presenter.TXJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.taixiujp.presenter.home.milllicast.LorratecViewModel_HiltModules;
import com.component.taixiujp.presenter.home.milllicast.LorratecViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel_HiltModules;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdia.presenter.XDActivity;
import com.component.xocdia.presenter.XDActivity_MembersInjector;
import com.component.xocdia.presenter.XDViewModel_HiltModules;
import com.component.xocdia.presenter.XDViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel_HiltModules;
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdiajp.presenter.XDJPActivity;
import com.component.xocdiajp.presenter.XDJPActivity_MembersInjector;
import com.component.xocdiajp.presenter.XDJPViewModel_HiltModules;
import com.component.xocdiajp.presenter.XDJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdiajp.presenter.ui.home.HomeViewModel_HiltModules;
import com.component.xocdiajp.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel_HiltModules;
import com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel_HiltModules;
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel_HiltModules;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import com.synotec.app.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import org.calmebex.cocos.GameComponentViewModel_HiltModules;
import org.calmebex.cocos.GameComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import org.calmebex.cocos.GameLoadingActivity;
import org.calmebex.cocos.GameLoadingViewModel_HiltModules;
import org.calmebex.cocos.GameLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Supplies the entry points declared by ActivityEntryPoints, and every override here is final.
 * Nothing changes after construction: the three fields are final, and each builder, factory and
 * map is created again on each call. The constructor must therefore finish before any other method
 * runs, because every builder reads the stored references.
 */
public final class ApplicationComponentImpl extends ActivityEntryPoints {

  /**
   * Parent reached for shared bindings. Its playerEffectManagerProvider serves each of the seven
   * injecting methods below, and it is the second argument to every ViewModelComponentBuilderImpl.
   * The fragment builder stores it in its activityRetainedComponent slot, not in its
   * singletonComponent slot, which receives applicationComponent instead.
   */
  public final ApplicationComponentImpl2 singletonComponent;

  /**
   * The application component. It is passed unchanged to every child builder.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Points at this same instance. A field initializer runs before the constructor body, so the
   * reference is already set when fragmentComponentBuilder copies it into the builder as the
   * activity-level parent.
   */
  public final ApplicationComponentImpl selfComponent = this;

  /**
   * Stores both parents exactly as given, with no null checks. A null singletonComponent only
   * shows up later, as a NullPointerException on the first call to one of the seven injecting
   * methods that read playerEffectManagerProvider.
   */
  public ApplicationComponentImpl(ApplicationComponent applicationComponentParam,
      ApplicationComponentImpl2 singletonComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Neither assignment reads the other field, so their order has no effect on the result.
    this.singletonComponent = singletonComponentParam;
  }

  /**
   * Returns a new FragmentCBuilder on each call. Its three parent slots are filled by direct field
   * writes instead of constructor arguments, so each slot has to be set here before the builder is
   * handed out.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // A fresh builder per call means two fragments never share one builder's filled slots.
    FragmentCBuilder builder = new FragmentCBuilder();
    // The builder's singletonComponent slot gets applicationComponent, not the field called
    // singletonComponent. Keep this pairing when editing, because the declared slot types of
    // FragmentCBuilder decide which assignments compile.
    builder.singletonComponent = applicationComponent;
    // The ApplicationComponentImpl2 reference goes into the retained-component slot.
    builder.activityRetainedComponent = singletonComponent;
    // The activity-level parent is this object itself, reached through selfComponent.
    builder.activityComponent = selfComponent;
    return builder;
  }

  /**
   * Unlike the fragment builder, the view builder is created with no arguments and none of its
   * fields are set here. This method passes it none of this component's parent references.
   */
  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // A new instance is created on every call, so callers never share view builders.
    return new ViewComponentBuilderImpl();
  }

  /**
   * Hilt's activity view model factory is built from two parts. The key map decides which view
   * model classes are created through the ViewModelComponentBuilderImpl path. Classes not in the map fall
   * through to the default factory. The key map is rebuilt on every call.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Both arguments are built fresh on every call. getViewModelKeys rebuilds its whole map of 143
    // entries, and the new ViewModelComponentBuilderImpl receives applicationComponent first and
    // singletonComponent second, the same order that getViewModelComponentBuilder and
    // internalViewModelFactory use. Two calls therefore return factories with equal key contents
    // but distinct builder objects.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, singletonComponent));
  }

  /**
   * Exposes the same kind of builder that the two factory methods embed, so view models created
   * through any of the three paths are wired to the same pair of parents.
   */
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The argument order matters: the first parameter takes the application component and the
    // second takes the ApplicationComponentImpl2. Swapping them would change which parent each
    // view model component sees.
    return new ViewModelComponentBuilderImpl(applicationComponent, singletonComponent);
  }

  /**
   * The body is empty, so Mega655Activity receives no members from this component. Unlike the
   * seven methods further down, no MembersInjector is called here.
   */
  @Override
  public final void injectMega655Activity(Mega655Activity activity) {
  }

  /**
   * Like injectMega655Activity, this sets nothing on LDSTActivity. The call returns at once and
   * leaves the activity as it was.
   */
  @Override
  public final void injectLDSTActivity(LDSTActivity activity) {
  }

  /**
   * GameLoadingActivity gets no injected members here, even though its view model class is listed
   * in the key map below. The view model path and member injection are separate.
   */
  @Override
  public final void injectGameLoadingActivity(GameLoadingActivity activity) {
  }

  /**
   * Empty body: ComponentActivity is handed over and returned untouched, although
   * ComponentViewModel is registered in the key map.
   */
  @Override
  public final void injectComponentActivity(ComponentActivity activity) {
  }

  /**
   * No members are set on MatchDetailActivity. Its MatchDetailViewModel is still reachable through
   * the key map path.
   */
  @Override
  public final void injectMatchDetailActivity(MatchDetailActivity activity) {
  }

  /**
   * Empty body for LDMD5Activity. None of the PlayerEffectManager wiring used by the game
   * activities below applies to it.
   */
  @Override
  public final void injectLDMD5Activity(LDMD5Activity activity) {
  }

  /**
   * LD3MActivity receives nothing from this component. The method only satisfies the entry point.
   */
  @Override
  public final void injectLD3MActivity(LD3MActivity activity) {
  }

  /**
   * Mega645Activity is passed through without any member injection.
   */
  @Override
  public final void injectMega645Activity(Mega645Activity activity) {
  }

  /**
   * MainActivity gets no members here. Like the other empty injectors, it reads no field of this
   * component.
   */
  @Override
  public final void injectMainActivity(MainActivity activity) {
  }

  /**
   * Injects one member, the PlayerEffectManager, into the activity. This is the first of seven
   * methods that follow the same shape with each activity's own MembersInjector class.
   */
  @Override
  public final void injectBaccaratActivity(BaccaratActivity baccaratActivity) {
    // Calls get on the provider at every injection, so the instance is whatever the provider
    // returns at that moment. Whether two activities share one PlayerEffectManager depends on how
    // that provider is set up in ApplicationComponentImpl2. The explicit cast narrows the
    // provider's result, and a value of another type would fail with ClassCastException before the
    // injector runs.
    BaccaratActivity_MembersInjector.injectPlayerEffectManager(baccaratActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * Same pattern as injectBaccaratActivity, using BCActivity's own injector class.
   */
  @Override
  public final void injectBCActivity(BCActivity baucuaActivity) {
    // Reads the shared provider again rather than reusing an earlier result, so each BCActivity
    // injection asks the provider anew.
    BCActivity_MembersInjector.injectPlayerEffectManager(baucuaActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * Gives RHActivity its PlayerEffectManager through RHActivity_MembersInjector.
   */
  @Override
  public final void injectRHActivity(RHActivity rongHoActivity) {
    // A NullPointerException here would mean the constructor stored a null
    // ApplicationComponentImpl2, because nothing checks it earlier.
    RHActivity_MembersInjector.injectPlayerEffectManager(rongHoActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * SBActivity follows the same single-member injection as the other game activities.
   */
  @Override
  public final void injectSBActivity(SBActivity sbActivity) {
    // The provider field is read from singletonComponent on every call. Replacing that field's
    // provider in ApplicationComponentImpl2 therefore changes what all seven activities receive.
    SBActivity_MembersInjector.injectPlayerEffectManager(sbActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * TXJPActivity gets its PlayerEffectManager through its generated injector, in the same way as
   * the other six.
   */
  @Override
  public final void injectTXJPActivity(TXJPActivity txjpActivity) {
    // Same cast and provider lookup as the other injecting methods. Keep these seven lines
    // consistent if the PlayerEffectManager binding changes type.
    TXJPActivity_MembersInjector.injectPlayerEffectManager(txjpActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * XDActivity receives one injected member, the PlayerEffectManager.
   */
  @Override
  public final void injectXDActivity(XDActivity xocDiaActivity) {
    // Each call fetches from the provider and hands the result straight to
    // XDActivity_MembersInjector, with no local caching in this component.
    XDActivity_MembersInjector.injectPlayerEffectManager(xocDiaActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * Last of the seven injecting methods, covering XDJPActivity.
   */
  @Override
  public final void injectXDJPActivity(XDJPActivity xocDiaJPActivity) {
    // Uses XDJPActivity_MembersInjector, which is a separate class from
    // XDActivity_MembersInjector, although both receive the same provider's result.
    XDJPActivity_MembersInjector.injectPlayerEffectManager(xocDiaJPActivity, (PlayerEffectManager) singletonComponent.playerEffectManagerProvider.get());
  }

  /**
   * Builds Voyager's view model factory from the same two parts as getHiltInternalFactoryFactory:
   * a newly built key map and a new ViewModelComponentBuilderImpl. The set of view model classes
   * handled through the Hilt path is therefore identical for both integrations.
   */
  @Override
  public final VoyagerHiltViewModelFactories.InternalViewModelFactory internalViewModelFactory() {
    // Every call pays for a full rebuild of the 143-entry map, because getViewModelKeys keeps no
    // cached copy. A caller that asks repeatedly gets equal but separate maps each time.
    return new VoyagerHiltViewModelFactories.InternalViewModelFactory(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, singletonComponent));
  }

  /**
   * Returns a raw Map, so callers get no generic type check and must cast entries themselves.
   */
  @Override
  public final Map screenModelFactories() {
    // The returned map is empty and immutable. A lookup on it returns null, and any put or remove
    // throws UnsupportedOperationException. No screen model factory is registered through this
    // component.
    return ImmutableMap.of();
  }

  /**
   * Also declared with a raw Map type, like screenModelFactories.
   */
  @Override
  public final Map screenModels() {
    // An empty immutable map: no screen model bindings are offered here, and attempts to change
    // the map throw UnsupportedOperationException.
    return ImmutableMap.of();
  }

  /**
   * Builds the map that both view model factories use to decide which classes go through
   * ViewModelComponentBuilderImpl. The keys are class-name strings, as the two literal entries
   * show. LazyClassKeyMap.of wraps the string-keyed map so that callers can query with a Class
   * object, matched through its name. No result is cached, so each call constructs a new map.
   */
  @Override
  public final Map getViewModelKeys() {
    // The builder is sized for 143 entries, the number of put calls below. Most keys and values
    // come from each view model's generated LazyMapKey and KeyModule classes. The two
    // string-literal entries put Boolean.TRUE directly, so renaming either class leaves its key
    // unchanged. Many view models share a simple name: thirteen HomeViewModel classes from
    // different packages each get a distinct key because the names are full. If two puts produced
    // the same string, ImmutableMap.Builder.build would throw IllegalArgumentException, so a newly
    // added entry must not repeat an existing class. Insertion order, roughly alphabetical by
    // simple name, does not affect lookups.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(143)
        .put(com.component.ldst.presenter.ui.allhistories.AllResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.allhistories.AllResultsViewModel_HiltModules.KeyModule.provide())
        .put(AllResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AllResultsViewModel_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.screen.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.screen.AppNavViewModel_HiltModules.KeyModule.provide())
        .put(com.component.baucua.presenter.screen.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.baucua.presenter.screen.AppNavViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.screen.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.screen.AppNavViewModel_HiltModules.KeyModule.provide())
        .put(com.component.lodemd5.presenter.screen.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.lodemd5.presenter.screen.AppNavViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.screen.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.screen.AppNavViewModel_HiltModules.KeyModule.provide())
        .put(AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppNavViewModel_HiltModules.KeyModule.provide())
        .put(AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticationViewModel_HiltModules.KeyModule.provide())
        .put(BCRWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BCRWidgetViewModel_HiltModules.KeyModule.provide())
        .put(BCViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BCViewModel_HiltModules.KeyModule.provide())
        .put(BCWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BCWidgetViewModel_HiltModules.KeyModule.provide())
        .put(BaccaratViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaccaratViewModel_HiltModules.KeyModule.provide())
        .put("com.solbenix.management.core.game.chat.ui.BaseChatViewModel", Boolean.TRUE)
        .put(com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel_HiltModules.KeyModule.provide())
        .put(BeAgainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BeAgainViewModel_HiltModules.KeyModule.provide())
        .put(BePLViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BePLViewModel_HiltModules.KeyModule.provide())
        .put(BeSlipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BeSlipViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawViewModel_HiltModules.KeyModule.provide())
        .put(BeenDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BeenDrawViewModel_HiltModules.KeyModule.provide())
        .put(com.component.baccarat.presenter.home.expandable_view.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.baccarat.presenter.home.expandable_view.BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(com.component.rongho.presenter.home.expandable_view.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.rongho.presenter.home.expandable_view.BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(com.component.taixiujp.presenter.home.component.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.taixiujp.presenter.home.component.BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BottomDetailsViewModel_HiltModules.KeyModule.provide())
        .put(CashOutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CashOutViewModel_HiltModules.KeyModule.provide())
        .put(ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatViewModel_HiltModules.KeyModule.provide())
        .put(CommonSettingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CommonSettingBottomSheetViewModel_HiltModules.KeyModule.provide())
        .put(ComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ComponentViewModel_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel_HiltModules.KeyModule.provide())
        .put(com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel_HiltModules.KeyModule.provide())
        .put(ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmNumberViewModel_HiltModules.KeyModule.provide())
        .put(EventDetailNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EventDetailNavigationViewModel_HiltModules.KeyModule.provide())
        .put(EventSportSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EventSportSettingViewModel_HiltModules.KeyModule.provide())
        .put(FavoriteLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteLeagueViewModel_HiltModules.KeyModule.provide())
        .put(FavoriteManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteManagerViewModel_HiltModules.KeyModule.provide())
        .put(FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteViewModel_HiltModules.KeyModule.provide())
        .put(GameComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GameComponentViewModel_HiltModules.KeyModule.provide())
        .put(GameLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GameLoadingViewModel_HiltModules.KeyModule.provide())
        .put(GuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GuideViewModel_HiltModules.KeyModule.provide())
        .put(HistorySettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistorySettingViewModel_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.history.HistoryViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.history.HistoryViewModel_HiltModules.KeyModule.provide())
        .put(com.component.lodemd5.presenter.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.lodemd5.presenter.ui.history.HistoryViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.history.HistoryViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega655.presenter.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega655.presenter.ui.history.HistoryViewModel_HiltModules.KeyModule.provide())
        .put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide())
        .put(HomeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModelV2_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.baccarat.presenter.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.baccarat.presenter.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.baucua.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.baucua.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.lodemd5.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.lodemd5.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega655.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega655.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.rongho.presenter.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.rongho.presenter.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.sb.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.sb.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.sicbo.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.sicbo.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.taixiujp.presenter.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.taixiujp.presenter.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(com.component.xocdia.presenter.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.xocdia.presenter.ui.home.HomeViewModel_HiltModules.KeyModule.provide())
        .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide())
        .put(HotEventListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HotEventListViewModel_HiltModules.KeyModule.provide())
        .put(HotMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HotMatchViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.information.InformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.information.InformationViewModel_HiltModules.KeyModule.provide())
        .put(InformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InformationViewModel_HiltModules.KeyModule.provide())
        .put(LD3MViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LD3MViewModel_HiltModules.KeyModule.provide())
        .put(LDMD5ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LDMD5ViewModel_HiltModules.KeyModule.provide())
        .put(LDSTHeaderCounterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LDSTHeaderCounterViewModel_HiltModules.KeyModule.provide())
        .put(LDSTViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LDSTViewModel_HiltModules.KeyModule.provide())
        .put(LeaderBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeaderBoardViewModel_HiltModules.KeyModule.provide())
        .put(LeagueDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueDetailViewModel_HiltModules.KeyModule.provide())
        .put(LeagueEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueEventViewModel_HiltModules.KeyModule.provide())
        .put(LeagueLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueLeagueViewModel_HiltModules.KeyModule.provide())
        .put(LeagueOutrightViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueOutrightViewModel_HiltModules.KeyModule.provide())
        .put(LeagueStandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueStandingViewModel_HiltModules.KeyModule.provide())
        .put(LeagueStatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueStatisticViewModel_HiltModules.KeyModule.provide())
        .put(LeagueTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueTeamsViewModel_HiltModules.KeyModule.provide())
        .put(LeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeagueViewModel_HiltModules.KeyModule.provide())
        .put(com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewModel_HiltModules.KeyModule.provide())
        .put(ListWinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListWinnerViewModel_HiltModules.KeyModule.provide())
        .put(MatchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchDetailViewModel_HiltModules.KeyModule.provide())
        .put(MatchNotificationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchNotificationSettingViewModel_HiltModules.KeyModule.provide())
        .put(Mega645ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Mega645ViewModel_HiltModules.KeyModule.provide())
        .put(LorratecViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LorratecViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.myticket.MyTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.myticket.MyTicketViewModel_HiltModules.KeyModule.provide())
        .put(MyTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyTicketViewModel_HiltModules.KeyModule.provide())
        .put(NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationViewModel_HiltModules.KeyModule.provide())
        .put(OneTouchPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OneTouchPlayViewModel_HiltModules.KeyModule.provide())
        .put(OutrightViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OutrightViewModel_HiltModules.KeyModule.provide())
        .put(PLViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PLViewModel_HiltModules.KeyModule.provide())
        .put(PerformerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PerformerInfoViewModel_HiltModules.KeyModule.provide())
        .put(Power655AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Power655AppNavViewModel_HiltModules.KeyModule.provide())
        .put(Power655ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Power655ViewModel_HiltModules.KeyModule.provide())
        .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
        .put(PromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromotionViewModel_HiltModules.KeyModule.provide())
        .put(RHViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RHViewModel_HiltModules.KeyModule.provide())
        .put(RHWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RHWidgetViewModel_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.ui.result.ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.result.ResultViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.result.ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.result.ResultViewModel_HiltModules.KeyModule.provide())
        .put(ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResultViewModel_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.ui.root.RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.root.RootViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.root.RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.root.RootViewModel_HiltModules.KeyModule.provide())
        .put(com.component.lodemd5.presenter.ui.root.RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.lodemd5.presenter.ui.root.RootViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.root.RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.root.RootViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega655.presenter.ui.root.RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega655.presenter.ui.root.RootViewModel_HiltModules.KeyModule.provide())
        .put(RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RootViewModel_HiltModules.KeyModule.provide())
        .put(SBViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SBViewModel_HiltModules.KeyModule.provide())
        .put(SBWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SBWidgetViewModel_HiltModules.KeyModule.provide())
        .put(SearchEventInLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchEventInLeagueViewModel_HiltModules.KeyModule.provide())
        .put(SearchLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchLeagueViewModel_HiltModules.KeyModule.provide())
        .put(SearchV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchV2ViewModel_HiltModules.KeyModule.provide())
        .put("com.solbenix.management.core.sound.SoundViewModel", Boolean.TRUE)
        .put(android.component.lode3m.presenter.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.splash.SplashViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.splash.SplashViewModel_HiltModules.KeyModule.provide())
        .put(com.component.lodemd5.presenter.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.lodemd5.presenter.ui.splash.SplashViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.splash.SplashViewModel_HiltModules.KeyModule.provide())
        .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
        .put(SportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SportViewModel_HiltModules.KeyModule.provide())
        .put(android.component.lode3m.presenter.ui.statistic.StatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, android.component.lode3m.presenter.ui.statistic.StatisticViewModel_HiltModules.KeyModule.provide())
        .put(com.component.ldst.presenter.ui.statistic.StatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.ldst.presenter.ui.statistic.StatisticViewModel_HiltModules.KeyModule.provide())
        .put(StatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StatisticViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.statistical.StatisticalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.statistical.StatisticalViewModel_HiltModules.KeyModule.provide())
        .put(StatisticalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StatisticalViewModel_HiltModules.KeyModule.provide())
        .put(TXJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TXJPViewModel_HiltModules.KeyModule.provide())
        .put(TXJPWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TXJPWidgetViewModel_HiltModules.KeyModule.provide())
        .put(TeamEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamEventViewModel_HiltModules.KeyModule.provide())
        .put(TeamFavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeamFavoriteViewModel_HiltModules.KeyModule.provide())
        .put(TopLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopLeagueViewModel_HiltModules.KeyModule.provide())
        .put(TopOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopOrderViewModel_HiltModules.KeyModule.provide())
        .put(TopPerformerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopPerformerViewModel_HiltModules.KeyModule.provide())
        .put(TopTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopTeamViewModel_HiltModules.KeyModule.provide())
        .put(VoltaBSlipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoltaBSlipViewModel_HiltModules.KeyModule.provide())
        .put(VoltaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoltaViewModel_HiltModules.KeyModule.provide())
        .put(com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_HiltModules.KeyModule.provide())
        .put(WaitingDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WaitingDrawViewModel_HiltModules.KeyModule.provide())
        .put(XDJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, XDJPViewModel_HiltModules.KeyModule.provide())
        .put(XDJPWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, XDJPWidgetViewModel_HiltModules.KeyModule.provide())
        .put(XDViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, XDViewModel_HiltModules.KeyModule.provide())
        .put(XDWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, XDWidgetViewModel_HiltModules.KeyModule.provide())
        .build());
  }
}
