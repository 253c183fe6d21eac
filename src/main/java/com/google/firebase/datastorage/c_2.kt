/*
 * Packs several small suspend callbacks into one class: each constructor stores the payloads h and
 * i and a mode, and invoke casts them to the types that mode needs. Modes 0 to 4 edit preferences,
 * clear focus and hide the keyboard, start a save job, call a Flutter method, or test whether a
 * JSON file exists, all returning Unit; any other mode returns the result of i.
 */
package com.google.firebase.datastorage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.datastore.preferences.core.MutablePreferences
import app.garvelia.GarveLiaStore
import app.garvelia.SaveGarveLiaJob
import com.synotec.app.MainActivity
import formats.FileFormat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

// `mode` selects the block that invoke runs.
class c_2 : suspend (Any?) -> Any? {
    val mode: Int
    var h: Any? = null
    val i: Any?

    constructor(h: Any?, i: Any?, mode: Int) {
        this.mode = mode
        this.h = h
        this.i = i
    }

    /**
     * Leaves h null, so it suits modes that read only i and p1.
     */
    constructor(i: Any?, mode: Int) {
        this.mode = mode
        this.i = i
    }

    /**
     * Fixed to mode 4: h is a path without extension, and i receives the result.
     */
    constructor(h: String, i: MutableState<*>) {
        mode = 4
        this.h = h
        this.i = i
    }

    override suspend fun invoke(p1: Any?): Any? {
        when (mode) {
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
                if ((p1 as Boolean?) == true) {
                    val runner = h as GarveLiaStore
                    // The job is launched, not awaited, so invoke returns before the save job
                    // runs.
                    runner.scope.launch(Dispatchers.IO) { SaveGarveLiaJob(runner, 1).run() }
                }
                return Unit
            }

            3 -> {
                (h as MainActivity).methodChannel?.invokeMethod(i as String, null, null)
                return Unit
            }

            4 -> {
                val state = i as MutableState<Boolean>
                val path = h as String?
                val extension = FileFormat.JSON.name.lowercase()
                // For h = "/files/save" this checks "/files/save.json".
                state.value = File("$path.$extension").exists()
                return Unit
            }

            else -> {
                // Runs the block on this thread; cancelling the caller's job interrupts it, and the
                // interrupt is reported as cancellation.
                val block = i as (() -> Any?)
                return runInterruptible(block = block)
            }
        }
    }
}
