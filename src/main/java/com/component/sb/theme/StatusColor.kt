/*
 * Groups four PlatformColor.BackgroundStatusColor values by status; as a data class it compares by
 * these four fields.
 */
package com.component.sb.theme

data class StatusColor(
    val positive: PlatformColor.BackgroundStatusColor,
    val negative: PlatformColor.BackgroundStatusColor,
    val warning: PlatformColor.BackgroundStatusColor,
    val informative: PlatformColor.BackgroundStatusColor
)
