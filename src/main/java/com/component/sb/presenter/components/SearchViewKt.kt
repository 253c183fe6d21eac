/*
 * Renders a pill-shaped Compose search bar with an optional back arrow, a rounded field holding a
 * search icon, the text input and a clear button, and a Cancel label. The public SearchView keeps
 * no text of its own: the caller passes value and receives every edit through onValueChanged, so
 * the shown text changes only when the caller feeds the new string back. One FocusRequester is
 * shared between the search icon and the private SearchTextField. SearchTextField reports focus
 * through onFocus, which raises the Cancel label. It also refuses focus for its first 500 ms and
 * scrolls itself into view when focused or when the keyboard appears.
 */
@file:JvmName("SearchViewKt")

package com.component.sb.presenter.components

import image.AssetImage
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless search bar. height sizes only the inner rounded row, and label is a localization key
 * that is resolved with localized() before it is shown as the placeholder.
 */
@Composable
fun SearchView(
    height: Dp = 36.dp,
    value: String = "",
    showBackIcon: Boolean = false,
    label: String = AppStringKey.SearchHint.key,
    onValueChanged: (String) -> Unit = { },
    onCancelClick: () -> Unit = { },
    onBackClick: () -> Unit = { },
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Used only by clearSearchAndUnfocus, to drop focus from the whole screen.
    val focusManager = LocalFocusManager.current
    // Drives only the Cancel label. It turns true through SearchTextField's onFocus and turns
    // false only in clearSearchAndUnfocus, so the label stays up after focus moves elsewhere until
    // Cancel is tapped.
    val isFocused = remember {
        mutableStateOf(false)
    }
    // Shared by the search icon, which requests focus, and the field's modifier. Both therefore
    // refer to the same focus target.
    val focusRequester = remember { FocusRequester() }

    // Steps run in this order: notify cancel, empty the caller's text, hide Cancel, then drop
    // focus. freeFocus releases any focus capture held through the requester.
    fun clearSearchAndUnfocus() {
        onCancelClick.invoke()
        onValueChanged.invoke("")
        isFocused.value = false
        focusManager.clearFocus()
        focusRequester.freeFocus()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow slides in and out with showBackIcon, and a tap on it only calls onBackClick.
        AnimatedVisibility(visible = showBackIcon) {
            AssetImage(
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        onBackClick.invoke()
                    },
                imageUrl = "common/ic_back.svg",
                contentScale = ContentScale.FillHeight,
                tintColor = colorManager.icon.neutral.active
            )
        }

        // weight(1f) gives this row all the width left between the back arrow and Cancel. With the
        // default 36 dp height, the 6 dp vertical padding on each side leaves 24 dp for the icon
        // and the field.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(height)
                .clip(RoundedCornerShape(24.dp))
                .background(colorManager.background.neutral.accent)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AssetImage(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable {
                        // While SearchTextField is still in its first 500 ms, canFocus is false,
                        // so this request cannot land on the text field yet.
                        focusRequester.requestFocus()
                    },
                imageUrl = "common/ic_search.svg",
                contentScale = ContentScale.Inside,
                tintColor = colorManager.text.neutral.faded
            )
            // The transparent border hides the field's outline, and onFocus here only raises the
            // Cancel flag.
            SearchTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .weight(1f),
                value = value,
                borderColor = Color.Transparent,
                onValueChange = onValueChanged,
                placeholder = label.localized(),
                textStyle = AppTypography.bodyMediumRegular().copy(
                    color = colorManager.text.neutral.normal
                ),
                onFocus = { isFocused.value = true },
                placeholderStyle = AppTypography.bodyMediumRegular().copy(
                    color = colorManager.text.neutral.faded
                ),
            )
            // Shown only while there is text. Unlike Cancel, it clears the text without calling
            // onCancelClick and without touching focus.
            AnimatedVisibility(visible = value.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            // clickable comes before clip, so the whole 20 dp square takes the
                            // tap, not just the drawn circle.
                            onValueChanged.invoke("")
                        }
                        .clip(CircleShape)
                        .background(colorManager.background.neutral.accent)
                        .padding(4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    AssetImage(
                        modifier = Modifier.size(10.dp),
                        imageUrl = "common/ic_close.svg",
                        tintColor = colorManager.icon.neutral.normal
                    )
                }
            }
        }

        // Visibility follows the local isFocused flag rather than the field's live focus. A tap
        // anywhere on the label runs the full clear-and-unfocus sequence.
        AnimatedVisibility(
            visible = isFocused.value,
            modifier = Modifier.clickable {
                clearSearchAndUnfocus()
            }
        ) {
            Text(
                text = AppStringKey.Cancel.localized(),
                style = AppTypography.bodyMediumRegular().copy(
                    color = colorManager.text.neutral.faded
                )
            )
        }
    }
}

@Preview
@Composable
fun SearchViewPreview() {
    // A single text state is shared by every preview row, so typing in one row updates all of
    // them.
    val value = remember { mutableStateOf("") }
    Column {
        // Each element is used as the colorManager, giving one SearchView per theme stacked in a
        // Column.
        ThemeUtils.getThemesIterator().forEach {
            SearchView(
                value = value.value,
                onValueChanged = remember { { value.value = it } },
                colorManager = it
            )
        }
    }

}

/**
 * Stateless single-line field. The placeholder is drawn behind BasicTextField while value is
 * empty, focus is gated by isReady, and the border switches to focusedBorderColor while focused if
 * one is given.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SearchTextField(
    modifier: Modifier = Modifier,
    value: String,
    borderColor: Color,
    focusedBorderColor: Color? = null,
    onValueChange: (String) -> Unit,
    placeholder: String = "",
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    placeholderStyle: TextStyle = TextStyle(),
    cursorColor: Color = Color.White,
    onFocus: () -> Unit,
    enabled: Boolean = true,
    defaultFocus: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: Painter? = null,
    leadingIconTint: Color = Color.Unspecified,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Mirrors BasicTextField's focus through onFocusChanged and is read when picking the border
    // color and when the keyboard appears.
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Starts as defaultFocus. When that is true the field can be focused at once, but it is asked
    // for focus only after the delay below.
    val isReady = remember { mutableStateOf(defaultFocus) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val isKeyboardOpened = WindowInsets.isImeVisible
    // Wrapping the inset flag lets the LaunchedEffect below key on it, so the effect restarts each
    // time the keyboard shows or hides.
    val imeVisible = rememberUpdatedState(isKeyboardOpened)

    // The field may only take focus after a short delay
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the field enters composition. Until the delay
        // ends, canFocus stays false and focus requests are refused.
        delay(500)
        isReady.value = true
        if (defaultFocus) {
            focusRequester.requestFocus()
        }
    }

    // Calls onFocus, then launches a scroll that asks the enclosing scrollable parents to bring
    // this Column into view.
    val focusAndBringIntoView = {
        onFocus.invoke()
        scope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }

    LaunchedEffect(imeVisible.value) {
        // Acts only when the keyboard becomes visible while the field is focused, so the field is
        // scrolled again after the keyboard changes the visible area. Hiding the keyboard does
        // nothing.
        if (imeVisible.value && isFocused.value)
            focusAndBringIntoView()
    }

    // For example, SearchView passes a transparent borderColor and no focusedBorderColor, so the
    // border stays transparent whether or not the field is focused.
    val color = if (isFocused.value && focusedBorderColor != null) {
        focusedBorderColor
    } else {
        borderColor
    }

    Column(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .height(36.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .border(1.dp, color, RoundedCornerShape(24.dp)),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    leadingIcon?.let {
                        Icon(
                            painter = it,
                            contentDescription = "prefix",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(20.dp),
                            tint = leadingIconTint
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp)
                    ) {
                        // Sits in the same Box under the text field and disappears as soon as
                        // value holds a single character.
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                maxLines = maxLines,
                                style = placeholderStyle,
                            )
                        }
                        // Selection handles and the selection highlight both take cursorColor,
                        // which is white by default, matching the cursor brush.
                        CompositionLocalProvider(
                            LocalTextSelectionColors provides TextSelectionColors(
                                handleColor = cursorColor,
                                backgroundColor = cursorColor
                            )
                        ) {
                            // singleLine = true makes BasicTextField ignore maxLines and keep one
                            // line, while the placeholder still uses maxLines.
                            BasicTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester)
                                    .focusProperties {
                                        // Evaluated whenever focus is requested, so a tap or
                                        // request before isReady turns true leaves the field
                                        // unfocused.
                                        canFocus = isReady.value
                                    }
                                    .onFocusChanged { focusState ->
                                        isFocused.value = focusState.isFocused
                                        // onFocusChanged fires on every focus change, but only
                                        // gaining focus calls onFocus and scrolls. Losing focus
                                        // only updates the flag.
                                        if (isFocused.value) {
                                            focusAndBringIntoView()
                                        }
                                    },
                                enabled = enabled,
                                value = value,
                                onValueChange = onValueChange,
                                textStyle = textStyle,
                                keyboardOptions = keyboardOptions,
                                keyboardActions = keyboardActions,
                                singleLine = true,
                                maxLines = maxLines,
                                interactionSource = interactionSource,
                                cursorBrush = SolidColor(cursorColor)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sentinel compared by identity in the overload below. Only a caller-supplied back handler differs
 * from it, and only then is the back arrow shown.
 */
private val NoNavigateState: () -> Unit = {}

/**
 * SearchView under the names its callers use: the text as [query], [value], [searchString] or
 * [state], a change as [onValueChange], [onSearchStringChange] or [onQueryChanged], the cancel as
 * [onCancelClick] or [onDismiss], the back arrow's tap as [onNavigateState]. Focus is the field's
 * own ([autoFocus], [withFocus] are not read); [onNavigateResult] is never called.
 */
@Composable
fun SearchView(
    query: String = "",
    value: String = query,
    searchString: String = value,
    state: String = searchString,
    onValueChange: (String) -> Unit = {},
    onSearchStringChange: (String) -> Unit = onValueChange,
    onQueryChanged: (String) -> Unit = onSearchStringChange,
    onCancelClick: () -> Unit = {},
    onDismiss: () -> Unit = onCancelClick,
    autoFocus: Boolean = false,
    withFocus: Boolean = autoFocus,
    onNavigateResult: () -> Unit = {},
    onNavigateState: () -> Unit = NoNavigateState,
    colorManager: ThemeManager = LocalColorsManager.current,
) = SearchView(
    value = state,
    showBackIcon = onNavigateState !== NoNavigateState,
    onValueChanged = onQueryChanged,
    onCancelClick = onDismiss,
    onBackClick = onNavigateState,
    colorManager = colorManager,
)
