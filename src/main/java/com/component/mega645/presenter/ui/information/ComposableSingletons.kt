/*
 * Holds one composable lambda that draws a single pager page chosen by its page index, inside a
 * box that fills the available width.
 */
package com.component.mega645.presenter.ui.information

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.component.mega645.presenter.ui.information.component.AboutContent
import com.component.mega645.presenter.ui.information.component.HowToPlayContent
import com.component.mega645.presenter.ui.information.component.RuleRewardContent

@OptIn(ExperimentalFoundationApi::class)
internal object ComposableSingletons {
    val informationPage: @Composable (PagerScope.(Int) -> Unit) = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Index 0 shows AboutContent and 1 HowToPlayContent; every other index, including
            // negatives or anything above 2, falls through to RuleRewardContent, which matches the
            // default tab order About, HowToPlay, Reward.
            when (it) {
                0 -> AboutContent()
                1 -> HowToPlayContent()
                else -> RuleRewardContent()
            }
        }
    }
}
