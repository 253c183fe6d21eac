@file:JvmName("ComposableSingletonsPromotionScreenKt")

package com.component.sb.presenter.ui.profile.promotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.ui.root.components.BenefitsEmpty

/**
 * The LazyItemScope receiver lets this be passed directly as the content of a lazy list item.
 */
object ComposableSingletonsPromotionScreenKt {
    internal val lambda: @Composable LazyItemScope.() -> Unit = {
        // A lazy item has no height limit of its own: the list's size gives BenefitsEmpty's weight a height to fill.
        Column(
            modifier = Modifier.fillParentMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With this single child, spacedBy(8.dp) adds no visible gap.
            BenefitsEmpty()
        }
    }
}
