/*
 * Renders one hot-event card: a scaled header with league, favorite toggle and match time, a
 * home-versus-away score row, and two odd boxes. HotEventCard gets a favorite-manager view model,
 * collects its state and builds a favorite callback, then hands everything to the private
 * HotEventCardView. HotEventCardView measures the screen width on each ON_RESUME and derives a
 * scale factor f, which HotEventCardTop, HotEventClub, HotEventOdds and HotEventOddCard use to
 * multiply most of their sizes. Card taps go out through onAction as Detail, odd taps as Odd, and
 * favorite taps go to the view model. The preview parses mockTest once for each theme.
 */
package com.component.sb.presenter.components.hotevent

import image.AppImage
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.event.parseSingleLeagues
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.odd.OddData
import com.component.sb.extension.getScreenWidth
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.CardMatchTime
import com.component.sb.presenter.components.cardmatch.OddCard
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState
import com.component.sb.presenter.ui.favorite.FakeFavoriteManagerViewModel
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.home.model.DisplayType
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LocalOddHomeSetting
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.theme.selectedIconColor as activeIconColor
import app.theme.normalIconColor
import app.theme.normalTextColor
import app.theme.positiveStatusTextColor
import app.theme.subduedBackgroundColor
import app.theme.oddTitleTextColor
import app.theme.oddContainerColor

/**
 * JSON array text that only HotEventCardPreview reads, through JSONArray and parseSingleLeagues.
 * It nests arrays under "e", "m" and "o", so it must stay valid JSON or the preview throws while
 * parsing.
 */
val mockTest = "" +
        "   [\n" +
        "   {\n" +
        "       \"e\": [\n" +
        "           {\n" +
        "               \"m\": [\n" +
        "                   {\n" +
        "                       \"o\": [\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930010000000h\",\n" +
        "                               \"sai\": \"5741930010000000a\",\n" +
        "                               \"sdi\": \"5741930010000000d\",\n" +
        "                               \"soi\": \"16540782285245000\",\n" +
        "                               \"p\": \"0.0\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"de\": \"1.48\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"de\": \"5.5\"\n" +
        "                               },\n" +
        "                               \"od\": {\n" +
        "                                   \"de\": \"4.4\"\n" +
        "                               },\n" +
        "                               \"ml\": true\n" +
        "                           }\n" +
        "                       ],\n" +
        "                       \"ip\": true,\n" +
        "                       \"mi\": 1,\n" +
        "                       \"prt\": 0\n" +
        "                   },\n" +
        "                   {\n" +
        "                       \"o\": [\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930030003000h\",\n" +
        "                               \"sai\": \"5741930030003000a\",\n" +
        "                               \"soi\": \"16540782285246030\",\n" +
        "                               \"p\": \"3.0\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"ma\": \"0.82\",\n" +
        "                                   \"in\": \"-1.22\",\n" +
        "                                   \"de\": \"1.82\",\n" +
        "                                   \"hk\": \"0.82\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"ma\": \"-0.96\",\n" +
        "                                   \"in\": \"1.04\",\n" +
        "                                   \"de\": \"2.04\",\n" +
        "                                   \"hk\": \"1.04\"\n" +
        "                               },\n" +
        "                               \"ml\": true\n" +
        "                           },\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930030020075h\",\n" +
        "                               \"sai\": \"5741930030020075a\",\n" +
        "                               \"soi\": \"165407822852460275\",\n" +
        "                               \"p\": \"2.75\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"ma\": \"0.61\",\n" +
        "                                   \"in\": \"-1.64\",\n" +
        "                                   \"de\": \"1.61\",\n" +
        "                                   \"hk\": \"0.61\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"ma\": \"-0.75\",\n" +
        "                                   \"in\": \"1.33\",\n" +
        "                                   \"de\": \"2.33\",\n" +
        "                                   \"hk\": \"1.33\"\n" +
        "                               }\n" +
        "                           },\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930030030025h\",\n" +
        "                               \"sai\": \"5741930030030025a\",\n" +
        "                               \"soi\": \"165407822852460325\",\n" +
        "                               \"p\": \"3.25\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"ma\": \"-0.92\",\n" +
        "                                   \"in\": \"1.09\",\n" +
        "                                   \"de\": \"2.09\",\n" +
        "                                   \"hk\": \"1.09\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"ma\": \"0.78\",\n" +
        "                                   \"in\": \"-1.28\",\n" +
        "                                   \"de\": \"1.78\",\n" +
        "                                   \"hk\": \"0.78\"\n" +
        "                               }\n" +
        "                           }\n" +
        "                       ],\n" +
        "                       \"ip\": true,\n" +
        "                       \"mi\": 3,\n" +
        "                       \"prt\": 0\n" +
        "                   },\n" +
        "                   {\n" +
        "                       \"o\": [\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930050001990h\",\n" +
        "                               \"sai\": \"5741930050001990a\",\n" +
        "                               \"soi\": \"16540782285033110\",\n" +
        "                               \"p\": \"-1.0\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"ma\": \"0.79\",\n" +
        "                                   \"in\": \"-1.27\",\n" +
        "                                   \"de\": \"1.79\",\n" +
        "                                   \"hk\": \"0.79\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"ma\": \"-0.97\",\n" +
        "                                   \"in\": \"1.03\",\n" +
        "                                   \"de\": \"2.03\",\n" +
        "                                   \"hk\": \"1.03\"\n" +
        "                               },\n" +
        "                               \"ml\": true\n" +
        "                           },\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930050009975h\",\n" +
        "                               \"sai\": \"5741930050009975a\",\n" +
        "                               \"soi\": \"165407822850331075\",\n" +
        "                               \"p\": \"-0.75\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"ma\": \"0.57\",\n" +
        "                                   \"in\": \"-1.75\",\n" +
        "                                   \"de\": \"1.57\",\n" +
        "                                   \"hk\": \"0.57\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"ma\": \"-0.78\",\n" +
        "                                   \"in\": \"1.28\",\n" +
        "                                   \"de\": \"2.28\",\n" +
        "                                   \"hk\": \"1.28\"\n" +
        "                               }\n" +
        "                           },\n" +
        "                           {\n" +
        "                               \"shi\": \"5741930050019925h\",\n" +
        "                               \"sai\": \"5741930050019925a\",\n" +
        "                               \"soi\": \"165407822850331125\",\n" +
        "                               \"p\": \"-1.25\",\n" +
        "                               \"oh\": {\n" +
        "                                   \"ma\": \"-0.93\",\n" +
        "                                   \"in\": \"1.08\",\n" +
        "                                   \"de\": \"2.08\",\n" +
        "                                   \"hk\": \"1.08\"\n" +
        "                               },\n" +
        "                               \"oa\": {\n" +
        "                                   \"ma\": \"0.76\",\n" +
        "                                   \"in\": \"-1.32\",\n" +
        "                                   \"de\": \"1.76\",\n" +
        "                                   \"hk\": \"0.76\"\n" +
        "                               }\n" +
        "                           }\n" +
        "                       ],\n" +
        "                       \"ip\": true,\n" +
        "                       \"mi\": 5,\n" +
        "                       \"prt\": 0\n" +
        "                   }\n" +
        "               ],\n" +
        "               \"ei\": 574193,\n" +
        "               \"hi\": 2598,\n" +
        "               \"hn\": \"Beijing Guoan\",\n" +
        "               \"ai\": 47978,\n" +
        "               \"an\": \"Dalian Yingbo Dalian Yingbo\",\n" +
        "               \"hf\": \"https://photos.example/logo-team-1675938345693.png\",\n" +
        "               \"mc\": 72,\n" +
        "               \"et\": \"2025-09-26T11:35:00Z\",\n" +
        "               \"tp\": 0,\n" +
        "               \"ip\": true\n" +
        "           }\n" +
        "       ],\n" +
        "       \"li\": 554,\n" +
        "       \"ln\": \"CSL\",\n" +
        "       \"lpo\": 1\n" +
        "   }\n" +
        "]"

/**
 * Public entry point: it picks the favorite source, collects its state and builds the toggle
 * callback, then delegates all drawing to HotEventCardView. The lint suppression matches the
 * direct constructor call in the inspection branch.
 */
@SuppressLint("ViewModelConstructorInComposable")
@Composable
fun HotEventCard(
    item: HotEventDisplay,
    onAction: (HotEventAction) -> Unit = {},
    function: Boolean = true,
    manager: ThemeManager = LocalColorsManager.current,
    colors: HotEventWidgetColors = HotEventWidgetColors(
        manager.subduedBackgroundColor,
        manager.normalTextColor,
        manager.activeIconColor,
        manager.oddTitleTextColor,
        manager.oddContainerColor,
        manager.subduedBackgroundColor
    )
) {
    // LocalInspectionMode is true in Compose previews, where Hilt cannot supply a view model, so a
    // fake is constructed directly there; at runtime hiltViewModel resolves the real one.
    val viewModel = if (LocalInspectionMode.current) {
        FakeFavoriteManagerViewModel()
    } else {
        hiltViewModel<FavoriteManagerViewModel>()
    }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // favorite state stops updating while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered on viewModel and item, so the lambda is rebuilt only when either changes. It
    // receives the new favorite value that HotEventCardTop computes and sends it with the sport
    // and event ids converted to strings.
    val onFavorite = remember(viewModel, item) {
        { isFavorite: Boolean ->
            viewModel.trySendAction(
                FavoriteManagerAction.AddOrDeleteFavoriteManager(
                    FavoriteEvent(sportId = item.si.toString(), eventId = item.ei.toString()),
                    isFavorite
                )
            )
        }
    }
    // The arguments are positional and rely on HotEventCardView's parameter order: display, state,
    // function, onAction, onFavorite, manager, colors.
    HotEventCardView(
        item, state, function, onAction,
        onFavorite,
        manager, colors
    )
}

/**
 * Draws every parsed event once per theme returned by ThemeUtils.getThemesIterator, stacked in one
 * column, so each theme's colors can be compared side by side.
 */
@Composable
@Preview
fun HotEventCardPreview() {
    // Parsing runs on every composition of the preview because it is not remembered; malformed
    // text would make JSONArray throw a JSONException.
    val leagues = parseSingleLeagues(JSONArray(mockTest))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ThemeUtils.getThemesIterator().forEach { itemThemes ->
            leagues.forEach { league ->
                league.toHotEvent(1L).forEach {
                    // Calls HotEventCardView directly with default state and no-op callbacks, so
                    // no view model is needed. ouOdd is copied with isPromotion forced true so the
                    // promotion border and icon show on the second odd box.
                    HotEventCardView(
                        display = it.copy(ouOdd = it.ouOdd?.copy(isPromotion = true)),
                        manager = itemThemes
                    )
                }
            }
        }
    }
}

/**
 * Adds two rows to the caller's Column: a header with league icon, league name and optional
 * favorite toggle, then a centered match-time row. The two rows are separated by a scaled spacer,
 * and f scales the icon, the spacing and the font size.
 */
@Composable
fun ColumnScope.HotEventCardTop(
    f: Float,
    item: HotEventDisplay,
    colors: HotEventWidgetColors,
    function: Boolean = true,
    state: EventFavoriteStateState = EventFavoriteStateState(),
    onFavorite: (Boolean) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Local copy of the favorite flag that drives the icon right away on tap. It survives
    // configuration changes through rememberSaveable, but the LaunchedEffect below overwrites it
    // whenever the favorites data changes.
    var isFavorite by rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Both values are remembered on f. For example, f = 1.5 gives a 24.dp icon and a 6.dp gap.
    val iconSize = remember(f) { 16.dp * f }
    val space = remember(f) { 4.dp * f }
    // The when is an expression, so it must cover all three DisplayType values; adding a new value
    // will not compile until a color is chosen for it here.
    val color by remember(manager, item.displayType) {
        derivedStateOf {
            when (item.displayType) {
                DisplayType.POSITIVE -> manager.positiveStatusTextColor
                DisplayType.WARNING -> manager.text.status.warning
                DisplayType.NORMAL -> manager.normalTextColor
            }
        }
    }
    // Keyed on state.data and the two ids, so each new favorites snapshot re-syncs the toggle with
    // the stored list. A local tap therefore stands only until the next snapshot arrives.
    LaunchedEffect(state.data, item.si, item.ei) {
        isFavorite = state.data.isExisted(item.si.toString(), item.ei.toString())
    }

    // Fades the toggle tint over 300 ms between the active and normal icon colors whenever
    // isFavorite flips.
    val animateColor by animateColorAsState(
        if (isFavorite) manager.activeIconColor else manager.normalIconColor,
        tween(300),
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(
            Modifier.size(iconSize),
            item.sl,
            contentScale = ContentScale.Fit,
            tint = colors.iconColor
        )
        val style = AppTypography.bodySmallRegular()
        // weight(1f) gives the name whatever width the icons leave. With maxLines = 1,
        // basicMarquee scrolls names that do not fit. The theme font size is multiplied by f.
        Text(
            item.ln, maxLines = 1,
            style = style.copy(color = colors.contentColor, fontSize = style.fontSize * f),
            modifier = Modifier
                .weight(1f)
                .basicMarquee()
        )
        // The toggle is shown only when function is true; when it is false, HotEventCardView draws
        // the corner badge instead.
        if (function) {
            AppImage(
                Modifier
                    .size(16.dp * f)
                    .clickable {
                        // The flip and the callback run in a coroutine on the composition's scope,
                        // after the click handler returns; onFavorite receives the already-flipped
                        // value, so true means add.
                        coroutineScope.launch {
                            isFavorite = !isFavorite
                            onFavorite(isFavorite)
                        }
                    },
                if (isFavorite) "common/ic_favorite_fill.svg" else "common/ic_favorite.svg",
                contentScale = ContentScale.Inside,
                tint = animateColor
            )
        }
    }
    // This spacer is inside the caller's Column, so its scaled size acts as vertical spacing
    // between the two rows.
    Spacer(modifier = Modifier.size(space))
    // The row height equals iconSize, so it scales with f like the header. Absolute.Center centers
    // the time without regard to layout direction.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(iconSize),
        horizontalArrangement = Arrangement.Absolute.Center,
        verticalAlignment = Alignment.Top
    ) {
        CardMatchTime(
            mc = item.displayTime,
            mcSecond = item.displayTimeSecond,
            mcColor = color,
            manager = manager
        )
    }
}

/**
 * Lays out the whole card from its parts. Sizes derive from widthScreen, which is measured on
 * resume rather than passed in, and the badge Box sits on top of the column when function is
 * false.
 */
@Composable
private fun HotEventCardView(
    display: HotEventDisplay,
    state: EventFavoriteStateState = EventFavoriteStateState(),
    function: Boolean = true,
    onAction: (HotEventAction) -> Unit = {},
    onFavorite: (Boolean) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    colors: HotEventWidgetColors = HotEventWidgetColors(
        manager.subduedBackgroundColor,
        manager.normalTextColor,
        manager.activeIconColor,
        manager.oddTitleTextColor,
        manager.oddContainerColor,
        manager.subduedBackgroundColor
    )
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val density = LocalDensity.current.density
    // Starts at 0.dp, so until the first ON_RESUME is observed f is 0 and every scaled size below,
    // including the card width, is 0.
    var widthScreen by remember { mutableStateOf(0.dp) }
    // Keyed on lifecycleOwner. A newly added observer is brought up to the owner's current state,
    // so when the screen is already resumed, ON_RESUME fires at once and the width is read on the
    // first pass.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                widthScreen = getScreenWidth(density)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the owner changes, stops a discarded
        // composition from receiving width updates and keeps the lifecycle from holding it.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Scale factor relative to a 402dp wide design
    val f = remember(widthScreen) { widthScreen.value / SBUtil.FIGMA_WIDTH }
    // Base sizes of 4, 8 and 32 dp times f. With f = 1 these give a 4.dp gap, 8.dp of padding and
    // a 32.dp score row.
    val space = remember(widthScreen) { 4.dp * f }
    val padding = remember(widthScreen) { 8.dp * f }
    val clubHeight = remember(widthScreen) { 32.dp * f }
    Box(contentAlignment = Alignment.TopStart) {
        // The width is 346 reference units of the screen width, which is the same as 346.dp * f:
        // at the reference width the card is 346.dp. clickable comes before padding, so the whole
        // card, padding included, sends Detail.
        Column(
            modifier = Modifier
                .width((346 * widthScreen.value / SBUtil.FIGMA_WIDTH).dp)
                .clickable {
                    onAction(HotEventAction.Detail(display))
                }
                .background(colors.containerColor, RoundedCornerShape(8.dp))
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // manager is passed explicitly so the header uses the same theme as the rest of the
            // card, which lets the preview render each theme.
            HotEventCardTop(
                f,
                display,
                colors,
                function,
                state,
                onFavorite,
                manager = manager
            )
            Spacer(Modifier.height(space))
            // Two HotEventClub halves, each with weight(1f), share the row around the colon. The
            // away half runs right-to-left, so its score sits next to the colon and its name sits
            // at the far right edge, mirroring the home half.
            Row(
                Modifier.height(clubHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When statisticData is null, both scores show 0 instead of being hidden.
                HotEventClub(
                    f,
                    display.hn,
                    display.hf,
                    display.statisticData?.homeScore ?: 0,
                    colors.contentColor
                )
                // The line height uses the same base of 32 times f as clubHeight, which places the
                // colon roughly level with the vertically centered scores.
                Text(
                    " : ",
                    style = AppTypography.bodySmallRegular().copy(
                        color = manager.normalTextColor,
                        textAlign = TextAlign.Center,
                        lineHeight = 32.sp * f
                    )
                )
                HotEventClub(
                    f,
                    display.an,
                    display.af,
                    display.statisticData?.awayScore ?: 0,
                    colors.contentColor,
                    direction = LayoutDirection.Rtl
                )
            }
            // Three gaps: 12.dp * f, or 12.dp at f = 1.
            Spacer(Modifier.height(3 * space))
            // The handicap odd is passed first and the over/under odd second. The select lambda is
            // remembered only on display and wraps each BeDisplayItem in HotEventAction.Odd
            // together with that display.
            HotEventOdds(
                f, display.hdcOdd, display.ouOdd, colors,
                onSelect = remember(display) {
                    { item: BeDisplayItem -> onAction(HotEventAction.Odd(display, item)) }
                },
                manager = manager
            )
        }
        // When function is false there is no favorite toggle, and a 28.dp logo badge is drawn in
        // the top-end corner instead. It is a later child of the Box, so it draws over the column,
        // on a dark background at 0.3 alpha.
        if (!function) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(2.dp)
                    .size(28.dp)
                    .clip(RoundedCornerShape(0.dp, 7.dp, 0.dp, 12.dp))
                    .background(manager.fixed.dark.copy(0.3f)),
                contentAlignment = Alignment.Center
            ) {
                AppImage(
                    Modifier
                        .width(20.dp)
                        .height(20.dp),
                    "common/ic_ksports_logo.svg",
                    tint = manager.fixed.white
                )
            }
        }
    }
}

/**
 * One side of the score row, holding the name, a logo and an animated score. direction mirrors the
 * child order for the away side, and weight(1f) splits the row with the other side, though no side
 * grows past the 174.dp limit, which is not scaled by f.
 */
@Composable
fun RowScope.HotEventClub(
    f: Float,
    clubName: String,
    logo: String,
    score: Int,
    textColor: Color,
    direction: LayoutDirection = LayoutDirection.Ltr
) {
    val textSize = remember(f) { 16.sp * f }
    val space = remember(f) { 8.dp * f }
    val height = remember(f) { 32.dp * f }
    // Layout direction is overridden only for this subtree, so both the Row's child order and
    // TextAlign.End follow it. End means right in LTR and left in RTL, so the name always aligns
    // toward the logo.
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Row(
            Modifier
                .height(height)
                .weight(1f)
                .widthIn(max = 174.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space)
        ) {
            val style = AppTypography.bodySmallRegular()
            // Takes the width left after the logo and the score and wraps to at most two lines;
            // longer names are cut off after the second line.
            Text(
                clubName,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style = style.copy(
                    color = textColor,
                    fontSize = style.fontSize * f,
                    textAlign = TextAlign.End
                )
            )
            // The logo stays 32.dp at every scale, while the row height is 32.dp * f. When f is
            // below 1 the logo is taller than its row.
            AppImage(
                Modifier.size(32.dp),
                logo,
                null,
                contentScale = ContentScale.FillBounds
            )
            // AnimatedContent runs its default transition each time score changes, so a goal
            // animates the digit instead of swapping it instantly.
            AnimatedContent(score) { target ->
                Text(target.toString(), color = textColor, fontSize = textSize)
            }
        }
    }
}

/**
 * One odd box, 48.dp * f tall, with a title above two OddCards for the H and A selections, or two
 * lock placeholders when data is null. isMarkPromotion adds a gradient border and an icon on top.
 * oddStyleSetting falls back from the home setting to the general one when the home setting is
 * null.
 */
@Composable
fun HotEventOddCard(
    modifier: Modifier = Modifier,
    f: Float,
    title: String,
    point: String,
    extra: String = "",
    data: OddData? = null,
    isMarkPromotion: Boolean = false,
    colorA: Color = LocalColorsManager.current.oddTitleTextColor,
    colorB: Color = LocalColorsManager.current.oddContainerColor,
    colorC: Color = LocalColorsManager.current.subduedBackgroundColor,
    onSelect: (SelectionType) -> Unit = {},
    oddStyleSetting: OddStyleSetting? = LocalOddHomeSetting.current ?: LocalOddSetting.current,
    manager: ThemeManager = LocalColorsManager.current
) {
    // With f = 1 the box is 48.dp tall and the odd text 16.sp; the shape has no key and is created
    // once.
    val oddHeight = remember(f) { 48.dp * f }
    val textSize = remember(f) { 16.sp * f }
    val shape = remember { RoundedCornerShape(4.dp) }
    Box(
        modifier = modifier
            .height(oddHeight)
            .background(colorB, shape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(2.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween pins the title to the top and the 26.dp odds row to the bottom of the
            // scaled height.
            Text(
                title,
                modifier = Modifier.padding(top = 2.dp),
                lineHeight = textSize,
                style = AppTypography.bodyXSmallRegular().copy(
                    colorA,
                    textAlign = TextAlign.Center
                )
            )
            // This row is a fixed 26.dp, not scaled, so at small f it takes up most of the 48.dp *
            // f box.
            Row(
                Modifier.height(26.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (data != null) {
                    // Each value is recomputed when its odd side or the odd style setting changes,
                    // so switching the odds format updates both cards.
                    val oddH by remember(data.oh, oddStyleSetting) {
                        derivedStateOf { data.oh.value(oddStyleSetting) }
                    }
                    val oddA by remember(data.oa, oddStyleSetting) {
                        derivedStateOf { data.oa.value(oddStyleSetting) }
                    }
                    // Home side: shows point with oddH. A click reports SelectionType.H through
                    // onSelect, and the caller tags it with a parser key.
                    OddCard(
                        Modifier.weight(1f),
                        point,
                        oddH,
                        betType = SelectionType.H,
                        backgroundColor = colorC,
                        onClick = onSelect,
                        manager = manager
                    )
                    // Away side: the label comes from extra, which defaults to empty; HotEventOdds
                    // never passes extra, so this card shows only oddA.
                    OddCard(
                        Modifier.weight(1f),
                        extra,
                        oddA,
                        betType = SelectionType.A,
                        backgroundColor = colorC,
                        onClick = onSelect,
                        manager = manager
                    )
                } else {
                    // With no odd data, two identical locked boxes replace the cards; they have no
                    // click handler, so nothing can be selected.
                    repeat(2) {
                        Box(
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .background(manager.subduedBackgroundColor, RoundedCornerShape(4.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            AppImage(
                                Modifier
                                    .size(16.dp)
                                    .align(Alignment.Center),
                                "match/ic_lock.svg",
                                null,
                                tint = manager.normalIconColor
                            )
                        }
                    }
                }
            }
        }
        // The overlay comes after the Column, so it draws on top. It reuses the caller's modifier,
        // then fills the box, and draws a 0.5.dp border that fades from a fixed color at the top
        // to transparent at the bottom, with the promotion icon at the top start.
        if (isMarkPromotion) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .border(
                        0.5.dp,
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFE94626),
                                Color(0xFFE94626).copy(0f),
                            )
                        ),
                        RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                AppImage(
                    Modifier
                        .size(24.dp)
                        .align(Alignment.TopStart),
                    "home/ic_promotion.svg"
                )
            }
        }
    }
}

/**
 * Two equal-width odd boxes side by side: data is shown under the SectionHDCTitle text and data2
 * under the SectionOUTitle text. Each box's selection is wrapped in a BeDisplayItem tagged with a
 * different OddParserKey, so the caller can tell the two markets apart.
 */
@Composable
fun HotEventOdds(
    f: Float,
    data: OddData?,
    data2: OddData?,
    colors: HotEventWidgetColors,
    onSelect: (BeDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Both titles are remembered without keys, so they keep the strings localized on first
    // composition for as long as this call stays composed.
    val hdcTitle = remember { AppStringKey.SectionHDCTitle.localized() + " " + AppStringKey.OddFT.localized() }
    val ouTitle = remember { AppStringKey.SectionOUTitle.localized() + " " + AppStringKey.OddFT.localized() }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null odd gives an empty point, no promotion mark, and the locked placeholders inside
        // HotEventOddCard. The wrapper lambda is rebuilt only when onSelect changes.
        HotEventOddCard(
            modifier = Modifier.weight(1f),
            f = f,
            title = hdcTitle,
            point = data?.p ?: "",
            data = data,
            isMarkPromotion = data?.isPromotion ?: false,
            colorA = colors.oddTitleColor,
            colorB = colors.oddContainerColor,
            colorC = colors.oddDetailContainerColor,
            onSelect = remember(onSelect) {
                { selectionType: SelectionType ->
                    onSelect(
                        BeDisplayItem(
                            selectionType = selectionType,
                            parserKey = OddParserKey.TTKC.key
                        )
                    )
                }
            },
            manager = manager
        )
        HotEventOddCard(
            modifier = Modifier.weight(1f),
            f = f,
            title = ouTitle,
            point = data2?.p ?: "",
            data = data2,
            isMarkPromotion = data2?.isPromotion ?: false,
            colorA = colors.oddTitleColor,
            colorB = colors.oddContainerColor,
            colorC = colors.oddDetailContainerColor,
            onSelect = remember(onSelect) {
                { selectionType: SelectionType ->
                    onSelect(
                        BeDisplayItem(
                            selectionType = selectionType,
                            parserKey = OddParserKey.TTTX.key
                        )
                    )
                }
            },
            manager = manager
        )
    }
}
