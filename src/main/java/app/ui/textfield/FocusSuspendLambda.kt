/*
 * One class covering four actions, chosen by the public constructor, which stores an id and reuses
 * the callback, source and type fields with different meanings. Calling invoke with a coroutine
 * scope runs the chosen action. Mode 0 calls the trigger only when both states are true. Mode 1
 * clears focus, hides the keyboard if there is one, then calls onDone. Mode 2 registers start and
 * end callbacks on an animated drawable. Mode 3 passes each view-model event to the handler.
 */
package app.ui.textfield

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import animation.DrawableAnimationCallback

import app.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FocusSuspendLambda private constructor(
    private val id: Int,
    private val callback: Any?,
    private val source: Any?,
    private val type: Any?
) {
    constructor(
        drawable: Drawable,
        firstCallback: (() -> Unit)?,
        secondCallback: (() -> Unit)?
    ) : this(2, firstCallback, drawable, secondCallback)

    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        onDone: () -> Unit
    ) : this(1, onDone, focusManager, keyboardController)

    constructor(
        viewModel: BaseViewModel,
        onEvent: (suspend (Any?) -> Unit)?
    ) : this(3, null, viewModel, onEvent)

    constructor(
        onTrigger: () -> Unit,
        condition: State<Boolean>,
        enabled: MutableState<Boolean>
    ) : this(0, onTrigger, condition, enabled)

    suspend fun invoke(flowCollector: CoroutineScope) {
        // Any id other than 0, 1 or 2 runs the event branch; launchIn starts collecting in the
        // given scope and returns at once without keeping the job, so collecting stops only when
        // that scope is cancelled.
        when (id) {

            0 -> {
                // Both states are read once per call, not watched, so a later change does nothing
                // until invoke runs again.
                if ((source as State<Boolean>).value) {
                    if ((type as MutableState<Boolean>).value) {
                        (callback as () -> Unit).invoke()
                    }
                }
            }

            // Focus is cleared and the keyboard hidden before onDone runs, so onDone sees the
            // field already unfocused.
            1 -> {
                (source as FocusManager).clearFocus()

                val softwareKeyboardController = type as SoftwareKeyboardController?
                softwareKeyboardController?.hide()

                (callback as () -> Unit).invoke()
            }

            // The drawable is cast to AnimatedImageDrawable, which Android offers from API 28, and
            // any other Drawable throws ClassCastException here.
            2 -> {
                (source as AnimatedImageDrawable).registerAnimationCallback(
                    DrawableAnimationCallback(
                        callback as (() -> Unit)?,
                        type as (() -> Unit)?
                    )
                )
            }

            else -> {
                (source as BaseViewModel).eventFlow
                    .onEach { (type as suspend (Any?) -> Unit).invoke(it) }
                    .launchIn(flowCollector)
            }
        }
    }
}
