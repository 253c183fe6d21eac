/*
 * Makes one provider per view model when the component is created and exposes them to Hilt's view
 * model factory as a map keyed by class name, with an empty assisted map beside it. Every factory
 * is handed the same three components: the singleton component, the activity-retained component
 * and this one. The saved-state handle and both parent components are stored before any factory is
 * made. The map is rebuilt from the same provider fields on each call.
 */
package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * View model component. Each provider builds the view model of its id through ViewModelFactory,
 * a new one on every get(); the map ties each view model class name to its provider.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

  /**
   * Passed in by whoever builds this component and stored before any factory is created.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * The two parent components, shared by every factory made in the constructor.
   */
  public final ApplicationComponent singletonComponent;

  public final ApplicationComponentImpl2 activityRetainedComponent;

  /**
   * Set to this by its initializer, which runs before the constructor body, so the factories below
   * can be handed the component that is still under construction.
   */
  public final ViewModelComponentImpl viewModelComponent = this;

  /**
   * Factory id 0; serves the ldst allhistories AllResultsViewModel key, while the lodemd5 class of
   * the same name goes to the next field.
   */
  public final Provider allResultsViewModelProvider;
  /**
   * Factory id 1; serves the lodemd5 allhistories AllResultsViewModel key.
   */
  public final Provider allResultsViewModelProvider2;
  /**
   * Factory id 2; serves the lode3m screen AppNavViewModel key. The six AppNavViewModel fields
   * differ only in their id and their key.
   */
  public final Provider appNavViewModelProvider;
  /**
   * Factory id 3; serves the baucua screen AppNavViewModel key.
   */
  public final Provider appNavViewModelProvider2;
  /**
   * Factory id 4; serves the ldst screen AppNavViewModel key.
   */
  public final Provider appNavViewModelProvider3;
  /**
   * Factory id 5; serves the lodemd5 screen AppNavViewModel key.
   */
  public final Provider appNavViewModelProvider4;
  /**
   * Factory id 6; serves the mega645 screen AppNavViewModel key, while mega655 uses
   * Power655AppNavViewModel at id 95 instead.
   */
  public final Provider appNavViewModelProvider5;
  /**
   * Factory id 7; serves the sb screen AppNavViewModel key.
   */
  public final Provider appNavViewModelProvider6;
  /**
   * Factory id 8; serves the sb bottomsheet.authenticate AuthenticationViewModel key.
   */
  public final Provider authenticationViewModelProvider;
  /**
   * Factory id 9; serves the baccarat widget BCRWidgetViewModel key.
   */
  public final Provider bCRWidgetViewModelProvider;
  /**
   * Factory id 10; serves the baucua BCViewModel key.
   */
  public final Provider bCViewModelProvider;
  /**
   * Factory id 11; serves the baucua widget BCWidgetViewModel key.
   */
  public final Provider bCWidgetViewModelProvider;
  /**
   * Factory id 12; serves the baccarat BaccaratViewModel key.
   */
  public final Provider baccaratViewModelProvider;
  /**
   * Factory id 13; serves the BaseChatViewModel key of the core game chat package, which is
   * distinct from the sb ChatViewModel at id 28.
   */
  public final Provider baseChatViewModelProvider;
  /**
   * Factory id 14; serves the ldst placebe.beagain BeAgainViewModel key.
   */
  public final Provider beAgainViewModelProvider;
  /**
   * Factory id 15; serves the lodemd5 placebe.beagain BeAgainViewModel key.
   */
  public final Provider beAgainViewModelProvider2;
  /**
   * Factory id 16; serves the sb becomponent.pl BePLViewModel key.
   */
  public final Provider bePLViewModelProvider;
  /**
   * Factory id 17; serves the sb becomponent BeSlipViewModel key.
   */
  public final Provider beSlipViewModelProvider;
  /**
   * Factory id 18; serves the mega645 myticket.been_draw BeenDrawViewModel key.
   */
  public final Provider beenDrawViewModelProvider;
  /**
   * Factory id 19; serves the mega655 myticket.been_draw BeenDrawViewModel key.
   */
  public final Provider beenDrawViewModelProvider2;
  /**
   * Factory id 20; serves the baccarat BottomDetailsViewModel key. Suffixes 2 to 7 go to baucua,
   * rongho, sicbo, taixiujp, xocdia and xocdiajp, in that order.
   */
  public final Provider bottomDetailsViewModelProvider;
  /**
   * Factory id 21; serves the baucua ui.bottomdetails BottomDetailsViewModel key.
   */
  public final Provider bottomDetailsViewModelProvider2;
  /**
   * Factory id 22; serves the rongho expandable_view BottomDetailsViewModel key.
   */
  public final Provider bottomDetailsViewModelProvider3;
  /**
   * Factory id 23; serves the sicbo bottom_layout BottomDetailsViewModel key.
   */
  public final Provider bottomDetailsViewModelProvider4;
  /**
   * Factory id 24; serves the taixiujp home.component BottomDetailsViewModel key.
   */
  public final Provider bottomDetailsViewModelProvider5;
  /**
   * Factory id 25; serves the xocdia expandable_view BottomDetailsViewModel key.
   */
  public final Provider bottomDetailsViewModelProvider6;
  /**
   * Factory id 26; serves the xocdiajp expandable_view BottomDetailsViewModel key.
   */
  public final Provider bottomDetailsViewModelProvider7;
  /**
   * Factory id 27; serves the sb history cashout CashOutViewModel key.
   */
  public final Provider cashOutViewModelProvider;
  /**
   * Factory id 28; serves the sb chat ChatViewModel key.
   */
  public final Provider chatViewModelProvider;
  /**
   * Factory id 29; serves the common ui.setting CommonSettingBottomSheetViewModel key, the only
   * key from the common package.
   */
  public final Provider commonSettingBottomSheetViewModelProvider;
  /**
   * Factory id 30; serves the sb ComponentViewModel key.
   */
  public final Provider componentViewModelProvider;
  /**
   * Factory id 31; serves the lode3m placebe ConfirmNumberViewModel key. Suffixes 2 to 5 go to
   * ldst, lodemd5, mega645 and mega655.
   */
  public final Provider confirmNumberViewModelProvider;
  /**
   * Factory id 32; serves the ldst confirmbe ConfirmNumberViewModel key.
   */
  public final Provider confirmNumberViewModelProvider2;
  /**
   * Factory id 33; serves the lodemd5 confirmbe ConfirmNumberViewModel key.
   */
  public final Provider confirmNumberViewModelProvider3;
  /**
   * Factory id 34; serves the mega645 dialog_confirm ConfirmNumberViewModel key.
   */
  public final Provider confirmNumberViewModelProvider4;
  /**
   * Factory id 35; serves the mega655 dialog_confirm ConfirmNumberViewModel key.
   */
  public final Provider confirmNumberViewModelProvider5;
  /**
   * Factory id 36; serves the sb match.navigation EventDetailNavigationViewModel key.
   */
  public final Provider eventDetailNavigationViewModelProvider;
  /**
   * Factory id 37; serves the sb sport.components.favorite EventSportSettingViewModel key.
   */
  public final Provider eventSportSettingViewModelProvider;
  /**
   * Factory id 38; serves the FavoriteLeagueViewModel key from the same sb
   * sport.components.favorite package as id 37.
   */
  public final Provider favoriteLeagueViewModelProvider;
  /**
   * Factory id 39; serves the sb favorite FavoriteManagerViewModel key.
   */
  public final Provider favoriteManagerViewModelProvider;
  /**
   * Factory id 40; serves the sb favorite.v2 FavoriteViewModel key.
   */
  public final Provider favoriteViewModelProvider;
  /**
   * Factory id 41; serves the GameComponentViewModel key, whose package also holds the class of id
   * 42.
   */
  public final Provider gameComponentViewModelProvider;
  /**
   * Factory id 42; serves the GameLoadingViewModel key.
   */
  public final Provider gameLoadingViewModelProvider;
  /**
   * Factory id 43; serves the sb guide GuideViewModel key.
   */
  public final Provider guideViewModelProvider;
  /**
   * Factory id 44; serves the sb history filter HistorySettingViewModel key.
   */
  public final Provider historySettingViewModelProvider;
  /**
   * Factory id 45; serves the lode3m history HistoryViewModel key. Suffixes 2 to 6 go to ldst,
   * lodemd5, mega645, mega655 and sb.
   */
  public final Provider historyViewModelProvider;
  /**
   * Factory id 46; serves the ldst history HistoryViewModel key.
   */
  public final Provider historyViewModelProvider2;
  /**
   * Factory id 47; serves the lodemd5 history HistoryViewModel key.
   */
  public final Provider historyViewModelProvider3;
  /**
   * Factory id 48; serves the mega645 history HistoryViewModel key.
   */
  public final Provider historyViewModelProvider4;
  /**
   * Factory id 49; serves the mega655 history HistoryViewModel key.
   */
  public final Provider historyViewModelProvider5;
  /**
   * Factory id 50; serves the sb history HistoryViewModel key.
   */
  public final Provider historyViewModelProvider6;
  /**
   * Factory id 51; serves the sb home.v2 HomeViewModelV2 key, which is separate from the sb
   * HomeViewModel at id 60.
   */
  public final Provider homeViewModelV2Provider;
  /**
   * Factory id 52; serves the lode3m home HomeViewModel key. Suffixes 2 to 13 go to baccarat,
   * baucua, ldst, lodemd5, mega645, mega655, rongho, sb, sicbo, taixiujp, xocdia and xocdiajp.
   */
  public final Provider homeViewModelProvider;
  /**
   * Factory id 53; serves the baccarat home HomeViewModel key.
   */
  public final Provider homeViewModelProvider2;
  /**
   * Factory id 54; serves the baucua home HomeViewModel key.
   */
  public final Provider homeViewModelProvider3;
  /**
   * Factory id 55; serves the ldst home HomeViewModel key.
   */
  public final Provider homeViewModelProvider4;
  /**
   * Factory id 56; serves the lodemd5 home HomeViewModel key.
   */
  public final Provider homeViewModelProvider5;
  /**
   * Factory id 57; serves the mega645 home HomeViewModel key.
   */
  public final Provider homeViewModelProvider6;
  /**
   * Factory id 58; serves the mega655 home HomeViewModel key.
   */
  public final Provider homeViewModelProvider7;
  /**
   * Factory id 59; serves the rongho home HomeViewModel key.
   */
  public final Provider homeViewModelProvider8;
  /**
   * Factory id 60; serves the sb home HomeViewModel key.
   */
  public final Provider homeViewModelProvider9;
  /**
   * Factory id 61; keyed by the literal string for the sicbo ui.home HomeViewModel, so that string
   * must match the class's name exactly.
   */
  public final Provider homeViewModelProvider10;
  /**
   * Factory id 62; serves the taixiujp home HomeViewModel key.
   */
  public final Provider homeViewModelProvider11;
  /**
   * Factory id 63; serves the xocdia ui.home HomeViewModel key.
   */
  public final Provider homeViewModelProvider12;
  /**
   * Factory id 64; keyed by the literal string for the xocdiajp ui.home HomeViewModel, so that
   * string must match the class's name exactly.
   */
  public final Provider homeViewModelProvider13;
  /**
   * Factory id 65; serves the sb home.v2.eventlist HotEventListViewModel key.
   */
  public final Provider hotEventListViewModelProvider;
  /**
   * Factory id 66; serves the sb widget.hot HotMatchViewModel key.
   */
  public final Provider hotMatchViewModelProvider;
  /**
   * Factory id 67; serves the mega645 information InformationViewModel key.
   */
  public final Provider informationViewModelProvider;
  /**
   * Factory id 68; serves the mega655 information InformationViewModel key.
   */
  public final Provider informationViewModelProvider2;
  /**
   * Factory id 69; serves the lode3m LD3MViewModel key.
   */
  public final Provider lD3MViewModelProvider;
  /**
   * Factory id 70; serves the lodemd5 LDMD5ViewModel key.
   */
  public final Provider lDMD5ViewModelProvider;
  /**
   * Factory id 71; serves the ldst root.components LDSTHeaderCounterViewModel key.
   */
  public final Provider lDSTHeaderCounterViewModelProvider;
  /**
   * Factory id 72; serves the ldst LDSTViewModel key.
   */
  public final Provider lDSTViewModelProvider;
  /**
   * Factory id 73; keyed by a literal string for the sb leaderboard LeaderBoardViewModel, not by a
   * key-name constant.
   */
  public final Provider leaderBoardViewModelProvider;
  /**
   * Factory id 74; serves the sb league.v2 LeagueDetailViewModel key.
   */
  public final Provider leagueDetailViewModelProvider;
  /**
   * Factory id 75; serves the sb league.v2.events LeagueEventViewModel key.
   */
  public final Provider leagueEventViewModelProvider;
  /**
   * Factory id 76; serves the sb favorite.v2.league LeagueLeagueViewModel key.
   */
  public final Provider leagueLeagueViewModelProvider;
  /**
   * Factory id 77; serves the sb widget.outright.league LeagueOutrightViewModel key.
   */
  public final Provider leagueOutrightViewModelProvider;
  /**
   * Factory id 78; serves the sb league.v2.statistic.standing LeagueStandingViewModel key.
   */
  public final Provider leagueStandingViewModelProvider;
  /**
   * Factory id 79; serves the sb league.v2.statistic LeagueStatisticViewModel key.
   */
  public final Provider leagueStatisticViewModelProvider;
  /**
   * Factory id 80; serves the sb league.v2.team LeagueTeamsViewModel key.
   */
  public final Provider leagueTeamsViewModelProvider;
  /**
   * Factory id 81; serves the sb league LeagueViewModel key.
   */
  public final Provider leagueViewModelProvider;
  /**
   * Factory id 82; serves the taixiujp bottom_sheet.jackpot ListWinnerViewModel key.
   */
  public final Provider listWinnerViewModelProvider;
  /**
   * Factory id 83; serves the xocdiajp fixed_view.setting ListWinnerViewModel key.
   */
  public final Provider listWinnerViewModelProvider2;
  /**
   * Factory id 84; serves the sb match MatchDetailViewModel key.
   */
  public final Provider matchDetailViewModelProvider;
  /**
   * Factory id 85; serves the sb home.notification MatchNotificationSettingViewModel key.
   */
  public final Provider matchNotificationSettingViewModelProvider;
  /**
   * Factory id 86; serves the mega645 ui Mega645ViewModel key.
   */
  public final Provider mega645ViewModelProvider;
  /**
   * Factory id 87; serves the taixiujp LorratecViewModel key.
   */
  public final Provider lorratecViewModelProvider;
  /**
   * Factory id 88; serves the mega645 myticket MyTicketViewModel key.
   */
  public final Provider myTicketViewModelProvider;
  /**
   * Factory id 89; serves the mega655 myticket MyTicketViewModel key.
   */
  public final Provider myTicketViewModelProvider2;
  /**
   * Factory id 90; serves the sb notification NotificationViewModel key.
   */
  public final Provider notificationViewModelProvider;
  /**
   * Factory id 91; serves the sb profile.onetouchplay OneTouchPlayViewModel key.
   */
  public final Provider oneTouchPlayViewModelProvider;
  /**
   * Factory id 92; serves the sb widget.outright OutrightViewModel key.
   */
  public final Provider outrightViewModelProvider;
  /**
   * Factory id 93; serves the sb play PLViewModel key.
   */
  public final Provider pLViewModelProvider;
  /**
   * Factory id 94; serves the sb topperformer.component.userinfo PerformerInfoViewModel key.
   */
  public final Provider performerInfoViewModelProvider;
  /**
   * Factory id 95; serves the mega655 screen Power655AppNavViewModel key.
   */
  public final Provider power655AppNavViewModelProvider;
  /**
   * Factory id 96; serves the mega655 ui Power655ViewModel key.
   */
  public final Provider power655ViewModelProvider;
  /**
   * Factory id 97; serves the sb profile ProfileViewModel key.
   */
  public final Provider profileViewModelProvider;
  /**
   * Factory id 98; serves the sb profile.promotion PromotionViewModel key.
   */
  public final Provider promotionViewModelProvider;
  /**
   * Factory id 99; serves the rongho RHViewModel key.
   */
  public final Provider rHViewModelProvider;
  /**
   * Factory id 100; serves the rongho widget RHWidgetViewModel key.
   */
  public final Provider rHWidgetViewModelProvider;
  /**
   * Factory id 101; serves the lode3m result ResultViewModel key, with suffixes 2 and 3 going to
   * ldst and lodemd5.
   */
  public final Provider resultViewModelProvider;
  /**
   * Factory id 102; serves the ldst result ResultViewModel key.
   */
  public final Provider resultViewModelProvider2;
  /**
   * Factory id 103; serves the lodemd5 result ResultViewModel key.
   */
  public final Provider resultViewModelProvider3;
  /**
   * Factory id 104; serves the lode3m root RootViewModel key. Suffixes 2 to 6 go to ldst, lodemd5,
   * mega645, mega655 and sb.
   */
  public final Provider rootViewModelProvider;
  /**
   * Factory id 105; serves the ldst root RootViewModel key.
   */
  public final Provider rootViewModelProvider2;
  /**
   * Factory id 106; serves the lodemd5 root RootViewModel key.
   */
  public final Provider rootViewModelProvider3;
  /**
   * Factory id 107; serves the mega645 root RootViewModel key.
   */
  public final Provider rootViewModelProvider4;
  /**
   * Factory id 108; serves the mega655 root RootViewModel key.
   */
  public final Provider rootViewModelProvider5;
  /**
   * Factory id 109; serves the sb root RootViewModel key.
   */
  public final Provider rootViewModelProvider6;
  /**
   * Factory id 110; keyed by the literal string for the sicbo package's SBViewModel, not by any
   * class of the sb package.
   */
  public final Provider sBViewModelProvider;
  /**
   * Factory id 111; serves the sicbo widget SBWidgetViewModel key.
   */
  public final Provider sBWidgetViewModelProvider;
  /**
   * Factory id 112; serves the sb league.v2.search SearchEventInLeagueViewModel key.
   */
  public final Provider searchEventInLeagueViewModelProvider;
  /**
   * Factory id 113; serves the sb search SearchLeagueViewModel key.
   */
  public final Provider searchLeagueViewModelProvider;
  /**
   * Factory id 114; serves the sb search.v2 SearchV2ViewModel key.
   */
  public final Provider searchV2ViewModelProvider;
  /**
   * Factory id 115; serves the SoundViewModel key of the core sound package.
   */
  public final Provider soundViewModelProvider;
  /**
   * Factory id 116; serves the lode3m splash SplashViewModel key. Suffixes 2 to 5 go to ldst,
   * lodemd5, mega645 and mega655.
   */
  public final Provider splashViewModelProvider;
  /**
   * Factory id 117; serves the ldst splash SplashViewModel key.
   */
  public final Provider splashViewModelProvider2;
  /**
   * Factory id 118; serves the lodemd5 splash SplashViewModel key.
   */
  public final Provider splashViewModelProvider3;
  /**
   * Factory id 119; serves the mega645 splash SplashViewModel key.
   */
  public final Provider splashViewModelProvider4;
  /**
   * Factory id 120; serves the mega655 splash SplashViewModel key.
   */
  public final Provider splashViewModelProvider5;
  /**
   * Factory id 121; serves the sb sport SportViewModel key.
   */
  public final Provider sportViewModelProvider;
  /**
   * Factory id 122; serves the lode3m statistic StatisticViewModel key, with suffixes 2 and 3
   * going to ldst and lodemd5.
   */
  public final Provider statisticViewModelProvider;
  /**
   * Factory id 123; serves the ldst statistic StatisticViewModel key.
   */
  public final Provider statisticViewModelProvider2;
  /**
   * Factory id 124; serves the lodemd5 statistic StatisticViewModel key.
   */
  public final Provider statisticViewModelProvider3;
  /**
   * Factory id 125; serves the mega645 statistical StatisticalViewModel key, a different class
   * name from StatisticViewModel.
   */
  public final Provider statisticalViewModelProvider;
  /**
   * Factory id 126; serves the mega655 statistical StatisticalViewModel key.
   */
  public final Provider statisticalViewModelProvider2;
  /**
   * Factory id 127; serves the taixiujp TXJPViewModel key.
   */
  public final Provider tXJPViewModelProvider;
  /**
   * Factory id 128; serves the taixiujp widget TXJPWidgetViewModel key.
   */
  public final Provider tXJPWidgetViewModelProvider;
  /**
   * Factory id 129; serves the sb league.v2.teamevent TeamEventViewModel key.
   */
  public final Provider teamEventViewModelProvider;
  /**
   * Factory id 130; serves the sb favorite.v2.team TeamFavoriteViewModel key.
   */
  public final Provider teamFavoriteViewModelProvider;
  /**
   * Factory id 131; serves the sb widget.top TopLeagueViewModel key.
   */
  public final Provider topLeagueViewModelProvider;
  /**
   * Factory id 132; serves the sb match.v2.topb TopOrderViewModel key.
   */
  public final Provider topOrderViewModelProvider;
  /**
   * Factory id 133; serves the sb topperformer TopPerformerViewModel key.
   */
  public final Provider topPerformerViewModelProvider;
  /**
   * Factory id 134; serves the sb league.v2.setting TopTeamViewModel key.
   */
  public final Provider topTeamViewModelProvider;
  /**
   * Factory id 135; serves the sb widget.volta.component VoltaBSlipViewModel key.
   */
  public final Provider voltaBSlipViewModelProvider;
  /**
   * Factory id 136; serves the sb widget.volta VoltaViewModel key.
   */
  public final Provider voltaViewModelProvider;
  /**
   * Factory id 137; serves the mega645 myticket.waiting_draw WaitingDrawViewModel key.
   */
  public final Provider waitingDrawViewModelProvider;
  /**
   * Factory id 138; serves the mega655 myticket.waiting_draw WaitingDrawViewModel key.
   */
  public final Provider waitingDrawViewModelProvider2;
  /**
   * Factory id 139; keyed by the literal string for the xocdiajp XDJPViewModel, so that string
   * must match the class's name exactly.
   */
  public final Provider xDJPViewModelProvider;
  /**
   * Factory id 140; serves the xocdiajp widget XDJPWidgetViewModel key.
   */
  public final Provider xDJPWidgetViewModelProvider;
  /**
   * Factory id 141; serves the xocdia XDViewModel key.
   */
  public final Provider xDViewModelProvider;
  /**
   * Factory id 142, the highest id; serves the xocdia widget XDWidgetViewModel key.
   */
  public final Provider xDWidgetViewModelProvider;

  /**
   * Runs once per view model component. The providers made here are plain ViewModelFactory
   * objects; none is wrapped in DoubleCheck the way the singleton component's scoped bindings are.
   */
  public ViewModelComponentImpl(ApplicationComponent singletonComponent,
      ApplicationComponentImpl2 activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    // By the time the first factory is made, both parent components and the saved-state handle are
    // already in their fields.
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.savedStateHandle = savedStateHandleParam;
    // viewModelComponent was set to this by its field initializer before the constructor body
    // began, so each factory gets this component. Any provider field assigned on a later line is
    // still null when a given factory is made. The ids run from 0 to 142 in field order, with no
    // gaps and each used once.
    this.allResultsViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 0);
    this.allResultsViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 1);
    this.appNavViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 2);
    this.appNavViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 3);
    this.appNavViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 4);
    this.appNavViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 5);
    this.appNavViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 6);
    this.appNavViewModelProvider6 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 7);
    this.authenticationViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 8);
    this.bCRWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 9);
    this.bCViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 10);
    this.bCWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 11);
    this.baccaratViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 12);
    this.baseChatViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 13);
    this.beAgainViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 14);
    this.beAgainViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 15);
    this.bePLViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 16);
    this.beSlipViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 17);
    this.beenDrawViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 18);
    this.beenDrawViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 19);
    this.bottomDetailsViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 20);
    this.bottomDetailsViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 21);
    this.bottomDetailsViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 22);
    this.bottomDetailsViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 23);
    this.bottomDetailsViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 24);
    this.bottomDetailsViewModelProvider6 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 25);
    this.bottomDetailsViewModelProvider7 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 26);
    this.cashOutViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 27);
    this.chatViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 28);
    this.commonSettingBottomSheetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 29);
    this.componentViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 30);
    this.confirmNumberViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 31);
    this.confirmNumberViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 32);
    this.confirmNumberViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 33);
    this.confirmNumberViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 34);
    this.confirmNumberViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 35);
    this.eventDetailNavigationViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 36);
    this.eventSportSettingViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 37);
    this.favoriteLeagueViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 38);
    this.favoriteManagerViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 39);
    this.favoriteViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 40);
    this.gameComponentViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 41);
    this.gameLoadingViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 42);
    this.guideViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 43);
    this.historySettingViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 44);
    this.historyViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 45);
    this.historyViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 46);
    this.historyViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 47);
    this.historyViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 48);
    this.historyViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 49);
    this.historyViewModelProvider6 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 50);
    this.homeViewModelV2Provider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 51);
    this.homeViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 52);
    this.homeViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 53);
    this.homeViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 54);
    this.homeViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 55);
    this.homeViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 56);
    this.homeViewModelProvider6 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 57);
    this.homeViewModelProvider7 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 58);
    this.homeViewModelProvider8 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 59);
    this.homeViewModelProvider9 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 60);
    this.homeViewModelProvider10 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 61);
    this.homeViewModelProvider11 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 62);
    this.homeViewModelProvider12 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 63);
    this.homeViewModelProvider13 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 64);
    this.hotEventListViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 65);
    this.hotMatchViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 66);
    this.informationViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 67);
    this.informationViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 68);
    this.lD3MViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 69);
    this.lDMD5ViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 70);
    this.lDSTHeaderCounterViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 71);
    this.lDSTViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 72);
    this.leaderBoardViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 73);
    this.leagueDetailViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 74);
    this.leagueEventViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 75);
    this.leagueLeagueViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 76);
    this.leagueOutrightViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 77);
    this.leagueStandingViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 78);
    this.leagueStatisticViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 79);
    this.leagueTeamsViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 80);
    this.leagueViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 81);
    this.listWinnerViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 82);
    this.listWinnerViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 83);
    this.matchDetailViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 84);
    this.matchNotificationSettingViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 85);
    this.mega645ViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 86);
    this.lorratecViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 87);
    this.myTicketViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 88);
    this.myTicketViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 89);
    this.notificationViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 90);
    this.oneTouchPlayViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 91);
    this.outrightViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 92);
    this.pLViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 93);
    this.performerInfoViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 94);
    this.power655AppNavViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 95);
    this.power655ViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 96);
    this.profileViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 97);
    this.promotionViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 98);
    this.rHViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 99);
    this.rHWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 100);
    this.resultViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 101);
    this.resultViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 102);
    this.resultViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 103);
    this.rootViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 104);
    this.rootViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 105);
    this.rootViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 106);
    this.rootViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 107);
    this.rootViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 108);
    this.rootViewModelProvider6 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 109);
    this.sBViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 110);
    this.sBWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 111);
    this.searchEventInLeagueViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 112);
    this.searchLeagueViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 113);
    this.searchV2ViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 114);
    this.soundViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 115);
    this.splashViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 116);
    this.splashViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 117);
    this.splashViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 118);
    this.splashViewModelProvider4 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 119);
    this.splashViewModelProvider5 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 120);
    this.sportViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 121);
    this.statisticViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 122);
    this.statisticViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 123);
    this.statisticViewModelProvider3 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 124);
    this.statisticalViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 125);
    this.statisticalViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 126);
    this.tXJPViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 127);
    this.tXJPWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 128);
    this.teamEventViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 129);
    this.teamFavoriteViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 130);
    this.topLeagueViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 131);
    this.topOrderViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 132);
    this.topPerformerViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 133);
    this.topTeamViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 134);
    this.voltaBSlipViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 135);
    this.voltaViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 136);
    this.waitingDrawViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 137);
    this.waitingDrawViewModelProvider2 = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 138);
    this.xDJPViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 139);
    this.xDJPWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 140);
    this.xDViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 141);
    // Id 142 is the last id, so the 143 factories match the expected size of 143 given to the map
    // builder below.
    this.xDWidgetViewModelProvider = new ViewModelFactory(singletonComponent, activityRetainedComponent, viewModelComponent, 142);
  }

  /**
   * Keyed by class name, so no view model class is loaded to build the map. The ids of the
   * providers are the ones ViewModelFactory builds.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // A fresh map is built on each call from the same provider fields, and no view model is
    // created while building it. Hilt's factory asks by class, and LazyClassKeyMap matches that
    // class by its name, so an entry keyed by a literal string, as five are, works the same way. A
    // literal that differs from the class's binary name leaves that view model with no match.
    // ImmutableMap's builder rejects a repeated key when build() runs, so each class name may
    // appear only once; the 143 entries use each provider field exactly once.
    return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(143)
        .put(android.component.lode3m.presenter.LD3MViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) lD3MViewModelProvider)
        .put(android.component.lode3m.presenter.screen.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appNavViewModelProvider)
        .put(android.component.lode3m.presenter.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historyViewModelProvider)
        .put(android.component.lode3m.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider)
        .put(android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) confirmNumberViewModelProvider)
        .put(android.component.lode3m.presenter.ui.result.ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) resultViewModelProvider)
        .put(android.component.lode3m.presenter.ui.root.RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rootViewModelProvider)
        .put(android.component.lode3m.presenter.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) splashViewModelProvider)
        .put(android.component.lode3m.presenter.ui.statistic.StatisticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) statisticViewModelProvider)
        .put(com.component.baccarat.presenter.BaccaratViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) baccaratViewModelProvider)
        .put(com.component.baccarat.presenter.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider2)
        .put(com.component.baccarat.presenter.home.expandable_view.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider)
        .put(com.component.baccarat.presenter.widget.BCRWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bCRWidgetViewModelProvider)
        .put(com.component.baucua.presenter.BCViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bCViewModelProvider)
        .put(com.component.baucua.presenter.screen.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appNavViewModelProvider2)
        .put(com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider2)
        .put(com.component.baucua.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider3)
        .put(com.component.baucua.presenter.ui.widget.BCWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bCWidgetViewModelProvider)
        .put(com.component.common.ui.setting.CommonSettingBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) commonSettingBottomSheetViewModelProvider)
        .put(com.component.ldst.presenter.LDSTViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) lDSTViewModelProvider)
        .put(com.component.ldst.presenter.screen.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appNavViewModelProvider3)
        .put(com.component.ldst.presenter.ui.allhistories.AllResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) allResultsViewModelProvider)
        .put(com.component.ldst.presenter.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historyViewModelProvider2)
        .put(com.component.ldst.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider4)
        .put(com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) beAgainViewModelProvider)
        .put(com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) confirmNumberViewModelProvider2)
        .put(com.component.ldst.presenter.ui.result.ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) resultViewModelProvider2)
        .put(com.component.ldst.presenter.ui.root.RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rootViewModelProvider2)
        .put(com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) lDSTHeaderCounterViewModelProvider)
        .put(com.component.ldst.presenter.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) splashViewModelProvider2)
        .put(com.component.ldst.presenter.ui.statistic.StatisticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) statisticViewModelProvider2)
        .put(com.component.lodemd5.presenter.LDMD5ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) lDMD5ViewModelProvider)
        .put(com.component.lodemd5.presenter.screen.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appNavViewModelProvider4)
        .put(com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) allResultsViewModelProvider2)
        .put(com.component.lodemd5.presenter.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historyViewModelProvider3)
        .put(com.component.lodemd5.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider5)
        .put(com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) beAgainViewModelProvider2)
        .put(com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) confirmNumberViewModelProvider3)
        .put(com.component.lodemd5.presenter.ui.result.ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) resultViewModelProvider3)
        .put(com.component.lodemd5.presenter.ui.root.RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rootViewModelProvider3)
        .put(com.component.lodemd5.presenter.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) splashViewModelProvider3)
        .put(com.component.lodemd5.presenter.ui.statistic.StatisticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) statisticViewModelProvider3)
        .put(com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) confirmNumberViewModelProvider4)
        .put(com.component.mega645.presenter.screen.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appNavViewModelProvider5)
        .put(com.component.mega645.presenter.ui.Mega645ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) mega645ViewModelProvider)
        .put(com.component.mega645.presenter.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historyViewModelProvider4)
        .put(com.component.mega645.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider6)
        .put(com.component.mega645.presenter.ui.information.InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) informationViewModelProvider)
        .put(com.component.mega645.presenter.ui.myticket.MyTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) myTicketViewModelProvider)
        .put(com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) beenDrawViewModelProvider)
        .put(com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) waitingDrawViewModelProvider)
        .put(com.component.mega645.presenter.ui.root.RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rootViewModelProvider4)
        .put(com.component.mega645.presenter.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) splashViewModelProvider4)
        .put(com.component.mega645.presenter.ui.statistical.StatisticalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) statisticalViewModelProvider)
        .put(com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) confirmNumberViewModelProvider5)
        .put(com.component.mega655.presenter.screen.Power655AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) power655AppNavViewModelProvider)
        .put(com.component.mega655.presenter.ui.Power655ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) power655ViewModelProvider)
        .put(com.component.mega655.presenter.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historyViewModelProvider5)
        .put(com.component.mega655.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider7)
        .put(com.component.mega655.presenter.ui.information.InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) informationViewModelProvider2)
        .put(com.component.mega655.presenter.ui.myticket.MyTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) myTicketViewModelProvider2)
        .put(com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) beenDrawViewModelProvider2)
        .put(com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) waitingDrawViewModelProvider2)
        .put(com.component.mega655.presenter.ui.root.RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rootViewModelProvider5)
        .put(com.component.mega655.presenter.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) splashViewModelProvider5)
        .put(com.component.mega655.presenter.ui.statistical.StatisticalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) statisticalViewModelProvider2)
        .put(com.component.rongho.presenter.RHViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rHViewModelProvider)
        .put(com.component.rongho.presenter.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider8)
        .put(com.component.rongho.presenter.home.expandable_view.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider3)
        .put(com.component.rongho.presenter.widget.RHWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rHWidgetViewModelProvider)
        .put(com.component.sb.presenter.ComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) componentViewModelProvider)
        .put(com.component.sb.presenter.screen.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) appNavViewModelProvider6)
        .put(com.component.sb.presenter.ui.becomponent.BeSlipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) beSlipViewModelProvider)
        .put(com.component.sb.presenter.ui.becomponent.pl.BePLViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bePLViewModelProvider)
        .put(com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) authenticationViewModelProvider)
        .put(com.component.sb.presenter.ui.chat.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) chatViewModelProvider)
        .put(com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) favoriteManagerViewModelProvider)
        .put(com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) favoriteViewModelProvider)
        .put(com.component.sb.presenter.ui.favorite.v2.league.LeagueLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueLeagueViewModelProvider)
        .put(com.component.sb.presenter.ui.favorite.v2.team.TeamFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) teamFavoriteViewModelProvider)
        .put(com.component.sb.presenter.ui.guide.GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) guideViewModelProvider)
        .put(com.component.sb.presenter.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historyViewModelProvider6)
        .put(com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) cashOutViewModelProvider)
        .put(com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) historySettingViewModelProvider)
        .put(com.component.sb.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider9)
        .put(com.component.sb.presenter.ui.home.notification.MatchNotificationSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) matchNotificationSettingViewModelProvider)
        .put(com.component.sb.presenter.ui.home.v2.HomeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelV2Provider)
        .put(com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) hotEventListViewModelProvider)
        .put("com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel", (javax.inject.Provider) leaderBoardViewModelProvider)
        .put(com.component.sb.presenter.ui.league.LeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.LeagueDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueDetailViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.events.LeagueEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueEventViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) searchEventInLeagueViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.setting.TopTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) topTeamViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueStatisticViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueStandingViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.team.LeagueTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueTeamsViewModelProvider)
        .put(com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) teamEventViewModelProvider)
        .put(com.component.sb.presenter.ui.match.MatchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) matchDetailViewModelProvider)
        .put(com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) eventDetailNavigationViewModelProvider)
        .put(com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) topOrderViewModelProvider)
        .put(com.component.sb.presenter.ui.notification.NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) notificationViewModelProvider)
        .put(com.component.sb.presenter.ui.play.PLViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) pLViewModelProvider)
        .put(com.component.sb.presenter.ui.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) profileViewModelProvider)
        .put(com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) oneTouchPlayViewModelProvider)
        .put(com.component.sb.presenter.ui.profile.promotion.PromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) promotionViewModelProvider)
        .put(com.component.sb.presenter.ui.root.RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) rootViewModelProvider6)
        .put(com.component.sb.presenter.ui.search.SearchLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) searchLeagueViewModelProvider)
        .put(com.component.sb.presenter.ui.search.v2.SearchV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) searchV2ViewModelProvider)
        .put(com.component.sb.presenter.ui.sport.SportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) sportViewModelProvider)
        .put(com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) eventSportSettingViewModelProvider)
        .put(com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) favoriteLeagueViewModelProvider)
        .put(com.component.sb.presenter.ui.topperformer.TopPerformerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) topPerformerViewModelProvider)
        .put(com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) performerInfoViewModelProvider)
        .put(com.component.sb.presenter.widget.hot.HotMatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) hotMatchViewModelProvider)
        .put(com.component.sb.presenter.widget.outright.OutrightViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) outrightViewModelProvider)
        .put(com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) leagueOutrightViewModelProvider)
        .put(com.component.sb.presenter.widget.top.TopLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) topLeagueViewModelProvider)
        .put(com.component.sb.presenter.widget.volta.VoltaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) voltaViewModelProvider)
        .put(com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) voltaBSlipViewModelProvider)
        .put("com.component.sicbo.presenter.SBViewModel", (javax.inject.Provider) sBViewModelProvider)
        .put("com.component.sicbo.presenter.ui.home.HomeViewModel", (javax.inject.Provider) homeViewModelProvider10)
        .put(com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider4)
        .put(com.component.sicbo.presenter.ui.widget.SBWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) sBWidgetViewModelProvider)
        .put(com.component.taixiujp.presenter.TXJPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) tXJPViewModelProvider)
        .put(com.component.taixiujp.presenter.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider11)
        .put(com.component.taixiujp.presenter.home.component.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider5)
        .put(com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) listWinnerViewModelProvider)
        .put(com.component.taixiujp.presenter.home.milllicast.LorratecViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) lorratecViewModelProvider)
        .put(com.component.taixiujp.presenter.widget.TXJPWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) tXJPWidgetViewModelProvider)
        .put(com.component.xocdia.presenter.XDViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) xDViewModelProvider)
        .put(com.component.xocdia.presenter.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) homeViewModelProvider12)
        .put(com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider6)
        .put(com.component.xocdia.presenter.ui.widget.XDWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) xDWidgetViewModelProvider)
        .put("com.component.xocdiajp.presenter.XDJPViewModel", (javax.inject.Provider) xDJPViewModelProvider)
        .put("com.component.xocdiajp.presenter.ui.home.HomeViewModel", (javax.inject.Provider) homeViewModelProvider13)
        .put(com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) bottomDetailsViewModelProvider7)
        .put(com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) listWinnerViewModelProvider2)
        .put(com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) xDJPWidgetViewModelProvider)
        .put(com.solbenix.management.core.game.chat.ui.BaseChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) baseChatViewModelProvider)
        .put(com.solbenix.management.core.sound.SoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) soundViewModelProvider)
        .put(org.calmebex.cocos.GameComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) gameComponentViewModelProvider)
        .put(org.calmebex.cocos.GameLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) gameLoadingViewModelProvider)
        .build());
  }

  /**
   * No view model here is created with assisted injection.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // ImmutableMap.of() with no arguments gives an empty immutable map on every call, so any
    // lookup finds nothing and callers cannot add to it.
    return ImmutableMap.<Class<?>, Object>of();
  }
}
