/*
 * Renders the picked numbers inside a panel whose cyan radial background runs from opaque edges to
 * a clear center. A header badge drawn over an image resource sits at the top and shows either the
 * caller's styled text or a default localized label. Below it, NumberListView lists
 * selectedNumbers for lotteryDetail. Clearing a number is not handled here: onClearNumber is
 * passed on unchanged, so the caller owns the selection and must recompose with an updated list.
 */
package com.component.ldst.presenter.ui.home.placebe

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLdst
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BackgroundRadialView
import com.component.ldst.presenter.ui.common.NumberListView
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.drawImageBehind

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickedNumberView(
    headerText: AnnotatedString? = null,
    lotteryDetail: LotteryDetail,
    selectedNumbers: List<Int>,
    onClearNumber: (Int) -> Unit = {},
) {
    // drawImageBehind needs a Context to load the badge drawable, so the context is read once
    // during composition.
    val context = LocalContext.current
    // Opaque edges with a fully transparent center of the same color
    BackgroundRadialView(
        startColor = Color(0xFF12CDD0),
        endColor = Color(0x0012CDD0),
        strokeColor = Color(0xFF12CDD0),
        padding = PaddingValues(bottom = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The minimum size of 36 by 139 dp keeps the badge image at least that large even for
            // short header text. Each Text overrides the box's TopStart alignment with Center.
            Box(
                Modifier
                    .heightIn(min = 36.dp)
                    .widthIn(min = 139.dp)
                    .drawImageBehind(context, R.drawable.ic_ldst_bg_pick_number_view_top),
                contentAlignment = Alignment.TopStart
            ) {
                // A caller-supplied header keeps only its own spans. The AppTypography style and
                // neutralC0 color are applied to the default label alone.
                if (headerText != null) {
                    Text(
                        headerText,
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.selected_numbers),
                        modifier = Modifier.align(Alignment.Center),
                        style = AppTypography.bodySmallRegular().copy(
                            color = ThemeColor.neutralC0ColorLdst()
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            NumberListView(false, lotteryDetail, selectedNumbers, onClearNumber)
        }
    }
}

@Composable
@Preview
private fun PickedNumberViewPreview() {
    // The preview passes no header, so the default label shows. It lists eight numbers against
    // mock lottery data, and clearing a number does nothing.
    val selectedNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40)
    PickedNumberView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = selectedNumbers
    )
}
