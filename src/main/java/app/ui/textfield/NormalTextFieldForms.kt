package app.ui.textfield

import textfield.SearchTextField
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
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
