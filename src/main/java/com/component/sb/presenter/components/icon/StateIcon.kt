/*
 * Draws a two-state icon that swaps between an unselected and a selected image path, and reports
 * the opposite state when clicked. The view holds no state of its own. The caller passes the
 * current StateIcon in, receives the flipped value through onToggle, and must store it and pass it
 * back, as the preview does. A second overload maps other parameter names onto the first one.
 * fromStateIconValue turns the flipped Boolean back into a StateIcon.
 */
package com.component.sb.presenter.components.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader

import app.theme.ThemeUtils.normalIconColor as iconTintColor

import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * Переключаемая иконка-состояние.
 * Используется для отображения вариантов: выбранное и невыбранное
 */
@Composable
fun StateIconView(
    iconPath: String,
    iconSelectedPath: String,
    icon: StateIcon = StateIcon.Unselected,
    visible: Boolean = true,
    iconSize: Dp = 16.dp,
    padding: Dp = 0.dp,
    onToggle: (icon: StateIcon) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Path is recomputed only when the icon state changes; size also when visible or iconSize changes
    val path = remember(icon) { if (icon == StateIcon.Selected) iconSelectedPath else iconPath }
    // A hidden icon keeps its place in composition but shrinks to 0.dp, so the Row and the image
    // take up no space. For example, visible=false with iconSize=24.dp gives a size of 0.dp.
    val size = remember(icon, visible, iconSize) { if (visible) iconSize else 0.dp }
    // The Boolean value of the state marks the Row as selected for selectable.
    val selectedIcon = icon.value

    // Size is applied before padding, so the padding eats into the fixed box rather than enlarging
    // it. A click sends the inverse state, so Selected produces Unselected.
    Row(
        Modifier
            .size(size)
            .selectable(selectedIcon) { onToggle(fromStateIconValue(!icon.value)) }
            .padding(padding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image uses the same size as the Row and is tinted with the theme manager's normal
        // icon color.
        ImageLoader(
            iconPath = path,
            modifier = Modifier.size(size),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            tonalColor = iconTintColor(manager),
        )
    }
}

/**
 * Maps true to Selected and false to Unselected, the inverse of StateIcon.value.
 */
fun fromStateIconValue(selected: Boolean): StateIcon = when (selected) {
    true -> StateIcon.Selected
    false -> StateIcon.Unselected
}

@Preview(showBackground = true)
@Composable
fun PreviewStateIcon() {
    // rememberSaveable keeps the chosen state in the preview, and onToggle writes each new value
    // back so the icon redraws.
    val state = rememberSaveable {
        mutableStateOf(StateIcon.Unselected)
    }
    Column {
        StateIconView(
            iconPath = "common/ic_favorite.svg",
            iconSelectedPath = "common/ic_favorite_fill.svg",
            icon = state.value,
            manager = LightThemeColor,
            onToggle = { state.value = it }
        )
    }
}

/**
 * StateIconView under its callers' other names: the two paths as unSelectPath/selectedPath or
 * unselected/selected, the state as state or currentState, the toggle as onStateChange or onClick,
 * the visibility as showFav and the theme as colorManager.
 */
@Composable
fun StateIconView(
    unSelectPath: String? = null,
    selectedPath: String? = null,
    unselected: String? = null,
    selected: String? = null,
    state: StateIcon? = null,
    currentState: StateIcon? = null,
    showFav: Boolean = true,
    iconSize: Dp = 16.dp,
    padding: Dp = 0.dp,
    onStateChange: ((StateIcon) -> Unit)? = null,
    onClick: ((StateIcon) -> Unit)? = null,
    manager: ThemeManager? = null,
    colorManager: ThemeManager? = null,
) {
    // For each setting, the first non-null alias wins. For example, unSelectPath=null with
    // unselected="a" gives "a". Missing paths become empty strings, the state defaults to
    // Unselected, the toggle does nothing, and the theme falls back to the composition local.
    StateIconView(
        iconPath = unSelectPath ?: unselected ?: "",
        iconSelectedPath = selectedPath ?: selected ?: "",
        icon = state ?: currentState ?: StateIcon.Unselected,
        visible = showFav,
        iconSize = iconSize,
        padding = padding,
        onToggle = onStateChange ?: onClick ?: {},
        manager = manager ?: colorManager ?: LocalColorsManager.current,
    )
}
