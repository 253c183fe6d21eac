/*
 * Draws a lazy-list row that fills the width, pads 16dp on each side and centres a 24dp spinner.
 * Because it extends LazyItemScope, it can only be called from inside a lazy list's item content.
 */
package com.component.baccarat.presenter.home.fixed_view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ProgressItemPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the Material3 indicator spins indefinitely instead of
        // showing a fraction.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp)
        )
    }
}
