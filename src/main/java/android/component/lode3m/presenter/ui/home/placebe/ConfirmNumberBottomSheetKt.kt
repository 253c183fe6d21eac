package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.getNameRes
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.convertNumberFormatToDouble
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m as textColor

/**
 * Stateless confirm sheet body. The caller holds every value, and all callbacks default to no-ops,
 * so a preview can omit them.
 */
@Composable
fun ConfirmNumberBeContent(
    balance: Long,
    limit: Long,
    amountPerOne: String,
    totalBe: String,
    selectedNumbers: List<Int>,
    city: City?,
    lotteryDetail: LD3MLotteryDetail?,
    onClose: () -> Unit = {},
    onNumberRemove: (Int) -> Unit = {},
    onAmountChange: (String) -> Unit = {},
    onTotalChange: (String) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The 28dp minimum keeps the header height steady whether or not the title is shown.
        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no city there is no weighted title, so the close icon moves to the row's start
            // instead of staying at the end.
            city?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = buildAnnotatedString {
                        withStyle(AppTypography.bodyLargeBold().copy(color = ThemeColor.textColor).toSpanStyle()) {
                            append(it.name)
                        }
                        withStyle(AppTypography.bodyLargeRegular().copy(color = ThemeColor.textColor).toSpanStyle()) {
                            append(" - ")
                        }
                        withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.textColor).toSpanStyle()) {
                            // The localized region name is placed into the lottery label template.
                            append(stringResource(R.string.lottery, stringResource(it.region.getNameRes())))
                        }
                    }
                )
            }
            // Remembered so the ripple state survives recomposition. The ripple is unbounded and
            // drawn with a 20dp radius around the icon.
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 20.dp)
                ) { onClose() },
                painter = painterResource(id = R.drawable.ic_ld3m_close),
                tint = Color.Unspecified,
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Picked numbers are shown only when lottery details exist. Otherwise selectedNumbers is
        // not displayed.
        lotteryDetail?.let {
            PickedNumberView(it, selectedNumbers, onNumberRemove)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The raw strings go unchanged to the input view below, and only the parsed doubles feed
        // the details view. Both are reparsed on every recomposition, so the details always follow
        // the current text.
        val amountPerOneValue = amountPerOne.convertNumberFormatToDouble()
        val totalBE = totalBe.convertNumberFormatToDouble()
        ConfirmNumberDetailsView(
            balance = balance,
            limit = limit,
            amountPerOne = amountPerOneValue,
            totalBe = totalBE,
            lotteryDetail = lotteryDetail
        )
        Spacer(modifier = Modifier.height(16.dp))
        InputBeAmountView(amountPerOne, totalBe, onAmountChange, onTotalChange)
    }
}
