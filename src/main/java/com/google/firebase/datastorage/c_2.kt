package com.google.firebase.datastorage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.datastore.preferences.core.MutablePreferences
import background.BackgroundRunner
import background.RunnerTask
import com.synotec.app.MainActivity
import coroutines.InterruptibleState
import formats.FileFormat
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// `a` selects the block that invoke runs.
class c_2 : suspend (Any?) -> Any? {
    val a: Int
    var h: Any? = null
    val i: Any?

    constructor(h: Any?, i: Any?, a: Int) {
        this.a = a
        this.h = h
        this.i = i
    }

    /**
     * Field h stays null with this constructor.
     */
    constructor(i: Any?, a: Int) {
        this.a = a
        this.i = i
    }

    /**
     * Sets mode 4: h is a path without an extension, and i receives whether the JSON file exists.
     */
    constructor(h: String, i: MutableState<*>) {
        a = 4
        this.h = h
        this.i = i
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val block = i as ((MutablePreferences) -> Any?)
                block(p1 as MutablePreferences)
                return Unit
            }

            1 -> {
                (h as FocusManager).clearFocus(true)
                (i as SoftwareKeyboardController?)?.hide()
                return Unit
            }

            2 -> {
                // A null or false argument skips the launch.
                if ((p1 as Boolean?) == true) {
                    val runner = i as BackgroundRunner
                    runner.scope.launch(Dispatchers.IO, block = RunnerTask(runner, 1))
                }
                return Unit
            }

            // Nothing is sent when there is no method channel.
            3 -> {
                (h as MainActivity).methodChannel?.invokeMethod(i as String, null, null)
                return Unit
            }

            4 -> {
                val state = i as MutableState<Boolean>
                val path = h as String?
                val extension = FileFormat.JSON.name.lowercase()
                // Example: path "data" checks for "data.json".
                state.value = File("$path.$extension").exists()
                return Unit
            }

            else -> {
                // For this mode, p1 must be a CoroutineScope; cancelling its job may interrupt the
                // blocking block.
                val context = (p1 as CoroutineScope).coroutineContext
                val block = i as (() -> Any?)
                try {
                    // Runs the block on this thread while cancellation of the job may interrupt it.
                    val threadState = InterruptibleState()
                    // With onCancelling = true, the handler fires as soon as cancellation starts,
                    // not after the job completes.
                    threadState.cancelHandle = context.job.invokeOnCompletion(onCancelling = true, handler = threadState)
                    val updater = InterruptibleState.STATE
                    while (true) {
                        val state = updater.get(threadState)
                        if (state != 0) {
                            // States 2 and 3 are accepted; any other nonzero state goes to
                            // invalidState.
                            if (state != 2 && state != 3) {
                                InterruptibleState.invalidState(state)
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return block()
                        } finally {
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is reported as cancellation, keeping the InterruptedException
                    // as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
        }
    }
}
