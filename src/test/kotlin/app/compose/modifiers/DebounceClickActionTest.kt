package app.compose.modifiers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DebounceClickActionTest {
    private var cleared = 0
    private val focusManager = object : FocusManager {
        override fun clearFocus(force: Boolean) { cleared++ }
        override fun moveFocus(focusDirection: FocusDirection): Boolean = false
    }

    @Test
    fun clickRunsOncePerDelayAndClearsFocusEveryTime() {
        var runs = 0
        val lastClick = mutableStateOf(0L)
        val click = DebounceClickAction(500L, CoroutineScope(Dispatchers.Unconfined), lastClick, focusManager, null) { runs++ }

        click()
        val stamp = lastClick.value
        assertTrue(stamp > 0L)
        click() // within the delay: dropped, the stamp stays
        assertEquals(1, runs)
        assertEquals(stamp, lastClick.value)

        lastClick.value = stamp - 500L // the delay has passed
        click()
        assertEquals(2, runs)
        assertEquals(3, cleared)
    }
}
