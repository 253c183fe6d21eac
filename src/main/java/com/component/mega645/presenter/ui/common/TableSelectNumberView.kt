/*
 * Draws a rounded panel with a neutral background that shows a hint string above whatever
 * composable the caller passes in. The caller supplies the actual number picker as content.
 */
package com.component.mega645.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TableSelectNumberView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // Clip comes before background so the fill is cut to the 8 dp corners. Padding comes last, so
    // only the inner content moves down 16 dp while the fill still reaches the top edge.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the hint gets the 12 dp start inset, so content() starts at the panel's left edge
        // and must set its own horizontal spacing.
        Text(
            text = stringResource(R.string.choose_number_please),
            modifier = Modifier.padding(start = 12.dp),
            style = AppTypography.bodySmallRegular().copy(ThemeColor.text.neutralDisabled.toColor())
        )
        // With the default empty lambda, only the hint is shown.
        content()
    }
}

@Preview
@Composable
private fun TableSelectNumberViewPreview() {
    TableSelectNumberView {}
}
