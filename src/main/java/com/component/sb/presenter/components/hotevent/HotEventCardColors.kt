package com.component.sb.presenter.components.hotevent

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * 热点信息卡片的颜色。
 *
 * @param containerColor 容器颜色。
 * @param contentColor 内容颜色。
 * @param iconColor 图标颜色。
 */
@Immutable
data class HotEventCardColors(
    val containerColor: Color,
    val contentColor: Color,
    val iconColor: Color
)
