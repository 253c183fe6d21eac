/*
 * Draws a screen's top header over a play-mode background image and switches between a collapsed
 * bar (mode label, mode picker and action icons) and an expanded search bar according to
 * searchState. Inputs arrive as parameters and user actions leave only through callbacks.
 * TopSection never changes searchState, text, selectedDate or timeRange itself, so the caller must
 * update them, for example by flipping searchState when onSearchClick fires. The only state kept
 * inside is the open flag of the PRO settings popup. A second TopSection overload maps home-screen
 * parameter names onto the main one, and a preview shows every mode under both themes.
 */
package com.component.sb.presenter.components.tab

import androidx.compose.animation.AnimatedContent
import extensions.orZero
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.PlayMode
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.presenter.components.icon.IconWithCircleBackground
import com.component.sb.presenter.components.tab.model.SearchState
import com.component.sb.presenter.ui.home.setting.PopupMenuSetting
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader
import app.ui.textfield.NormalTextField
import palette.ColorPalette.fieldColor as TextFieldBackground

/**
 * Every parameter except playMode has a default, so callers pass only what they use. colorManager
 * falls back to the theme provided through LocalColorsManager.
 */
@Composable
fun TopSection(
    playMode: PlayMode,
    text: String = "",
    selectedDate: Long? = null,
    timeRange: Int = 0,
    favoriteLeagues: Set<String> = emptySet(),
    searchState: SearchState = SearchState.Collapse,
    onValueChanged: (String) -> Unit = {},
    onSearchClick: () -> Unit = {},
    onFilterDate: () -> Unit = {},
    onModeClick: () -> Unit = {},
    onSearchBack: () -> Unit = {},
    onDetailsClick: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    onFavoriteClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onLeagueFavoriteClick: () -> Unit = {}
) {
    // This when has no else branch, so it compiles only while it covers every PlayMode entry. A
    // new mode therefore needs its own background path here.
    val playModeWrapperPath =
        when (playMode) {
            PlayMode.NEWBIE -> "common/bg_play_mode_newbie.svg"
            PlayMode.PRO -> "common/bg_play_mode_pro.svg"
        }
    // Kotlin's uppercase() ignores the device locale, so the localized mode name is upper-cased
    // the same way in every language.
    val title = playMode.value.localized().uppercase()
    // The header is 98dp tall while searching and 68dp otherwise. Box draws its children in order,
    // so the background image sits under whichever row the when below adds.
    Box(
        modifier =
            Modifier.height(
                if (searchState == SearchState.Expand) 98.dp else 68.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        ImageLoader(
            imagePath = playModeWrapperPath,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The two states share only the background image. Each branch builds its whole foreground
        // on its own.
        when (searchState) {
            SearchState.Collapse -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A small localized "play mode" label stacked above the current mode title.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Text(
                                text = AppStringKey.PlayMode.localized(),
                                style =
                                    AppTypography
                                        .bodyXSmallRegular()
                                        .copy(
                                            color =
                                                colorManager.fixed.white
                                        )
                            )
                        }
                        // The clickable sits on the whole row, so tapping either the title or the
                        // arrow calls onModeClick.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            modifier =
                                Modifier
                                    .clickable(
                                        onClick = {
                                            onModeClick()
                                        }
                                    )
                        ) {
                            Text(
                                text = title,
                                style =
                                    AppTypography
                                        .headingH5()
                                        .copy(
                                            color =
                                                colorManager.fixed.white
                                        )
                            )
                            ImageLoader(
                                modifier = Modifier.size(16.dp),
                                imagePath = "home/ic_arrow_down.svg",
                                color = Color.White
                            )
                        }
                    }
                    // The weighted spacer takes all free width, which pushes the icon row to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.padding(top = 14.dp, end = 12.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(9.dp)
                    ) {
                        // Search and favourite icons appear in both modes. Only the icons after
                        // them depend on playMode.
                        IconWithCircleBackground(
                            imagePath = "common/ic_search.svg",
                            colorManager = colorManager,
                            onClick = onSearchClick
                        )
                        IconWithCircleBackground(
                            imagePath = "common/ic_favorite.svg",
                            colorManager = colorManager,
                            onClick = onFavoriteClick
                        )
                        // NEWBIE gets one league-favourite icon. PRO gets a date-filter icon and a
                        // menu icon in its place.
                        when (playMode) {
                            PlayMode.NEWBIE -> {
                                // Highlighted as soon as any favourite league is set. An empty set
                                // shows it plain.
                                IconWithCircleBackground(
                                    imagePath = "common/ic_league_favorite.svg",
                                    isHighLight = favoriteLeagues.isNotEmpty(),
                                    colorManager = colorManager,
                                    onClick = onLeagueFavoriteClick
                                )
                            }
                            // AnimatedContent animates between the enabled and disabled calendar
                            // icons whenever timeRange moves onto or off the Early entry's
                            // ordinal. The icon is therefore enabled only when timeRange is passed
                            // as TimeRangeEnum.Early.ordinal.
                            PlayMode.PRO -> {
                                // The date filter is only usable for the early time range
                                AnimatedContent(
                                    targetState = timeRange == TimeRangeEnum.Early.ordinal
                                ) { targetState ->

                                    IconWithCircleBackground(
                                        imagePath = if (targetState) {
                                            "common/ic_calendar.svg"
                                        } else {
                                            "home/ic_calendar_off.svg"
                                        },
                                        isHighLight = targetState && selectedDate.orZero() > 0,
                                        colorManager = colorManager,
                                        onClick = {
                                            if (targetState) {
                                                // In the disabled state the icon still receives
                                                // taps, but nothing is called. The highlight also
                                                // needs a selected date above zero, so Early with no
                                                // date shows an unhighlighted enabled icon.
                                                onFilterDate()
                                            }
                                        }
                                    )
                                }

                                // Plain remember, not rememberSaveable: the popup closes when this
                                // PRO branch leaves composition, for example on a switch to NEWBIE
                                // or on search expansion, and it does not survive recreation.
                                val isExpand = remember {
                                    mutableStateOf(false)
                                }
                                // The icon and the menu share one Box, so the menu is composed
                                // right beside the icon that opens it.
                                Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                                    IconWithCircleBackground(
                                        imagePath = "common/ic_league_favorite.svg",
                                        colorManager = colorManager,
                                        onClick = {
                                            isExpand.value = true
                                        }
                                    )
                                    // Within this code the flag is cleared only through onDismiss.
                                    // Neither settings callback passed here resets it.
                                    PopupMenuSetting(
                                        isExpand.value,
                                        onOddSettingClick = onSettingsClick,
                                        onLeagueSettingClick = onLeagueFavoriteClick,
                                        onDismiss = {
                                            isExpand.value = false
                                        },
                                        colorManager = colorManager
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Expanded search replaces the entire collapsed row, so the mode picker and the action
            // icons disappear while searching.
            SearchState.Expand -> {
                TopSectionSearch(
                    text = text,
                    onValueChanged = onValueChanged,
                    onSearchClick = onSearchClick,
                    onBack = onSearchBack,
                    colorManager = colorManager
                )
            }
        }
    }
}

/**
 * A controlled search bar: the field always shows the text parameter, and every edit only goes out
 * through onValueChanged. Typing has no visible effect unless the caller feeds the new value back
 * in.
 */
@Composable
fun TopSectionSearch(
    text: String = "",
    onValueChanged: (String) -> Unit = {},
    onSearchClick: () -> Unit = {},
    onBack: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.padding(12.dp)
    ) {
        // clip comes before clickable, so the touch ripple is confined to the circle rather than
        // the square bounds.
        ImageLoader(
            imagePath = "common/ic_left_arrow.svg",
            color = Color.White,
            modifier =
                Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = { onBack() }
                    )
        )

        // Typed text is fully white. The placeholder below uses the same style at 60% alpha.
        val textStyle =
            AppTypography
                .bodyMediumBold()
                .copy(
                    color =
                        colorManager.fixed.white
                )
        // weight(1f) gives the field all the width left after the arrow, the clear button and the
        // search icon. The keyboard search action is a no-op, so searching is triggered only by
        // the icon.
        NormalTextField(
            text = text,
            backgroundColor = TextFieldBackground,
            onValueChanged = onValueChanged,
            placeholder = AppStringKey.SearchEventHint.localized(),
            textStyle = textStyle,
            placeholderStyle =
                AppTypography
                    .bodyMediumBold()
                    .copy(
                        color =
                            colorManager.fixed.white.copy(
                                alpha = 0.6f
                            )
                    ),
            onSearch = {},
            modifier = Modifier.height(44.dp).weight(1f)
        )
        // Clear button, shown only while there is text
        AnimatedVisibility(visible = text.length > 0) {
            // Clearing reports an empty string instead of changing anything locally. Once the
            // caller passes "" back, text.length becomes 0 and AnimatedVisibility hides this
            // button.
            ImageLoader(
                modifier = Modifier.size(24.dp).clickable(onClick = {
                    onValueChanged("")
                }),
                color = colorManager.fixed.white,
                imagePath = "common/ic_close.svg"
            )
        }
        // This icon fires the same onSearchClick as the collapsed search icon. With the preview's
        // toggle, tapping it collapses the search again.
        IconWithCircleBackground(
            imagePath = "common/ic_search.svg",
            colorManager = colorManager,
            onClick = onSearchClick
        )
    }
}

/**
 * Preview wiring that plays the caller's role: it holds the text and searchState and updates them
 * from the callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTopSection() {
    // The text survives recreation through rememberSaveable. searchState uses plain remember and
    // resets to Collapse.
    val text = rememberSaveable {
        mutableStateOf("")
    }
    val searchState = remember {
        mutableStateOf(SearchState.Collapse)
    }
    // PlayMode has exactly two entries, because the exhaustive when above lists two, so four
    // headers are stacked here. The column scrolls in case they overflow the preview height.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // All four headers read the same text and searchState, so typing in one or toggling search
        // in one changes all of them together.
        PlayMode.entries.forEach { playMode ->
            listOf(LightThemeColor, DarkThemeColor).forEach { colorManager ->
                TopSection(
                    playMode = playMode,
                    text = text.value,
                    searchState = searchState.value,
                    onValueChanged = {
                        text.value = it
                    },
                    onSearchClick = {
                        searchState.value = when (searchState.value) {
                            // Collapse → Expand: the header grows to 98dp and shows
                            // TopSectionSearch.
                            SearchState.Collapse -> SearchState.Expand
                            // Expand → Collapse: the header goes back to the 68dp bar and keeps
                            // the typed text in state.
                            SearchState.Expand -> SearchState.Collapse
                        }
                    },
                    colorManager = colorManager,
                    onFavoriteClick = {}
                )
            }
        }
    }
}

/**
 * TopSection as the home screen calls it: the chosen start date as [fromDate], the time range as
 * [selectedTimePeriod], the back arrow as [onBack], the league favourites as
 * [onFavoriteLeagueClick], the play mode as [onPlayModeClick], the date filter as
 * [filterDateClick], the theme as [theme].
 */
@Composable
fun TopSection(
    playMode: PlayMode,
    fromDate: Long,
    selectedTimePeriod: Int = 0,
    favoriteLeagues: Set<String> = emptySet(),
    onBack: () -> Unit = {},
    onFavoriteLeagueClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    onPlayModeClick: () -> Unit = {},
    theme: ThemeManager = LocalColorsManager.current,
    onSearchClick: () -> Unit = {},
    filterDateClick: () -> Unit = {},
) = TopSection(
    playMode = playMode,
    selectedDate = fromDate,
    timeRange = selectedTimePeriod,
    favoriteLeagues = favoriteLeagues,
    onSearchClick = onSearchClick,
    onFilterDate = filterDateClick,
    onModeClick = onPlayModeClick,
    onSearchBack = onBack,
    colorManager = theme,
    onFavoriteClick = onFavoriteClick,
    onLeagueFavoriteClick = onFavoriteLeagueClick,
)
