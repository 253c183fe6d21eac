package app.ui.textfield

import textfield.SearchTextField
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A search field on the given background; the keyboard's search key calls onSearch. */
@Composable
fun NormalTextField(
    text: String,
    onValueChanged: (String) -> Unit,
    textStyle: TextStyle,
    placeholder: String,
    placeholderStyle: TextStyle,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    onSearch: () -> Unit = {}
) = SearchTextField(
    value = text,
    onValueChange = onValueChanged,
    modifier = modifier,
    textStyle = textStyle,
    placeholder = placeholder,
    placeholderStyle = placeholderStyle,
    backgroundColor = backgroundColor,
    onSearch = onSearch
)

/** A field with a leading icon and trailing content, in rounded corners of the given radius. */
@Composable
fun NormalTextField(
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    hintText: String,
    modifier: Modifier = Modifier,
    cursorColor: Color = textStyle.color,
    borderRadius: Dp = 0.dp,
    onClear: () -> Unit = {},
    iconLead: Painter? = null,
    trailing: @Composable RowScope.() -> Unit = {}
) = SearchTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = textStyle,
    placeholder = hintText,
    placeholderStyle = placeholderStyle,
    cornerRadius = borderRadius,
    cursorColor = cursorColor,
    leadingIcon = iconLead,
    trailing = trailing
)

/**
 * [CustomTextField] under the argument names [normalTextField] passes, in the declaration's order:
 * the text colour is the border colour, the paddings and heights are the Dp forms of its sizes.
 */
@Composable
fun CustomTextField(
    value: String,
    textColor: Color,
    backgroundColor: Color,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    fieldPadding: Dp,
    placeholderText: String,
    minHeight: Dp,
    maxLines: Int,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    labelStyle: TextStyle,
    containerColor: Color,
    focusRequester: () -> Unit,
    indicatorHeight: Dp,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    leadingIconPainter: Painter?,
    iconTint: Color,
    callback: (@Composable () -> Unit)?,
) = CustomTextField(
    value, textColor, backgroundColor, horizontalPadding.value, verticalPadding.value, onValueChange, modifier,
    fieldPadding.value, placeholderText, minHeight.value, maxLines, textStyle, placeholderStyle, labelStyle,
    containerColor, focusRequester, indicatorHeight.value, keyboardOptions, keyboardActions, visualTransformation,
    leadingIconPainter, iconTint, callback
)
