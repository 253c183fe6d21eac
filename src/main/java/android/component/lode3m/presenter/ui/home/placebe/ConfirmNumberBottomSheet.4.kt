package android.component.lode3m.presenter.ui.home.placebe

import android.annotation.SuppressLint
import extensions.orZero
import formatting.formatAmount
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.formatFloatToString
import android.component.lode3m.utils.formatNumber
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m as textColor

/**
 * Renders the confirm details inside the caller's Column, so its rows stack directly in that
 * Column's layout. A null lotteryDetail drops the header row and leaves the rest showing.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun ConfirmNumberDetailsView(
    scope: ColumnScope,
    balance: Long,
    date: Long,
    amountPerOne: Double,
    totalBe: Double,
    lotteryDetail: LD3MLotteryDetail?
) {
    // Runs the body in the passed ColumnScope so the Spacer and box below join the caller's
    // Column.
    with(scope) {
        // The name, rate and date header only appears when lotteryDetail is present. The spacer
        // after it is always added.
        lotteryDetail?.let {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) takes the leftover width, which pushes the date to the row's end.
                Text(
                    text = "${it.name} @${formatFloatToString(it.rate)}",
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor())
                )
                Text(
                    text = DateUtils.toFormatDayDate(date, "dd.MM.yyyy"),
                    style = AppTypography.bodyMediumRegular()
                        .copy(color = ThemeColor.textColor())
                )
            }
        }


        Spacer(modifier = Modifier.height(4.dp))
        // BoxWithConstraints supplies the pixel constraints for the gradient. With maxWidth 1080
        // the centre is (540, maxHeight), the bottom middle, and the radius is 540.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Modifier order matters here. The outer 4dp padding sits outside the gradient, and
            // the 16dp/12dp padding insets the text inside it. navigationBarsPadding comes first
            // so the gradient stays clear of the navigation bar inset.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(4.dp)
                    .background(
                        Brush.radialGradient(
                            colors = listOf(Color(0xFF494949), Color(0xFF2F2F2F)),
                            center = Offset(
                                (constraints.maxWidth) / 2f,
                                constraints.maxHeight.toFloat(),
                            ),
                            radius = constraints.maxWidth / 2f
                        )
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.available_balance),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                    Text(
                        text = formatAmount(balance, 7),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.be_amount_per_number),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.textColor())
                    )
                    Text(
                        text = "${formatNumber(amountPerOne)} K",
                        style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor())
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.total_be_lode3m),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.textColor())
                    )
                    // totalBe is shown as given and is not recomputed from amountPerOne here.
                    Text(
                        text = "${formatNumber(totalBe)} K",
                        style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.textColor())

                    )
                }
                // With no lotteryDetail, orZero turns the missing rate into 0, so this row shows a
                // zero win instead of being hidden. For example, rate 80 and amountPerOne 10 show
                // 800 K.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.win_be_per_number),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.textColor())
                    )
                    // Possible win per number: lottery rate times the amount placed per number
                    Text(
                        text = "${
                            formatNumber(
                                lotteryDetail?.rate?.toDouble().orZero() * amountPerOne
                            )
                        } K",
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                }
            }
        }

    }
}
