/*
 * Stores up to five values of mixed type plus two int flags, and on invoke(composer, flags) casts
 * them back to the parameter types of one of thirty branches chosen by selector, then returns that
 * branch's callee result. Each constructor either fixes selector or takes it as an argument, and
 * writes its values into the five generic slots. invoke is the only reader, so a constructor and
 * its branch must agree on which slot holds which type. Slot names do not follow call positions: a
 * branch may pass fifthArg before fourthArg or secondArg first, and each constructor lists its
 * parameters in the call order of the branches it serves. Every field is final, so one instance
 * runs the same branch with the same values on every invoke.
 */
package app.compose.lambda;

import android.component.lode3m.presenter.ui.home.components.PickNumberViewKt;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheetKt;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.component.common.ui.home.TopBarKt;
import com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt;
import com.component.ldst.presenter.ui.home.model.BeNumber;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.mega645.presenter.ui.common.SelectNumbersTableViewKt;
import com.component.mega645.presenter.ui.home.model.SystemCategory;
import com.component.sb.data.model.chat.ChatMessage;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.match.MatchData;
import com.component.sb.data.model.promotion.UserBenefit;
import com.component.sb.presenter.components.odd.items.OddTSCXItemKt;
import com.component.sb.presenter.components.tab.TopSectionKt;
import com.component.sb.presenter.ui.becomponent.OddInfoKt;
import com.component.sb.presenter.ui.becomponent.component.BenefitBadgeKt;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.presenter.ui.chat.ChatViewModel;
import com.component.sb.presenter.ui.chat.components.ChatRightItemKt;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;
import com.component.sb.presenter.ui.history.components.AuthenComponentKt;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel;
import com.component.sb.presenter.ui.home.components.SBBottomBarAction;
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay;
import com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueScreenKt;
import com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueViewModel;
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventScreenKt;
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModel;
import com.component.sb.presenter.ui.match.MatchDetailViewModel;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.ui.match.v2.MarketGroupMatchDetailScreenKt;
import com.component.sb.presenter.ui.match.v2.MoreOptionsBottomSheetKt;
import com.component.sb.presenter.ui.play.PLViewModel;
import com.component.sb.presenter.ui.profile.component.AccountButtonKt;
import com.component.sb.presenter.ui.root.BottomNavigationBarKt;
import com.component.sb.presenter.ui.root.RootViewModel;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddParserKey;

import java.util.List;

import content.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls one of several composables again; {@code selector} picks which one.
 */
public final class ComposeDispatcher implements Function2 {

    /**
     * Chooses the branch in invoke: 0 to 28 each have their own case, and every other value,
     * including the 29 set by the SBBottomBarAction constructor, falls to default. Nothing checks
     * the range. An unknown value therefore runs the bottom-bar branch, whose casts throw
     * ClassCastException unless the slots hold null or values of matching types.
     */
    public final int selector;
    /**
     * The five slots have no fixed type; each branch casts them to what its callee needs. A wrong
     * type only shows up as a ClassCastException when invoke runs, not at construction. The slot a
     * branch passes at each position also varies: case 0, for example, passes fifthArg as the
     * fourth argument and fourthArg as the fifth.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Forwarded unchanged as the sixth argument in every branch; invoke never reads or alters it
     * otherwise.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the seventh argument in every branch, directly after changed and
     * before the Composer.
     */
    public final int changedDefault;

    /**
     * Fixes selector 27 and stores the BoxScope in secondArg and the Modifier in firstArg. Case 27
     * reads secondArg first, so the callee still gets the BoxScope before the Modifier.
     */
    public ComposeDispatcher(BoxScope boxScope, Modifier modifier, Function0 firstAction, Function0 secondAction, ThemeManager themeManager, int changedFlags, int defaultFlags) {
        this.selector = 27;
        
        this.secondArg = boxScope;
        this.firstArg = modifier;
        this.thirdArg = firstAction;
        this.fourthArg = secondAction;
        this.fifthArg = themeManager;
        this.changed = changedFlags;
        this.changedDefault = defaultFlags;
    }

    /**
     * Every branch casts composerArg to Composer and unboxes flagsArg from Integer. A null
     * flagsArg throws NullPointerException and a non-Integer one throws ClassCastException, both
     * before the callee is reached. The callee's return value is passed back as is, and nothing
     * here catches what the callee throws.
     */
    @Override

    public final Object invoke(Object composerArg, Object flagsArg) {
        
        // selector is final, so the branch depends only on which constructor built the instance
        // and, for the generic constructors, on the selector value they were given.
        switch (this.selector) {
            
            // fifthArg holds the ThemeManager and fourthArg the ContentSlot, yet the call passes
            // the theme fourth and the slot fifth. The constructor whose parameters run first,
            // second, third, fifth, fourth takes values in exactly this call order.
            case 0:
                Modifier oddModifier = (Modifier) this.firstArg;
                OddParserKey oddKey = (OddParserKey) this.secondArg;
                Function1 oddCallback = (Function1) this.thirdArg;
                ThemeManager oddTheme = (ThemeManager) this.fifthArg;
                ContentSlot oddSlot = (ContentSlot) this.fourthArg;
                Composer oddComposer = (Composer) composerArg;
                int oddFlags = (Integer) flagsArg;
                
                return OddTSCXItemKt.b(oddModifier, oddKey, oddCallback, oddTheme, oddSlot, this.changed, this.changedDefault, oddComposer, oddFlags);
                
            // Both actions are Function0: fifthArg is passed fourth and fourthArg fifth. If a
            // caller fills the two slots the other way round, the callee simply receives the
            // actions swapped; no cast fails.
            case 1:
                LD3MLotteryDetail ld3mDetail = (LD3MLotteryDetail) this.firstArg;
                List ld3mList = (List) this.secondArg;
                Function1 ld3mCallback = (Function1) this.thirdArg;
                Function0 ld3mFirstAction = (Function0) this.fifthArg;
                Function0 ld3mSecondAction = (Function0) this.fourthArg;
                Composer ld3mComposer = (Composer) composerArg;
                int ld3mFlags = (Integer) flagsArg;
               
                return PickNumberViewKt.g(ld3mDetail, ld3mList, ld3mCallback, ld3mFirstAction, ld3mSecondAction, this.changed, this.changedDefault, ld3mComposer, ld3mFlags);
                
            // Both texts are Strings and both callbacks are Function1, so a mix-up between
            // secondArg and fifthArg, or between thirdArg and fourthArg, would run without error
            // and just swap them. The call order is first, second, fifth, third, fourth.
            case 2:
                ColumnScope sheetScope = (ColumnScope) this.firstArg;
                String sheetFirstText = (String) this.secondArg;
                String sheetSecondText = (String) this.fifthArg;
                Function1 sheetFirstCallback = (Function1) this.thirdArg;
                Function1 sheetSecondCallback = (Function1) this.fourthArg;
                Composer sheetComposer = (Composer) composerArg;
                int sheetFlags = (Integer) flagsArg;
                
                return ConfirmNumberBottomSheetKt.B(sheetScope, sheetFirstText, sheetSecondText, sheetFirstCallback, sheetSecondCallback, this.changed, this.changedDefault, sheetComposer, sheetFlags);
                
            // Passes secondArg first and the Modifier from firstArg third. The constructor taking
            // (second, fifth, modifier, fourth, callback) lists its parameters in this same call
            // order, so its values reach the callee in the positions they were given.
            case 3:
                PopupPositionProvider menuPositionProvider = (PopupPositionProvider) this.secondArg;
                Function0 menuAction = (Function0) this.fifthArg;
                Modifier menuModifier = (Modifier) this.firstArg;
                ContextMenuColors menuColors = (ContextMenuColors) this.fourthArg;
                Function1 menuCallback = (Function1) this.thirdArg;
                Composer menuComposer = (Composer) composerArg;
                int menuFlags = (Integer) flagsArg;
                
                return ContextMenuUiKt.g(menuPositionProvider, menuAction, menuModifier, menuColors, menuCallback, this.changed, this.changedDefault, menuComposer, menuFlags);
                
            // Same slot layout as case 3: the callee gets secondArg, fifthArg, firstArg,
            // fourthArg, thirdArg. Here fifthArg and fourthArg are both Strings, so only slot
            // order decides which text is passed second and which fourth.
            case 4:
                NavHostController navController = (NavHostController) this.secondArg;
                String navStartDestination = (String) this.fifthArg;
                Modifier navModifier = (Modifier) this.firstArg;
                String navRoute = (String) this.fourthArg;
                Function1 navBuilder = (Function1) this.thirdArg;
                Composer navComposer = (Composer) composerArg;
                int navFlags = (Integer) flagsArg;
                
                return NavHostKt.m(navController, navStartDestination, navModifier, navRoute, navBuilder, this.changed, this.changedDefault, navComposer, navFlags);
                
            // Three Strings come from secondArg, thirdArg and fourthArg. The Brush from fifthArg
            // is passed fourth, ahead of fourthArg's text, which goes last.
            case 5:
                Modifier topBarModifier = (Modifier) this.firstArg;
                String topBarFirstText = (String) this.secondArg;
                String topBarSecondText = (String) this.thirdArg;
                Brush topBarBrush = (Brush) this.fifthArg;
                String topBarThirdText = (String) this.fourthArg;
                Composer topBarComposer = (Composer) composerArg;
                int topBarFlags = (Integer) flagsArg;
                
                return TopBarKt.a(topBarModifier, topBarFirstText, topBarSecondText, topBarBrush, topBarThirdText, this.changed, this.changedDefault, topBarComposer, topBarFlags);
                
            // The List is stored in fifthArg but passed third, ahead of the two Function1
            // callbacks from thirdArg and fourthArg.
            case 6:
                Modifier manualModifier = (Modifier) this.firstArg;
                LotteryDetail manualDetail = (LotteryDetail) this.secondArg;
                List manualList = (List) this.fifthArg;
                Function1 manualFirstCallback = (Function1) this.thirdArg;
                Function1 manualSecondCallback = (Function1) this.fourthArg;
                Composer manualComposer = (Composer) composerArg;
                int manualFlags = (Integer) flagsArg;
                
                return ManualSelectNumberViewKt.b(manualModifier, manualDetail, manualList, manualFirstCallback, manualSecondCallback, this.changed, this.changedDefault, manualComposer, manualFlags);
                
            // secondArg is cast to Integer rather than unboxed. A null there therefore reaches the
            // callee as null instead of throwing in this branch.
            case 7:
                String confirmText = (String) this.firstArg;
                Integer confirmValue = (Integer) this.secondArg;
                BeNumber confirmBeNumber = (BeNumber) this.thirdArg;
                LotteryDetail confirmDetail = (LotteryDetail) this.fifthArg;
                Function0 confirmAction = (Function0) this.fourthArg;
                Composer confirmComposer = (Composer) composerArg;
                int confirmFlags = (Integer) flagsArg;
                
                return ConfirmNumberDetailsViewKt.a(confirmText, confirmValue, confirmBeNumber, confirmDetail, confirmAction, this.changed, this.changedDefault, confirmComposer, confirmFlags);
                
            // Same slot layout as case 6, but with an LDMD5LotteryDetail in secondArg. The callee
            // is written with its full package because the ldst ManualSelectNumberViewKt, which
            // has the same simple name, is the imported one.
            case 8:
                Modifier md5ManualModifier = (Modifier) this.firstArg;
                LDMD5LotteryDetail md5ManualDetail = (LDMD5LotteryDetail) this.secondArg;
                List md5ManualList = (List) this.fifthArg;
                Function1 md5ManualFirstCallback = (Function1) this.thirdArg;
                Function1 md5ManualSecondCallback = (Function1) this.fourthArg;
                Composer md5ManualComposer = (Composer) composerArg;
                int md5ManualFlags = (Integer) flagsArg;
                
                return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.c(md5ManualModifier, md5ManualDetail, md5ManualList, md5ManualFirstCallback, md5ManualSecondCallback, this.changed, this.changedDefault, md5ManualComposer, md5ManualFlags);
                
            // Mirrors case 7 slot for slot. BeNumber and ConfirmNumberDetailsViewKt here are
            // written in full from the lodemd5 packages because the ldst types with the same
            // simple names are imported.
            case 9:
                String md5ConfirmText = (String) this.firstArg;
                Integer md5ConfirmValue = (Integer) this.secondArg;
                com.component.lodemd5.presenter.ui.home.model.BeNumber md5ConfirmBeNumber = (com.component.lodemd5.presenter.ui.home.model.BeNumber) this.thirdArg;
                LDMD5LotteryDetail md5ConfirmDetail = (LDMD5LotteryDetail) this.fifthArg;
                Function0 md5ConfirmAction = (Function0) this.fourthArg;
                Composer md5ConfirmComposer = (Composer) composerArg;
                int md5ConfirmFlags = (Integer) flagsArg;
                
                return com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt.h(md5ConfirmText, md5ConfirmValue, md5ConfirmBeNumber, md5ConfirmDetail, md5ConfirmAction, this.changed, this.changedDefault, md5ConfirmComposer, md5ConfirmFlags);
                
            // Reads the Round from secondArg and the List from fifthArg and passes them second and
            // third. This is the same slot layout as cases 6 and 8.
            case 10:
               Modifier roundModifier = (Modifier) this.firstArg;
                Round round = (Round) this.secondArg;
                List roundList = (List) this.fifthArg;
                Function1 roundFirstCallback = (Function1) this.thirdArg;
                Function1 roundSecondCallback = (Function1) this.fourthArg;
                Composer roundComposer = (Composer) composerArg;
                int roundFlags = (Integer) flagsArg;
                
                return ChooseRoundCodeViewKt.b(roundModifier, round, roundList, roundFirstCallback, roundSecondCallback, this.changed, this.changedDefault, roundComposer, roundFlags);
                
            // Both Lists come from secondArg and thirdArg here. The two Function0 actions come
            // from fifthArg and then fourthArg.
            case 11:
                SystemCategory mega645PickCategory = (SystemCategory) this.firstArg;
                List mega645PickFirstList = (List) this.secondArg;
                List mega645PickSecondList = (List) this.thirdArg;
                Function0 mega645PickFirstAction = (Function0) this.fifthArg;
                Function0 mega645PickSecondAction = (Function0) this.fourthArg;
                Composer mega645PickComposer = (Composer) composerArg;
                int mega645PickFlags = (Integer) flagsArg;
               
                return com.component.mega645.presenter.ui.common.PickNumberViewKt.d(mega645PickCategory, mega645PickFirstList, mega645PickSecondList, mega645PickFirstAction, mega645PickSecondAction, this.changed, this.changedDefault, mega645PickComposer, mega645PickFlags);
                
            // Unlike case 11, the second List comes from fifthArg and thirdArg holds a Function1.
            // So cases 11 and 12 need different constructor orders, even though both start with a
            // SystemCategory and a List.
            case 12:
                SystemCategory mega645TableCategory = (SystemCategory) this.firstArg;
                List mega645TableFirstList = (List) this.secondArg;
                List mega645TableSecondList = (List) this.fifthArg;
                Function1 mega645TableCallback = (Function1) this.thirdArg;
                Function0 mega645TableAction = (Function0) this.fourthArg;
                Composer mega645TableComposer = (Composer) composerArg;
                int mega645TableFlags = (Integer) flagsArg;
               
                return SelectNumbersTableViewKt.a(mega645TableCategory, mega645TableFirstList, mega645TableSecondList, mega645TableCallback, mega645TableAction, this.changed, this.changedDefault, mega645TableComposer, mega645TableFlags);
                
            // Same slot layout as case 11, but firstArg is cast to the mega655 SystemCategory.
            // That type is written in full because the imported SystemCategory is the mega645 one.
            case 13:
                com.component.mega655.presenter.ui.home.model.SystemCategory mega655PickCategory = (com.component.mega655.presenter.ui.home.model.SystemCategory) this.firstArg;
                List mega655PickFirstList = (List) this.secondArg;
                List mega655PickSecondList = (List) this.thirdArg;
                Function0 mega655PickFirstAction = (Function0) this.fifthArg;
                Function0 mega655PickSecondAction = (Function0) this.fourthArg;
                Composer mega655PickComposer = (Composer) composerArg;
                int mega655PickFlags = (Integer) flagsArg;
              
                return com.component.mega655.presenter.ui.common.PickNumberViewKt.e(mega655PickCategory, mega655PickFirstList, mega655PickSecondList, mega655PickFirstAction, mega655PickSecondAction, this.changed, this.changedDefault, mega655PickComposer, mega655PickFlags);
                
            // Same slot layout as case 12, with the mega655 category type and callee written by
            // full package name.
            case 14:
                com.component.mega655.presenter.ui.home.model.SystemCategory mega655TableCategory = (com.component.mega655.presenter.ui.home.model.SystemCategory) this.firstArg;
                List mega655TableFirstList = (List) this.secondArg;
                List mega655TableSecondList = (List) this.fifthArg;
                Function1 mega655TableCallback = (Function1) this.thirdArg;
                Function0 mega655TableAction = (Function0) this.fourthArg;
                Composer mega655TableComposer = (Composer) composerArg;
                int mega655TableFlags = (Integer) flagsArg;
                
                return com.component.mega655.presenter.ui.common.SelectNumbersTableViewKt.a(mega655TableCategory, mega655TableFirstList, mega655TableSecondList, mega655TableCallback, mega655TableAction, this.changed, this.changedDefault, mega655TableComposer, mega655TableFlags);
                
            // Matches the constructor taking (String, Function1, Function0, Function0,
            // ThemeManager): thirdArg is passed second and secondArg third, so the callback
            // reaches the callee before the first action.
            case 15:
                String topSectionText = (String) this.firstArg;
                Function1 topSectionCallback = (Function1) this.thirdArg;
                Function0 topSectionFirstAction = (Function0) this.secondArg;
                Function0 topSectionSecondAction = (Function0) this.fourthArg;
                ThemeManager topSectionTheme = (ThemeManager) this.fifthArg;
                Composer topSectionComposer = (Composer) composerArg;
                int topSectionFlags = (Integer) flagsArg;
                
                return TopSectionKt.r(topSectionText, topSectionCallback, topSectionFirstAction, topSectionSecondAction, topSectionTheme, this.changed, this.changedDefault, topSectionComposer, topSectionFlags);
                
            // Passes the five slots in numbered order, first to fifth, as cases 17, 20, 22, 23 and
            // 24 also do. That order matches the constructor whose last object parameter is typed
            // ThemeManager.
            case 16:
                String oddInfoFirstText = (String) this.firstArg;
                String oddInfoSecondText = (String) this.secondArg;
                String oddInfoThirdText = (String) this.thirdArg;
                MatchData oddInfoMatch = (MatchData) this.fourthArg;
                ThemeManager oddInfoTheme = (ThemeManager) this.fifthArg;
                Composer oddInfoComposer = (Composer) composerArg;
                int oddInfoFlags = (Integer) flagsArg;
                
                return OddInfoKt.a(oddInfoFirstText, oddInfoSecondText, oddInfoThirdText, oddInfoMatch, oddInfoTheme, this.changed, this.changedDefault, oddInfoComposer, oddInfoFlags);
                
            // The two Function0 actions come from thirdArg and fourthArg in that order. Being the
            // same type, they would swap silently if stored the other way.
            case 17:
                Modifier benefitModifier = (Modifier) this.firstArg;
               UserBenefit benefit = (UserBenefit) this.secondArg;
                Function0 benefitFirstAction = (Function0) this.thirdArg;
                Function0 benefitSecondAction = (Function0) this.fourthArg;
                ThemeManager benefitTheme = (ThemeManager) this.fifthArg;
                Composer benefitComposer = (Composer) composerArg;
                int benefitFlags = (Integer) flagsArg;
                
                return BenefitBadgeKt.d(benefitModifier, benefit, benefitFirstAction, benefitSecondAction, benefitTheme, this.changed, this.changedDefault, benefitComposer, benefitFlags);
                
            // The ThemeManager from fifthArg is passed third, ahead of the two Strings read from
            // thirdArg and fourthArg.
            case 18:
                ChatViewModel chatViewModel = (ChatViewModel) this.firstArg;
                RootViewModel chatRootViewModel = (RootViewModel) this.secondArg;
                ThemeManager chatTheme = (ThemeManager) this.fifthArg;
                String chatFirstText = (String) this.thirdArg;
                String chatSecondText = (String) this.fourthArg;
                Composer chatComposer = (Composer) composerArg;
                int chatFlags = (Integer) flagsArg;
                
                return ChatScreenKt.u(chatViewModel, chatRootViewModel, chatTheme, chatFirstText, chatSecondText, this.changed, this.changedDefault, chatComposer, chatFlags);
                
            // Same slot order as case 18: fifthArg's ThemeManager goes third, and the two
            // Function1 callbacks follow from thirdArg and fourthArg.
            case 19:
                Modifier chatItemModifier = (Modifier) this.firstArg;
                ChatMessage chatMessage = (ChatMessage) this.secondArg;
                ThemeManager chatItemTheme = (ThemeManager) this.fifthArg;
                Function1 chatItemFirstCallback = (Function1) this.thirdArg;
                Function1 chatItemSecondCallback = (Function1) this.fourthArg;
                Composer chatItemComposer = (Composer) composerArg;
                int chatItemFlags = (Integer) flagsArg;
                
                return ChatRightItemKt.f(chatItemModifier, chatMessage, chatItemTheme, chatItemFirstCallback, chatItemSecondCallback, this.changed, this.changedDefault, chatItemComposer, chatItemFlags);
                
            // Uses the imported AuthenComponentKt from the history components package, which is a
            // different class from the one called in case 27.
            case 20:
                Modifier authenModifier = (Modifier) this.firstArg;
               String authenText = (String) this.secondArg;
                Function0 authenFirstAction = (Function0) this.thirdArg;
                Function0 authenSecondAction = (Function0) this.fourthArg;
                ThemeManager authenTheme = (ThemeManager) this.fifthArg;
                Composer authenComposer = (Composer) composerArg;
                int authenFlags = (Integer) flagsArg;

                return AuthenComponentKt.c(authenModifier, authenText, authenFirstAction, authenSecondAction, authenTheme, this.changed, this.changedDefault, authenComposer, authenFlags);
                
            // Matches the constructor that takes a ThemeManager first and fixes selector 21. The
            // theme from fifthArg is passed first and the HistoryCardDisplayItem from firstArg
            // second.
            case 21:
                ThemeManager historyTheme = (ThemeManager) this.fifthArg;
                HistoryCardDisplayItem historyItem = (HistoryCardDisplayItem) this.firstArg;
                Function0 historyAction = (Function0) this.secondArg;
                Function1 historyFirstCallback = (Function1) this.thirdArg;
                Function1 historySecondCallback = (Function1) this.fourthArg;
                Composer historyComposer = (Composer) composerArg;
                int historyFlags = (Integer) flagsArg;
                
                return HistoryDetailsBottomSheetKt.q(historyTheme, historyItem, historyAction, historyFirstCallback, historySecondCallback, this.changed, this.changedDefault, historyComposer, historyFlags);
                
            // After the String, three view models come from secondArg, thirdArg and fourthArg and
            // are passed in that order, with the theme last.
            case 22:
                String searchText = (String) this.firstArg;
                SearchEventInLeagueViewModel searchViewModel = (SearchEventInLeagueViewModel) this.secondArg;
                EventDetailNavigationViewModel searchNavigationViewModel = (EventDetailNavigationViewModel) this.thirdArg;
                LeagueOutrightViewModel searchOutrightViewModel = (LeagueOutrightViewModel) this.fourthArg;
                ThemeManager searchTheme = (ThemeManager) this.fifthArg;
                Composer searchComposer = (Composer) composerArg;
                int searchFlags = (Integer) flagsArg;
                
                return SearchEventInLeagueScreenKt.c(searchText, searchViewModel, searchNavigationViewModel, searchOutrightViewModel, searchTheme, this.changed, this.changedDefault, searchComposer, searchFlags);
                
            // Uses HistoryCardDisplayItem as case 21 does, but here it sits in secondArg instead
            // of firstArg. An instance built for one of these branches cannot be reused for the
            // other.
            case 23:
                CashOutViewModel cashOutViewModel = (CashOutViewModel) this.firstArg;
                HistoryCardDisplayItem cashOutItem = (HistoryCardDisplayItem) this.secondArg;
                Function0 cashOutFirstAction = (Function0) this.thirdArg;
                Function0 cashOutSecondAction = (Function0) this.fourthArg;
                ThemeManager cashOutTheme = (ThemeManager) this.fifthArg;
                Composer cashOutComposer = (Composer) composerArg;
                int cashOutFlags = (Integer) flagsArg;
                
                return CashOutBottomSheetKt.j(cashOutViewModel, cashOutItem, cashOutFirstAction, cashOutSecondAction, cashOutTheme, this.changed, this.changedDefault, cashOutComposer, cashOutFlags);
                
            // The two view models in thirdArg and fourthArg are different types, so putting them
            // in the wrong slots fails a cast here rather than swapping silently.
            case 24:
                TeamDisplay teamDisplay = (TeamDisplay) this.firstArg;
                TeamEventViewModel teamEventViewModel = (TeamEventViewModel) this.secondArg;
                FavoriteManagerViewModel teamFavoriteViewModel = (FavoriteManagerViewModel) this.thirdArg;
                EventDetailNavigationViewModel teamNavigationViewModel = (EventDetailNavigationViewModel) this.fourthArg;
                ThemeManager teamTheme = (ThemeManager) this.fifthArg;
                Composer teamComposer = (Composer) composerArg;
                int teamFlags = (Integer) flagsArg;
               
                return TeamEventScreenKt.b(teamDisplay, teamEventViewModel, teamFavoriteViewModel, teamNavigationViewModel, teamTheme, this.changed, this.changedDefault, teamComposer, teamFlags);
                
            // fifthArg's ThemeManager is passed fourth and the Function0 from fourthArg last.
            case 25:
                MatchDetailViewModel marketMatchViewModel = (MatchDetailViewModel) this.firstArg;
                RootViewModel marketRootViewModel = (RootViewModel) this.secondArg;
                PLViewModel marketPlViewModel = (PLViewModel) this.thirdArg;
                ThemeManager marketTheme = (ThemeManager) this.fifthArg;
                Function0 marketAction = (Function0) this.fourthArg;
                Composer marketComposer = (Composer) composerArg;
                int marketFlags = (Integer) flagsArg;
                
                return MarketGroupMatchDetailScreenKt.c(marketMatchViewModel, marketRootViewModel, marketPlViewModel, marketTheme, marketAction, this.changed, this.changedDefault, marketComposer, marketFlags);
                
            // Three Function0 actions come from thirdArg, fifthArg and fourthArg, passed in that
            // order. Since all share one type, a slot mix-up reorders the actions without any cast
            // failing.
            case 26:
                MatchDetailViewModel optionsMatchViewModel = (MatchDetailViewModel) this.firstArg;
                FavoriteManagerViewModel optionsFavoriteViewModel = (FavoriteManagerViewModel) this.secondArg;
                Function0 optionsFirstAction = (Function0) this.thirdArg;
                Function0 optionsSecondAction = (Function0) this.fifthArg;
                Function0 optionsThirdAction = (Function0) this.fourthArg;
                Composer optionsComposer = (Composer) composerArg;
                int optionsFlags = (Integer) flagsArg;
                return MoreOptionsBottomSheetKt.h(optionsMatchViewModel, optionsFavoriteViewModel, optionsFirstAction, optionsSecondAction, optionsThirdAction, this.changed, this.changedDefault, optionsComposer, optionsFlags);
                
            // Counterpart of the constructor that takes the BoxScope first and stores it in
            // secondArg. Reading secondArg first here restores that parameter order.
            case 27:
                BoxScope playBoxScope = (BoxScope) this.secondArg;
                Modifier playModifier = (Modifier) this.firstArg;
                Function0 playFirstAction = (Function0) this.thirdArg;
                Function0 playSecondAction = (Function0) this.fourthArg;
                ThemeManager playTheme = (ThemeManager) this.fifthArg;
                Composer playComposer = (Composer) composerArg;
                int playFlags = (Integer) flagsArg;
                
                // Named by full package because the imported AuthenComponentKt, used in case 20,
                // belongs to the history components package.
                return com.component.sb.presenter.ui.play.component.AuthenComponentKt.d(playBoxScope, playModifier, playFirstAction, playSecondAction, playTheme, this.changed, this.changedDefault, playComposer, playFlags);
                
            // Counterpart of the RowScope constructor. Reading firstArg, fifthArg, secondArg,
            // thirdArg, fourthArg reproduces that constructor's parameter order.
            case 28:
                RowScope accountRowScope = (RowScope) this.firstArg;
                ThemeManager accountTheme = (ThemeManager) this.fifthArg;
                String accountFirstText = (String) this.secondArg;
                String accountSecondText = (String) this.thirdArg;
                Function0 accountAction = (Function0) this.fourthArg;
                Composer accountComposer = (Composer) composerArg;
                int accountFlags = (Integer) flagsArg;
                
                return AccountButtonKt.b(accountRowScope, accountTheme, accountFirstText, accountSecondText, accountAction, this.changed, this.changedDefault, accountComposer, accountFlags);
                
            // Reached with selector 29, which the SBBottomBarAction constructor sets, and with any
            // other value outside 0 to 28. The List from fourthArg is passed third, and the
            // callback from thirdArg fourth.
            default:
                Modifier bottomBarModifier = (Modifier) this.firstArg;
                SBBottomBarAction bottomBarAction = (SBBottomBarAction) this.secondArg;
                List bottomBarItems = (List) this.fourthArg;
                Function1 bottomBarCallback = (Function1) this.thirdArg;
                ThemeManager bottomBarTheme = (ThemeManager) this.fifthArg;
                Composer bottomBarComposer = (Composer) composerArg;
                int bottomBarFlags = (Integer) flagsArg;
                
                return BottomNavigationBarKt.e(bottomBarModifier, bottomBarAction, bottomBarItems, bottomBarCallback, bottomBarTheme, this.changed, this.changedDefault, bottomBarComposer, bottomBarFlags);
                
        }
    }
    /**
     * Fixes selector 28. The RowScope goes to firstArg and the ThemeManager to fifthArg, where
     * case 28 reads them first and second.
     */
    public ComposeDispatcher(RowScope rowScope, ThemeManager themeManager, String firstText, String secondText, Function0 action, int changedFlags, int defaultFlags) {
        this.selector = 28;
        
        this.firstArg = rowScope;
        this.fifthArg = themeManager;
        this.secondArg = firstText;
        this.thirdArg = secondText;
        this.fourthArg = action;
        this.changed = changedFlags;
        this.changedDefault = defaultFlags;
    }

    /**
     * Fixes selector 29, which has no case of its own, so invoke runs the default branch. Items go
     * to fourthArg and the callback to thirdArg; default passes them third and fourth.
     */
    public ComposeDispatcher(Modifier modifier, SBBottomBarAction bottomBarAction, List items, Function1 callback, ThemeManager themeManager, int changedFlags, int defaultFlags) {
        this.selector = 29;
        
        this.firstArg = modifier;
        this.secondArg = bottomBarAction;
        this.fourthArg = items;
        this.thirdArg = callback;
        this.fifthArg = themeManager;
        this.changed = changedFlags;
        this.changedDefault = defaultFlags;
    }

    /**
     * Fixes selector 21. The parameters land in slots fifth, first, second, third, fourth, which
     * is the order in which case 21 passes them on.
     */
    public ComposeDispatcher(ThemeManager themeManager, HistoryCardDisplayItem historyItem, Function0 action, Function1 firstCallback, Function1 secondCallback, int changedFlags, int defaultFlags) {
        this.selector = 21;
       
        fifthArg = themeManager;
        firstArg = historyItem;
        secondArg = action;
        thirdArg = firstCallback;
        fourthArg = secondCallback;
        changed = changedFlags;
        changedDefault = defaultFlags;
    }

    /**
     * The caller supplies selector, so it must name a branch whose slot types fit. Cases 3 and 4
     * pass slots in this parameter order (second, fifth, first, fourth, third) and both expect a
     * Modifier in firstArg and a Function1 in thirdArg.
     */
    public ComposeDispatcher(Object second, Object fifth, Modifier modifier, Object fourth, Function1 callback, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
      
        secondArg = second;
        fifthArg = fifth;
        firstArg = modifier;
        fourthArg = fourth;
        thirdArg = callback;
        changed = changedFlags;
        changedDefault = defaultFlags;
    }

    /**
     * Stores the values in numbered order, with a typed ThemeManager in fifthArg. This order fits
     * cases 16, 17, 20, 22, 23 and 24, which pass first to fifth straight through.
     */
    public ComposeDispatcher(Object first, Object second, Object third, Object fourth, ThemeManager themeManager, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
        fifthArg = themeManager;
        changed = changedFlags;
        changedDefault = defaultFlags;
    }

    public ComposeDispatcher(Object first, Object second, Object third, Object fifth, Object fourth, int changedFlags, int defaultFlags, int selector) {
        // Parameter order is first, second, third, fifth, fourth, which is the call order of cases
        // 0, 1, 5, 7, 9, 11, 13, 25 and 26. The fourth parameter is stored in fifthArg and the
        // fifth in fourthArg.
        this.selector = selector;
       
        firstArg = first;
        secondArg = second;
        fourthArg = fourth;
        fifthArg = fifth;
        thirdArg = third;
        changed = changedFlags;
        changedDefault = defaultFlags;
    }

    // The boolean only tells this overload apart from the one above.
    public ComposeDispatcher(Object first, Object second, Object fifth, Object third, Object fourth, int changedFlags, int defaultFlags, int selector, boolean marker) {
        // Parameter order is first, second, fifth, third, fourth, which is how cases 2, 6, 8, 10,
        // 12, 14, 18 and 19 call their targets. The marker parameter is never stored or read.
        this.selector = selector;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
        fifthArg = fifth;
        changed = changedFlags;
        changedDefault = defaultFlags;
    }

    public ComposeDispatcher(String text, Function1 callback, Function0 firstAction, Function0 secondAction, ThemeManager themeManager, int changedFlags, int defaultFlags) {
        // Fixes selector 15. The Function1 goes to thirdArg and the first Function0 to secondArg,
        // so case 15 reading thirdArg before secondArg reproduces this parameter order.
        this.selector = 15;
        
        this.firstArg = text;
        this.thirdArg = callback;
        this.secondArg = firstAction;
        this.fourthArg = secondAction;
        this.fifthArg = themeManager;
        this.changed = changedFlags;
        this.changedDefault = defaultFlags;
    }
}
