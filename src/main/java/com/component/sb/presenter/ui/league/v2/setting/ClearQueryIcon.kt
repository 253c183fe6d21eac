/*
 * Shows a 16 dp close icon next to a search query and empties that query when the icon is tapped.
 * It reads and writes the caller's MutableState, so clearing it updates everything that observes
 * the query.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.component.sb.R

class ClearQueryIcon(
    private val query: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // Reading query.value here makes the icon vanish once the query is cleared and reappear
        // when text is typed.
        if (query.value.isNotEmpty()) {
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        clearQuery(query)
                    }
            )
        }
    }

    companion object {
        private fun clearQuery(query: MutableState<String>) {
            query.value = ""
        }
    }
}
