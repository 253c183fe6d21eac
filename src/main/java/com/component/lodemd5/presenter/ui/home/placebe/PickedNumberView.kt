/*
 * Shows the numbers a player has picked below a header, inside a radial background, and passes
 * each number tapped in the list back to the caller through onClearNumber. The caller owns the
 * selection list, and this view only renders what it is given.
 */
package com.component.lodemd5.presenter.ui.home.placebe

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BackgroundRadialView
import com.component.lodemd5.presenter.ui.common.NumberListView
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.utils.MockData
import app.theme.neutralC0ColorLodemd5

/**
 * The list is drawn from selectedNumbers exactly as passed. Taps do nothing unless onClearNumber
 * is supplied, because it defaults to an empty lambda.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickedNumberView(
    headerText: AnnotatedString? = null,
    lotteryDetail: LDMD5LotteryDetail,
    selectedNumbers: List<Int>,
    onClearNumber: (Int) -> Unit = {}
) {
    BackgroundRadialView(
        Modifier,
        Color(0x202020),
        Color(0xFF05B6FB),
        Color(0x202020),
        Color(0xFF05B6FB)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A caller-supplied AnnotatedString is shown with no extra style, so its own spans set
            // the look. Otherwise the default label gets the small body style in the neutral theme
            // colour.
            if (headerText != null) {
                Text(text = headerText)
            } else {
                Text(
                    text = stringResource(R.string.selected_numbers),
                    style = AppTypography.bodySmallRegular()
                        .copy(color = ThemeColor.neutralC0ColorLodemd5)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // onClearNumber is passed as the list's onSelect handler, so selecting a number here
            // reports it for clearing instead of adding it.
            NumberListView(
                filled = false,
                lotteryDetail = lotteryDetail,
                selectedNumbers = selectedNumbers,
                onSelect = onClearNumber,
            )
        }
    }
}

@Composable
@Preview
private fun PickedNumberViewPreview() {
    // No headerText is given, so the preview shows the default label above eight sample numbers.
    PickedNumberView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40),
    )
}
