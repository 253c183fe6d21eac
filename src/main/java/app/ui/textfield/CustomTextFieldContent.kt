/*
 * A composable wrapper around one BasicTextField, with every setting given at construction.
 * Calling invoke draws a full-width field that is tied to the given focus requester and colours
 * its cursor like its text. Focus properties come from a StateCallbackDispatcher built on
 * mutableState. Focus changes go to a SwitchedCallback built with onFocusRequest and
 * mutableState1. Both objects are kept with remember so recompositions reuse them.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import app.ui.callbacks.SwitchedCallback
import app.ui.common.StateCallbackDispatcher

class CustomTextFieldContent(
    private val focusRequester: FocusRequester,
    private val onFocusRequest: () -> Unit,
    private val textColor: Color,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val fontStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val maxLines: Int,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val mutableState: MutableState<Boolean>,
    private val mutableState1: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The cursor brush is a solid fill of the text colour, so the cursor always matches the
        // text.
        val colorProducer = SolidColor(textColor)
        // remember with no keys keeps the first dispatcher at this call site, so a different
        // mutableState passed in on a later recomposition is not picked up.
        val cleared = remember {
            StateCallbackDispatcher(mutableState, 2)
        } as FocusProperties.() -> Unit
        // Keyed only on onFocusRequest: a new lambda rebuilds the callback, but a different
        // mutableState1 alone does not.
        val reFocusCallback = remember(onFocusRequest) {
            SwitchedCallback(23, onFocusRequest, mutableState1)
        } as (FocusState) -> Unit
        // With singleLine set to true, BasicTextField ignores maxLines, so the field stays one
        // line whatever maxLines holds.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .focusProperties(
                    scope = cleared
                )
                .onFocusChanged(
                    onFocusChanged = reFocusCallback
                ),
            textStyle = fontStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = colorProducer
        )
    }
}
