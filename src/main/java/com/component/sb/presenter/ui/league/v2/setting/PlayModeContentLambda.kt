/*
 * Renders a team-selection panel: a header with a running count and a close icon, a search field,
 * a filtered scrolling list of teams, and a footer with clear-all and confirm actions. The query
 * and selectedTeams states are passed in from outside, and every edit here writes to them. The
 * recomposition that follows redraws the count, the ticks and whether confirm is enabled. The
 * caller learns of changes only through onValueChanged while typing, and through onConfirm
 * followed by onClose.
 */
package com.component.sb.presenter.ui.league.v2.setting

import app.ui.textfield.NormalTextField
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.component.sb.R
import com.component.sb.extension.ignoreParentPadding
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.highlightBackgroundColor as buttonContainerColor
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import unnamed.clipRounded as clipBorderRadius
import app.theme.backgroundSubduedWithDefaults
import app.theme.iconBackgroundColor
import app.theme.subduedBorderColor as outlineColor
import app.theme.placeholderTextColor
import app.theme.normalTextColor as primaryTextColor

/**
 * Team picker content. It filters source by the query and edits the set of team ids held in
 * selectedTeams. Confirming is allowed only when exactly 10 ids are chosen.
 */
class PlayModeContentLambda(
    private val colorManager: ThemeManager,
    private val query: MutableState<String>,
    private val onValueChanged: (String) -> Unit,
    private val source: List<TeamDisplay>,
    private val selectedTeams: MutableState<Set<String>>,
    private val onClose: () -> Unit,
    private val onConfirm: (Set<String>) -> Unit
) {
    /**
     * The operator lets an instance be called like a composable function. Reading query.value and
     * selectedTeams.value during composition means a change to either one recomposes the panel.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // The outer column fills the available space with a subdued background and 20.dp padding,
        // and its 8.dp spacing separates the header, search field, list, divider and footer.
        Column(
            modifier = colorManager
                .backgroundSubduedWithDefaults(Modifier.fillMaxSize())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The count is the current set size, passed to localized with the format text, so
                // it updates on each toggle; for example, three chosen ids fill the %d with 3.
                Text(
                    text = localized(
                        "Lựa Chọn Đội (%d/10)",
                        selectedTeams.value.size
                    ),
                    style = AppTypography.bodyLargeBold().copy(colorManager.primaryTextColor())
                )
                // Closing only calls onClose, so the edited selectedTeams are not passed to
                // onConfirm.
                IconCircle(
                    res = "common/ic_close.svg",
                    bgColor = colorManager.iconBackgroundColor(),
                    onClick = onClose,
                    colorsManager = colorManager
                )
            }
            // Typing writes query first, so the list filter below sees the new text in the same
            // recomposition, and then forwards the text through onValueChanged.
            NormalTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                value = query.value,
                cursorColor = colorManager.outlineColor(),
                borderRadius = Radius.tab,
                textStyle = AppTypography.bodyMediumRegular().copy(colorManager.primaryTextColor()),
                placeholderStyle = AppTypography.bodyMediumRegular().copy(colorManager.placeholderTextColor()),
                hintText = localized(AppStringKey.SettingTeamInLeagueSearchHint),
                onValueChange = {
                    query.value = it
                    onValueChanged(it)
                },
                onClear = {},
                iconLead = painterResource(R.drawable.ic_search),
                trailing = {
                    if (query.value.isNotEmpty()) {
                        // The cancel icon is shown only while the query is non-empty; tapping it
                        // sets query to an empty string directly, after which every team name
                        // matches the filter again.
                        Icon(
                            painter = painterResource(R.drawable.ic_cancel_ic),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .clickable { query.value = "" }
                        )
                    }
                },
            )
            // weight(1f) gives the list whatever height is left after the header, field, divider
            // and footer, so the footer stays on screen while the list scrolls. The filter is
            // recomputed on each composition and ignores case, so the query "ars" keeps a team
            // named "Arsenal".
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                content = {
                    items(
                        items = source.filter { it.name.contains(query.value, ignoreCase = true) },
                        itemContent = { team ->
                            TeamRow(
                                team = team,
                                selected = selectedTeams.value.contains(team.id.toString()),
                                onClick = {
                                    selectedTeams.value =
                                        if (selectedTeams.value.contains(team.id.toString())) {
                                            // Minus returns a new set, and assigning it to the
                                            // state triggers recomposition. Ids are compared as
                                            // strings from team.id.toString(); for example,
                                            // {"3","7"} with "7" removed gives {"3"}.
                                            selectedTeams.value - team.id.toString()
                                        } else {
                                            // Adding to a Set never duplicates an id, and this
                                            // branch sets no upper bound; only the confirm
                                            // button's enabled check ties the selection size to
                                            // MAX_LEAGUE_TOP_TEAM.
                                            selectedTeams.value + team.id.toString()
                                        }
                                },
                                colorManager = colorManager
                            )
                        }
                    )

                },
                verticalArrangement = Arrangement.spacedBy(12.dp)
            )
            // The value 20 passed here matches the column's 20.dp padding.
            HorizontalDivider(
                modifier = Modifier.ignoreParentPadding(20f),
                color = colorManager.outlineColor()
            )
            // The footer row has a fixed 60.dp height, and both of its children take weight(1f),
            // so clear-all and confirm split the width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clipBorderRadius(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Assigning an empty set resets the title count to 0 and disables the
                            // confirm button.
                            selectedTeams.value = emptySet()
                        }
                        .height(48.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = localized("Bỏ chọn tất cả"),
                        style = AppTypography.bodyMediumRegular().copy(colorManager.icon.neutral.accent)
                    )
                }
                // The button is enabled only when the set size equals MAX_LEAGUE_TOP_TEAM exactly.
                // On tap, the set goes to onConfirm before onClose runs, so the caller receives
                // the selection before the panel is dismissed.
                Button(
                    onClick = {
                        onConfirm(selectedTeams.value)
                        onClose()
                    },
                    modifier = Modifier.weight(1f).height(48.dp),
                    enabled = selectedTeams.value.size == MAX_LEAGUE_TOP_TEAM,
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(containerColor = colorManager.buttonContainerColor()),
                    content = {
                        Text(
                            text = localized("Xác nhận"),
                            style = AppTypography.bodyMediumRegular().copy(colorManager.primaryTextColor())
                        )
                    }
                )
            }
        }
    }
}

/** One team of the picker: its logo and name, ticked while chosen. */
@Composable
private fun TeamRow(
    team: TeamDisplay,
    selected: Boolean,
    onClick: () -> Unit,
    colorManager: ThemeManager,
) = TopTeamCheckable(
    checked = selected,
    text = team.name,
    leftIconPath = team.logo,
    colorManager = colorManager,
    action = onClick,
)
