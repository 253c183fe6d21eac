/*
 * Draws a 56dp tappable floating button: a 48dp themed circle holding an icon, overlapped at its
 * top-right by a 20dp badge circle showing text, with the preview rendering one copy per theme.
 */
package com.component.sb.presenter.components.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader

import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun FabPlView(
  text: String,
  manager: ThemeManager = LocalColorsManager.current,
  onClick: () -> Unit = {}
) {
  // The outer box is the tap target and is 8dp wider than the circle, which leaves room for the
  // badge to stick out past the circle's edge.
  Box(
      modifier = Modifier.size(56.dp).clickable(onClick = onClick),
      contentAlignment = Alignment.TopStart
  ) {
    Box(
        modifier =
            Modifier.size(48.dp)
                .clip(CircleShape)
                .background(manager.background.secondary.normal),
        contentAlignment = Alignment.TopStart
    ) {
      ImageLoader(
          modifier = Modifier.size(28.28.dp,25.87.dp).align(Alignment.Center),
          resourceName = "common/ic_fab_pl.svg",
          contentScale = ContentScale.Crop
      )
    }
    // Padding comes before size, so the badge takes a 24dp slot; at TopEnd of the 56dp box that
    // slot spans 32 to 56dp, and the 20dp circle is drawn from 34 to 54dp, partly over the 48dp
    // circle.
    Box(
        modifier =
            Modifier.padding(2.dp)
                .size(20.dp)
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .border(1.dp, manager.fixed.white, CircleShape)
                .background(manager.background.status.negative.accent),
        contentAlignment = Alignment.Center
    ) {
      // The text colour is forced to fixed white on top of the small bold style, matching the
      // badge border.
      Text(
          text = text,
          style = AppTypography.bodySmallBold().copy(color = manager.fixed.white)
      )
    }
  }
}

@Preview
@Composable
fun FabPlViewPreview() {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // One button is stacked per theme so that the colours of every theme can be compared in one
    // preview.
    ThemeUtils.getThemesIterator().forEach { themeManager ->
      FabPlView(text = "23", manager = themeManager)
    }
  }
}
