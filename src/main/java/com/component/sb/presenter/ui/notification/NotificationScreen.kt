/*
 * Shows a notification list screen in Jetpack Compose. NotificationScreen collects the view
 * model's state with lifecycle awareness and passes the notifications, a ThemeManager and a back
 * callback to a stateless content composable. That composable stacks a header bar above either an
 * empty-state placeholder or a lazily built list of rows. Every child takes its colors from the
 * one ThemeManager handed down from the entry point. Going back calls popBackOrFinish on the root
 * navigation controller.
 */
package com.component.sb.presenter.ui.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.extension.popBackOrFinish
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.HeaderImage
import com.component.sb.presenter.ui.NotificationImages
import com.component.sb.presenter.ui.notification.model.NotificationItemDisplay
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import app.compose.modifiers.debounceClickable
import app.theme.backgroundSubduedWithDefaults
import app.theme.subduedTextColor as secondaryTextColor
import app.theme.subduedBorderColor

/**
 * Entry point. Both parameters have defaults: the view model comes from Hilt and the theme from
 * the LocalColorsManager composition local. Passing either one explicitly replaces that source.
 */
@Composable
fun NotificationScreen(
    model: NotificationViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so the screen recomposes with new notifications only while it is visible.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // The controller is read here during composition, because a composition local cannot be read
    // inside the onBack lambda, which runs later outside composition.
    val nav = RootNavController.current
    NotificationScreenContent(
        manager = manager,
        list = state.notifications,
        onBack = { nav.popBackOrFinish() }
    )
}

/**
 * Takes plain data rather than the view model, so the preview below can call it directly. onBack
 * defaults to a no-op.
 */
@Composable
private fun NotificationScreenContent(
    manager: ThemeManager,
    list: List<NotificationItemDisplay>,
    onBack: () -> Unit = {}
) {
    Column(
        modifier = manager.backgroundSubduedWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NotificationTopBar(
            manager = manager,
            onBack = onBack
        )
        // An empty list shows the placeholder instead of an empty LazyColumn. The header stays at
        // the top in both cases.
        if (list.isEmpty()) {
            EmptyNotificationView(manager = manager)
        } else {
            LazyColumn {
                // The item parameter is ignored and each row reads list[index] instead. For a
                // given index both give the same element.
                itemsIndexed(list) { index, _ ->
                    // Keyed by notification id so item state follows its notification
                    key(list[index].id) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            NotificationItemView(manager, list[index])
                            // Dividers go only between rows. With three items, indices 0 and 1
                            // each get one, and index 2, which equals lastIndex, gets none, so no
                            // line follows the last notification.
                            if (index != list.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = 12.dp),
                                    thickness = 1.dp,
                                    color = manager.subduedBorderColor
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Placeholder layout: 77dp of padding on each side narrows the column so the localized message
 * wraps centred under the 120dp icon, and the 148dp top padding pushes the block down below the
 * header.
 */
@Composable
private fun EmptyNotificationView(manager: ThemeManager) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 77.dp)
            .padding(top = 148.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageLoader(
                modifier = Modifier.size(120.dp),
                path = NotificationImages.icEmptyNotification,
                contentDescription = ""
            )
            Text(
                text = AppStringKey.EmptyNotification.localized(),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMediumRegular().copy(
                    color = manager.secondaryTextColor
                )
            )
        }
    }
}

/**
 * One notification row: a 40dp circular badge holding a 16dp tinted icon, then a column with the
 * id, the content and the date. The id and date use the smaller subdued style while the content
 * uses the fixed white color. Top alignment keeps the badge level with the first text line when
 * the content wraps.
 */
@Composable
private fun NotificationItemView(manager: ThemeManager, display: NotificationItemDisplay) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // clip comes before background, so the fill is painted inside the circle rather than as a
        // square.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color(0xFFD6F5FF)),
            contentAlignment = Alignment.Center
        ) {
            ImageLoader(
                modifier = Modifier.size(16.dp),
                path = NotificationImages.icNotification,
                contentDescription = "",
                colorFilter = manager.background.secondary.normal
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The id is shown with a leading "#": id "145675" renders as #145675.
            Text(
                text = "#${display.id}",
                style = AppTypography.bodyXSmallRegular().copy(
                    color = manager.secondaryTextColor
                )
            )
            Text(
                text = display.content,
                style = AppTypography.bodySmallRegular().copy(
                    color = manager.fixed.white
                )
            )
            Text(
                text = display.date,
                style = AppTypography.bodyXSmallRegular().copy(
                    color = manager.secondaryTextColor
                )
            )
        }
    }
}

/**
 * Passes DarkThemeColor directly as the ThemeManager, with three items whose ids differ, so the
 * preview shows two dividers between three rows and each row has its own key.
 */
@Composable
@Preview
private fun NotificationScreenContentPreview() {
    NotificationScreenContent(
        DarkThemeColor,
        listOf(
            NotificationItemDisplay(
                "145675",
                "Soccer - Trận đấu Logan Lightning U23 - Brisbane Strikers U23 thuộc Australia NPL Youth - 20/08/2025 15:30. Nếu trận đấu không diễn ra trong vòng 6 tiếng kể từ thời gian trên, tất cả các vé cược chưa thanh toán sẽ bị HỦY. Xin cảm ơn!",
                "20/08/2025 - 02:41 PM"
            ),
            NotificationItemDisplay(
                "145676",
                "Soccer - Trận đấu Logan Lightning U23 - Brisbane Strikers U23 thuộc Australia NPL Youth - 20/08/2025 15:30. Nếu trận đấu không diễn ra trong vòng 6 tiếng kể từ thời gian trên, tất cả các vé cược chưa thanh toán sẽ bị HỦY. Xin cảm ơn!",
                "20/08/2025 - 02:41 PM"
            ),
            NotificationItemDisplay(
                "145677",
                "Soccer - Trận đấu Logan Lightning U23 - Brisbane Strikers U23 thuộc Australia NPL Youth - 20/08/2025 15:30. Nếu trận đấu không diễn ra trong vòng 6 tiếng kể từ thời gian trên, tất cả các vé cược chưa thanh toán sẽ bị HỦY. Xin cảm ơn!",
                "20/08/2025 - 02:41 PM"
            )
        )
    )
}

/**
 * Header bar. The background image uses matchParentSize, so it takes its size from the outer Box,
 * and that Box is sized by the inner Box alone. The inner Box adds status bar padding and a
 * minimum height of 48dp, so the cropped image also extends behind the status bar.
 */
@Composable
private fun NotificationTopBar(manager: ThemeManager, onBack: () -> Unit) {
    val bgHeader = getPainter(HeaderImage.bgHeader, false)
    // remember keeps the same ContentScale instance across recompositions, so the Image receives
    // an unchanged argument each time.
    val contentScale = remember { ContentScale.Crop }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = bgHeader,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.TopCenter,
            contentScale = contentScale
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .defaultMinSize(minHeight = 48.dp)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The back icon sits at the start, vertically centred, and its click goes through
            // debounceClickable to onBack. The title is centred in the same Box, so its position
            // on screen does not depend on the icon's width.
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .debounceClickable(onClick = { onBack() }),
                imageUrl = "common/ic_back.svg",
                contentScale = ContentScale.FillHeight,
                colorFilter = manager.fixed.white
            )
            Text(
                text = AppStringKey.Notification.localized(),
                modifier = Modifier.align(Alignment.Center),
                style = AppTypography.bodyLargeBold().copy(
                    color = manager.fixed.white
                )
            )
        }
    }
}
