/*
 * Draws two Compose pieces for the play screen: a single-line chat input with a send icon, and a
 * centered card that asks the user to sign in or sign up. Each takes a ThemeManager that defaults
 * to LocalColorsManager.current. Every color comes from that manager, either directly or through
 * ThemeUtils and ComposeNodeHelper, so passing another manager re-themes the whole piece. The
 * input holds no state of its own, so the caller keeps the text and feeds each edit back through
 * value. The preview draws the auth card for each theme that ThemeUtils.getThemesIterator()
 * yields.
 */
package com.component.sb.presenter.ui.play.component

import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Shows only the value it is given, so with the defaults (empty value and a no-op onValueChange)
 * typed characters never appear. The caller must store the text from onValueChange and pass it
 * back in.
 */
@Composable
fun ChatInputField(
    value: String = "",
    onValueChange: (String) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // The field's weight(1f) gives it whatever width is left after the 8dp spacer and the fixed
    // 44dp button.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The field and the button share a 44dp height so the row lines up. The decorationBox
        // stacks the hint and the real text at the same start position with the same 12dp
        // horizontal padding, so the first typed character appears where the hint began.
        BasicTextField(
            value = value,
            onValueChange =onValueChange ,
            modifier = Modifier
                .weight(1f) // Chiếm phần lớn không gian
                .height(44.dp) // Kích thước cố định
                .background(
                    color = ThemeUtils.subduedBackgroundColor(manager), // <- subdued background
                    shape = RoundedCornerShape(Radius.input)
                ),
            textStyle = AppTypography.bodyMediumRegular()
                .copy(
                    color = ThemeUtils.normalTextColor(manager),
                ),
            maxLines = 1,
            decorationBox = { innerTextField ->

                Box() {
                    // Hint text
                    if (value.isEmpty()) Text(
                        text = localized(AppStringKey.ChatInputHint),
                        style = AppTypography.bodyMediumRegular()
                            .copy(
                                color = ComposeNodeHelper.hintTextColor(manager),
                            ),
                        modifier = Modifier
                            .align(Alignment.CenterStart) // ✅ Đặt chữ sang bên trái
                            .padding(horizontal = 12.dp, vertical = 0.dp)
                    )
                    // Compose requires innerTextField to be called exactly once inside the
                    // decorationBox. It is called outside the if, so the editable text is laid out
                    // whether or not the hint shows.
                    Box(Modifier.align(Alignment.CenterStart).padding(horizontal = 12.dp)) { innerTextField() }
                }


            }
        )

        // The gap is 8dp and the send box is 44dp square, matching the field height. That fixed
        // 52dp is taken first, and the field fills the rest.
        Spacer(Modifier.width(8.dp))
        // Nút gửi tin nhắn - giữ kích thước cố định bên phải
        Box(
            modifier = Modifier
                .size(44.dp)
                .background(
                    color = ComposeNodeHelper.accentColor(manager), // Màu accent
                    shape = RoundedCornerShape(Radius.card)
                )
        ) {
            // Loads the send icon from an asset path and draws it at 24dp inside the 44dp accent
            // box.
            ImageLoader(
                modifier = Modifier.size(24.dp),
                imagePath = "common/ic_send.svg",

                )
        }
    }
}

/**
 * Uses a BoxScope receiver because align(Alignment.Center) needs it, so this can only be called
 * inside a Box. Both click callbacks default to no-ops.
 */
@Composable
fun BoxScope.PLAuthComponent(
    modifier: Modifier = Modifier,
    onSignInClick: () -> Unit = {},
    onSignUpClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // The caller's modifier is applied before align, background and border. Padding comes last, so
    // its 8dp inset sits inside the painted background.
    Column(
        modifier = modifier
            .align(Alignment.Center)
            .background(
                color = ComposeNodeHelper.surfaceColor(manager),
                shape = RoundedCornerShape(Radius.input)
            )
            .border(
                width = 1.dp,
                color = ComposeNodeHelper.surfaceColor(manager),
                shape = RoundedCornerShape(Radius.input)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            localized(AppStringKey.NotifyBSignIn),
            style = AppTypography.bodySmallRegular()
                .copy(
                    color = ThemeUtils.normalTextColor(manager),
                )
        )
        // The row's height is fixed at 44dp. Both buttons use weight(1f) with fillMaxHeight, so
        // they split the width equally around the 8dp gap and match in height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), // Khoảng cách giữa 2 button
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Button Sign In - màu trắng nền
            Button(
                onClick = onSignInClick,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(
                    containerColor = manager.fixed.white
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = manager.border.secondary.normal
                )
            )
            {
                // The dark text comes from manager.fixed on a fixed white container, not from the
                // theme's normal text color.
                Text(
                    text = localized(AppStringKey.SignIn),
                    style = AppTypography.bodyMediumBold()
                        .copy(
                            color = manager.fixed.dark,
                        )
                )
            }

            // Button Sign Up
            Button(
                onClick = onSignUpClick,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ComposeNodeHelper.accentColor(manager) // Màu accent
                )
            ) {
                // This label also uses manager.fixed.dark, here on the accent container.
                Text(
                    text = localized(AppStringKey.SignUp),
                    style = AppTypography.bodyMediumBold()
                        .copy(
                            color = manager.fixed.dark,
                        )
                )
            }
        }
    }
}

/**
 * Preview only, not used at runtime.
 */
@Preview
@Composable
fun PreviewPLAuthComponent() {
    Box {
        // Every card is aligned to the center of the same Box. Each theme therefore draws two
        // identical cards on top of the earlier ones, and the last one drawn is the one that
        // shows.
        ThemeUtils.getThemesIterator().forEach { item ->
            PLAuthComponent(
                manager = item
            )
            PLAuthComponent(
                manager = item
            )
        }
    }

}
