/*
 * Draws a row with a "play type" label next to a strip of selectable system-category tabs taken
 * from HomeScreenState, with a thin divider under the strip. A tab counts as selected when its key
 * equals the key of state.selectedSystemCate. The selected tab gets bold primary text and a
 * primary indicator color, while the others get muted text and a transparent color. Tapping a tab
 * only sends HomeScreenAction.SelectSystemCategory through onAction, so the highlight changes only
 * when new state comes back.
 */
package com.component.mega645.presenter.ui.home.component

import tabtext.TabText
import tabrow.SelectableTabRow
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
import com.component.mega645.R
import com.component.mega645.presenter.ui.home.HomeScreenAction
import com.component.mega645.presenter.ui.home.HomeScreenState
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

@Composable
internal fun GameCategoryContent(
    state: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit
) {
	val coroutineScope = rememberCoroutineScope()
	// rememberCoroutineScope runs before this early return, so it is called on every composition
	// whether or not the category list is empty.
	if(state.systemCategory.isEmpty()) return
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
			.padding(start = 12.dp)
			.fillMaxWidth()
	) {
		TextTitleSmallContent(title = stringResource(R.string.play_type))
		Spacer(Modifier.width(8.dp))
		// weight(1f) gives the tab strip all the width left after the label and spacer, and the
		// Box lets the divider sit over its bottom edge.
		Box(modifier = Modifier.weight(1f),
			contentAlignment = Alignment.TopStart) {
			// Both lambdas are remembered, so the tab row gets stable instances, and the click
			// handler is rebuilt only when onAction or the scope changes.
			SelectableTabRow(
				list = state.systemCategory,
				keySelector = remember { { it.key.toString() } },
				onIndexChange = remember(onAction, coroutineScope) {
					{ category -> onUseSystemCategory(onAction, coroutineScope, category) }
				},
				modifier = Modifier
					.fillMaxWidth()
					.height(44.dp)
			) { it: SystemCategory ->
				val textColor = if (it.key == state.selectedSystemCate?.key) {
					AppTypography.bodyMediumBold().copy(color = ThemeColor.text.primaryNormal.toColor())
				} else {
					AppTypography.bodyMediumRegular().copy(color = ThemeColor.text.neutralMuted.toColor())
				}
				// Only the last tab gets 12dp end padding. indexOf finds the first equal element,
				// so with duplicate equal categories the last one matches index 0, not lastIndex.
				val rightSpacerPadding = if (state.systemCategory.indexOf(it) == state.systemCategory.lastIndex) {
					12.dp
				} else {
					0.dp
				}
				// Every tab is a fixed 80dp by 44dp, and color carries the selection marker.
				TabText(
					text = it.title,
					style = textColor,
					modifier = Modifier
						.width(80.dp)
						.height(44.dp)
						.padding(
							start = 0.dp,
							end = rightSpacerPadding,
						),
					color = if (it.key == state.selectedSystemCate?.key) ThemeColor.text.primaryNormal.toColor() else Color.Transparent
				)
			}
			// The divider is drawn after the tab row in the same Box, so it overlays the row's
			// bottom.
			HorizontalDivider(
				Modifier
					.align(Alignment.BottomCenter)
					.fillMaxWidth()
					.height(0.5.dp),
				color = ThemeColor.neutral.c200.toColor()
			)
		}
	}
}

private fun onUseSystemCategory(
	onAction: (HomeScreenAction) -> Unit,
	scope: CoroutineScope,
	item: SystemCategory
) {
	// The action is sent at once, before the coroutine is launched.
	onAction(HomeScreenAction.SelectSystemCategory(item))
	scope.launch {
		delay(200)
	}
}

@Preview
@Composable
private fun PreviewGameCategoryContent() {
	// If the default HomeScreenState has no categories, this preview shows nothing because of the
	// early return.
	GameCategoryContent(
		state = HomeScreenState(),
		onAction = remember {
			{ action -> }
		}
	)
}
