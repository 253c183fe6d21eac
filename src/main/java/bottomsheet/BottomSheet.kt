package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sheet FBottomSheet opens, drawn by [DSBottomSheet]: shown while [isShow], [header] on top
 * with [icon] in its top-end corner (a tap there dismisses), then [content]. An [offset] above 0
 * opens the sheet to full height that many dp below the top; 0 wraps the content. The backdrop
 * and corners are DSBottomSheet's own: [isCornerRadius] and [scrim] change nothing.
 */
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    isShow: Boolean,
    isCornerRadius: Boolean = true,
    scrim: Float = 0f,
    offset: Float = 0f,
    icon: @Composable () -> Unit = {},
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) = DSBottomSheet(
    modifier = modifier,
    visible = isShow,
    fullHeight = offset > 0f,
    heightTop = offset.dp,
    footerContent = icon,
    headerBackground = header,
    bottomContent = content,
    onDismiss = onDismiss,
)
