/*
 * Renders the text of an apply button as a composable that is called like a function, with its
 * colour taken from the injected ThemeManager.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

class ApplyButtonLabel(
    private val colorManager: ThemeManager,
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = localized("Áp dụng"),
            style = AppTypography.bodyMediumBold().copy(
                color = colorManager.fixed.white,
                lineHeight = 20.sp
            )
        )
    }
}
