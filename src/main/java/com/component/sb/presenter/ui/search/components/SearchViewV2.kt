/*
 * Draws a search bar row with a back icon, a rounded input area and a search-type chip. The input
 * text is hoisted: SearchViewV2 only shows `text` and reports each edit through onValueChanged, so
 * the caller must pass the new value back in for typing to appear. Inside the input area, a
 * remembered FocusRequester connects the search icon to the text field. Most colors and borders
 * come from the given ThemeManager, which defaults to LocalColorsManager.current, while the field
 * itself uses ColorPalette.fieldColor.
 */
package com.component.sb.presenter.ui.search.components

import palette.ColorPalette
import textfield.NTextField
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.compose.modifiers.debounceClickable
import app.image.ui.ImageLoader
import app.theme.backgroundNormalWithDefaults as backgroundNormal
import app.theme.ThemeUtils.normalIconColor
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.placeholderTextColor as promptTextColor
import com.component.sb.theme.themes as themeManagers
import android.component.lode3m.presenter.ui.history.withBorder
import com.component.sb.data.model.request.SearchType
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Renders one bar per entry in themeManagers so each theme can be checked side by side.
 */
@Preview
@Composable
fun SearchViewPreview() {
    // A single state is shared by every bar in the preview, so typing into any one of them updates
    // all of them.
    var value by remember { mutableStateOf("")  }
    Column {
        for (theme in themeManagers) {
            SearchViewV2(
                text = value,
                manager = theme,
                onValueChanged = { value = it }
            )
        }
    }

}


/**
 * Stateless search bar whose text, type and click handling all belong to the caller; both
 * placeholder and type.title are passed through localized() before they are shown.
 */
@Composable
fun SearchViewV2(
    height: Dp = 36.dp,
    text: String = "",
    type: SearchType = SearchType.EVENT,
    placeholder: String = "Tìm kiếm trận đấu...",
    onValueChanged: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onTypeClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    val focusManager = LocalFocusManager.current
    var isFocused by remember { mutableStateOf(false) }

    // Remembered so the same requester survives recomposition; the search icon's click handler and
    // the field's focusRequester modifier must use this one instance.
    val focusRequester = remember { FocusRequester() }


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back button
        ImageLoader(
            modifier = Modifier.size(24.dp)
                .debounceClickable { onBackClick() },
            path = "common/ic_back.svg",
            contentScale = ContentScale.FillHeight,
            contentColor = manager.icon.neutral.active
        )


        // weight(1f) gives this input area whatever width is left after the back icon and the type
        // chip. Clipping comes before backgroundNormal so the background is drawn inside the 24.dp
        // rounded shape.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(height)
                .clip(RoundedCornerShape(24.dp))
                .backgroundNormal(manager)
                .withBorder(
                    radius = 24f,
                    color = manager.border.secondary.normal,
                    width = 1.dp,
                )
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tapping the search icon moves focus into the text field through the shared
            // focusRequester.
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable {
                        focusRequester.requestFocus()
                    },
                path = "common/ic_search.svg",
                contentScale = ContentScale.Inside,
                contentColor = manager.text.neutral.faded,
            )

            // Controlled field: it always displays `text` and passes every edit unchanged to
            // onValueChanged, so the caller must write the value back.
            NTextField(
                value = text,
                onValueChanged = onValueChanged,
                inputStyle = AppTypography.bodyMediumRegular()
                    .copy(color = normalTextColor(manager)),
                promptStyle = AppTypography.bodyMediumRegular()
                    .copy(color = promptTextColor(manager)),
                prompt = placeholder.localized(),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .weight(1f),
                color = ColorPalette.fieldColor,
                onFocusKeyboard = {
                    isFocused = true
                },
            )

            // The clear button appears only while text is non-empty and animates in and out. For
            // example, when the caller stores "" after a clear, the button fades away on the next
            // recomposition.
            AnimatedVisibility(text.isNotEmpty()) {
                // Because clickable comes before clip here, the click area is the full 20.dp
                // square and its ripple is not cut to the circle.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            onClick = {
                                // clear
                                onValueChanged("")
                            }
                        )
                        .clip(CircleShape)
                        .background(manager.background.neutral.accent)
                        .padding(4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ImageLoader(
                        modifier = Modifier.size(10.dp),
                        path = "common/ic_close.svg",
                        contentScale = ContentScale.Crop,
                        contentColor = normalIconColor(manager),
                    )
                }
            }
        }
        // Type chip with the same height as the input area. Here clip comes before clickable, so
        // the ripple follows the rounded shape; a tap reports onTypeClick and leaves any change of
        // type to the caller.
        Row(
            modifier = Modifier
                .height(height)
                .clip(RoundedCornerShape(24.dp))
                .clickable { onTypeClick() }
                .backgroundNormal(manager)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Shows the caller's current SearchType title, localized.
            Text(
                text = type.title.localized(),
                style = AppTypography.bodySmallRegular().copy(color = normalTextColor(manager)),
            )
            // Dropdown arrow tinted with the theme's normal icon color.
            ImageLoader(
                modifier = Modifier.size(16.dp),
                path = "home/ic_arrow_down.svg",
                contentColor = normalIconColor(manager)
            )
        }
    }
}
