package android.component.lode3m.presenter.ui.home.placebe

import unnamed.ComposeUtils
import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.MockData
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun BeSuccessBottomSheetContentPreview() {
    ConfirmNumberBottomSheetContent(
        999999L,
        System.currentTimeMillis(),
        true,
        listOf(30, 32, 35, 36, 37, 38, 39, 40),
        MockData.MOCK_CITIES.first(),
        MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * onClick defaults to a no-op, so the close icon does nothing unless the caller supplies a
 * handler.
 */
@Composable
internal fun BeSuccessContent(
    onClick: () -> Unit = {}
) {
    val animateOffsetAsState = Modifier.fillMaxWidth()
    val arrangement = Arrangement.Top
    val alignment = Alignment.CenterHorizontally
    Column(modifier = animateOffsetAsState, verticalArrangement = arrangement, horizontalAlignment = alignment) {
        // Aligning to CenterEnd puts the close icon at the right edge. The minimum height of 28dp
        // keeps this row from collapsing below that height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 28.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The close icon is the only element wired to onClick. Its unbounded 20dp ripple
            // spreads past the icon's bounds, and tint = Color.Unspecified draws the drawable in
            // its own colors.
            Icon(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClick
                ),
                painter = painterResource(id = R.drawable.ic_ld3m_close),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Image(painter = painterResource(id = R.drawable.img_be_success), contentDescription = null)
        Spacer(modifier = Modifier.height(20.dp))
        // Kotlin's uppercase() uses invariant (root locale) rules, so the title's casing does not
        // depend on the device locale.
        Text(
            text = stringResource(id = R.string.be_success).uppercase(),
            style = AppTypography.headingH3().copy(color = Color(0xFF06F947))
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.be_success_content),
            style = AppTypography.bodyMediumRegular().copy(color = ComposeUtils.textColor(ThemeColor)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
