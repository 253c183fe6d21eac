/*
 * Renders a themed prompt card that asks the user to sign in: a title line above a row of two
 * equal-width buttons that call the caller's sign-in and sign-up callbacks. All colors come from
 * the ThemeManager passed in, which defaults to LocalColorsManager.current. The preview renders
 * the card once per theme manager returned by ThemeUtils.getThemesIterator.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * The title defaults to the localized NotifySignIn string. Both callbacks default to empty lambdas
 * held by remember, so the same instance is reused across recompositions.
 */
@Composable
fun AuthenComponent(
    modifier: Modifier = Modifier,
    title: String = localized(AppStringKey.NotifySignIn),
    onSignIn: () -> Unit = remember { {} },
    onSignUp: () -> Unit = remember { {} },
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The background and the 1dp border are both painted in the card background color with the
    // same rounded shape. The 8dp padding is applied after them, so it insets the content inside
    // the painted area.
    Column(
        modifier = modifier
            .background(
                ComposeNodeHelper.cardBackgroundColor(manager),
                RoundedCornerShape(Radius.input)
            )
            .border(
                1.dp,
                ComposeNodeHelper.cardBackgroundColor(manager), RoundedCornerShape(Radius.input)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = AppTypography.bodySmallRegular().copy(ThemeUtils.normalTextColor(manager))
        )

        // The row has a fixed height of 44dp, and each button fills that height through
        // fillMaxHeight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take weight(1f), so they split the row width equally after the 8dp gap.
            // For example, a 300dp row gives each button 146dp.
            Button(
                onClick = onSignIn,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(
                    containerColor = manager.fixed.white
                ),
                border = BorderStroke(1.dp, manager.border.secondary.normal)
            ) {
                Text(
                    text = localized(AppStringKey.SignIn),
                    style = AppTypography.bodyMediumBold().copy(color = manager.fixed.dark)
                )
            }

            // The sign-up button uses the primary button color and has no border. The sign-in
            // button instead has a white container and a secondary-colored border.
            Button(
                onClick = onSignUp,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ComposeNodeHelper.primaryButtonColor(manager)
                ),
            ) {
                // This label uses the fixed dark text color, the same as the sign-in label.
                Text(
                    text = localized(AppStringKey.SignUp),
                    style = AppTypography.bodyMediumBold().copy(color = manager.fixed.dark)
                )
            }
        }
    }
}


@Preview
@Composable
fun PreviewChatBottomView(
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each theme manager gets two identical cards stacked vertically, so the themes can be
        // compared next to each other.
        ThemeUtils.getThemesIterator().forEach { manager ->
            AuthenComponent(manager = manager)
            AuthenComponent(manager = manager)
        }
    }
}
