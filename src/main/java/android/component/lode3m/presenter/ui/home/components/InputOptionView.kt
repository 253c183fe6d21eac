/*
 * Draws a fixed-height row with a pill-shaped two-way toggle between Manual and Quick input, plus
 * a separate Select button beside it. The view keeps no state: the highlight comes only from
 * selectedInput, and every tap just reports a type through onSelect, so the caller must feed the
 * chosen value back in.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.CommonButton
import android.component.lode3m.presenter.ui.home.model.InputNumberType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import android.component.lode3m.presenter.ui.history.withBorder as gradientBorder
import unnamed.clipRounded

/**
 * Each preview renders one toggle state and leaves onSelect as the default no-op.
 */
@Preview
@Composable
private fun InputOptionManualViewPreview() {
    InputOptionView(selectedInput = InputNumberType.Manual)
}

@Preview
@Composable
private fun InputOptionQuickViewPreview() {
    InputOptionView(selectedInput = InputNumberType.Quick)
}

/**
 * The default onSelect ignores taps, so the toggle never moves unless a caller supplies a handler
 * that updates selectedInput.
 */
@Composable
fun InputOptionView(
    selectedInput: InputNumberType,
    onSelect: (InputNumberType) -> Unit = {}
) {
    // Children use fillMaxHeight, so this 36dp height sets the height of all three buttons.
    Row(
        modifier = Modifier
            .height(36.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {

        // weight(1f) gives the toggle group whatever width remains after the unweighted Select
        // button is measured. The 4dp padding insets both buttons inside the translucent pill.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clipRounded(100f)
                .gradientBorder(
                    100f,
                    width = 1.dp,
                    brush = Brush.verticalGradient(
                        arrayOf(
                            Color.White.copy(alpha = 0f),
                            Color.White.copy(alpha = 0.1f),
                        ).toList()
                    )
                )
                .background(
                    Brush.verticalGradient(
                        arrayOf(
                            Color.White.copy(alpha = 0.05f),
                            Color.White.copy(alpha = 0.15f),
                        ).toList()
                    )
                )
                .padding(4.dp)
            ,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The boolean flag is set when this option is not the selected one
            CommonButton(
                Modifier
                    .fillMaxHeight()
                    .weight(1f),
                null,
                R.string.manual_input,
                selectedInput != InputNumberType.Manual,
                100.dp
            ) {
                onSelect(InputNumberType.Manual)
            }
            // With the same weight(1f) as the Manual button, the group splits evenly. When
            // selectedInput is Select, both flags are true, because Select differs from Manual and
            // from Quick.
            CommonButton(
                Modifier
                    .fillMaxHeight()
                    .weight(1f),
                null,
                R.string.quick_select,
                selectedInput != InputNumberType.Quick,
                100.dp
            ) {
                onSelect(InputNumberType.Quick)
            }
        }
        // This button sits outside the toggle group and is given no selection flag.
        CommonButton(
            Modifier
                .fillMaxHeight(),
            icon = R.drawable.ic_select_number,
            label = R.string.choose_number,
            padding = PaddingValues(horizontal = 24.dp)
        ) {
            // It only reports Select and changes nothing locally.
            onSelect(InputNumberType.Select)
        }

    }
}
