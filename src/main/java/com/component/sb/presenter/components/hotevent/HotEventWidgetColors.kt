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

/**
 * The colours as the hot-event tab names them: the tab's background as the container, the home
 * team's text as the content, the icon tint's background as the icon colour, the away team's text
 * as the odd title, the score colour as the odd container and the date colour as the odd detail.
 */
@JvmName("hotEventWidgetColorsOfTab")
fun HotEventWidgetColors(
    hotTabMainBgColor: Color,
    homeTeamTextColor: Color,
    awayTeamTextColor: Color,
    scoreColor: Color,
    dateColor: Color,
    iconTintBgColor: Color,
): HotEventWidgetColors = HotEventWidgetColors(
    containerColor = hotTabMainBgColor,
    contentColor = homeTeamTextColor,
    iconColor = iconTintBgColor,
    oddTitleColor = awayTeamTextColor,
    oddContainerColor = scoreColor,
    oddDetailContainerColor = dateColor,
)

/**
 * The colours as the tab widget's preview names them: background as the container, text as the
 * content, the selected text as the icon colour, the count as the odd title, the selected
 * background as the odd container and the count's background as the odd detail.
 */
@JvmName("hotEventWidgetColorsOfPreview")
fun HotEventWidgetColors(
    backgroundColor: Color,
    textColor: Color,
    selectedBackgroundColor: Color,
    selectedTextColor: Color,
    countColor: Color,
    countBackgroundColor: Color,
): HotEventWidgetColors = HotEventWidgetColors(
    containerColor = backgroundColor,
    contentColor = textColor,
    iconColor = selectedTextColor,
    oddTitleColor = countColor,
    oddContainerColor = selectedBackgroundColor,
    oddDetailContainerColor = countBackgroundColor,
)
