/*
 * Renders a profile menu as a vertical stack of rounded, bordered cards, one per category, each
 * headed by a row with an icon, a localized title and an optional count badge. Clicking a row
 * either passes the category's action to the caller or, when the category has sub menus, flips a
 * saved expanded flag that renders those sub menus as nested cards inside the same card. One
 * ThemeManager is handed down through every level, and the preview draws the same list once per
 * theme.
 */
package com.component.sb.presenter.ui.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.MenuGameType
import com.component.sb.presenter.ui.profile.ProfileMenu
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.image.ui.ImageLoader
import app.theme.ThemeUtils.backgroundSubduedWithDefaults as backgroundSubdued
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.subduedBorderColor

@Composable
fun CategoryItem(
    category: Category,
    onClick: (ProfileMenu) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // The same radius feeds both the clip and the border shape, so the background and the outline
    // share one rounded edge.
    val cornerRadius = 8.dp
    val borderWidth = 1.dp
    // Toggled when a category with sub menus is clicked
    val expanded = rememberSaveable { mutableStateOf(false) }

    // The Box only sets a 48dp minimum height, so a collapsed card with a short row still keeps
    // that height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
    ) {
        // The modifier is clipped to the rounded shape before being passed to backgroundSubdued,
        // which keeps the fill inside the corners that the border then outlines.
        Column(
            modifier = backgroundSubdued(manager, Modifier.fillMaxWidth().clip(RoundedCornerShape(cornerRadius)))
                .border(borderWidth, subduedBorderColor(manager), RoundedCornerShape(cornerRadius)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuItem(category, {
                // A category that has sub menus only expands or collapses and never fires its own
                // action. A leaf whose action is null does nothing when clicked.
                if (category.subMenus.isEmpty()) {
                    category.action?.let {
                        onClick(it)
                    }
                } else {
                    expanded.value = !expanded.value
                }
            }, manager)
            if (expanded.value) {
                // Each sub menu is rendered by a recursive CategoryItem, so it gets its own
                // border, its own expanded flag and its own children. Nesting goes as deep as the
                // data.
                category.subMenus.forEach { sub ->
                    CategoryItem(sub, onClick, manager)
                }
            }
        }
    }
}

@Composable
fun CategoryList(categories: List<Category>, colorManager: ThemeManager, onClick: (ProfileMenu) -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        categories.forEach {
            // Leaf clicks, at any depth, reach the caller's onClick.
            CategoryItem(it, onClick, colorManager)
        }
    }
}

/**
 * Draws only the header row. The caller decides what a click means, which is why onClick receives
 * the Category rather than a ProfileMenu.
 */
@Composable
fun MenuItem(
    category: Category,
    onClick: (Category) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // clickable comes before padding, so the whole row, including its padded edges, reacts to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(category) }
            .padding(horizontal = 16.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 16dp end padding sits inside the 48dp size, leaving 32dp for the icon itself.
        ImageLoader(
            modifier = Modifier.size(48.dp).padding(end = 16.dp),
            image = category.iconRes,
            contentDescription = category.title.localized(),
            contentScale = ContentScale.Fit
        )

        Text(
            modifier = Modifier.weight(1f),
            text = category.title.localized(),
            style = AppTypography.bodySmallBold().copy(color = normalTextColor(manager))
        )

        // The badge is shown only for a positive count. In the preview, count 0 shows no badge and
        // count 83 shows "83". A null count also hides it.
        category.count?.takeIf { it > 0 }?.let { num ->
            Box(
                Modifier
                    .background(
                        manager.background.neutral.accent,
                        RoundedCornerShape(Radius.chipTab)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = num.toString(),
                    style = AppTypography.bodyXSmallRegular().copy(color = normalTextColor(manager))
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCategoryList() {
    val categoryList = listOf(
        Category(
            title = "Ngoại hạng Anh",
            iconRes = "profile/ic_menu_english.png",
            count = 0
        ),
        Category(
            title = "Bóng đá",
            iconRes = "profile/ic_menu_fb.png",
            count = 83
        ),
        Category(
            title = "NBA",
            iconRes = "profile/ic_menu_nba.png",
            count = 49
        ),
        Category(
            title = "Volta - Tài xỉu bóng đá",
            iconRes = "profile/ic_menu_fb_tx.png",
            count = 128
        ),
        Category(
            title = "Bóng đá GS",
            iconRes = "profile/ic_menu_fb_gs.png",
            count = 78
        ),
        Category(
            title = "Bóng rổ",
            iconRes = "profile/ic_menu_bb.png",
            count = 60
        ),
        Category(
            title = "Đối kháng",
            iconRes = "profile/ic_menu_vs.png",
            count = 218
        ),
        Category(
            title = "Cuộc chấp",
            iconRes = "profile/ic_menu_cc.png",
            count = 12
        ),
    )
    // Each theme gets its own full list stacked one after another. No onClick is passed, so clicks
    // in the preview fall back to the no-op default.
    themes.forEach { colorManager ->
        CategoryList(categoryList, colorManager)
    }
}
