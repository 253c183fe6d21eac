/*
 * Builds the inner panel of a promotion popup as a callable composable object. The constructor
 * captures the theme, the benefit list, the current selection and four callbacks. Calling the
 * instance lays out a header with a localized title and a close icon, then a middle region, then a
 * footer with cancel and save buttons. The class holds no state and never changes the selection
 * itself: every tap goes to the matching callback, so the caller must supply a new `selected`
 * value for the list to reflect a choice.
 */
package com.component.sb.presenter.ui.root.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.ThemeUtils.selectedIconColor as accentColor
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.drawing.clipWithRadius
import app.image.ui.ImageLoader
import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.subduedBackgroundColor

/**
 * Renders the content area of the promotion popup:
 * - Header row with the promotion title and close button
 * - Scrollable list of benefit items, or an empty state when there are none
 * - Bottom action row with cancel/save buttons
 */
internal class PromotionPopupInnerLambda(
    private val color: ThemeManager,
    private val benefits: List<UserBenefit>,
    private val selected: UserBenefit?,
    private val onClick: (UserBenefit) -> Unit,
    private val onCloseClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onSaveClick: () -> Unit
) {

    /**
     * Declared as `operator fun invoke` so an instance can be called like a function, as in
     * `inner()`. It must run inside a composition. Each call reads `benefits` and `selected` as
     * they were passed to the constructor, so a changed selection only shows after the caller
     * builds a new instance.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        // The panel has a fixed height of 500dp, and only the list takes a weight, so the list
        // gets whatever height the header and the 76dp footer leave over. For example, if the
        // header measures 40dp (a 24dp icon plus 8dp padding above and below), the list gets 500 −
        // 40 − 76 = 384dp and scrolls inside that space. In the footer, both buttons have
        // `weight(1f)`, so they split the row width equally after the 8dp gap between them.
        Column(
            modifier = backgroundRoundedCorner(16f, Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(500.dp), subduedBackgroundColor(color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                // Header row: title + close button
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val title = localized(AppStringKey.BSPromotion)
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            style = AppTypography.bodyLargeBold().copy(color = normalTextColor(color))
                        )
                        ImageLoader(
                            Modifier.size(24.dp).clickable(onClick = { onCloseClick() }),
                            "promotion/ic_close_popup.svg"
                        )
                    }
                )
                // Benefits list or empty state
                if (benefits.isNotEmpty()) {
                    // Each item is keyed by `id`, which lets item state follow the same benefit
                    // when the list changes. Keys must be unique: if two benefits share an id, the
                    // lazy list throws at runtime. Every item receives the same `selected` and
                    // `onClick`, so the item content decides how to compare itself against the
                    // selection.
                    LazyColumn(
                        modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            items(benefits, key = { it.id }) { benefit ->
                                BenefitItemContent(benefit, selected, onClick)
                            }
                        }
                    )
                } else {
                    // This branch has no weight modifier, so it takes only its own height. The
                    // footer then sits directly below it, and any leftover space in the 500dp
                    // panel stays empty at the bottom because the column uses `Arrangement.Top`.
                    BenefitsEmpty()
                }
                // Bottom action buttons
                Row(
                    modifier = clipWithRadius(Modifier.fillMaxWidth().height(76.dp), 4.dp).padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        // Cancel button
                        val cancelShape: Shape = RoundedCornerShape(Radius.button)
                        val cancelColors = ButtonDefaults.buttonColors(containerColor = color.fixed.white)
                        val cancelBorder = BorderStroke(width = 1.dp, color = color.border.secondary.normal)
                        Button(
                            onClick = { onCancelClick() },
                            modifier = Modifier.weight(1f).height(44.dp),
                            shape = cancelShape,
                            colors = cancelColors,
                            border = cancelBorder,
                            content = {
                                CancelButtonLabel(color)
                            }
                        )
                        // Save button
                        val saveShape: Shape = RoundedCornerShape(Radius.button)
                        val saveColors = ButtonDefaults.buttonColors(containerColor = accentColor(color))
                        Button(
                            onClick = { onSaveClick() },
                            modifier = Modifier.weight(1f).height(44.dp),
                            shape = saveShape,
                            colors = saveColors,
                            content = {
                                SaveButtonLabel(color)
                            }
                        )
                    }
                )
            }
        )
    }
}
