/*
 * Previews MyCustomShape as the red background of an 80x300 dp box with a 4dp radius.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
fun CustomShapePreview() {

    Box(
        modifier = Modifier
            .size(
                width = 80.dp,
                height = 300.dp
            )
            .background(
                color = Color(0xFFF03D4D),
                shape = MyCustomShape(radius = with(LocalDensity.current) {
                    // The shape compares the radius directly with the outline size in pixels, so
                    // the dp value is converted with the current density first.
                    4.dp.toPx()
                })
            )

    )
}
