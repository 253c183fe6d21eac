package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor

// The live-dealer kit's palette colours read from ThemeColor, as a property or a call on it
// (ThemeColor.neutralNormalTextColor, ThemeColor.neutralNormalTextColor()), by the rules of the same
// names in ThemeUtils; they read the kit's palette alone, so the kit needs no other game's theme.

val ThemeColor.neutralNormalTextColor: Color get() = text.neutralNormal.toColor()

@JvmName("neutralNormalTextColorOf")
fun ThemeColor.neutralNormalTextColor(): Color = text.neutralNormal.toColor()

val ThemeColor.neutralC0ColorDefault: Color get() = neutral.c0.toColor()

@JvmName("neutralC0ColorDefaultOf")
fun ThemeColor.neutralC0ColorDefault(): Color = neutral.c0.toColor()

/** A rounded-corner background of [color] with a [radius] in dp, on [modifier]. */
fun backgroundRoundedCorner(radius: Float, modifier: Modifier, color: Color): Modifier =
    modifier.background(color, RoundedCornerShape(radius.dp))
