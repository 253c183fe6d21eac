package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.presenter.ui.common.EraseButton
import android.component.lode3m.presenter.ui.common.NumberButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each callback defaults to a no-op.
 */
@Composable
private fun KeyboardNumber(
    onNumberSelect: (String) -> Unit = { _ -> },
    onDotClick: () -> Unit = {},
    onEraseClick: () -> Unit = {}
) {
    // Both rows hold six weight(1f) cells, so every key gets the same width and erase sits above
    // the dot.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            listOf(1, 2, 3, 4, 5).forEach { number ->
                NumberButton(modifier = Modifier.weight(1f), true, label = number) {
                    // Digits reach the caller as strings, e.g. 7 arrives as "7".
                    onNumberSelect.invoke(number.toString())
                }
            }
            EraseButton(modifier = Modifier.weight(1f), true, onClick = onEraseClick)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            listOf(6, 7, 8, 9, 0).forEach { number ->
                NumberButton(modifier = Modifier.weight(1f), true, label = number) {
                    onNumberSelect.invoke(number.toString())
                }
            }
            // The dot is sent to onDotClick, not onNumberSelect, so callers handle it apart from
            // digits.
            NumberButton(modifier = Modifier.weight(1f), true, label = ".") {
                onDotClick.invoke()
            }
        }
    }
}
