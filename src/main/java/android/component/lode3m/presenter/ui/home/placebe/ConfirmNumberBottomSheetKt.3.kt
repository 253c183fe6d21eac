package android.component.lode3m.presenter.ui.home.placebe

import android.annotation.SuppressLint
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.BackgroundRadialView
import android.component.lode3m.presenter.ui.common.BallNumberListView
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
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
import androidx.compose.ui.unit.dp

/**
 * Shows the picked numbers under a caption. onClearBall defaults to a no-op, so tapping to clear a
 * ball has no effect unless the caller passes a handler.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun PickedNumberView(
    lotteryDetail: LD3MLotteryDetail,
    selectedNumbers: List<Int>,
    onClearBall: (Int) -> Unit = {},
) {
    // The edge colors have no alpha byte, so Color reads them as fully transparent and the
    // gradient fades out at the edges. Only the orange values are opaque.
    BackgroundRadialView(
        centerColor = Color(0xFFFF8013),
        edgeColor = Color(0x202020),
        selectedRestCenter = Color(0xFFFF7F12),
        selectedRestEdge = Color(0x202020),
        ringColor = Color(0xFFFF8013)
    ) {

        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            Text(
                text = stringResource(R.string.selected_numbers),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.textSecondary
                )
            )

            Spacer(Modifier.height(8.dp))

            // The index or number passed to onClearBall is whatever BallNumberListView reports. It
            // is forwarded unchanged.
            BallNumberListView(
                isSmall = false,
                lotteryDetail = lotteryDetail,
                numbers = selectedNumbers,
                onClearBall = onClearBall
            )
        }
    }
}
