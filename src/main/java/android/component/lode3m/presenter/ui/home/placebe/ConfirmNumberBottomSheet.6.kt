package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.convertNumberFormatToDouble
import android.component.lode3m.utils.formatNumber
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Card showing a labelled number input with a close icon; selected only changes the border colour,
 * and the number is always followed by a fixed "K" suffix.
 */
@Composable
private fun InputNumberView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    number: String,
    @StringRes labelRes: Int,
    onClick: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Animates the border between the orange and grey colours whenever selected changes, rather
    // than switching at once.
    val border by animateColorAsState(
        targetValue = if (selected) Color(color = 0xFFFF7F12) else Color(color = 0xFF383838)
    )

    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                ),
                onClick = onClick
            )
            .border(width = 1.dp, color = border, shape = RoundedCornerShape(size = 8.dp))
            .background(color = ThemeColor.neutral.c900.toColor())
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(labelRes),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutral.c300.toColor()
                ),
            )

            Icon(
                modifier = Modifier
                    .size(12.dp)
                    .clickable(interactionSource = remember {
                        // A separate interaction source keeps the close icon's ripple apart from
                        // the card's. The icon's own clickable takes the tap, so onClose fires
                        // instead of onClick.
                        MutableInteractionSource()
                    }, indication = ripple(
                        bounded = false, radius = 20.dp
                    ), onClick = onClose),
                painter = painterResource(R.drawable.ic_ld3m_close),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = if (number.contains(".", ignoreCase = false)) {
                    // keep the trailing decimal point while the user is typing
                    formatNumber(convertNumberFormatToDouble(number)) + "."
                } else {
                    formatNumber(convertNumberFormatToDouble(number))
                },
                style = AppTypography.bodyMediumBold().copy(
                    color = ThemeColor.primary.c500.toColor()
                ),
            )
            Text(
                text = "K",
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutral.c300.toColor()
                ),
            )
        }
    }
}
