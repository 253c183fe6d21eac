package com.component.sb.presenter.components.hotevent

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * 热点赛事卡片资源类型数据。
 *
 * @param containerColor 容器颜色。
 * @param contentColor 内容颜色。
 * @param iconColor 图标颜色。
 * @param oddTitleColor 赔率标题颜色。
 * @param oddContainerColor 赔率容器颜色。
 * @param oddDetailContainerColor 赔率明细容器颜色。
 *
 */
@Immutable
data class HotEventWidgetColors(
    val containerColor: Color,
    val contentColor: Color,
    val iconColor: Color,
    val oddTitleColor: Color,
    val oddContainerColor: Color,
    val oddDetailContainerColor: Color
)

