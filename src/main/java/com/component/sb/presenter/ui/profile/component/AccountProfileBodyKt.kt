/*
 * Renders the account profile screen body as a scrolling column: an optional tappable promotion
 * banner, then one menu row per profile item. AccountProfileBody works out each row's switch state
 * from two flags, chosen by item type, and hands its callbacks to ProfileMenuItem. ProfileMenuItem
 * draws either a switch row, reporting changes through onSwitchChanged, or a tappable row with a
 * trailing arrow, reporting taps through onItemClick with the item's type. Colors come from the
 * passed ThemeManager, which defaults to LocalColorsManager.current.
 */
@file:JvmName("AccountProfileBodyKt")

package com.component.sb.presenter.ui.profile.component

import unnamed.ComposeUtils
import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.common.CustomSwitch
import com.component.sb.presenter.ui.profile.ProfileItem
import com.component.sb.presenter.ui.profile.ProfileItemType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Rows appear in the order of items; benefits only decides whether the banner shows, and none of
 * its entries are drawn.
 */
@Composable
fun AccountProfileBody(
    modifier: Modifier = Modifier,
    manager: ThemeManager = LocalColorsManager.current,
    interfaceEnabled: Boolean = false,
    beOneTouchEnabled: Boolean = false,
    items: List<ProfileItem>,
    benefits: List<UserBenefit>,
    onBenefitClick: () -> Unit = {},
    onSwitchChanged: (ProfileItem, Boolean) -> Unit = { _, _ -> },
    onItemClick: (ProfileItemType) -> Unit
) {
    // Padding sits before verticalScroll, so the 16dp inset stays fixed while the content scrolls
    // inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // An empty benefits list hides the banner, so onBenefitClick can only fire when at least
        // one benefit exists.
        if (benefits.isNotEmpty()) {
            ImageLoader(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable {
                    onBenefitClick()
                }
            , path = "profile/bg_promotion.png", contentScale = ContentScale.FillWidth)
        }

        items.forEach { item ->

            val isChecked = when (item.type) {
                // Only the Interface and BeOneTouch types map to a flag; any other type gets
                // false, so a switch item of another type always shows as off.
                ProfileItemType.Interface -> interfaceEnabled
                ProfileItemType.BeOneTouch -> beOneTouchEnabled
                else -> false
            }

            // checked is passed for every row, but ProfileMenuItem only reads it when
            // item.isSwitch is true.
            ProfileMenuItem(
                manager = manager,
                checked = isChecked,
                item = item,
                onSwitchChanged = onSwitchChanged,
                onItemClick = onItemClick
            )
        }
    }
}


@Preview()
@Composable
fun PreviewAccountProfileBody() {
}


/**
 * Draws one 48dp-high bordered row: an optional icon, the localized title, an optional subtitle,
 * then either a switch or a right arrow.
 */
@Composable
fun ProfileMenuItem(
    manager: ThemeManager = LocalColorsManager.current,
    checked: Boolean = false,
    item: ProfileItem,
    onSwitchChanged: (ProfileItem, Boolean) -> Unit = { _, _ -> },
    onItemClick: (ProfileItemType) -> Unit
) {

    val containerModifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
    // Builds the row background by padding the container, adding a 1dp border in the subdued
    // border color, then applying the subdued background.
    val backgroundModifier = ThemeUtils.backgroundSubduedWithDefaults(
        manager,
        withBorder(
            8f,
            ComposeUtils.paddedModifier(containerModifier, 8f),
            1.dp, color = ThemeUtils.subduedBorderColor(manager)
        )
    )

    // Switch rows get no click handler, so only the switch itself reacts; a non-switch row whose
    // type is null is clickable but calls nothing. The 12dp padding comes after clickable, so the
    // touch area includes it.
    Row(
        modifier = backgroundModifier
            .then(
                if (item.isSwitch) Modifier else Modifier.clickable {
                    (item.type?.let(onItemClick))
                }
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // An empty icon path skips both the icon and its 12dp spacer, so the title starts at the
        // row's inner edge.
        if (item.icon.isNotEmpty()) {

            ImageLoader(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .size(24.dp),
                path = item.icon,
                contentDescription = null,
                tint = manager.icon.neutral.normal
            )
            ComposeUtils.horizontalSpacer(12f, Modifier)
        }

        // weight(1f) gives the title all leftover width, pushing the subtitle and trailing control
        // to the end.
        Text(
            localized(item.title),
            style = AppTypography.bodyMediumRegular()
                .copy(ThemeUtils.normalTextColor(manager)),
            modifier = Modifier.weight(1f)
        )

        Spacer(Modifier.width(12.dp))

        // Unlike the title, the subtitle is shown as given, without going through localized.
        item.subTitle?.let {
            Text(
                it,
                style = AppTypography.bodySmallRegular()
                    .copy(ComposeNodeHelper.subtitleColor(manager)),
                modifier = Modifier.padding(end = 8.dp)
            )
        }
        if (item.isSwitch) {
            CustomSwitch(
                checked = checked,
                manager = manager
            ) {
                // The item is sent with the new value so the caller can tell which setting
                // changed.
                onSwitchChanged(item, it)
            }
        } else {
            ImageLoader(
                modifier = Modifier.size(12.dp),
                path = "common/ic_arrow_right.svg",
                contentDescription = null,
                tint = manager.icon.neutral.normal
            )
        }
    }


}
