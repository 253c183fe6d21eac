/*
 * Provides a thin divider and the body of the reward rules content. The body wraps fixed content
 * in BackgroundRewardView inside a padded column that fills the available space. RuleRewardContent
 * takes no parameters, so the preview and every caller render the same content.
 */
package com.component.mega655.presenter.ui.information.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun LineView(){
    // Draws a 0.5.dp line in the disabled neutral border color across the parent's full width.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 0.5.dp,
        color = ThemeColor.border.neutralDisabled.toColor()
    )
}

@Preview
@Composable
private fun PreviewRuleRewardContent(){
    RuleRewardContent()
}

@Composable
fun RuleRewardContent(
){
    // The two padding calls stack to 24.dp on top (12 + 12) and 12.dp on the sides and bottom.
    // fillMaxSize comes after them, so the column fills the space inside the padding.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackgroundRewardView(
            modifier = Modifier.fillMaxSize()
        ) {
            ComposableSingletonsRuleRewardContentKt.lambda_13()
        }
    }
}
