/*
 * Shows a small dropdown menu holding two tappable icons, one for odd settings and one for league
 * settings, plus a preview that opens it from a button. The caller owns the open state: it passes
 * expanded and must set it to false in onDismiss, which runs on outside taps and after either icon
 * is tapped. Colors for the menu's background, outline and icons all come from the ThemeManager
 * passed in, which defaults to the one in LocalColorsManager.
 */
@file:JvmName("PopupMenuSettingKt")

package com.component.sb.presenter.ui.home.setting

import colors.ColorHelpers
import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes as getThemes
import palette.ColorPalette as Palette

/**
 * All callbacks default to no-ops, so with the defaults the menu stays closed and a tap does
 * nothing.
 */
@Composable
fun PopupMenuSetting(
    expanded: Boolean = false,
    onOddSettingClick: () -> Unit = {},
    onLeagueSettingClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Dropdown menu shown while expanded
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        containerColor = Palette.menuContainer,
        shadowElevation = 0.dp,
        border = null,
        content = {

            val sizeModifier = Modifier
                .size(40.dp, 88.dp)

            Column(
                modifier = withBorder(
                    20f,
                    ThemeUtils.backgroundRoundedCorner(
                        20f,
                        sizeModifier,
                        ThemeUtils.subduedBackgroundColor(colorManager)
                    ),
                    1.dp,
                    ThemeUtils.subduedBorderColor(colorManager)
                )
                    .padding(8.dp, 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Each icon is a 24dp clickable image loaded from a bundled SVG path and tinted
                // with the theme's normal icon color.
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // The action runs before onDismiss, so the caller handles the choice
                            // while its menu state still reads open; swapping the calls would
                            // close the menu first.
                            onOddSettingClick()
                            onDismiss()
                        },
                    url = "common/ic_home.svg",
                    colorFilter = ThemeUtils.normalIconColor(colorManager),
                    contentScale = ContentScale.Crop
                )

                // Together with the 12dp vertical padding, this gap gives 12 + 24 + 16 + 24 + 12 =
                // 88dp, the column's fixed height.
                Spacer(modifier = Modifier.height(16.dp))

                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            onLeagueSettingClick()
                            onDismiss()
                        },
                    url = "common/ic_league_favorite.svg",
                    colorFilter = ThemeUtils.normalIconColor(colorManager),
                    contentScale = ContentScale.Crop
                )
            }
        }
    )
}

@Preview
@Composable
fun PreviewPopupMenuSetting() {
    // remember keeps the flag across recompositions; it starts false, so the menu begins hidden.
    var showMenu by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Button(onClick = { showMenu = true }) {
            Text(text = "Show Menu")
        }

        // getThemes.random() is not remembered, so each recomposition of this scope, such as when
        // showMenu changes, may pick a different theme.
        PopupMenuSetting(
            expanded = showMenu,
            onDismiss = { showMenu = false },
            colorManager = getThemes.random(),
        )
    }
}
