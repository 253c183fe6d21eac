/*
 * Renders one toast row. The message fills the remaining width, followed by an optional action
 * button and an optional close or replay icon, each chosen by the toast's fields. buttonLabel maps
 * the ButtonType to its string resource.
 */
package com.component.common.ui.common.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.R

/**
 * The message bar of a live-game widget. Its button reports its ButtonType through onButtonClick;
 * the cancel icon calls onDismiss, and the replay icon calls onDismiss then onReplay. A login
 * button shows only while there is no token. A null toast draws nothing.
 */
@Composable
fun WidgetToastView(
    modifier: Modifier = Modifier,
    widgetToast: WidgetToast?,
    token: String?,
    onButtonClick: (ButtonType) -> Unit = {},
    onDismiss: () -> Unit = {},
    onReplay: () -> Unit = {},
) {
    // Returning early emits no layout at all, so the widget takes no space.
    if (widgetToast == null) return
    val buttonType = widgetToast.buttonType
    // The button is hidden for NONE, and for LOGIN once a non-empty token exists. For example,
    // LOGIN with a null token still shows, because that counts as logged out.
    val showButton = buttonType != ButtonType.NONE &&
        !(buttonType == ButtonType.LOGIN && !token.isNullOrEmpty())
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message all the width left after the button and icon, which pushes
        // them to the end of the row.
        Text(
            text = stringResource(widgetToast.stringRes),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 12.sp,
        )
        if (showButton) {
            // background and clickable come before padding, so both the coloured area and the
            // touch area include the padding.
            Text(
                text = stringResource(buttonLabel(buttonType)),
                modifier = Modifier
                    .background(Color(0xFF2A95D7), RoundedCornerShape(4.dp))
                    .clickable { onButtonClick(buttonType) }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
            )
        }
        // The icon's behaviour comes only from actionType, independently of whether the button
        // shows.
        when (widgetToast.actionType) {
            ActionType.CANCEL -> Image(
                painter = painterResource(R.drawable.ic_widget_close),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onDismiss() },
            )

            ActionType.REPLAY -> Image(
                painter = painterResource(R.drawable.ic_widget_replay),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // onDismiss runs first, so the toast is cleared before the replay callback
                        // starts.
                        onDismiss()
                        onReplay()
                    },
            )

            ActionType.NONE -> Unit
        }
    }
}

/**
 * AGREE and NONE share the agree label. WidgetToastView never asks for NONE, because showButton is
 * false for it.
 */
private fun buttonLabel(buttonType: ButtonType): Int = when (buttonType) {
    ButtonType.TOP_UP -> R.string.text_livestream_widget_top_up
    ButtonType.LOGIN -> R.string.text_livestream_widget_login
    ButtonType.TRY_AGAIN -> R.string.text_livestream_widget_try_again
    ButtonType.AGREE, ButtonType.NONE -> R.string.text_livestream_widget_agree
}
