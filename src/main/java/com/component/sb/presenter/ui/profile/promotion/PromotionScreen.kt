/*
 * Renders a promotion screen that lists user benefits and lets one be selected. PromotionScreen
 * collects PromotionState from the view model and sends StartComponent. It then passes the state
 * and callbacks to the stateless PromotionScreenContent. Tapping a benefit goes back to the model
 * as OnSelectBenefit, so the highlight comes from the next emitted state, not from local UI state.
 * Back navigation pops the root navigation controller.
 */
package com.component.sb.presenter.ui.profile.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.modifiers.debounceClickable
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.HeaderImage
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.root.components.BenefitItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.backgroundNormalWithDefaults

@Composable
fun PromotionScreen(
    model: PromotionViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Collection follows the lifecycle, so state updates are only observed while the screen is at
    // least started.
    val stateFlow by model.stateFlow.collectAsStateWithLifecycle()

    val navController = RootNavController.current

    // Keyed on the model instance, so StartComponent is sent on first composition and again only
    // if a different model arrives; recompositions do not resend it.
    LaunchedEffect(model) { model.trySendAction(PromotionAction.StartComponent) }

    PromotionScreenContent(
        state = stateFlow,
        manager = manager,
        onBack = { navController.popBackStack() },
        onBenefitClick = { model.trySendAction(PromotionAction.OnSelectBenefit(it)) },
    )
}

@Composable
private fun PromotionScreenContent(
    state: PromotionState,
    manager: ThemeManager,
    onBack: () -> Unit = {},
    onBenefitClick: (UserBenefit) -> Unit,
) {
    Column(
        modifier = manager.backgroundNormalWithDefaults(Modifier.fillMaxSize())
    ) {
        PromotionTopBar(
            manager = manager,
            onBack = onBack,
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            val benefits = state.benefits
            // An empty benefit list takes the else branch and shows a single fixed item instead of
            // rows.
            if (benefits.isNotEmpty()) {
                items(
                    count = benefits.size,
                    key = { index ->
                        benefits[index].id
                    }
                ) { index ->
                    val benefit = benefits[index]
                    BenefitItem(
                        benefit,
                        state.selectedBenefit?.id == benefit.id,
                        { onBenefitClick(benefit) },
                    )
                }
            } else {
                // This item's content is the shared ComposableSingletonsPromotionScreenKt.lambda
                // rather than a lambda written here.
                item(content = ComposableSingletonsPromotionScreenKt.lambda)
            }
        }
    }
}


@Composable
private fun PromotionTopBar(
    manager: ThemeManager,
    onBack: () -> Unit,
) {
    // The header image uses matchParentSize, so the bar's height comes from the inner row, at
    // least 48dp plus the status bar inset, and the image is cropped to fill it.
    Box {
        // Background
        Image(
            painter = getPainter(HeaderImage.bgHeader, false),
            contentDescription = null,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .defaultMinSize(minHeight = 48.dp)
                .padding(horizontal = 12.dp)
        ) {
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .debounceClickable { onBack() },
                uri = "common/ic_back.svg",
                contentScale = ContentScale.FillHeight,
                tint = manager.fixed.white,
            )

            // The title is centered on the whole bar independently of the back icon, so it stays
            // centered however wide the icon is.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = localized(AppStringKey.BSPromotion),
                style = AppTypography.bodyLargeBold()
                    .copy(
                        color = manager.fixed.white
                    )
            )
        }
    }
}
