/*
 * Packs a call to one of several widget or list-building functions into a single function object.
 * A kind code and six untyped slots are stored at construction, and invoke later casts the slots
 * back to their real types and calls the function chosen by kind with its one argument. Kinds 0,
 * 4, 5 and 6 build lazy-list content and expect a LazyListScope, while the lifecycle kinds expect
 * a DisposableEffectScope. Each public constructor writes its arguments into the slots in an order
 * that differs per kind, and invoke reads them back in that same order, so a constructor and its
 * branch in invoke must be changed together. The slots are never reassigned after construction.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baccarat.presenter.widget.createLifecycleEffect
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.baucua.presenter.ui.widget.createLifecycleEffect
import com.component.rongho.presenter.widget.RHWidgetViewModel
import com.component.rongho.presenter.widget.registerLifecycleObserver
import com.component.sb.presenter.components.tab.buildTabsRowItems
import com.component.sb.presenter.ui.league.v2.events.LeagueEventState
import com.component.sb.presenter.ui.league.v2.events.addLeagueEventItems
import com.component.sb.presenter.ui.match.v2.topb.oddSections
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.theme.ThemeManager
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.sicbo.presenter.ui.widget.registerLifecycleObserver
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.taixiujp.presenter.widget.observeLifecycle
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel
import com.component.xocdia.presenter.ui.widget.observeLifecycle
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel
import com.component.xocdiajp.presenter.ui.widget.observeLifecycle
import kotlin.jvm.internal.Ref

 /**
  * The constructor is private so kind and slot order come only from the public constructors below.
  * first to sixth have no fixed meaning apart from kind.
  */
 class WidgetDispatchLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
)  : (Any?) -> Any? {
    /**
     * Kind 0. The two IntRef refs go into first and second, ahead of the lists, and invoke reads them
     * back from those slots.
     */
    constructor(
        firstRef: Ref.IntRef,
        tabs: List<*>,
        numberTypes: List<*>,
        secondRef: Ref.IntRef,
        detail: LD3MLotteryDetail,
        callback: (Any?) -> Any?,
    ) : this(0, firstRef, secondRef, tabs, numberTypes, detail, callback)

    /**
     * This lifecycle layout serves kinds 1, 2, 3, 7, 8 and 9, plus any value outside 0 to 9, which
     * reaches the else branch. The owner, view model, BooleanRef and three strings stay in
     * argument order. Passing 0, 4, 5 or 6 here would make invoke cast owner to the wrong type and
     * throw ClassCastException.
     */
    constructor(
        owner: androidx.lifecycle.LifecycleOwner,
        viewModel: BaseViewModel,
        scope: kotlin.jvm.internal.Ref.BooleanRef,
        name: String,
        lotteryName: String,
        lotteryId: String,
        kind: Int,
    ) : this(kind, owner, viewModel, scope, name, lotteryName, lotteryId)

    /**
     * Kind 4 puts themeManager and the shape in first and second, ahead of the two lists. invoke
     * hands them to buildTabsRowItems as tabUnselected and tabSelected.
     */
    constructor(
        leagueEventItems: List<*>,
        matchOddTypes: List<*>,
        themeManager: ThemeManager,
        roundedCornerShape: RoundedCornerShape,
        selectedTabIndex: MutableIntState,
        expandSettingCallback: (Any?) -> Any?,
    ) : this(4, themeManager, roundedCornerShape, leagueEventItems, matchOddTypes, selectedTabIndex, expandSettingCallback)

    /**
     * Kind 5 stores viewModel in fourth and the State in fifth, and moves expandSettingCallback
     * from fourth argument to the last slot.
     */
    constructor(
        content: LeagueEventState.ViewState.Content,
        colScope: ColumnScopeInstance,
        themeManager: ThemeManager,
        expandSettingCallback: (Any?) -> Any?,
        viewModel: LeagueOutrightViewModel,
        aListViewState: androidx.compose.runtime.State<*>,
    ) : this(5, content, colScope, themeManager, viewModel, aListViewState, expandSettingCallback)

    /**
     * Kind 6 moves map and set to the front and list to third. callback sits in fifth and
     * changeLanguage in sixth, the reverse of their argument order.
     */
    constructor(
        list: List<*>,
        map: SnapshotStateMap<*, *>,
        set: Set<*>,
        changeLanguage: (Any?) -> Any?,
        themeManager: ThemeManager,
        callback: (Any?) -> Any?,
    ) : this(6, map, set, list, themeManager, callback, changeLanguage)

    /**
     * p1 is the scope the target function runs in, and a scope or slot of the wrong type throws
     * ClassCastException here. Casts to function types only check that the value is a one-argument
     * function, not its parameter types. The result is whatever the chosen function returns.
     */
    override fun invoke(p1: Any?): Any? {
         return when (kind) {
             // tabs and numberTypes come from third and fourth, and the detail and callback come
             // from fifth and sixth.
             0 -> addLotteryRows(
                 first = first as kotlin.jvm.internal.Ref.IntRef,
                 third = third as List<*>,
                 fourth = fourth as List<*>,
                 second = second as kotlin.jvm.internal.Ref.IntRef,
                 fifth = fifth as LD3MLotteryDetail,
                 sixth = sixth as (Any?) -> Any?,
                 p1 = p1 as LazyListScope
             )

             // Kinds 1, 2, 3, 7, 8, 9 and else share one slot layout. Two functions named
             // createLifecycleEffect are imported, and the type that second is cast to decides
             // which one is called.
             1 -> createLifecycleEffect(
                 first = first as LifecycleOwner,
                 second = second as BCRWidgetViewModel,
                 third = third as kotlin.jvm.internal.Ref.BooleanRef,
                 fourth = fourth as String,
                 fifth = fifth as String,
                 sixth = sixth as String,
                 p1 = p1 as DisposableEffectScope,
             )
             // Casting second to BCWidgetViewModel selects the createLifecycleEffect imported for
             // that view model type.
             2 -> createLifecycleEffect(
                 first = first as LifecycleOwner,
                 second = second as BCWidgetViewModel,
                 third = third as kotlin.jvm.internal.Ref.BooleanRef,
                 fourth = fourth as String,
                 fifth = fifth as String,
                 sixth = sixth as String,
                 p1 = p1 as DisposableEffectScope,
             )
             // registerLifecycleObserver is also imported twice: RHWidgetViewModel here and
             // SBWidgetViewModel in kind 7 pick between the two.
             3 -> registerLifecycleObserver(
                 first = first as LifecycleOwner,
                 second = second as RHWidgetViewModel,
                 third = third as kotlin.jvm.internal.Ref.BooleanRef,
                 fourth = fourth as String,
                 fifth = fifth as String,
                 sixth = sixth as String,
                 p1 = p1 as DisposableEffectScope,
             )
             // Slots go back to buildTabsRowItems in kind 4 constructor order: the lists from
             // third and fourth, and the theme and shape from first and second.
             4 -> buildTabsRowItems(
                 list = third as List<*>,
                 list2 = fourth as List<*>,
                        tabUnselected = first as ThemeManager,
                        tabSelected = second as RoundedCornerShape,
                        selectedTabIndex = fifth as MutableIntState,
                        expandSettingCallback = sixth as (Any?) -> Any?,
                        p1 = p1 as LazyListScope
                    )

             // second is cast to ColumnScope, which the ColumnScopeInstance stored by the kind 5
             // constructor satisfies.
             5 ->  addLeagueEventItems(
                 content = first as LeagueEventState.ViewState.Content,
                 colScope = second as ColumnScope,
                 themeManager = third as ThemeManager,
                 expandSettingCallback = sixth as (Any?) -> Any?,
                 viewModel = fourth as LeagueOutrightViewModel,
                 aListViewState = fifth as androidx.compose.runtime.State<*>,
                 p1 = p1 as LazyListScope
             )

             // Uses the same slot order as the kind 6 constructor: map from first, set from second
             // and list from third.
             6 -> oddSections(
                list = third as List<*>,
                map = first as androidx.compose.runtime.snapshots.SnapshotStateMap<*,*>,
                set = second as Set<*>,
                changeLanguage = sixth as (Any?) -> Any?,
                themeManager = fourth as ThemeManager,
                callback = fifth as (Any?) -> Any?,
                p1 = p1 as LazyListScope
            )

             // Casting second to SBWidgetViewModel selects the second registerLifecycleObserver
             // import.
             7 -> registerLifecycleObserver(
                 first = first as LifecycleOwner,
                 second = second as SBWidgetViewModel,
                 third = third as kotlin.jvm.internal.Ref.BooleanRef,
                 fourth = fourth as String,
                 fifth = fifth as String,
                 sixth = sixth as String,
                 p1 = p1 as DisposableEffectScope,
             )
             // observeLifecycle has three imports. The view model cast selects the one called:
             // TXJPWidgetViewModel here, XDWidgetViewModel in kind 9 and XDJPWidgetViewModel in
             // else.
             8 -> observeLifecycle(
                 owner = first as androidx.lifecycle.LifecycleOwner,
                 viewModel = second as TXJPWidgetViewModel,
                 scope = third as Ref.BooleanRef,
                 name = fourth as String,
                 lotteryName = fifth as String,
                 lotteryId = sixth as String,
                 p1 = p1 as DisposableEffectScope,

             )
             // Any kind without its own branch, including negative values, falls to the else
             // branch below and is read with the XDJP lifecycle layout.
             9 -> observeLifecycle(
                 owner = first as androidx.lifecycle.LifecycleOwner,
                 viewModel = second as XDWidgetViewModel,
                 scope = third as Ref.BooleanRef,
                 name = fourth as String,
                 lotteryName = fifth as String,
                 lotteryId = sixth as String,
                 p1 = p1 as DisposableEffectScope,

             )
             else -> observeLifecycle(
                 owner = first as androidx.lifecycle.LifecycleOwner,
                 viewModel = second as XDJPWidgetViewModel,
                 scope = third as Ref.BooleanRef,
                 name = fourth as String,
                 lotteryName = fifth as String,
                 lotteryId = sixth as String,
                 p1 = p1 as DisposableEffectScope,

             )
         }
    }
}
