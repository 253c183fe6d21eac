/*
 * Renders a searchable, checkable list of leagues for one sport and lets the user pick a favourite
 * set and submit it. The view model's state seeds two local snapshot lists: favoriteLeagues holds
 * the checked league ids as strings, and displayItems holds the leagues whose names match the
 * search query. Row taps, the select-all row and the clear button edit only these local lists.
 * Nothing reaches the view model until the confirm button sends OnConfirmed with the checked ids,
 * while StartComponent is sent once per view model instance with sportId and sportType.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import textfield.SearchTextField
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.normalTextColor as inputTextColor
import app.theme.subduedBackgroundColor as neutralC0ColorDefault
import app.theme.placeholderTextColor
import com.component.sb.R
import com.component.sb.data.model.SportSubType
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.subduedBackgroundColor
import com.component.sb.presenter.widget.top.model.LeagueEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

@Composable
fun LeagueSettingPageContent(
    sportId: Int = 0,
    sportType: SportSubType? = null,
    viewModel: FavoriteLeagueViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
    onBack: () -> Unit = {}
) {
    // Collected with lifecycle awareness, so updates pause while the lifecycle owner is below
    // STARTED; each new state recomposes this function and can retrigger the effects keyed on its
    // fields.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Remembered without keys, so this copy is taken only on first composition; later values
    // arrive through the effect keyed on state.favoriteLeagues. Ids are stored as strings, the
    // same form sent in OnConfirmed.
    val favoriteLeagues = remember {
        mutableStateListOf<String>().apply {
            addAll(state.favoriteLeagues)
        }
    }

    var query by remember {
        mutableStateOf("")
    }

    // Flipped only by tapping the select-all row and never derived from favoriteLeagues, so it can
    // differ from the actual selection after individual rows are toggled.
    var selectedAll by remember {
        mutableStateOf(false)
    }
    // Keyed on the view model, so the start action is sent once per instance; a change to sportId
    // or sportType alone does not resend it.
    LaunchedEffect(viewModel) {
        viewModel.trySendAction(
            FavoriteLeagueScreenAction.StartComponent(
                sportId,
                sportType
            )
        )
    }

    // Replaces the whole local selection whenever the state's list changes, discarding any
    // unconfirmed local checks at that moment.
    LaunchedEffect(state.favoriteLeagues) {
        favoriteLeagues.clear()
        favoriteLeagues.addAll(state.favoriteLeagues)
    }

    val displayItems = remember {
        mutableStateListOf<FavoriteLeague>().apply {
            addAll(state.items)
        }
    }

    // Re-filters whenever the items or the query change, using a case-insensitive substring match;
    // an empty query matches every name, while a query of "pre" keeps "Premier League" and drops
    // names without that text.
    LaunchedEffect(state.items, query) {
        displayItems.clear()
        displayItems.addAll(state.items.filter {
            it.name.contains(query, ignoreCase = true)
        })
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        SearchTextField(
            value = query,
            backgroundColor = colorManager.neutralC0ColorDefault(),
            cornerRadius = Radius.tab,
            onValueChange = { query = it },
            modifier = Modifier
                .height(44.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            textStyle = AppTypography.bodyMediumRegular().copy(color = colorManager.inputTextColor()),
            placeholder = localized(AppStringKey.SettingLeagueSearchHint),
            placeholderStyle = AppTypography.bodyMediumRegular().copy(color = colorManager.placeholderTextColor()),
            onSearch = {},
            leadingIcon = painterResource(R.drawable.ic_search),
        ) {
            // Clear button, shown only while a query is entered
            if (query.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { query = "" }
                )
            }
        }

        // weight(1f) gives the list only the height left after the search field and the bottom
        // row, so the buttons stay on screen however many leagues there are.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .weight(1f)
        ) {
            // League ids are the item keys, so they must be unique within the filtered list or
            // LazyColumn throws on duplicate keys.
            items(displayItems.size, key = { displayItems[it].id }) {
                val item = displayItems[it]
                // Unknown ids fall back to DEFAULT; only that fallback is tinted white through
                // color, while matched leagues pass null so their logo keeps its own colours.
                val league = LeagueEnum.entries.firstOrNull { entry -> entry.leagueId == item.id } ?: LeagueEnum.DEFAULT

                LeagueSettingCheckable(modifier = Modifier.fillMaxWidth(),
                    checked = favoriteLeagues.contains(item.id.toString()),
                    text = item.name,
                    icon = league.logoPath,
                    iconColor = if (league == LeagueEnum.DEFAULT)
                        colorManager.fixed.white else null,
                    colorManager = colorManager
                ) {
                    // Toggles membership of the id string; since the list is snapshot state, the
                    // change recomposes this row with the new checked value.
                    val str = item.id.toString()
                    if (favoriteLeagues.contains(str)) {
                        favoriteLeagues.remove(str)
                    } else {
                        favoriteLeagues.add(str)
                    }
                }
            }
        }

        HorizontalDivider(color = colorManager.neutralC0ColorDefault())

        // 选择所有按钮
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .height(48.dp)) {
                LeagueSettingCheckable(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    checked = selectedAll,
                    text = localized("Tất cả"),
                    colorManager = colorManager,
                ) {
                    // Turning on replaces the selection with every loaded league id, including
                    // leagues hidden by the current search filter, with toSet dropping repeated
                    // ids; turning off clears the whole selection.
                    selectedAll = selectedAll.not()
                    if (selectedAll) {
                        favoriteLeagues.clear()
                        favoriteLeagues.addAll(state.items.map { it.id.toString() }.toSet())
                    }else{
                        favoriteLeagues.clear()
                    }
                }
            }

            // onBack runs before the action is sent; toSet copies the selection at click time, so
            // later edits to the local list do not change what is sent.
            Button(onClick = {
                onBack.invoke()
                viewModel.trySendAction(FavoriteLeagueScreenAction.OnConfirmed(favoriteLeagues.toSet()))
            },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(containerColor = colorManager.subduedBackgroundColor())) {
                Text(
                    text = localized("Lọc"),
                    style = AppTypography.bodyMediumBold().copy(color = colorManager.fixed.white)
                )
            }
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LeagueSettingPageContentPreview() {
    // Renders one instance per theme in themes so every colour set appears in the same preview.
    themes.forEach {
        LeagueSettingPageContent(
            colorManager = it
        )
    }
}
