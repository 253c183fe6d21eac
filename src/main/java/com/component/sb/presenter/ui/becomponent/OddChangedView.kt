package com.component.sb.presenter.ui.becomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * An odd that changed: the old odd struck through, the arrow of [oddState] (up or down), then the
 * new odd in the positive (up) or negative (down) status colour, [spaceBetween] apart.
 */
@Composable
fun OddChangedView(
    oldOdd: String,
    newOdd: String,
    spaceBetween: Dp = 4.dp,
    oddState: WssOddStateEnum,
    manager: ThemeManager = LocalColorsManager.current,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = oldOdd,
            style = AppTypography.bodySmallRegular().copy(
                color = manager.text.neutral.subdued,
                textDecoration = TextDecoration.LineThrough,
            ),
        )
        if (oddState != WssOddStateEnum.NONE) {
            ImageLoader(
                Modifier.size(12.dp),
                if (oddState == WssOddStateEnum.UP) "common/ic_odd_up.svg" else "common/ic_odd_down.svg",
            )
        }
        Text(
            text = newOdd,
            style = AppTypography.bodySmallBold().copy(
                color = if (oddState == WssOddStateEnum.DOWN) manager.text.status.negative else manager.text.status.positive,
            ),
        )
    }
}

/** OddChangedView as the slip's odd rows call it: the last and current values and their change. */
@Composable
fun OddChangedView(
    lastValue: String,
    curValue: String,
    oddChangedState: WssOddStateEnum,
    colorManager: ThemeManager = LocalColorsManager.current,
) = OddChangedView(
    oldOdd = lastValue,
    newOdd = curValue,
    oddState = oddChangedState,
    manager = colorManager,
)
