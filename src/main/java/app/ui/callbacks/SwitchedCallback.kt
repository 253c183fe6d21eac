/*
 * Bundles many callbacks into one Function1. The caseIndex chosen at construction picks a branch,
 * and each invoke casts firstArg, secondArg and the incoming value to that branch's types before
 * making the call. The two captured arguments stay fixed for the object's life, while value
 * changes with each call. A type that does not match the chosen case throws ClassCastException
 * when invoke runs, not when the object is built.
 */
package app.ui.callbacks

import android.component.lode3m.presenter.ui.common.createTimeZoneEffect
import android.content.Context
import android.content.res.Configuration
import android.os.Parcel

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt

import kotlinx.coroutines.CoroutineScope

import com.component.baccarat.presenter.widget.BCRWidgetAction
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baucua.presenter.ui.widget.BCWidgetAction
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.common.ui.common.computeOffset
import com.component.common.ui.common.widget.buildChipItems
import com.component.common.ui.setting.ChipType
import com.component.mega645.presenter.dialog_confirm.BuyTicketState
import com.component.mega645.presenter.ui.home.onBuyTicketStateChanged
import com.component.mega645.presenter.ui.root.RootViewModel


import tasks.ScheduledTask

/**
 * Nothing checks at construction that firstArg and secondArg have the types the chosen caseIndex
 * expects; the first check happens at the cast inside invoke.
 */
class SwitchedCallback(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the selected call returns; case 0 and case 23 yield Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Case 0 takes the IndexedFactory's handler and removes every queued post of this
        // ScheduledTask from it; if none is queued, the call does nothing.
        0 -> (firstArg as IndexedFactory).handler.removeCallbacks(secondArg as ScheduledTask)
        // value is cast to DisposableEffectScope here and in cases 2, 4 to 7, 21 and 22, which
        // matches the receiver of a DisposableEffect body.
        1 -> createTimeZoneEffect(firstArg as Context, secondArg as State<Configuration>, value as DisposableEffectScope)
        // In cases 2, 4, 5, 6 and 7 the two captured objects come first and the effect scope from
        // value comes last.
        2 -> InfiniteTransitionKt.b(firstArg as InfiniteTransition,
            secondArg as InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>,
            value as DisposableEffectScope
        )
        // value must be an AnimationScope over Float; firstArg must be a two-Float callback and
        // secondArg a Float converter.
        3 -> SuspendAnimationKt.c(
            firstArg as Function2<Float, Float, Unit>,
            secondArg as TwoWayConverter<Float, AnimationVector1D>,
            value as AnimationScope<Float, AnimationVector1D>
        )
        4 -> Transition.b(firstArg as CoroutineScope,
            secondArg as Transition<Boolean>,
            value as DisposableEffectScope
        )
        5 -> TransitionKt.e(
            firstArg as Transition<*>,
            secondArg as Transition<*>,
            value as DisposableEffectScope
        )
        6 -> TransitionKt.h(
            firstArg as Transition<*>,
            secondArg as Transition<*>.DeferredAnimation<*, *>,
            value as DisposableEffectScope
        )
        7 -> TransitionKt.g(
            firstArg as Transition<*>,
            secondArg as Transition<*>.TransitionAnimationState<*, *>,
            value as DisposableEffectScope
        )
        // value must arrive as a boxed Offset; a raw packed Long would fail this cast.
        8 -> ContextMenuAreaKt.c(
            firstArg as Function0<*>,
            secondArg as ContextMenuState,
            value as Offset
        )
        // Copies into secondArg, a Clipboard, with value as the AnnotatedString and firstArg as
        // the coroutine scope.
        9 -> SelectionContainerKt.l(
            firstArg as CoroutineScope,
            secondArg as Clipboard,
            value as AnnotatedString
        )
        // value may be null here because it is cast to Selection?.
        10 -> SelectionManager.b(
            firstArg as SelectionManager,
            secondArg as Function1<*, *>,
            value as Selection?
        )
        11 -> SelectionManagerKt.b(
            firstArg as SelectionManager,
            secondArg as ContextMenuState,
            value as ContextMenuScope
        )
        12 -> SelectionManager_androidKt.h(
            firstArg as SelectionManager,
            secondArg as Context,
            value as TextContextMenuBuilderScope
        )
        // value may be null because it is cast to Throwable?, while secondArg must be a non-null
        // Throwable.
        13 -> Recomposer.g(
            firstArg as Recomposer,
            secondArg as Throwable,
            value as Throwable?
        )
        // value goes through with no cast in this case and in case 15, so any object, null
        // included, reaches the call.
        14 -> Recomposer.b(
            firstArg as ControlledComposition,
            secondArg as MutableScatterSet<Any>,
            value
        )
        15 -> Operations.a(
            firstArg as Operations,
            secondArg as String,
            value
        )
        // value is unboxed to Int, so a null or non-Int value throws before the call.
        16 -> `SnapshotStateList$Companion$CREATOR$1`.a(
            firstArg as Parcel,
            secondArg as ClassLoader?,
            value as Int
        )
        17 -> FontFamilyResolverImpl.c(
            firstArg as FontFamilyResolverImpl,
            secondArg as TypefaceRequest,
            value as Function1<*, *>
        )
        18 -> TypefaceRequestCache.a(
            firstArg as TypefaceRequestCache,
            secondArg as TypefaceRequest,
            value as TypefaceResult
        )
        // The order is EditCommand, then EditProcessor, then EditCommand again; swapping firstArg
        // and secondArg would fail the casts.
        19 -> EditProcessor.a(
            firstArg as EditCommand,
            secondArg as EditProcessor,
            value as EditCommand
        )
        // The destination comes first and the controller second, the reverse of the usual
        // object-first order.
        20 -> NavController.c(
            firstArg as NavDestination,
            secondArg as NavController,
            value as NavOptionsBuilder
        )
        21 -> NavHostKt.r(
            firstArg as State<*>,
            secondArg as ComposeNavigator,
            value as DisposableEffectScope
        )
        22 -> NavHostKt.x(
            firstArg as NavHostController,
            secondArg as LifecycleOwner,
            value as DisposableEffectScope
        )
        // Case 23 handles focus changes: it keeps a shared focus flag up to date and runs a
        // callback while the element is focused.
        23 -> {
            val onFocused = firstArg as Function0<*>
            val isFocused = secondArg as MutableState<Boolean>
            val focusState = value as FocusState

            // The state is written before the check, so observers see every change, including loss
            // of focus, even when no callback runs.
            isFocused.value = focusState.isFocused

            // onFocused runs on every event that reports focus, not only on the change from
            // unfocused. Example: isFocused true sets the state to true and invokes onFocused;
            // false sets it to false and skips the call.
            if (isFocused.value) {
                onFocused.invoke()
            }
            // Returns Unit so that this branch gives the same result as the other callbacks that
            // only cause side effects.
            Unit
        }
        // value must be a non-null String; the same holds for case 25 with the BC types.
        24 -> BCRWidgetViewModel.applyHostAndInit(
            firstArg as BCRWidgetViewModel,
            secondArg as BCRWidgetAction,
            value as String
        )
        25 -> BCWidgetViewModel.applyHostAndInit(
            firstArg as BCWidgetViewModel,
            secondArg as BCWidgetAction,
            value as String
        )
        // Both Animatables must hold Float values, and value supplies the Density.
        26 -> computeOffset(
            firstArg as Animatable<Float, AnimationVector1D>,
            secondArg as Animatable<Float, AnimationVector1D>,
            value as Density
        )
        // value is cast to LazyListScope, which matches the receiver of lazy list content.
        27 -> buildChipItems(
            firstArg as Function1<*, *>,
            secondArg as ChipType,
            value as LazyListScope
        )
        // Case 28 uses the mega645 types; the else branch makes the same call with the mega655
        // types, and it also receives every index not matched above, including negative ones and
        // ones above 28.
        28 -> onBuyTicketStateChanged(
            firstArg as Function1<*, *>,
            secondArg as RootViewModel,
            value as BuyTicketState
        )
        else -> com.component.mega655.presenter.ui.home.onBuyTicketStateChanged(
            firstArg as Function1<*, *>,
            secondArg as com.component.mega655.presenter.ui.root.RootViewModel,
            value as com.component.mega655.presenter.dialog_confirm.BuyTicketState
        )
    }
}
