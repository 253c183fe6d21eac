/*
 * Draws a 24dp-high row with a favorite toggle icon and a detail entry, and PlayMode decides which
 * entry appears and how widely items are spaced. The icon state and every tap go straight out
 * through callbacks, and the row stores no state of its own. The theme manager is passed down to
 * each child so they share one color source.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.sb.data.model.PlayMode
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.buttons.ButtonTextIcon
import com.component.sb.presenter.components.buttons.OutlineButton
import com.component.sb.presenter.components.icon.StateIcon
import com.component.sb.presenter.components.icon.StateIconView
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * CardMatchMode
 *
 * 模式切换控件
 * @param mode 当前模式：新手/Pro
 * @param count 数值（Pro模式下显示）
 * @param icon 收藏状态图标
 * @param onIconChange 收藏点击回调
 * @param onDetailClick 详情点击
 * @param onMoreClick 未使用
 */
@Composable
fun CardMatchMode(
    modifier: Modifier = Modifier,
    mode: PlayMode = PlayMode.NEWBIE,
    count: Int = 0,
    icon: StateIcon = StateIcon.Unselected,
    onIconChange: (StateIcon) -> Unit ={},
    onMoreClick: () -> Unit = {},
    onDetailClick: () -> Unit={},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // PRO gets 12dp between items and any other mode gets 8dp; keying remember on mode recomputes
    // it only when the mode changes.
    val spacingValue = remember(mode) {
        when(mode){
            PlayMode.PRO -> 12.dp
            else -> 8.dp
        }
    }
    // These two flags exclude each other, so a mode that is neither PRO nor NEWBIE shows only the
    // favorite icon.
    val isIPro = remember(mode){
        mode == PlayMode.PRO
    }
    val isNewbie = remember(mode){
        mode == PlayMode.NEWBIE
    }
    // The height is fixed, so children are centered vertically within 24dp whatever their own
    // size.
    Row(
        modifier = modifier
            .height(24.dp)
        ,
        horizontalArrangement = Arrangement.spacedBy(spacingValue),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 收藏按钮
        StateIconView(
            unSelectPath = "common/ic_favorite.svg",
            selectedPath = "common/ic_favorite_fill.svg",
            state = icon,
            onStateChange = onIconChange,
            manager = manager,
        )

        // 详情按钮
        if(isNewbie){
            // The newbie entry ignores count entirely and always shows the localized detail label.
            OutlineButton(
                text = localized(AppStringKey.Detail),
                iconPath = "common/ic_arrow_right.svg",
                onClick = onDetailClick,
                manager = manager,
            )
        }

        // In PRO mode the entry's form depends on whether count is positive.
        if(isIPro){
            // 数值按钮
            if(count > 0){
                // The label is built by appending a plus sign, so count 3 reads "3+"; the tap goes
                // to the same onDetailClick as the plain detail button.
                ButtonTextIcon(
                    text = count.toString() + "+",
                    icon = "common/ic_arrow_right.svg",
                    textColor = ThemeUtils.normalTextColor(manager),
                    onClick = onDetailClick,
                )
            }else{
                // A count of zero or below falls back to the same outline detail button newbie
                // mode uses.
                OutlineButton(
                    text = localized(AppStringKey.Detail),
                    iconPath = "common/ic_arrow_right.svg",
                    onClick = onDetailClick,
                    manager = manager,
                )
            }
        }
    }
}

/**
 * The preview pairs each mode with both themes; count 123 has no visible effect in the newbie rows
 * because only PRO reads count.
 */
@Composable
@Preview(showBackground = true)
fun PreviewIOutlineButton() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CardMatchMode(
            count = 123,
            manager = DarkThemeColor
        )
        CardMatchMode(
            mode = PlayMode.PRO,
            count = 3,
            manager = LightThemeColor
        )
        CardMatchMode(
            count = 123,
            manager = LightThemeColor
        )
        CardMatchMode(
            mode = PlayMode.PRO,
            count = 3,
            manager = DarkThemeColor
        )
    }
}
