/*
 * Provides the sports-book header composables that paint a shared background image behind a
 * status-bar gap and a 48dp bar. SBHeader adds a tab row and animates its height between a
 * collapsed and an expanded size. SBTitleHeader and SBTitleHeaderCentered are simpler
 * back-plus-title bars whose background starts at 0.3 alpha and rises to full once first laid out.
 * The two trailing overloads only rename arguments and forward to SBTitleHeader.
 */
package com.component.sb.presenter.ui.root.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.extension.getScreenWidth
import com.component.sb.extension.statusBarHeightDp
import com.component.sb.local.localColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.tab.TabSports
import com.component.sb.presenter.components.tab.model.TabSportEnum
import com.component.sb.presenter.components.topbar.KSportTopBar
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.ui.HeaderImage
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.SBUtil

import app.compose.modifiers.debounceClickable
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import app.theme.ThemeUtils

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The extra content, or a
 * KSportTopBar when there is none, sits between a status-bar spacer and the tab row, all inside
 * one height-animated column.
 */
@Composable
fun ColumnScope.SBHeader(
    expanded: Boolean = true,
    extraContent: (@Composable () -> Unit)? = null,
    title: String = "0 K",
    subtitle: String = "",
    selectedTab: Int = 0,
    onTabSelected: (TabSportEnum, Int) -> Unit = { _, _ -> },
    onActionClick: () -> Unit = {},
    onTopBarAction: (TopBarAction) -> Unit = {}
) {
    val backgroundPath = HeaderImage.bgHeader
    val backgroundPainter = getPainter(backgroundPath, false)
    val statusBarHeight = statusBarHeightDp()
    val screenWidth = getScreenWidth()
    // Remembered without a key, so it keeps the width seen when first composed. If the screen
    // width equals FIGMA_WIDTH the ratio is 1 and the next line gives 58dp.
    val ratioWidth = remember { screenWidth.value / SBUtil.FIGMA_WIDTH }
    val headerHeight = remember { 58.dp * ratioWidth }
    // Keyed on the status bar height so the collapsed height is recomputed if that inset changes.
    // With a 24dp status bar it is 72dp.
    val topHeaderHeight = remember(statusBarHeight) { 48.dp + statusBarHeight }
    // The collapsed target is just the top part and the expanded target adds the scaled strip. For
    // example, 72dp collapsed and 130dp expanded at ratio 1, with the animation moving between
    // them whenever expanded flips.
    val targetHeight by animateDpAsState(
        targetValue = topHeaderHeight + (if (!expanded) 0.dp else headerHeight),
        label = ""
    )
    // The height is fixed to the animated value while the children keep their natural sizes.
    // Clipping therefore hides whatever lies below the current height, which is the tab row as the
    // header collapses.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RectangleShape)
            .height(targetHeight)
            .paint(backgroundPainter, contentScale = ContentScale.Crop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is painted from the top edge of the screen, so this gap keeps the bar
        // contents below the status bar.
        Spacer(modifier = Modifier.height(statusBarHeight))
        // invoke() returns Unit, which is never null, so the run block executes only when
        // extraContent is null. The default bar shows title as the balance and subtitle as the
        // action label.
        extraContent?.invoke() ?: run {
            KSportTopBar(
                balance = title,
                actionLabel = subtitle,
                showActions = true,
                onBack = onActionClick,
                onActionClick = onTopBarAction,
            )
        }
        animateFloatAsState(
            targetValue = if (expanded) 1f else 0f, label = ""
        )
        // selectedTab only sets the highlighted index. Changes are reported through onTabSelected,
        // so the caller must feed the new index back.
        TabSports(
            selectedTabIndex = selectedTab,
            onTabChanged = onTabSelected
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun SBHeaderPreview() {
    // Stacks one title header per theme, each followed by a default SBHeader, on black so the
    // painted backgrounds stand out.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        ThemeUtils.getThemesIterator().forEach {
            SBTitleHeader(title = "Danh sách trận đấu", manager = it)
            SBHeader()
        }
    }
}

@Composable
fun SBTitleHeader(
    expanded: Boolean = true,
    title: String,
    textAlign: TextAlign = TextAlign.Start,
    onBackClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {},
    manager: ThemeManager = localColorsManager.current
) {
    val statusBarHeight = statusBarHeightDp()
    val backgroundPath = HeaderImage.bgHeader
    // Fixed height. Unlike SBHeader, expanded here only chooses whether the background is painted,
    // never the size.
    val targetHeight = 48.dp + statusBarHeight
    var alphaTarget = remember { mutableStateOf(false) }
    val alphaAnim = androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (alphaTarget.value) 1.0f else 0.3f
    )
    // The background fades in once the header has been laid out.
    val modifierLayout = Modifier
        .fillMaxWidth()
        .clip(RectangleShape)
        .height(targetHeight)
        .onGloballyPositioned {
            // Later layout passes write the same true value, so the fade runs only once per entry
            // into composition.
            alphaTarget.value = true
        }

    // When collapsed the plain Modifier adds nothing, leaving the bar transparent over whatever
    // lies behind it.
    val modifier = if (expanded) {
        val backgroundPainter = getPainter(backgroundPath, false)
        Modifier.paint(
            backgroundPainter,
            contentScale = ContentScale.FillWidth,
            alpha = alphaAnim.value
        )
    } else {
        Modifier
    }

    // The layout modifier comes first, so the paint covers the full height, including the area
    // behind the status bar.
    Column(
        modifier = modifierLayout then modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(statusBarHeight))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .debounceClickable(onClick = { onBackClick() }),
                path = "common/ic_back.svg",
                contentScale = ContentScale.FillHeight,
                colorFilter = manager.fixed.white
            )
            // weight(1f) gives the title all width left after the icon and trailing box, so a long
            // title scrolls in the marquee instead of pushing the box off the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee(),
                text = title.localized(),
                style = AppTypography.bodyLargeBold().copy(
                    textAlign = textAlign,
                    color = manager.fixed.white
                )
            )
            // The 24dp minimum matches the back icon, so a centred title stays centred even when
            // content is empty.
            Box(
                modifier = Modifier.defaultMinSize(minWidth = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SBTitleHeaderCentered(
    expanded: Boolean = true,
    title: String,
    onBackClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {},
    manager: ThemeManager = localColorsManager.current
) {
    val backgroundPath = HeaderImage.bgHeader
    val alphaTarget = remember { mutableStateOf(false) }
    val alphaAnim by animateFloatAsState(
        targetValue = if (alphaTarget.value) 1.0f else 0.3f
    )

    // The height applies inside the status-bar padding, giving a 48dp bar below the inset. The
    // paint chained after it therefore covers only that bar and not the status bar area.
    val modifierLayout = Modifier
        .statusBarsPadding()
        .height(48.dp)
        .onGloballyPositioned {
            alphaTarget.value = true
        }

    val targetContent = if (expanded) {
        val backgroundPainter = getPainter(backgroundPath, false)
        Modifier.paint(
            painter = backgroundPainter,
            contentScale = ContentScale.FillWidth,
            alpha = alphaAnim
        )
    } else {
        Modifier
    }
    // The transparent container lets the painted modifier background show through the app bar.
    CenterAlignedTopAppBar(
        modifier = modifierLayout then targetContent,
        title = {
            Text(
                modifier = Modifier.basicMarquee(),
                text = title.localized(),
                style = AppTypography.bodyLargeBold().copy(
                    color = manager.fixed.white,
                    textAlign = TextAlign.Center
                )
            )
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
        navigationIcon = {
            ImageLoader(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .debounceClickable(onClick = { onBackClick() }),
                path = "common/ic_back.svg",
                contentScale = ContentScale.FillHeight,
                colorFilter = manager.fixed.white
            )
        },
        actions = {
            Box(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .defaultMinSize(minWidth = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Placed in the actions slot with end padding mirroring the back icon's start
                // padding.
                content()
            }
        }
    )
}

/** The same header under the argument names the hot event list passes. */
@Composable
fun SBTitleHeader(
    title: String,
    textAlign: TextAlign = TextAlign.Start,
    onBackAction: () -> Unit,
    colorManager: ThemeManager = localColorsManager.current
) = SBTitleHeader(title = title, textAlign = textAlign, onBackClick = onBackAction, manager = colorManager)

/** The same header under the argument names the team events screen passes. */
@Composable
fun SBTitleHeader(
    title: String,
    titleTextAlign: TextAlign,
    onBack: () -> Any? = {},
    content: @Composable BoxScope.() -> Unit = {},
    ctMgr: ThemeManager = localColorsManager.current,
) = SBTitleHeader(title = title, textAlign = titleTextAlign, onBackClick = { onBack() }, content = content, manager = ctMgr)
