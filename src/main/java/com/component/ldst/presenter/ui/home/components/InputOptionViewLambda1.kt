/*
 * Draws a short horizontal bar, 26 dp wide and 1 dp high, in the theme's primary c500 colour. It
 * is an extension on AnimatedVisibilityScope, so it can only be called inside AnimatedVisibility
 * content.
 */
package com.component.ldst.presenter.ui.home.components

import unnamed.ModifierStyle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

@Composable
private fun AnimatedVisibilityScope.InputOptionViewLambda1() {
    // The 4 dp bottom padding comes earlier in the chain than height and background, so it adds
    // uncoloured space below the bar.
    Box(
        modifier =
            ModifierStyle
                .styled(
                    Modifier
                        .padding(bottom = 4.dp),
                    4f,
                ).height(1.dp)
                .width(26.dp)
                .background(ThemeColor.primary.c500.toColor()),
    )
}
