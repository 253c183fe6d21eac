/*
 * Packs a call target and two captured values into one object that runs as a no-argument callback.
 * The integer id, fixed at construction, picks one of thirty branches in invoke. Each branch casts
 * first and second to the types its target expects and forwards them. Nothing is checked when the
 * object is built, so a wrong pairing of id and values only shows up as a failed cast when invoke
 * runs. The secondary constructor fills the fields for the city-selection branch.
 */
package android.component.lode3m.presenter.ui.dialog

import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.selectCityIfNotSelected
import android.component.lode3m.presenter.ui.result.components.selectNumberType
import android.component.lode3m.presenter.ui.result.model.NumberType
import android.component.lode3m.presenter.ui.root.components.invokeOnAction
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction
import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.tooling.PreviewActivity
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.channels.Channel
import com.component.baccarat.data.model.BeHistoryPerRound
import com.component.baccarat.presenter.home.HomeViewModel
import com.component.baccarat.presenter.home.fixed_view.copyRoundNumberToClipboard
import com.component.baccarat.presenter.home.fixed_view.removeAnimatingChip
import com.component.baccarat.presenter.home.handleDialogDismiss
import com.component.baccarat.presenter.home.model.AnimatingChip
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baccarat.presenter.widget.invokeBeTypeClick
import com.component.baccarat.presenter.widget.onFullBetClick
import com.component.baucua.presenter.ui.home.components.removeChipAnimation
import com.component.baucua.presenter.ui.home.components.setting.onHistoryRoundClick
import com.component.baucua.presenter.ui.home.dismissHomeDialog
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.baucua.presenter.ui.widget.invokeBeDetailClick
import com.component.baucua.presenter.ui.widget.onWidgetBetClick
import com.component.sb.presenter.components.other.SMLeague
import com.component.sb.presenter.components.other.invokeLeagueClick
import kotlin.jvm.internal.Ref

// Shared no-argument action: id selects which call runs with the captured values.
class DispatchingAction : Function0<Any?> {
    /**
     * Branch selector for invoke: 0 through 28 each name one call, and every other value, negative
     * ones included, runs the final else branch.
     */
    @JvmField
    val id: Int

    /**
     * Held as Any? and cast per branch, so depending on id the same field holds a callback, a
     * Context, a view model or a String.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(id: Int, first: Any?, second: Any?) {
        // Stores the values as given; values that do not match the branch for id are not caught
        // here but throw at the cast in invoke.
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * Returns whatever the chosen call returns, as Any?. Casts use star projections, so only the
     * outer class is checked at runtime; a Function1 or State with the wrong type argument still
     * passes the cast.
     */
    override fun invoke(): Any? = when (id) {
        0 -> submitQuickSelection(first as Function1<*, *>, second as Ref.ObjectRef<*>)
        // Field order and argument order differ here: the City in second goes first to the call
        // and the callback in first goes last, which is why the secondary constructor stores them
        // that way.
        1 -> selectCityIfNotSelected(second as City, first as Function1<*, *>)
        2 -> selectNumberType(first as Function1<*, *>, second as NumberType)
        3 -> invokeOnAction(first as Function1<*, *>, second as LD3MBottomBarAction)
        // No cast is applied to second in this branch, so this class does no type check on it.
        4 -> androidx.compose.animation.core.a(first as Channel<*>, second)
        5 -> androidx.compose.foundation.lazy.staggeredgrid.a(first as State<*>, second as LazyStaggeredGridState)
        6 -> TextFieldSelectionState.f(first as TextFieldSelectionState, second as Handle)
        7 -> androidx.compose.foundation.text.selection.f(first as SelectionManager, second as MutableState<*>)
        8 -> androidx.compose.foundation.text.selection.k(first as TextFieldSelectionManager, second as MutableState<*>)
        9 -> ComposerImpl.f(first as ComposerImpl, second as MovableContentStateReference)
        // second must itself be a Function0, the same no-argument type this class implements.
        10 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as Function0<*>)
        11 -> Recomposer.e(first as MutableScatterSet<*>, second as ControlledComposition)
        12 -> androidx.compose.runtime.retain.a(first as RetainedValueHolder, second as RetainedValuesStore)
        13 -> CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
        14 -> PreviewActivity.q(first as MutableIntState, second as Array<Any?>)
        15 -> SharedPreferencesMigration.a(first as Context, second as String)
        16 -> PreferenceDataStoreSingletonDelegate.a(first as Context, second as PreferenceDataStoreSingletonDelegate)
        17 -> NavController.NavControllerNavigatorState.a(
            first as NavController.NavControllerNavigatorState,
            second as NavBackStackEntry
        )
        18 -> androidx.navigation.compose.d(first as DialogNavigator, second as NavBackStackEntry)
        19 -> invokeLeagueClick(first as Function1<*, *>, second as SMLeague)
        // Branches 20 to 22 take the imported com.component.baccarat types; branches 25 to 27
        // spell out com.component.baucua types in full because the simple names HomeViewModel,
        // AnimatingChip and BeHistoryPerRound are already taken by those imports.
        20 -> handleDialogDismiss(first as HomeViewModel, second as State<*>)
        21 -> removeAnimatingChip(first as SnapshotStateList<*>, second as AnimatingChip)
        22 -> copyRoundNumberToClipboard(first as Context, second as BeHistoryPerRound)
        // A String comes first and the view model second here; branch 28 keeps the same layout
        // with BCWidgetViewModel.
        23 -> onFullBetClick(first as String, second as BCRWidgetViewModel)
        24 -> invokeBeTypeClick(first as Function1<*, *>, second as BeDetail)
        25 -> dismissHomeDialog(
            first as com.component.baucua.presenter.ui.home.HomeViewModel,
            second as State<*>
        )
        26 -> removeChipAnimation(
            first as SnapshotStateList<*>,
            second as com.component.baucua.presenter.ui.home.model.AnimatingChip
        )
        27 -> onHistoryRoundClick(
            first as Context,
            second as com.component.baucua.data.model.BeHistoryPerRound
        )
        // Any id outside 0 to 28 reaches the else branch below, which expects a Function1 in first
        // and a baucua BeDetail in second, so an unknown id fails there at the cast.
        28 -> onWidgetBetClick(first as String, second as BCWidgetViewModel)
        else -> invokeBeDetailClick(
            first as Function1<*, *>,
            second as com.component.baucua.presenter.ui.home.model.BeDetail
        )
    }

    /**
     * Fixes id at 1 and puts city in second and callback in first, the slots branch 1 reads;
     * DispatchingAction(city, cb) behaves like DispatchingAction(1, cb, city).
     */
    constructor(city: City, callback: Function1<*, *>) {
        id = 1
        second = city
        first = callback
    }
}
