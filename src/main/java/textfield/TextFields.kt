/*
 * SearchTextField wraps BasicTextField in a decoration row, and NTextField and normalTextField
 * only map their own parameter names onto it. NTextField calls onFocusKeyboard when the field
 * gains focus. normalTextField draws a 1dp border with 4dp corners after the caller's modifier and
 * sends the keyboard action to actionClick. Neither wrapper passes a leading icon, so their fields
 * never show one.
 */
package textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A one-line text field: the leading icon, the text (or the placeholder while it is empty) and
 * the trailing content in a row on the background. The keyboard's search key calls onSearch.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    placeholder: String = "",
    placeholderStyle: TextStyle = textStyle,
    backgroundColor: Color = Color.Transparent,
    cornerRadius: Dp = 0.dp,
    cursorColor: Color = textStyle.color,
    leadingIcon: Painter? = null,
    onSearch: () -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    trailing: @Composable RowScope.() -> Unit = {}
) {
    // The focus callback is chained after the caller's modifier and passes on only isFocused.
    // Search and Done both call onSearch, so a keyboard set to either action ends in the same
    // callback.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChanged(it.isFocused) },
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(cursorColor),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onSearch = { onSearch() }, onDone = { onSearch() }),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .background(backgroundColor, RoundedCornerShape(cornerRadius))
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without an icon there is one fewer 8dp gap, and the text starts right after the
                // 12dp padding.
                if (leadingIcon != null) {
                    // Tinted with the placeholder colour; a null description marks the icon as
                    // decorative for accessibility.
                    Icon(leadingIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = placeholderStyle.color)
                }
                // weight(1f) gives the text all the width that the icon and the trailing content
                // leave.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The placeholder tests the raw value, not the transformed text. It lies under
                    // the editable text in the same box and disappears once the first character is
                    // typed.
                    if (value.isEmpty()) Text(placeholder, style = placeholderStyle, maxLines = 1)
                    // decorationBox must call innerTextField exactly once, because it draws the
                    // editable text and the cursor.
                    innerTextField()
                }
                // trailing runs in this RowScope, so it may use weight or align against the row.
                trailing()
            }
        }
    )
}

/**
 * Uses the default Search keyboard and a cursor in inputStyle's colour. onFocusKeyboard runs each
 * time focus is gained and never on losing it. The keyboard action does nothing, because onSearch
 * keeps its empty default.
 */
@Composable
fun NTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    inputStyle: TextStyle,
    promptStyle: TextStyle,
    prompt: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onFocusKeyboard: () -> Unit = {}
) = SearchTextField(
    value = value,
    onValueChange = onValueChanged,
    modifier = modifier,
    textStyle = inputStyle,
    placeholder = prompt,
    placeholderStyle = promptStyle,
    backgroundColor = color,
    onFocusChanged = { focused -> if (focused) onFocusKeyboard() }
)

/** A field with a border, the suffix content after the text, and the given keyboard. */
@Composable
fun normalTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    baseTextStyle: TextStyle,
    placeHolder: String = "",
    placeHolderTextStyle: TextStyle = baseTextStyle,
    cursorColor: Color = baseTextStyle.color,
    borderColor: Color = Color.Transparent,
    actionClick: () -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    suffixContent: @Composable RowScope.() -> Unit = {}
) = SearchTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier.border(1.dp, borderColor, RoundedCornerShape(4.dp)),
    textStyle = baseTextStyle,
    placeholder = placeHolder,
    placeholderStyle = placeHolderTextStyle,
    cursorColor = cursorColor,
    onSearch = actionClick,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    trailing = suffixContent
)
