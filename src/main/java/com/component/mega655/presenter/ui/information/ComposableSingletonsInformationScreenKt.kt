/*
 * Supplies one composable lambda for the information pager's page content. It wraps each page in a
 * full-width box aligned to the top start and picks the page by its index.
 */
package com.component.mega655.presenter.ui.information

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.component.mega655.presenter.ui.information.component.AboutContent
import com.component.mega655.presenter.ui.information.component.HowToPlayContent
import com.component.mega655.presenter.ui.information.component.RuleRewardContent

internal object ComposableSingletonsInformationScreenKt {
    // Page content of the information pager: about, how to play, rules and rewards.
    val lambda1: @Composable PagerScope.(Int) -> Unit = { pageIndex ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only indices 0 and 1 have their own pages. Index 2 and any other value, including
            // negative or out-of-range ones, fall through to RuleRewardContent.
            when (pageIndex) {
                0 -> {
                    AboutContent()
                }

                1 -> {
                    HowToPlayContent()
                }

                else -> {
                    RuleRewardContent()
                }
            }
        }
    }
}
