/*
 * Builds the account profile header in Compose: a full-width background image sits behind a column
 * with the top bar, an avatar, welcome text and notification row, and two rounded shortcut
 * buttons. AccountProfileHeader lays out the screen part and passes each click callback straight
 * to the child that raises it. HeaderItemView draws one shortcut button and is used twice with
 * different icons, titles and callbacks. Text colours come from the given ThemeManager, which
 * defaults to LocalColorsManager.current, so callers and the preview can supply a fixed theme.
 */
package com.component.sb.presenter.ui.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.topbar.KSportTopBar
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun AccountProfileHeader(
    manager: ThemeManager = LocalColorsManager.current,
    name: String,
    balance: String = "0 K",
    currency: String = "",
    avatarResId: String,
    onDepositClick: () -> Unit = {},
    onActionClick: (TopBarAction) -> Unit = {},
    onNotificationClick: () -> Unit = {},
    onTopAchieversClick: () -> Unit = {},
    onTopPerformerClick: () -> Unit = {}
) {
    // The background painter is loaded from a fixed asset path inside the profile folder and drawn
    // behind all header content.
    val painter = getPainter("profile/bg_account_profile_header.png", false)
    // remember keeps the same ContentScale instance across recompositions, so the Image receives
    // an unchanged argument each time.
    val scale = remember { ContentScale.Crop }

    // The Box takes its height from the Column. The background Image uses matchParentSize, so it
    // stretches to that height and adds no size of its own, and Crop with BottomEnd alignment
    // trims any overflow from the top and start.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
            // Background image
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.BottomEnd,
                contentScale = scale
            )
        // Main column for top bar and header content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The top bar shows the balance string and forwards its actions to onActionClick. The
            // default balance is "0 K".
            KSportTopBar(
                balance = balance,
                onActionClick = onActionClick
            )
            // Spacers give 12dp above and below the avatar row and 8dp between the two shortcut
            // buttons.
            Spacer(modifier = Modifier.height(12.dp))

            // Avatar, welcome text and notification row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Avatar
                val borderModifier = Modifier
                    .size(48.dp)
                    .background(Color.White, CircleShape)
                    .padding(1.dp)
                // The modifier order makes the avatar ring. The 48dp box is filled with a white
                // circle, padding shrinks the content to 46dp, and clipping that to a circle
                // leaves a 1dp white border around the image.
                ImageLoader(
                    modifier = borderModifier.clip(CircleShape),
                    resId  = avatarResId,
                    contentScale = ContentScale.Crop,
                )

                // Welcome text and name
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The parent Column has weight(1f), so it takes the width left after the 48dp
                    // avatar, the 24dp icon and two 12dp gaps, which pushes the notification icon
                    // to the row's end.
                    Text(
                        text = "Welcome,",
                        style = AppTypography.bodySmallRegular().copy(color = manager.fixed.white)
                    )
                    // The name is shown as given, in bold below the greeting.
                    Text(
                        text = name,
                        style = AppTypography.bodyMediumBold().copy(color = manager.fixed.white)
                    )
                }

                // Notification icon
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onNotificationClick),
                    resId = "profile/ic_notification.svg"
                )
            }
            // This gap separates the avatar row from the first shortcut button.
            Spacer(modifier = Modifier.height(12.dp))
            // Top Achievers button
            HeaderItemView(
                manager = manager,
                icon = "profile/ic_leader_board.svg",
                title = localized(AppStringKey.TopAchievers),
                onClick = onTopAchieversClick
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Top Performer button
            HeaderItemView(
                manager = manager,
                icon = "profile/ic_top_performance.svg",
                title = localized(AppStringKey.TopPerformer),
                onClick = onTopPerformerClick
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * The preview passes LightThemeColor explicitly and leaves balance and all callbacks at their
 * defaults.
 */
@Preview
@Composable
private fun AccountProfileHeaderPreview() {
    AccountProfileHeader(
        manager = LightThemeColor,
        name = "Alex Carter",
        avatarResId = "profile/ic_avatar.png"
    )
}

/**
 * Draws one shortcut button and calls onClick when the button is tapped.
 */
@Composable
private fun HeaderItemView(
    manager: ThemeManager = LocalColorsManager.current,
    icon: String,
    title: String,
    onClick: () -> Unit
) {

    // Start padding comes before clip, so the 16dp inset stays outside the clickable shape. Clip
    // and border share one shape, and an 80dp radius on a 36dp-tall box caps at 18dp, so the right
    // end is a full half-circle. The gradient runs from a zero-alpha colour to the same hue with
    // low alpha, so the border fades in from left to right.
    Box(
        modifier = Modifier
            .padding(start = 16.dp)
            .height(36.dp)
            .clip(RoundedCornerShape(topEnd = 80.dp, bottomEnd = 80.dp))
            .border(
                1.dp,
                Brush.horizontalGradient(
                    colors = listOf(
                        Color(0x00AFE6FC),
                        Color(0x1FAFE6FC)
                    )
                ),
                RoundedCornerShape(topEnd = 80.dp, bottomEnd = 80.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image
        ImageLoader(
            modifier = Modifier
                .height(16.dp)
                .align(Alignment.BottomStart),
            resId = "profile/bg_profile_header_item.svg"
        )
        // The content row is centred over a 16dp-tall decorative image anchored at the box's
        // bottom start.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has its own clickable with the same onClick, so a tap on the icon triggers
            // the callback through that handler.
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onClick),
                resId = icon
            )
            // The minimum width of 106dp keeps the arrow at the same position on both buttons when
            // their titles are shorter than that.
            Text(
                text = title,
                style = AppTypography.bodySmallBold().copy(color = manager.fixed.white),
                modifier = Modifier.widthIn(min = 106.dp)
            )
            // The arrow marks the button as leading to another screen. It has no click handler of
            // its own, so taps on it go to the box's clickable.
            ImageLoader(
                modifier = Modifier.size(16.dp),
                resId = "profile/ic_profile_arrow_right.svg"
            )
        }
    }
}
