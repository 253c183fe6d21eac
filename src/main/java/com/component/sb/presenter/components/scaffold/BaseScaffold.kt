package com.component.sb.presenter.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The sportsbook's screen frame: a material Scaffold with no bars of its own, transparent so the
 * modifier's background shows; [content] gets the scaffold's inner padding.
 */
@Composable
fun BaseScaffold(
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        containerColor = Color.Transparent,
        content = content,
    )
}
