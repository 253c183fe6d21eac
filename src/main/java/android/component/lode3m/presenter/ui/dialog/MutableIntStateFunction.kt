/*
 * Turns one captured value into an Int callback: id 0 passes a captured Ref.ObjectRef and the Int
 * to removeSelectedNumber, any other id passes the Int and a captured MutableIntState to
 * setSelectedCount.
 */
package android.component.lode3m.presenter.ui.dialog

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref

// Shared one-argument function over a single captured value; id selects the call.
class MutableIntStateFunction : Function1<Any?, Any?> {
    @JvmField
    val id: Int

    @JvmField
    val captured: Any?

    constructor(captured: Any?, id: Int) {
        this.id = id
        this.captured = captured
    }

    override fun invoke(value: Any?): Any? = when (id) {
        0 -> removeSelectedNumber(captured as Ref.ObjectRef<*>, value as Int)
        else -> {
            val state = captured as MutableIntState
            // The Int comes before the state in this call.
            setSelectedCount(value as Int, state)
        }
    }
}
