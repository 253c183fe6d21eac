package com.component.sb.theme

/** ================================
 * Background Colors
 * ================================ */
data class BackgroundColor(
  override val primary: PlatformColor.CommonColor,
  val neutral: PlatformColor.CommonColor,
  override val secondary: PlatformColor.CommonColor,
  val status: StatusColor,
  val background: PlatformColor.BackgroundComponentColor,
) : ColorProvider
