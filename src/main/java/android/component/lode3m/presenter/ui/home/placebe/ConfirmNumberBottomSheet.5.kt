package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.R
import android.component.lode3m.utils.Utils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.InputBeAmountView(
    amount: String,
    total: String,
    onAmountChange: (String) -> Unit = {},
    onTotalChange: (String) -> Unit = {}
) {
    // 0 while the amount field takes the keyboard input, 1 while the total field does
    val state = remember { mutableIntStateOf(0) }

    Row(
        modifier = Modifier.heightIn(min = 56.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        InputNumberView(
            Modifier.weight(1f),
            selectedIndex(state) == 0,
            amount,
            R.string.be_amount_one_number,
            { selectFirstIndex(state) },
            { clearAmountsForFirst(onAmountChange, onTotalChange) }
        )

        Icon(
            painter = painterResource(R.drawable.ic_exchange),
            contentDescription = null,
            tint = Color.Unspecified
        )

        InputNumberView(
            Modifier.weight(1f),
            selectedIndex(state) == 1,
            total,
            R.string.total_be_lode3m,
            { selectSecondIndex(state) },
            { clearAmountsForSecond(onAmountChange, onTotalChange) }
        )
    }

    Spacer(Modifier.height(8.dp))

    // Keyed on both strings and callbacks because the lambdas capture the current text; without
    // the keys the keyboard would keep editing stale values. The state object is left out since it
    // is read when the key is pressed.
    val keyboardCallback: (String) -> Unit = remember(amount, onAmountChange, total, onTotalChange) {
        { digit -> appendDigit(amount, onAmountChange, total, onTotalChange, state, digit) }
    }

    val confirmFirst: () -> Unit = remember(amount, onAmountChange, total, onTotalChange) {
        { appendDecimalPoint(amount, onAmountChange, total, onTotalChange, state) }
    }

    val confirmSecond: () -> Unit = remember(amount, onAmountChange, total, onTotalChange) {
        { removeLastDigit(amount, onAmountChange, total, onTotalChange, state) }
    }

    KeyboardNumber(keyboardCallback, confirmFirst, confirmSecond)
}

private fun appendDecimalPoint(
    amount: String,
    onAmountChange: (String) -> Unit,
    total: String,
    onTotalChange: (String) -> Unit,
    state: MutableIntState
) {
    if (selectedIndex(state) == 0) {
        // A field holds at most one decimal point, so "3" becomes "3." and a second press does
        // nothing.
        if (!amount.contains(".")) onAmountChange("$amount.")
    } else {
        if (!total.contains(".")) onTotalChange("$total.")
    }
}

private fun removeLastDigit(
    amount: String,
    onAmountChange: (String) -> Unit,
    total: String,
    onTotalChange: (String) -> Unit,
    state: MutableIntState
) {
    if (selectedIndex(state) == 0) {
        // Deleting the last character falls back to the "0" placeholder, never an empty string:
        // "7" becomes "0", and "12." becomes "12".
        if (amount.length > 1) onAmountChange(amount.dropLast(1)) else onAmountChange("0")
    } else {
        if (total.length > 1) onTotalChange(total.dropLast(1)) else onTotalChange("0")
    }
}

/**
 * Only 0 or 1 is ever stored; any value other than 0 sends edits to the total field.
 */
private fun selectedIndex(state: MutableIntState): Int = state.intValue

private fun setSelectedIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

private fun selectFirstIndex(state: MutableIntState) = setSelectedIndex(state, 0)

private fun selectSecondIndex(state: MutableIntState) = setSelectedIndex(state, 1)

/**
 * Clearing either field resets both to "0".
 */
private fun clearAmountsForFirst(onAmountChange: (String) -> Unit, onTotalChange: (String) -> Unit) {
    onAmountChange("0")
    onTotalChange("0")
}

private fun clearAmountsForSecond(onAmountChange: (String) -> Unit, onTotalChange: (String) -> Unit) {
    onAmountChange("0")
    onTotalChange("0")
}

private fun appendDigit(
    amount: String,
    onAmountChange: (String) -> Unit,
    total: String,
    onTotalChange: (String) -> Unit,
    state: MutableIntState,
    digit: String
) {
    if (selectedIndex(state) == 0) {
        // "0" is the empty placeholder, so the first digit replaces it: "0" + "5" gives "5", not
        // "05". "0." is not the placeholder, so it becomes "0.5".
        if (amount == "0") onAmountChange(digit) else if (Utils.canAppendNumber(amount, digit)) onAmountChange("$amount$digit")
    } else {
        if (total == "0") onTotalChange(digit) else if (Utils.canAppendNumber(total, digit)) onTotalChange("$total$digit")
    }
}
