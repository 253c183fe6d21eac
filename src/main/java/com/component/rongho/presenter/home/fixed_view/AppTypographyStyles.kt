package com.component.rongho.presenter.home.fixed_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.component.common.theme.AppTypography

// The bet tiles read the kit's text styles as properties; the kit declares them as functions.
internal val AppTypography.bodyXSmallBold: TextStyle @Composable get() = bodyXSmallBold()
internal val AppTypography.bodySmallBold: TextStyle @Composable get() = bodySmallBold()
internal val AppTypography.bodySmallRegular: TextStyle @Composable get() = bodySmallRegular()
internal val AppTypography.bodyLargeBold: TextStyle @Composable get() = bodyLargeBold()
