/*
 * Builds the content lambda for an AnimatedContent that switches on a Boolean between a search
 * icon and a clear button. When the Boolean is true, a plain search icon is drawn that cannot be
 * clicked. When it is false, a 24dp box holds a clear image with an unbounded ripple. A click on
 * it empties the shared search text, reports the empty text through onSearchChanged and then calls
 * onSearch. The caller owns searchNumberState and both callbacks.
 */
package com.component.ldst.presenter.ui.allhistories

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

import com.component.ldst.R
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

internal fun searchIconContent(
    onSearchChanged: (String) -> Unit,
    onSearch: () -> Unit,
    searchNumberState: MutableState<String>
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showSearchIcon ->
    if (showSearchIcon) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_ldst_search),
            contentDescription = null,
            tint = ThemeColor.icon.neutralActive.toColor()
        )
    } else {
        // The 24dp box takes the same space as a default Material3 icon, so the swap does not
        // shift the layout.
        Box(
            modifier = Modifier.size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = remember(onSearchChanged, onSearch) {
                        {
                            // Clear the query, report the empty value and search again
                            searchNumberState.value = ""
                            // The state is cleared before this call, so onSearchChanged receives
                            // the empty text.
                            onSearchChanged.invoke(searchNumberState.value)
                            // Runs last, so the search uses the query that was just cleared.
                            onSearch.invoke()
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription leaves the clear image without a spoken label.
            Image(
                painter = painterResource(id = R.drawable.ic_ldst_clear),
                contentDescription = null
            )
        }
    }
}
