/*
 * Draws a full-width top bar row, 48dp high. It holds a tinted back icon that calls onBack, an
 * optional logo, a fixed header logo, then a weighted spacer that pushes the action group to the
 * end. When showActions is true, an action row and a balance with deposit appear. Both report taps
 * through onActionClick, with the deposit reported as TopBarAction.Deposit. The theme manager
 * defaults to the composition-local value and supplies the icon tint.
 */
package com.component.sb.presenter.components.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.compose.modifiers.debounceClickable
import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.HeaderImage
import com.component.sb.theme.ThemeManager

/**
 * A null balance or actionLabel becomes an empty string through orEmpty. With the defaults,
 * showActions is false, so only the back icon and the logos are drawn.
 */
@Composable
fun KSportTopBar(
    title: String = "K-SPORTS",
    balance: String? = "0 K",
    actionLabel: String? = "",
    showActions: Boolean = false,
    logo: String? = HeaderImage.icKSportLogo,

    onBack: () -> Unit = {},
    onActionClick: (TopBarAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,

    ) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(horizontal = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {

    // Back
    ImageLoader(
        modifier = Modifier
            .size(24.dp)
            .debounceClickable(onClick = { onBack() }),
        source = "common/ic_back.svg",
        contentScale = ContentScale.FillHeight,
        tint = manager.fixed.white,
    )

    // A null logo skips this icon entirely, and the spacedBy gap goes with it.
    logo?.let {
        ImageLoader(
            modifier = Modifier.size(24.dp),
            source = it,
            contentScale = ContentScale.FillHeight
        )
    }

    // Only the height is fixed here. ContentScale.Inside shrinks a larger image to fit but never
    // enlarges a smaller one.
    ImageLoader(
        modifier = Modifier.height(20.dp),
        source = HeaderImage.icKSportTopBarLogo,
        contentScale = ContentScale.Inside
    )

    // The weight takes whatever width is left after the fixed items and the 8dp gaps, so the
    // actions and balance sit at the end.
    Spacer(modifier = Modifier.weight(1f))

    // Actions and balance info
    if (showActions) {
        // The list shown comes from ACTION_UI, and onActionClick is passed on unwrapped.
        TopBarAction(
            actions = TopBarAction.ACTION_UI,
            label = actionLabel.orEmpty(),
            manager = manager,
            onClick = onActionClick
        )

        // The deposit lambda is remembered keyed on onActionClick, so the same instance is passed
        // until the handler changes.
        BalanceInfoWithAction(
            amount = balance.orEmpty(),
            themeManager = manager,
            onClick = remember(onActionClick) { { onActionClick(TopBarAction.Deposit) } }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun KSportTopBarPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // One bar is drawn per theme and stacked in the column, using a long balance to check how wide
    // text fits.
    val themes = ThemeUtils.getThemesIterator()
    for (theme in themes) {
        KSportTopBar(
            title = "K-SPORTS",
            balance = "999999999.0 K",
            showActions = true,
            onBack = {},
            manager = theme
        )
    }
}
