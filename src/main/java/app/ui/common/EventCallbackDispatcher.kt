/*
 * Packs many different single-argument callbacks into one function class. The index chosen at
 * construction selects a branch of invoke, and that branch casts the captured values p1, p2 and p3
 * back to the types it expects. Each branch also casts the incoming argument and forwards it
 * together with the captured values. A mismatch between the index, the constructor argument order
 * and the argument type is only found when a cast runs during the call. Branch 0 does its own
 * work, resolving a tapped offset to a text annotation. Every other branch delegates.
 */
package app.ui.common

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.rongho.presenter.widget.RHWidgetViewModel
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel
import com.component.sb.presenter.ui.home.HomeViewModel
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListState
import com.component.sb.presenter.ui.match.component.StateWebView
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageState
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel
import com.component.sb.presenter.ui.profile.component.Category
import com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Index 24 is the only index with a typed public constructor. Every other index arrives through
 * one of the four-argument constructors below. Any index outside 0..28 falls to the else branch.
 */
class EventCallbackDispatcher private constructor(
    private val index: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
) : (Any?) -> Any? {

    // Each constructor takes the captured values in its own order.
    constructor(
        viewState: HotEventListState.ViewState,
        onAction: (Any?) -> Any?,
        themeManager: ThemeManager,
    ) : this(24, viewState, onAction, themeManager)

    /**
     * This overload is picked when the third argument is statically a MutableState and the first
     * is not typed as a function. The state goes to p1, the second argument to p2 and the first
     * argument to p3.
     */
    constructor(p3: Any?, p2: Any?, state: MutableState<*>, index: Int) : this(index, state, p2, p3)

    /**
     * Fallback overload for untyped arguments: the first argument goes to p1, the third to p2 and
     * the second to p3.
     */
    constructor(p1: Any?, p3: Any?, p2: Any?, index: Int) : this(index, p1, p2, p3)

    /**
     * Like the MutableState overload above, but chosen when the first argument is statically a
     * function. That function becomes p2 and the second argument becomes p3.
     */
    constructor(p2: (Any?) -> Any?, p3: Any?, state: MutableState<*>, index: Int) : this(index, state, p2, p3)

    /**
     * The first argument is a function and the third is not a MutableState. The function goes to
     * p2, the second argument to p1 and the third to p3.
     */
    constructor(p2: (Any?) -> Any?, p1: Any?, p3: Any?, index: Int) : this(index, p1, p2, p3)

    /**
     * Returns whatever the delegate returns, or Unit from branch 0. p0 is the value the caller
     * supplies, such as an Offset, a DisposableEffectScope or a LazyListScope, and must match the
     * branch's cast.
     */
    override fun invoke(p0: Any?): Any? {
        return when (index) {
            0 -> {
                // The state holds the last text layout. While it is still null, a tap does
                // nothing.
                val state = p1 as MutableState<TextLayoutResult?>
                val text = p3 as AnnotatedString
                val onTextClick = p2 as (String) -> Unit

                val offset = p0 as Offset
                val offsetPosition = state.value?.getOffsetForPosition(offset)

                if (offsetPosition != null) {
                    // Using the same index for start and end finds the HIGHLIGHT annotations at
                    // that one character. For example, a tap that lands on character 12 inside a
                    // span covering 10..15 sends that span's item string. Only the first match
                    // reaches onTextClick.
                    val annotations =
                        text.getStringAnnotations("HIGHLIGHT", offsetPosition, offsetPosition)

                    annotations.firstOrNull()?.let { annotation ->
                        onTextClick.invoke(annotation.item)
                    }
                }
                Unit
            }
            1 -> {
                val content = p1 as String
                val scope = p3 as CoroutineScope
                val state = p2 as BasicTooltipState

                // p3 is read as the scope and p2 as the tooltip state. They are forwarded as
                // content, scope and state, followed by p0 as the semantics receiver.
                BasicTooltipKt.c(content, scope, state, p0 as SemanticsPropertyReceiver)
            }
            2 -> {
                val list = p1 as List<*>
                val measureContext = p3 as LazyStaggeredGridMeasureContext
                val measureScope = p2 as LazyLayoutMeasureScope

                // p0 must be a Placeable.PlacementScope. The list, measure context and measure
                // scope are passed ahead of it in that order.
                LazyStaggeredGridMeasureKt.a(list, measureContext, measureScope, p0 as Placeable.PlacementScope)
            }
            3 -> {
                val measureContext = p1 as LazyStaggeredGridMeasureContext
                val wrappers = p3 as ArrayList<*>
                val measureScope = p2 as LazyLayoutMeasureScope

                // Same shape as branch 2, but the context comes first and an ArrayList is read
                // from p3.
                LazyStaggeredGridMeasureKt.c(measureContext, wrappers, measureScope, p0 as Placeable.PlacementScope)
            }
            4 -> {
                val firstRef = p1 as Ref.LongRef
                val manager = p3 as TextFieldSelectionState
                val secondRef = p2 as Ref.LongRef

                // The two LongRef holders from p1 and p2 are passed first and third, around the
                // selection state. p0 must be an Offset.
                TextFieldSelectionState.l(firstRef, manager, secondRef, p0 as Offset)
            }
            5 -> {
                val firstCallback = p1 as Function0<*>
                val manager = p3 as TextFieldSelectionState
                val secondCallback = p2 as Function0<*>

                // Same argument layout as branch 4, with two no-argument functions in place of the
                // LongRefs.
                TextFieldSelectionStateKt.a(firstCallback, manager, secondCallback, p0 as Offset)
            }
            6 -> {
                val manager = p1 as TextFieldSelectionState
                val context = p2 as android.content.Context
                val scope = p3 as CoroutineScope

                // The order changes on the way out: the scope from p3 is passed before the Context
                // from p2.
                TextFieldSelectionState_androidKt.d(manager, scope, context, p0 as TextContextMenuBuilderScope)
            }
            7 -> {
                // p0 may be null here because it is cast to a nullable Throwable. The callback
                // from p2 is passed first, ahead of the actor.
                val actor = p1 as SimpleActor<*>
                val handler = p3 as Function2<*, *, *>
                val callback = p2 as (Any?) -> Any?

                SimpleActor.a(callback, actor, handler, p0 as Throwable?)
            }
            8 -> {
                // p0 is passed through without a cast, so a value of any type reaches the call,
                // after transform, ref and result in that order.
                val result = p3 as MediatorLiveData<*>
                val ref = p1 as Ref.ObjectRef<*>
                val transform = p2 as (Any?) -> Any?

                Transformations.a(transform, ref, result, p0)
            }
            9 -> {
                val owner = p1 as LifecycleOwner
                val onEvent = p2 as State<*>
                val event = p3 as Lifecycle.Event

                // The Lifecycle.Event from p3 is passed second and the onEvent State from p2
                // third, with p0 as the DisposableEffectScope.
                LifecycleEffectKt.o(owner, event, onEvent, p0 as DisposableEffectScope)
            }
            10 -> {
                // Branches 10 and 11 share one layout: the owner first, then the effect scope from
                // p3, then the callback from p2, with p0 as the DisposableEffectScope.
                val owner = p1 as LifecycleOwner
                val effectScope = p3 as LifecycleStartStopEffectScope
                val onStartStop = p2 as (Any?) -> Any?

                LifecycleEffectKt.p(owner, effectScope, onStartStop, p0 as DisposableEffectScope)
            }
            11 -> {
                val owner = p1 as LifecycleOwner
                val effectScope = p3 as LifecycleResumePauseEffectScope
                val onResumePause = p2 as (Any?) -> Any?

                LifecycleEffectKt.l(owner, effectScope, onResumePause, p0 as DisposableEffectScope)
            }
            12 -> {
                // The navOptions from p3 and the extras from p2 may be null, since both casts are
                // nullable. p0 must be a NavBackStackEntry.
                val navigator = p1 as Navigator<*>
                val navOptions = p3 as NavOptions?
                val navigatorExtras = p2 as Navigator.Extras?

                Navigator.b(navigator, navOptions, navigatorExtras, p0 as NavBackStackEntry)
            }
            13 -> {
                // The clause from p3 and bindArgs from p2 may be null. sql must be a non-null
                // String and p0 a SupportSQLiteDatabase.
                val sql = p1 as String
                val clause = p3 as String?
                val bindArgs = p2 as Array<Any?>?

                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(
                    sql,
                    clause,
                    bindArgs,
                    p0 as SupportSQLiteDatabase,
                )
            }
            14 -> {
                // Branches 14, 15 and 20 each forward the key, the view model and a State in that
                // order. Each casts p0 to its own module's BeType class, so a value from another
                // module fails the cast.
                val betSelectedState = p2 as State<*>
                val viewModel = p3 as BCRWidgetViewModel
                val key = p1 as String

                com.component.baccarat.presenter.widget.onBetSelected(key, viewModel, betSelectedState, p0 as BeType)
            }
            15 -> {
                val betSelectedState = p2 as State<*>
                val viewModel = p3 as BCWidgetViewModel
                val key = p1 as String

                com.component.baucua.presenter.ui.widget.onBetSelected(
                    key,
                    viewModel,
                    betSelectedState,
                    p0 as com.component.baucua.data.model.BeType,
                )
            }
            16 -> {
                // The forwarded order differs from the captured slots: lifecycleOwner from p3
                // comes first, then the list state from p2 and the message count from p1.
                val lazyListState = p2 as LazyListState
                val messageCount = p1 as MutableState<Int>
                val lifecycleOwner = p3 as LifecycleOwner

                com.component.common.ui.bottomdetails.chat.observeLifecycleScroll(
                    lifecycleOwner,
                    lazyListState,
                    messageCount,
                    p0 as DisposableEffectScope,
                )
            }
            17 -> {
                // keyboardController may be null. p0 must be a KeyboardActionScope.
                val keyboardController = p3 as SoftwareKeyboardController?
                val onSubmit = p2 as (Any?) -> Any?
                val messageInput = p1 as MutableState<String>

                com.component.common.ui.bottomdetails.chat.submitChatInput(
                    onSubmit,
                    keyboardController,
                    messageInput,
                    p0 as KeyboardActionScope,
                )
            }
            18 -> {
                // p0 must be a String. The scope from p1 is passed second, after onSend.
                val lazyListState = p3 as LazyListState
                val onSend = p2 as (Any?) -> Any?
                val scope = p1 as CoroutineScope

                com.component.common.ui.bottomdetails.chat.sendChatMessage(onSend, scope, lazyListState, p0 as String)
            }
            19 -> {
                // lotteryDetail may be null. p0 must be the new amount as a String.
                val beAmount = p1 as MutableState<String>
                val lotteryDetail = p3 as LotteryDetail?
                val function = p2 as (Any?) -> Any?

                com.component.ldst.presenter.ui.home.placebe.onBeAmountChanged(
                    function,
                    lotteryDetail,
                    beAmount,
                    p0 as String,
                )
            }
            20 -> {
                val isEnableState = p2 as State<*>
                val viewModel = p3 as RHWidgetViewModel
                val key = p1 as String

                com.component.rongho.presenter.widget.onBeClick(
                    key,
                    viewModel,
                    isEnableState,
                    p0 as com.component.rongho.data.manager.model.BeType,
                )
            }
            21 -> {
                // p0 must be a String. The messages list from p3 is passed between the scope and
                // the list state.
                val listState = p2 as LazyListState
                val messages = p3 as List<*>
                val scope = p1 as CoroutineScope

                com.component.sb.presenter.ui.chat.scrollToReplyMessage(scope, messages, listState, p0 as String)
            }
            22 -> {
                // Branch 22 and the else branch both read themeManager from p1, the State from p3
                // and the view model from p2. They differ only in the view model type and the
                // builder they call.
                val viewModel = p2 as HistorySettingViewModel
                val uiState = p3 as State<*>
                val themeManager = p1 as ThemeManager

                com.component.sb.presenter.ui.history.components.filter.populateLazyColumn(
                    themeManager,
                    uiState,
                    viewModel,
                    p0 as LazyListScope,
                )
            }
            23 -> {
                val viewModel = p3 as HomeViewModel
                // The cast of p0 checks only that it is a Set, not the type of its elements.
                val favoriteLeagueNames = p1 as MutableState<Set<String>>
                val scope = p2 as CoroutineScope

                com.component.sb.presenter.ui.home.onFavoriteOddChanged(
                    viewModel,
                    scope,
                    favoriteLeagueNames,
                    p0 as Set<String>,
                )
            }
            24 -> {
                // These slots match the typed constructor above, which stores the view state,
                // onAction and themeManager in p1, p2 and p3.
                val viewState = p1 as HotEventListState.ViewState
                val onAction = p2 as (Any?) -> Any?
                val themeManager = p3 as ThemeManager

                com.component.sb.presenter.ui.home.v2.eventlist.populateContent(
                    viewState,
                    onAction,
                    themeManager,
                    p0 as LazyListScope,
                )
            }
            25 -> {
                // p0 is the Boolean passed last. leagueName is read from p1 and match from p3.
                val viewModel = p2 as FavoriteManagerViewModel
                val match = p3 as String
                val leagueName = p1 as String

                com.component.sb.presenter.ui.league.v2.addOrDeleteLeagueFavorite(
                    leagueName,
                    match,
                    viewModel,
                    p0 as Boolean,
                )
            }
            26 -> {
                // All three slots hold StateWebView values. The call passes p3 before p2, so
                // swapping the captured states changes which parameter each one reaches.
                val properties = p1 as StateWebView
                val actionWebViewState = p2 as StateWebView
                val positionWebViewState = p3 as StateWebView

                com.component.sb.presenter.ui.match.createWebViewDisposer(
                    properties,
                    positionWebViewState,
                    actionWebViewState,
                    p0 as DisposableEffectScope,
                )
            }
            27 -> {
                // p1 must be the TradeContent case of the view state. Any other ViewState fails
                // the cast.
                val viewModel = p3 as TopOrderViewModel
                val viewState = p1 as TopOrderPageState.ViewState.TradeContent
                val themeManager = p2 as ThemeManager

                com.component.sb.presenter.ui.match.v2.topb.tradeItems(
                    viewState,
                    viewModel,
                    themeManager,
                    p0 as LazyListScope,
                )
            }
            28 -> {
                // p0 and p1 are both Category values, with the ObjectRef from p3 and the selector
                // from p2 passed between them.
                val category = p1 as Category
                val value = p3 as Ref.ObjectRef<*>
                val select = p2 as (Category) -> Unit

                com.component.sb.presenter.ui.profile.component.categoryItemClick(
                    category,
                    value,
                    select,
                    p0 as Category,
                )
            }
            else -> {
                val settingViewModel = p2 as EventSportSettingViewModel
                val themeManager = p1 as ThemeManager
                val uiState = p3 as State<*>

                com.component.sb.presenter.ui.sport.components.favorite.buildSettingList(
                    themeManager,
                    uiState,
                    settingViewModel,
                    p0 as LazyListScope,
                )
            }
        }
    }
}
