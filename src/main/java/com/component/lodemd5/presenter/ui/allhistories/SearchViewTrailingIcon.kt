/*
 * Draws the search field's trailing slot and uses a flag to choose between a tinted search icon
 * and a clear control. Clearing goes through clearAndNotify. It empties the shared text state,
 * reports the empty query and then triggers a search, so the caller's query and results reset in
 * one tap. Being an extension on AnimatedContentScope, it is meant to be called from inside
 * animated content.
 */
package com.component.lodemd5.presenter.ui.allhistories

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

// Trailing icon of the search field: a search icon, or a clear button that resets the query.
@Composable
internal fun AnimatedContentScope.SearchViewTrailingIcon(
    showSearchIcon: Boolean,
    onSearchChanged: (String) -> Unit,
    onSearch: () -> Unit,
    searchNumberState: MutableState<String>
) {
    if (showSearchIcon) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            tint = ThemeColor.icon.thirtyAccent.toColor()
        )
    } else {
        // Both callbacks are the keys here, so recomposition reuses the same click lambda until
        // one of them changes.
        val onClear = remember(onSearchChanged, onSearch) {
            { clearAndNotify(onSearchChanged, onSearch, searchNumberState) }
        }
        // The box is a fixed 24dp, but the unbounded ripple has a 20dp radius, so the feedback
        // circle (40dp across) spreads past the box.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClear
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ldmd5_clear),
                contentDescription = null
            )
        }
    }
}

private fun clearAndNotify(
    onSearchChanged: (String) -> Unit,
    onSearch: () -> Unit,
    searchNumberState: MutableState<String>
) {
    // The state is emptied first, so onSearchChanged receives the value that was just cleared.
    searchNumberState.value = ""
    onSearchChanged(searchNumberState.value)
    // onSearch runs last, only after the empty query has been reported.
    onSearch()
}
