/*
 * Wraps the library BottomSheet in a fixed app style: a themed close icon, a full-width header
 * image chosen by dark mode, and the caller's content, with dismissal passed straight to the
 * caller's callback.
 */
package com.component.sb.presenter.components.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader

import bottomsheet.BottomSheet

import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.ThemeManager

/**
 * manager defaults to the theme from LocalColorsManager, and only its neutral icon colour is read
 * here, to tint the close icon.
 */
@Composable
fun FBottomSheet(
  manager: ThemeManager = LocalColorsManager.current,
  isDarkMode: Boolean,
  onDismissRequest: () -> Unit,
  content: @Composable () -> Unit
) {

  // isShow is fixed to true, so the sheet is shown whenever this function is composed, and the
  // caller hides it by no longer composing it.
  BottomSheet(
      modifier = Modifier.padding(top = 64.dp),
      isShow = true,
      isCornerRadius = false,
      scrim = 0f,
      offset = 0f,
      icon = {
        ImageLoader(
            modifier = Modifier.size(16.dp),
            resourceName = "common/ic_close.svg",
            contentDescription = "",
            color = manager.icon.neutral.normal
        )
      },
      header = {
        ImageLoader(
            modifier = Modifier.fillMaxWidth(),
            resourceName =
                if (isDarkMode) "common/header_sheet_dark.png" else "common/header_sheet.png",
            contentDescription = "",
            contentScale = ContentScale.FillWidth
        )
      },
      content = content,
      onDismiss = onDismissRequest
  )
}
