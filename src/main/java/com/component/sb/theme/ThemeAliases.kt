package com.component.sb.theme

import androidx.compose.ui.graphics.Color

// The palette's colours under the names some screens read them by.

val ThemeManager.textDefault: Color get() = text.neutral.normal

val ThemeManager.textSubtle: Color get() = text.neutral.subdued

val ThemeManager.backgroundSecondary: Color get() = background.secondary.normal

val ThemeManager.backgroundColor: Color get() = background.neutral.normal

/** The borders. */
val ThemeManager.stroke: BorderColor get() = border

val PlatformColor.NeutralColor.subtle: Color get() = subdued

val PlatformColor.NeutralColor.subtler: Color get() = faded

val PlatformColor.NeutralColor.strong: Color get() = accent

val PlatformColor.CommonColor.subtle: Color get() = subdued

val PlatformColor.CommonColor.variant: Color get() = subdued

/** The brand colours: the primary ones. */
val TextColor.brand: PlatformColor.CommonColor get() = primary

val PlatformColor.CommonColor.default: Color get() = normal
