/*
 * Renders the bottom strip of a chat screen, which is either a message input row or a sign-in
 * prompt with two buttons, chosen by a flag the caller passes in. ChatBottomView only lays things
 * out and forwards the sign-in, sign-up and send callbacks unchanged. ChatInputField keeps the
 * typed text in its own remembered state, enables sending only while that text is non-empty, hands
 * the text to onSend and then clears it. Colors come from a ThemeManager that is either passed in
 * or read from the composition local, so the preview can draw each theme side by side.
 */
package com.component.sb.presenter.ui.chat.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager as localColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.selectedIconColor as accentColor
import app.theme.placeholderTextColor as hintTextColor
import app.theme.subduedBackgroundColor as inputBackgroundColor
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader

import app.theme.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.getThemesIterator
import app.theme.normalTextColor

/**
 * 채팅방 하단 뷰
 * - 통과 시: 텍스트 입력 + 전송 버튼
 * - 미통과 시: 로그인/회원가입 안내 + 버튼
 */
@Composable
fun ChatBottomView(
    modifier: Modifier = Modifier,
    showInput: Boolean = false,
    onSignIn: () -> Unit = {},
    onSignUp: () -> Unit = {},
    onSend: (String) -> Unit = {},
    manager: ThemeManager = localColorsManager.current
) {
    // The caller's modifier goes through the theme background helper first and padding is chained
    // after it, so the 12dp padding applies inside whatever that helper returns.
    Column(
        modifier = manager.backgroundSubduedWithDefaults(modifier)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showInput defaults to false, so a caller that omits it gets the sign-in prompt.
        // Switching to the prompt and back drops any unsent text, because ChatInputField's
        // remembered state leaves the composition.
        if (showInput) {
            ChatInputField(
                manager = manager,
                onSend = onSend
            )
        } else {
            // 안내 텍스트
            Text(
                text = localized(AppStringKey.ChatNotifySignIn),
                style = AppTypography.bodySmallRegular()
                    .copy(color = manager.normalTextColor())
            )

            // 버튼 영역
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight(1f) in the 44dp row, so they split the width left after
                // the 8dp gap equally. For example, a 336dp row gives each button 164dp.
                Button(
                    onClick = onSignIn,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(containerColor = manager.fixed.white),
                    border = BorderStroke(1.dp, manager.border.secondary.normal)
                ) {
                    Text(
                        text = localized(AppStringKey.SignIn),
                        style = AppTypography.bodyMediumBold().copy(color = manager.fixed.dark)
                    )
                }

                // The sign-up button is filled with the accent color and has no border. Both
                // labels use the fixed dark color whatever the theme.
                Button(
                    onClick = onSignUp,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(containerColor = manager.accentColor()),
                ) {
                    Text(
                        text = localized(AppStringKey.SignUp),
                        style = AppTypography.bodyMediumBold().copy(color = manager.fixed.dark)
                    )
                }
            }
        }
    }
}

/**
 * 채팅 입력창 + 전송 버튼
 */
@Composable
fun ChatInputField(
    manager: ThemeManager = localColorsManager.current,
    onSend: (String) -> Unit = {}
) {
    // hasInput is recomputed from this state on every recomposition, so the send box's enabled
    // flag follows each keystroke. Any non-empty text counts, so a single space enables sending.
    var input by remember { mutableStateOf("") }
    val hasInput = input.isNotEmpty()

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // maxLines = 1 keeps the text on one line inside the fixed 44dp height.
        BasicTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .background(
                    color = manager.inputBackgroundColor(),
                    shape = RoundedCornerShape(Radius.input)
                ),
            textStyle = AppTypography.bodyMediumRegular()
                .copy(color = manager.normalTextColor()),
            maxLines = 1,
            decorationBox = { innerTextField ->
                // 입력 내용이 없으면 안내 문구를 표시; 입력 내용(커서 포함)은 innerTextField가 그린다
                Box(
                    modifier = Modifier
                ) {
                    // The hint is drawn only while the text is empty. It uses the same start
                    // alignment and 12dp horizontal padding as the inner field, so the hint and
                    // the cursor begin at the same x position.
                    if (input.isEmpty()) Text(
                        text = localized(AppStringKey.ChatInputHint),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(horizontal = 12.dp),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = manager.hintTextColor())
                    )
                    // BasicTextField expects the decoration box to call innerTextField. It is
                    // wrapped in its own Box so it gets the same placement as the hint.
                    Box(Modifier.align(Alignment.CenterStart).padding(horizontal = 12.dp)) { innerTextField() }
                }
            }
        )

        Spacer(modifier = Modifier.width(8.dp))

        // 전송 버튼
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null removes the press ripple. enabled = hasInput makes taps do nothing
        // while the field is empty, although the accent background stays the same. onSend runs
        // before the reset, so it receives the typed text; clearing first would send an empty
        // string.
        Box(
            modifier = Modifier
                .size(44.dp)
                .background(
                    color = manager.accentColor(),
                    shape = RoundedCornerShape(Radius.card)
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = hasInput,
                    onClick = {
                        onSend(input)
                        input = ""
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The 24dp icon is centered in the 44dp box by contentAlignment.
            ImageLoader(
                modifier = Modifier.size(24.dp),
                imagePath = "common/ic_send.svg",
            )
        }
    }
}

// ────────────────────────────────────────────────
// 프리뷰
// ────────────────────────────────────────────────

@Preview
@Composable
fun PreviewChatBottomView() {
    // The preview stacks every theme's variants in one start-aligned column.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // Each theme draws both states. listOf(true).random() can only return true and
        // listOf(false).random() only false, so the first call shows the input row and the second
        // shows the sign-in prompt.
        getThemesIterator().forEach { manager ->
            ChatBottomView(showInput = listOf(true).random(), manager = manager)
            ChatBottomView(showInput = listOf(false).random(), manager = manager)
        }
    }
}
