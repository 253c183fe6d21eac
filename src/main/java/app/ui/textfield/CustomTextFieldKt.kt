/*
 * Renders a single-line-or-multiline text input inside a rounded, bordered box, with an optional
 * leading icon, a placeholder while the value is empty, and an optional trailing suffix
 * composable. The caller owns the text: it passes value in and receives edits through
 * onValueChange. Focus is requested once when the field enters composition. Whenever the field
 * gains focus, or the keyboard appears while it is already focused, it calls onKeyboardFocused and
 * scrolls the whole column into view. The outer column animates its height towards height +
 * extraHeight dp, while the bordered box itself stays at height dp.
 */
package app.ui.textfield

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** Custom TextField built on BasicTextField
 * ([value] The value of the text input field [modifier] The modifier applied to the text
 * input field [onValueChange] Event at the callback when value changes [placeholder] Placeholder
 * content displayed in TextField)
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun CustomTextField(
    value: String,
    borderColor: Color,
    backgroundColor: Color,
    topPadding: Float,
    cornerRadius: Float,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    offsetY: Float,
    placeholder: String,
    height: Float,
    maxLines: Int,
    textStyle: TextStyle,
    suffixStyle: TextStyle,
    placeholderStyle: TextStyle,
    selectionColor: Color,
    onKeyboardFocused: (() -> Unit) = {},
    extraHeight: Float,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    prefixPainter: Painter? = null,
    prefixTint: Color,
    suffix: @Composable (() -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Mirrors the BasicTextField focus state so the keyboard-visibility effect can check it
    // outside the focus callback.
    val isFocused = remember { mutableStateOf(false) }
    // Attached to the BasicTextField below, so the initial requestFocus call targets that field.
    val focusRequester = remember { FocusRequester() }
    val cursorVisible = remember { mutableStateOf(false) }
    val isPasswordVisible = remember { mutableStateOf(false) }
    // Attached to the outer column, so bringIntoView scrolls the whole column, including any
    // extraHeight, into view and not just the text line.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Re-read on every recomposition, so the effect keyed on this value restarts each time the
    // keyboard is shown or hidden.
    val imeState = rememberUpdatedState(WindowInsets.isImeVisible)

    // Keyed on Unit, so it runs once each time the field enters composition. It runs after
    // composition, by which point the focusRequester modifier is attached.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Notifies the caller and scrolls the field into view
    val onFocused: () -> Unit = remember(onKeyboardFocused, scope, bringIntoViewRequester) {
        {
            // Called on every focus gain and on every keyboard appearance while focused, so the
            // caller may see it more than once per editing session.
            onKeyboardFocused()
            // bringIntoView suspends, so it is launched in the composition scope instead of
            // blocking the focus callback. It is cancelled if the field leaves composition.
            scope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }

    // Covers the case that onFocusChanged misses. For example, the field is focused, the user
    // hides the keyboard, then taps the field again. Focus never changes, but visibility flips
    // from false to true, so only this effect calls onFocused.
    LaunchedEffect(key1 = imeState.value) {
        // Hiding the keyboard also restarts the effect, but this check skips it. An unfocused
        // field ignores keyboard changes caused by other fields.
        if (imeState.value && isFocused.value) {
            onFocused()
        }
    }

    val transformation =
            if (visualTransformation is PasswordVisualTransformation && isPasswordVisible.value)
                    VisualTransformation.None
            else visualTransformation

    // Only the column height animates. For example, height 48 and extraHeight 24 give a 72 dp
    // target, and switching extraHeight back to 0 animates down to 48. topPadding is not part of
    // the target, so with topPadding 8 the bordered box needs 56 dp of the column.
    val animatedHeight = animateDpAsState(
        targetValue = (height + extraHeight).dp,
        label = "TextFieldHeight"
    )

    val currentBorderColor =
            if ("".isNotEmpty()) Color(0xFFFF0038)
            else if (isFocused.value) borderColor
            else borderColor

    // Both the bring-into-view target and the animated height apply to this column, so the
    // caller's modifier is applied first and these are added after it.
    Column(
        modifier =
            modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .height(animatedHeight.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pushes the bordered box down by topPadding inside the column without changing the box's
        // own height.
        Box(
            modifier = Modifier
                .padding(top = topPadding.dp)
                .fillMaxWidth()
        ) {
            // Background and border share one RoundedCornerShape(cornerRadius), so the fill never
            // shows outside the 1 dp border. The height stays fixed at height dp while the column
            // animates around it.
            Box(
                modifier = Modifier
                    .height(height.dp)
                    .background(backgroundColor, RoundedCornerShape(cornerRadius.dp))
                    .border(1.dp, currentBorderColor, RoundedCornerShape(cornerRadius.dp)),
                contentAlignment = Alignment.CenterStart
            ) {
                // The 16 dp horizontal padding insets the icon, text and suffix from the rounded
                // border on both sides.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Drawn only when a painter is given, at 20 dp with a 4 dp gap before the
                    // text. When it is absent, the text starts right at the row padding.
                    prefixPainter?.let { painter ->
                        Icon(
                            painter = painter,
                            contentDescription = "prefix",
                            tint = prefixTint,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(20.dp)
                        )
                    }
                    // weight(1f) gives the text area all row width left after the prefix and
                    // suffix are measured. The 8 dp end padding keeps the text off the suffix.
                    Box(
                        modifier = Modifier.weight(1f).padding(end = 8.dp)
                    ) {
                        // The placeholder sits in the same Box under the BasicTextField and
                        // disappears as soon as value is non-empty, whether or not the field is
                        // focused.
                        if (value.isEmpty()) {
                            Text(
                                style = placeholderStyle,
                                text = placeholder,
                                maxLines = maxLines,
                                modifier = Modifier.padding(start = 4.dp)
                            )
                        }

                        // Scoped to this field only, so the selection handles and the highlight
                        // both use selectionColor without changing other text in the screen.
                        CompositionLocalProvider(
                            LocalTextSelectionColors.provides(
                                TextSelectionColors(selectionColor, selectionColor)
                            )
                        ) {
                            // The cursor brush uses selectionColor too, so the cursor, handles and
                            // highlight always share one color.
                            BasicTextField(
                                value = value,
                                onValueChange = onValueChange,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester)
                                    .onFocusChanged { focusState ->
                                        isFocused.value = focusState.isFocused
                                        // Reflects the same focus flag. onFocused below runs only
                                        // on gain, never on loss.
                                        cursorVisible.value = focusState.isFocused
                                        if (focusState.isFocused) {
                                            onFocused()
                                        }
                                    },
                                textStyle = textStyle,
                                keyboardOptions = keyboardOptions,
                                keyboardActions = keyboardActions,
                                maxLines = maxLines,
                                visualTransformation = transformation,
                                interactionSource = interactionSource,
                                cursorBrush = SolidColor(selectionColor)
                            )
                        }
                    }

                    // Placed after the weighted box, so the suffix keeps its natural width at the
                    // row's end.
                    suffix?.invoke()
                }
            }

            if ("".isNotEmpty()) {
                Box(
                    modifier = Modifier.padding(start = 9.dp).offset(y = offsetY.dp).animateContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.background(backgroundColor).padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        Text(
                            text = "",
                            style = suffixStyle,
                            modifier = Modifier
                        )
                        if ("".isNotEmpty() || value.isEmpty()) {
                            Text(
                                text = "",
                                style = suffixStyle.copy(color = Color(0xFFFF0038))
                            )
                        }
                    }
                }
            }
        }

        if ("".isNotEmpty()) {
            Text(
                text = "",
                modifier = Modifier.padding(top = 2.dp),
                style = textStyle.copy(color = Color.Red)
            )
        }
    }
}
