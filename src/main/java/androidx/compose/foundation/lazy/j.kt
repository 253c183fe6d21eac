/*
 * Packs one of thirty different three-value calls into a single Function0 object. The constructor
 * stores a case number and three captured values. Later, invoke switches on that number, casts the
 * stored values to the types the chosen target expects and forwards them. Nothing is computed
 * here; the object only delays the call, so it can be handed to anything that accepts a
 * no-argument function and run any number of times. Correctness rests on pairing the case number
 * with the right field contents at construction, since invoke checks nothing beyond the casts.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.navigation.NavHostController
import androidx.room.BaseRoomConnectionManager

import com.component.baccarat.presenter.home.component.ListBeViewKt
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.baccarat.presenter.widget.BCRWidgetKt
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baucua.presenter.ui.widget.BCWidgetKt
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.common.widget.WidgetToastViewKt
import com.component.mega645.presenter.ui.splash.SplashScreenKt
import com.component.mega645.presenter.ui.splash.SplashViewModel
import com.component.rongho.presenter.widget.RHWidgetKt
import com.component.rongho.presenter.widget.RHWidgetViewModel
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt
import com.component.sb.presenter.components.hotevent.model.EventAction
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardEnum
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardViewKt
import com.component.sb.presenter.ui.becomponent.component.BenefitBadgeKt
import com.component.sb.presenter.ui.league.v2.LeagueDetailScreenKt
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.ui.league.v2.team.TopTeamsViewKt
import com.component.sb.presenter.ui.match.MatchDetailScreenKt
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel
import com.component.sb.presenter.ui.sport.components.favorite.LeagueSettingPageContentKt
import com.component.sb.presenter.widget.volta.component.VoltaKeyEnum
import com.component.sb.presenter.widget.volta.component.VoltaKeyboardViewKt
import com.component.sicbo.presenter.ui.widget.SBWidgetKt
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.taixiujp.presenter.widget.TXJPWidgetKt
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.xocdia.presenter.ui.widget.XDWidgetKt
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

// Shared no-argument lambda; [a] selects which call runs with the captured values.
class j : Function0<Any?> {
    /**
     * Case selector: values 0 to 28 each pick their own branch in invoke. Every other value,
     * whether 29, negative or larger, runs the else branch, so an out-of-range number never fails
     * the when but calls the last target.
     */
    @JvmField
    val a: Int
    /**
     * The three captured values are untyped. Their meaning for a given case comes only from which
     * constructor filled them and from the casts in that case's branch.
     */
    @JvmField
    val i: Any?
    @JvmField
    val j: Any?
    @JvmField
    val h: Any?

    // The State argument is stored in h, the other two in i and j.
    constructor(o: Any?, o1: Any?, state: State<*>?, i1: Int) {
        // Kotlin chooses this overload over the Any? one only when the third argument's static
        // type is a State. The State then lands in h, while the first two arguments go to i and j.
        // Passing the same values with an Any?-typed third argument would store them positionally
        // instead.
        a = i1
        i = o
        j = o1
        h = state
    }

    /**
     * Each call reads the fields afresh and returns whatever the selected target returns. A null
     * or wrongly typed field makes its cast throw here, not at construction. Casts to generic
     * types such as Function0<*> or MutableState<*> check only the outer type.
     */
    override fun invoke(): Any? {
        return when (a) {
            // Case 0 casts h to State, so it works with either constructor as long as the State
            // value ends up in h.
            0 -> LazyListItemProviderKt.b(h as State<*>, i as LazyListState, j as LazyItemScopeImpl)
            1 -> LazyLayoutPagerKt.e(h as State<*>, i as State<*>, j as Function0<*>)
            2 -> BringIntoViewResponderNode.a(h as BringIntoViewResponderNode, i as LayoutCoordinates, j as Function0<*>)
            3 -> OperationKt.a(h as Anchor, i as SlotWriter, j as OperationErrorContext)
            4 -> AwaiterQueue.a(h as AwaiterQueue.Awaiter, i as AwaiterQueue, j as Ref.IntRef)
            5 -> DropUnlessLifecycleKt.a(h as LifecycleOwner, i as Lifecycle.State, j as Function0<*>)
            6 -> BaseRoomConnectionManager.DriverWrapper.a(
                h as BaseRoomConnectionManager,
                i as BaseRoomConnectionManager.DriverWrapper, j as String
            )
            7 -> ListBeViewKt.`forwardBeItemTap$lambda$18`(h as Function2<*, *, *>, i as BeDetail, j as MutableState<*>)
            8 -> BCRWidgetKt.`BCRWidget$lambda$41$lambda$40`(h as String, i as BCRWidgetViewModel, j as Function0<*>)
            9 -> BCWidgetKt.`BCWidget$lambda$28$lambda$27`(h as String, i as BCWidgetViewModel, j as Function0<*>)
            10 -> WidgetToastViewKt.`WidgetToastView$lambda$9$lambda$8`(h as Function0<*>, i as Function1<*, *>, j as WidgetToast)
            // Cases 11, 12, 18 and 21 pass i and j before h. This matches the State-taking
            // constructor, which stored its State third argument in h.
            11 -> SplashScreenKt.`SplashScreen$lambda$9$lambda$8`(i as Function0<*>, j as SplashViewModel, h as State<*>)
            12 -> com.component.mega655.presenter.ui.splash.SplashScreenKt.`SplashScreen$lambda$9$lambda$8`(
                i as Function0<*>,
                j as com.component.mega655.presenter.ui.splash.SplashViewModel, h as State<*>
            )
            13 -> com.component.rongho.presenter.home.fixed_view.ListBeViewKt.`forwardBeItemTap$lambda$18`(
                h as Function2<*, *, *>,
                i as com.component.rongho.presenter.home.model.BeDetail, j as MutableState<*>
            )
            14 -> RHWidgetKt.`RHWidget$lambda$32$lambda$31`(h as String, i as RHWidgetViewModel, j as Function0<*>)
            15 -> SoccerEventListCardKt.`HotEventSportItemUI$lambda$42$lambda$41`(h as Function1<*, *>, i as HotEventDisplay, j as EventAction)
            16 -> BSKeyboardViewKt.`KeyboardBetSlip$lambda$5$lambda$4`(h as String, i as BSKeyboardEnum, j as Function2<*, *, *>)
            17 -> BenefitBadgeKt.`BenefitBadge$lambda$16$lambda$15`(h as UserBenefit, i as Function0<*>, j as Function0<*>)
            18 -> LeagueDetailScreenKt.`LeagueDetailScreen$lambda$13$lambda$12$lambda$11`(i as CoroutineScope, j as NavHostController, h as State<*>)
            19 -> TopTeamsViewKt.`TopTeamsView$lambda$4$lambda$3`(h as TeamDisplay, i as Function1<*, *>, j as MutableState<*>)
            20 -> MatchDetailScreenKt.`MatchDetailScreen$lambda$18$lambda$17`(h as NavHostController, i as RootViewModel, j as MutableState<*>)
            21 -> LeagueSettingPageContentKt.`LeagueSettingContent$lambda$4$lambda$3`(i as SnapshotStateList<*>, j as MutableState<*>, h as State<*>)
            22 -> LeagueSettingPageContentKt.`LeagueSettingContent$lambda$20$lambda$19`(h as Function0<*>, i as FavoriteLeagueViewModel, j as SnapshotStateList<*>)
            23 -> VoltaKeyboardViewKt.`VoltaKeyboardView$lambda$7$lambda$6`(h as VoltaKeyEnum, i as String, j as Function1<*, *>)
            24 -> SBWidgetKt.`SBWidget$lambda$28$lambda$27`(h as String, i as SBWidgetViewModel, j as Function0<*>)
            25 -> com.component.taixiujp.presenter.home.component.ListBeViewKt.`forwardBeItemTap$lambda$18`(
                h as Function2<*, *, *>,
                i as com.component.taixiujp.presenter.home.model.BeDetail, j as MutableState<*>
            )
            26 -> TXJPWidgetKt.`TXJPWidget$lambda$41$lambda$40`(h as String, i as TXJPWidgetViewModel, j as Function0<*>)
            27 -> com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.`forwardBeItemTap$lambda$18`(
                h as Function2<*, *, *>,
                i as com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail, j as MutableState<*>
            )
            // Case 28 is the last explicit branch; a = 29 reaches the else branch below.
            28 -> XDWidgetKt.`XDWidget$lambda$36$lambda$35`(h as String, i as XDWidgetViewModel, j as Function0<*>)
            else -> com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.`forwardBeItemTap$lambda$18`(
                h as Function2<*, *, *>,
                i as com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail, j as MutableState<*>
            )
        }
    }

    /**
     * Plain positional overload: j(x, y, z, 8) sets h = x, i = y, j = z and a = 8. Invoke later
     * runs case 8 with x as the String, y as the BCRWidgetViewModel and z as the Function0. Most
     * branches cast in this h, i, j order.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i1: Int) {
        a = i1
        h = o
        i = o1
        j = o2
    }
}
