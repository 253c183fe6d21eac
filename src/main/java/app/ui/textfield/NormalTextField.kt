/*
 * Passes its arguments on to CustomTextField under that composable's parameter names. It supplies
 * defaults such as a transparent background, 8 dp vertical padding, -10 dp field padding, a 48 dp
 * minimum height and a white container.
 */
package app.ui.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * queue defaults to null, so no leading icon painter is passed unless the caller gives one.
 */
@Composable
fun normalTextField(
    value: String,
    textColor: Color,
    backgroundColor: Color = Color.Transparent,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 8.dp,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    fieldPadding: Dp = (-10).dp,
    label: String = "",
    placeholder: String,
    helperText: String = "",
    hintStyle: TextStyle = TextStyle(),
    placeholderStyle: TextStyle,
    onKeyboardFocused: () -> Unit,
    minHeight: Dp = 48.dp,
    containerColor: Color = Color.White,
    dpFactory: KeyboardOptions = KeyboardOptions.Default,
    valueRequester: KeyboardActions = KeyboardActions.Default,
    colors: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    spacing: Int = Int.MAX_VALUE,
    queue: Painter? = null,
    logger: Color = Color.Unspecified,
    width: Dp = 30.dp,
    visible: Boolean = true,
    tag: String = "",
    callback: (@Composable () -> Unit)? = null,
) {

    // Several arguments change role here. spacing becomes maxLines, so its Int.MAX_VALUE default
    // sets no smaller line limit. hintStyle feeds placeholderStyle, while placeholderStyle feeds
    // labelStyle. width becomes indicatorHeight, and onKeyboardFocused becomes focusRequester.
    // dpFactory, valueRequester and colors become the keyboard options, the keyboard actions and
    // the visual transformation. logger becomes the icon tint.
    CustomTextField(
        value = value,
        textColor = textColor,
        backgroundColor = backgroundColor,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        onValueChange = onValueChange,
        modifier = modifier,
        fieldPadding = fieldPadding,
        placeholderText = placeholder,
        minHeight = minHeight,
        maxLines = spacing,
        textStyle = textStyle,
        placeholderStyle = hintStyle,
        labelStyle = placeholderStyle,
        containerColor = containerColor,
        focusRequester = onKeyboardFocused,
        indicatorHeight = width,
        keyboardOptions = dpFactory,
        keyboardActions = valueRequester,
        visualTransformation = colors,
        leadingIconPainter = queue,
        iconTint = logger,
        callback = callback,
    )

}
