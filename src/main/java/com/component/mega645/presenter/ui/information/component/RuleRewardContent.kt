/*
 * Builds a fixed reward-rules table from a stack of RewardItemView rows, passed as the content
 * lambda of BackgroundRewardView, with a thin divider under the first row. Labels come from string
 * resources and results from hard-coded literals, so nothing is computed or stored. LineView is
 * the separator used between rows.
 */
package com.component.mega645.presenter.ui.information.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun LineView(){
    // A 0.5dp full-width rule in the disabled border colour. It takes no parameters, so every use
    // looks the same.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 0.5.dp,
        color = ThemeColor.border.neutralDisabled.toColor()
    )
}

@Preview
@Composable
private fun PreviewRuleRewardContent(){
    // Called with no arguments because RuleRewardContent has no parameters.
    RuleRewardContent()
}

@Composable
fun RuleRewardContent(){
    // The two padding calls add up: the top edge gets 12dp plus 12dp, 24dp in all, and the other
    // edges get 12dp. fillMaxSize comes after them, so it fills the space inside that padding.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ten rows, each with the same title resource. Only the first is followed by LineView,
        // which sets it apart from the nine below. After the named modifier, the arguments bind by
        // position to title, result and value. Results are literal text with dots grouping
        // thousands, e.g. "10.000.000", shown as-is and never parsed.
        BackgroundRewardView(
            modifier = Modifier.fillMaxSize(),
            content = {
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "1", stringResource(id = R.string.RuleRewardContent_002))
                LineView()
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "1", stringResource(id = R.string.TV_JD5_ST_G_01))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "2", stringResource(id = R.string.TV_JD5_ST_G_02))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "5", stringResource(id = R.string.TV_JD5_ST_G_03))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "160", stringResource(id = R.string.TV_JD5_ST_G_04))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "5.000", stringResource(id = R.string.TV_JD5_ST_G_05))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "50.000", stringResource(id = R.string.TV_JD5_ST_G_06))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "500.000", stringResource(id = R.string.TV_JD5_ST_G_07))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "10.000.000", stringResource(id = R.string.TV_JD5_ST_G_08))
                RewardItemView(modifier = Modifier.fillMaxWidth(),stringResource(id = R.string.RuleRewardContent_001), "50.000.000", stringResource(id = R.string.TV_JD5_ST_G_09))
            }
        )
    }
}
