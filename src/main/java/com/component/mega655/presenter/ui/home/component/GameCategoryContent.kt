/*
 * Draws the home screen's category picker: a title label, then a row of tabs built from
 * state.systemCategory, with a thin divider underneath. The selected tab is found by matching keys
 * against state.selectedSystemCate. A tap is passed up through action as SelectSystemCategory. The
 * composable keeps no selection of its own, so the highlight moves only when the caller supplies a
 * new state. Nothing is drawn when the category list is empty.
 */
package com.component.mega655.presenter.ui.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.R
import com.component.mega655.presenter.ui.home.HomeScreenAction
import com.component.mega655.presenter.ui.home.HomeScreenState
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import tabrow.SelectableTabRow
import tabtext.TabText
import app.theme.textPrimaryNormalColorMega655
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GameCategoryContent(
    state: HomeScreenState,
    action: (HomeScreenAction) -> Unit
) {
    // The scope is created before the empty check, so it is requested on every composition whether
    // or not any categories exist.
    val coroutineScope = rememberCoroutineScope()
    // Returning here emits nothing at all, so the label and its padding also disappear.
    if (state.systemCategory.isEmpty()) return
    Row(
        modifier = Modifier
            .padding(start = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TextTitleSmallContent(title = stringResource(R.string.play_type))

        Spacer(modifier = Modifier.width(8.dp))

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The 0.5dp bottom padding makes the Box 44.5dp tall and leaves a strip below the tabs
            // for the divider.
            SelectableTabRow(
                Modifier
                    .padding(bottom = 0.5.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                0f,
                state.systemCategory,
                { category -> onSystemCategoryClick(action, coroutineScope, category) },
                { it.key }
            ) { item ->
                val rightPadding =
                    if (state.systemCategory.indexOf(item) == state.systemCategory.lastIndex) 12.dp else 0.dp
                // Keys are compared rather than whole objects, and a null selection highlights no
                // tab.
                val isSelected = item.key == state.selectedSystemCate?.key

                // Only the item at lastIndex gets 12dp end padding. With three categories
                // (lastIndex 2), only the third tab does. If an equal item appears earlier in the
                // list, indexOf returns that earlier index and no tab gets the padding.
                TabText(
                    item.title,
                    if (isSelected) AppTypography.headingH6().copy(color = ThemeColor.textPrimaryNormalColorMega655())
                    else AppTypography.bodyMediumRegular().copy(color = ThemeColor.text.neutralSubdued.toColor()),
                    Modifier
                        .width(80.dp)
                        .height(44.dp)
                        .padding(start = 0.dp, end = rightPadding),
                    if (isSelected) ThemeColor.textPrimaryNormalColorMega655() else Color.Transparent
                )
            }

            // The divider is aligned to the Box bottom, so it fills the 0.5dp strip under the 44dp
            // tabs.
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = ThemeColor.neutral.c200.toColor()
            )
        }
    }
}

private fun onSystemCategoryClick(
    action: (HomeScreenAction) -> Unit,
    coroutineScope: CoroutineScope,
    category: SystemCategory
) {
    // Only the event is sent; the highlight changes after the caller updates state.
    action.invoke(HomeScreenAction.SelectSystemCategory(category))

    coroutineScope.launch {
        delay(200)
    }
}

@Preview
@Composable
private fun PreviewGameCategoryContent() {
    // The no-op is remembered so the preview reuses one lambda instance.
    val action: (HomeScreenAction) -> Unit = remember { { /* do nothing */ } }

    GameCategoryContent(
        state = HomeScreenState(),
        action = action
    )
}
