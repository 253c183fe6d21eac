/*
 * Draws a tappable bordered button made of a tinted icon and an optional label, centered in a box
 * that adds the corner, border, ripple click handling and horizontal padding after the caller's
 * modifier. The two previews show the icon-only form at a fixed 24 dp size and the labeled form
 * with only a 24 dp minimum height.
 */
package com.component.lodemd5.presenter.ui.home.components

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import unnamed.clipRounded as withCornerRadius

/**
 * Outlined button with an icon and an optional label.
 */
@Composable
fun OutlinedButton(
  modifier: Modifier,
  @DrawableRes iconRes: Int,
  @StringRes textRes: Int? = null,
  onClick: () -> Unit = remember { {} },
) {
  // This single 4 dp value is reused as the corner argument, the first border argument, the
  // horizontal padding and the icon-to-label gap, so changing it changes all four.
  val buttonHPadding = 4f.dp

  // Modifier order matters: because clickable comes before padding, the padded edges also respond
  // to taps and show the ripple.
  Box(
    modifier = modifier
      .withCornerRadius(buttonHPadding)
      .withBorder(buttonHPadding, 1.dp, ThemeColor.border.thirtyNormal.toColor())
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
          color = MaterialTheme.colorScheme.primary,
        ),
        onClick = onClick,
      )
      .padding(horizontal = buttonHPadding),
    contentAlignment = Alignment.Center,
  ) {
    // spacedBy only adds space between children, so an icon-only button has no trailing gap.
    Row(
      horizontalArrangement = Arrangement.spacedBy(buttonHPadding),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A null contentDescription gives accessibility services no text for the icon.
      Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        tint = ThemeColor.icon.thirtyAccent.toColor(),
      )

      // The label is skipped when no string resource is given, leaving only the icon.
      if (textRes != null) {
        Text(
          text = stringResource(textRes),
          style = AppTypography.bodyXSmallRegular().copy(
            color = ThemeColor.text.thirtySubdued.toColor(),
          ),
        )
      }
    }
  }
}

@Preview
@Composable
private fun OutlinedButtonPreview() {
  Box(
    modifier = Modifier.padding(12.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // The fixed 24 dp size shows the compact icon-only use.
    OutlinedButton(
      modifier = Modifier.size(24.dp),
      iconRes = R.drawable.ic_random,
    )
  }
}

@Preview
@Composable
private fun OutlinedButtonWithTextPreview() {
  Box(
    modifier = Modifier.padding(12.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // A minimum height rather than a fixed size lets the button widen to fit the label.
    OutlinedButton(
      modifier = Modifier.heightIn(min = 24.dp),
      iconRes = R.drawable.ic_guide,
      textRes = R.string.guide,
    )
  }
}
