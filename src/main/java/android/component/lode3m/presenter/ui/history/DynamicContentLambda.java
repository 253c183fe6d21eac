/*
 * Restarts one of many composables, some from app screens and some from Compose and navigation
 * libraries, through a single Function2 that holds two captured objects, an int and a case number.
 * The constructors store captured, extra, changed and caseId once. When invoke is called with a
 * Composer and a boxed int, the branch chosen by caseId casts captured and extra to the types its
 * target needs, passes them on with changed, and returns the target's result. Ids 0 to 28 have
 * their own branches, and any other id falls through to the sicbo winning-animation call at the
 * end. Correct behaviour depends on the creator pairing each id with matching object types.
 */
package android.component.lode3m.presenter.ui.history;

import android.component.lode3m.presenter.ui.history.model.TicketDisplayItem;
import android.component.lode3m.presenter.ui.result.components.LotteryResultTableKt;
import android.component.lode3m.presenter.ui.result.model.NumberType;
import android.component.lode3m.presenter.ui.statistic.StatisticScreenKt;
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.component.ldst.presenter.ui.result.components.ResultTableViewKt;
import com.component.ldst.presenter.ui.result.components.SelectNumberTypeViewKt;
import com.component.mega645.presenter.ui.information.InformationScreenKt;
import com.component.mega645.presenter.ui.information.InformationScreenState;
import com.component.sb.presenter.base.BaseScreenKt;
import com.component.sb.presenter.components.views.DraggableBoxKt;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.notification.model.NotificationItemDisplay;
import com.component.sb.presenter.ui.profile.component.CategoryListKt;
import com.component.sb.presenter.ui.web.SBWebGameScreenKt;
import com.component.sb.theme.ThemeManager;
import com.component.sicbo.data.model.TableBets;
import com.component.sicbo.presenter.ui.home.component.WinningAnimationViewKt;

import java.util.Collection;
import java.util.List;

/** Shared recompose callback; {@link #caseId} selects which composable is restarted. */
public final class DynamicContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Always the first argument handed to the target, whichever branch runs; its required type
     * varies, for example a Modifier in cases 0, 2, 4, 19, 21 and 25.
     */
    public final Object captured;
    /**
     * Passed to every target, usually just before the Composer; in case 6 it comes before extra,
     * and in case 11 before the ComposableLambdaNImpl.
     */
    public final int changed;
    /**
     * Often a content Function2 or a callback; in cases 3, 6 and 10 it is passed on without any
     * cast, so any object reaches those targets unchecked here.
     */
    public final Object extra;
    /**
     * Chooses the branch in invoke and never changes after construction; ids outside 0 to 28 all
     * share the fallback.
     */
    public final int caseId;

    /**
     * Stores the same four fields as the next constructor; the two differ only in whether changed
     * comes before or after extra in the parameter list.
     */
    public DynamicContentLambda(Object captured, Object extra, int changed, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
        this.extra = extra;
        this.changed = changed;
    }

    public DynamicContentLambda(Object captured, int changed, Object extra, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Each case from 0 to 28 returns inside its own block; ids outside that range, including
        // negatives, skip the switch entirely.
        switch (this.caseId) {
            case 0: {
                Modifier modifier = (Modifier)this.captured;
                TicketDisplayItem ticketDisplayItem = (TicketDisplayItem)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return HistoryScreenKt.updateTicketItemView(modifier, ticketDisplayItem, this.changed, composer, flags);
            }
            case 1: {
                // Cases 1, 17 and 20 each take a NumberType, from the lode3m, ldst and lodemd5
                // packages respectively; these are distinct classes, so one package's value in
                // another case's branch throws ClassCastException.
                NumberType numberType = (NumberType)this.captured;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return LotteryResultTableKt.recomposeNumberTypeSelector(numberType, callback, this.changed, composer, flags);
            }
            case 2: {
                Modifier modifier = (Modifier)this.captured;
                StatisticDisplayItem statisticDisplayItem = (StatisticDisplayItem)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return StatisticScreenKt.statisticItemViewRecompose(modifier, statisticDisplayItem, this.changed, composer, flags);
            }
            case 3: {
                Transition transition = (Transition)this.captured;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                // Extra is handed to the Transition call as a raw Object, with no type check in
                // this class.
                return Transition.a(transition, this.extra, this.changed, composer, flags);
            }
            case 4: {
                Modifier modifier = (Modifier)this.captured;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return CanvasKt.c(modifier, callback, this.changed, composer, flags);
            }
            case 5: {
                ContextMenuScope contextMenuScope = (ContextMenuScope)this.captured;
                ContextMenuColors contextMenuColors = (ContextMenuColors)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return ContextMenuScope.b(contextMenuScope, contextMenuColors, this.changed, composer, flags);
            }
            case 6: {
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider)this.captured;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                // Argument order differs from the other branches here: changed precedes extra,
                // which is again passed uncast.
                return LazyLayoutItemContentFactoryKt.b(lazyLayoutItemProvider, this.changed, this.extra, composer, flags);
            }
            case 7: {
                // Cases 7, 8 and 9 all call CompositionLocalKt with a content Function2 but take a
                // different first value: a single ProvidedValue, an array of them, or a
                // CompositionLocalContext, so captured must match the branch exactly.
                ProvidedValue providedValue = (ProvidedValue)this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return CompositionLocalKt.a(providedValue, content, this.changed, composer, flags);
            }
            case 8: {
                ProvidedValue[] providedValues = (ProvidedValue[])this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return CompositionLocalKt.c(providedValues, content, this.changed, composer, flags);
            }
            case 9: {
                CompositionLocalContext compositionLocalContext = (CompositionLocalContext)this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return CompositionLocalKt.b(compositionLocalContext, content, this.changed, composer, flags);
            }
            case 10: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.captured;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return ComposableLambdaImpl.o(composableLambdaImpl, this.extra, this.changed, composer, flags);
            }
            case 11: {
                // The roles are reversed here: captured holds the Object array and extra holds the
                // ComposableLambdaNImpl, which is passed after changed.
                Object[] args = (Object[])this.captured;
                ComposableLambdaNImpl composableLambdaNImpl = (ComposableLambdaNImpl)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return ComposableLambdaNImpl.a(args, this.changed, composableLambdaNImpl, composer, flags);
            }
            case 12: {
                RetainedValuesStore retainedValuesStore = (RetainedValuesStore)this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return LocalRetainedValuesStoreKt.a(retainedValuesStore, content, this.changed, composer, flags);
            }
            case 13: {
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter)this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return ComposeViewAdapter.k(composeViewAdapter, content, this.changed, composer, flags);
            }
            case 14: {
                CompositionDataRecord compositionDataRecord = (CompositionDataRecord)this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return InspectableKt.b(compositionDataRecord, content, this.changed, composer, flags);
            }
            case 15: {
                List list = (List)this.captured;
                // Extra only needs to be some Collection here, while captured must be a List.
                Collection collection = (Collection)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return DialogHostKt.e(list, collection, this.changed, composer, flags);
            }
            case 16: {
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder)this.captured;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return NavBackStackEntryProviderKt.b(saveableStateHolder, content, this.changed, composer, flags);
            }
            case 17: {
                com.component.ldst.presenter.ui.result.model.NumberType numberType = (com.component.ldst.presenter.ui.result.model.NumberType)this.captured;
                List list = (List)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return ResultTableViewKt.invokeResultTableView(numberType, list, this.changed, composer, flags);
            }
            // Cases 17 and 18 share the ldst NumberType but differ in extra: a List for the result
            // table versus a Function1 callback for the selector.
            case 18: {
                com.component.ldst.presenter.ui.result.model.NumberType numberType = (com.component.ldst.presenter.ui.result.model.NumberType)this.captured;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return SelectNumberTypeViewKt.updateSelectNumberTypeView(numberType, callback, this.changed, composer, flags);
            }
            case 19: {
                Modifier modifier = (Modifier)this.captured;
                // Cases 2, 19 and 21 call statisticItemViewRecompose with the same argument shape,
                // each from its own package, and are told apart only by the StatisticDisplayItem
                // class cast in each branch.
                com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem statisticDisplayItem = (com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.ldst.presenter.ui.statistic.StatisticScreenKt.statisticItemViewRecompose(modifier, statisticDisplayItem, this.changed, composer, flags);
            }
            case 20: {
                com.component.lodemd5.presenter.ui.result.model.NumberType numberType = (com.component.lodemd5.presenter.ui.result.model.NumberType)this.captured;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.lodemd5.presenter.ui.result.components.SelectNumberTypeViewKt.updateSelectNumberTypeView(numberType, callback, this.changed, composer, flags);
            }
            case 21: {
                Modifier modifier = (Modifier)this.captured;
                com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem statisticDisplayItem = (com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt.statisticItemViewRecompose(modifier, statisticDisplayItem, this.changed, composer, flags);
            }
            case 22: {
                InformationScreenState informationScreenState = (InformationScreenState)this.captured;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return InformationScreenKt.informationContentRecompose(informationScreenState, callback, this.changed, composer, flags);
            }
            case 23: {
                // Cases 22 and 23 call the information content of the mega645 and mega655
                // packages; the InformationScreenState classes are distinct, so the state must
                // come from the package of the chosen case.
                com.component.mega655.presenter.ui.information.InformationScreenState informationScreenState = (com.component.mega655.presenter.ui.information.InformationScreenState)this.captured;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.mega655.presenter.ui.information.InformationScreenKt.informationContentBridge(informationScreenState, callback, this.changed, composer, flags);
            }
            case 24: {
                k8.a_2 model = (k8.a_2)this.captured;
                // content is cast to kotlin.jvm.functions.Function4 here, not kotlin.jvm.functions.Function2 as in the other content cases, so the
                // captured value must match that type.
                kotlin.jvm.functions.Function4 content = (kotlin.jvm.functions.Function4)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return BaseScreenKt.recomposeBaseScreen(model, content, this.changed, composer, flags);
            }
            case 25: {
                Modifier modifier = (Modifier)this.captured;
                // Case 25 passes the Modifier first and the content Function2 second, the same
                // shape as cases 12 to 14 but with a Modifier in place of a holder object.
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return DraggableBoxKt.callDraggableBox(modifier, content, this.changed, composer, flags);
            }
            case 26: {
                // ThemeManager is the first value in case 26 but the second in case 27, so the two
                // branches expect the captured pair in opposite order.
                ThemeManager themeManager = (ThemeManager)this.captured;
                NotificationItemDisplay notificationItemDisplay = (NotificationItemDisplay)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return NotificationScreenKt.invokeNotificationItemView(themeManager, notificationItemDisplay, this.changed, composer, flags);
            }
            case 27: {
                List list = (List)this.captured;
                ThemeManager themeManager = (ThemeManager)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return CategoryListKt.categoryListRecompose(list, themeManager, this.changed, composer, flags);
            }
            case 28: {
                String text = (String)this.captured;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.extra;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return SBWebGameScreenKt.recomposeWebGameScreen(text, action, this.changed, composer, flags);
            }
        }
        // Fallback for every id other than 0 to 28; it expects a TableBets in captured and a List
        // in extra, and a stray id with other types throws ClassCastException here.
        TableBets tableBets = (TableBets)this.captured;
        List list = (List)this.extra;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        return WinningAnimationViewKt.winningAnimationView(tableBets, list, this.changed, composer, flags);
    }
}
