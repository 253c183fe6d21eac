/*
 * Draws one 28dp-high row for a club: a 16dp logo, the club name and a count that animates when it
 * changes. The name and the count both take their text color from the theme manager, which
 * defaults to the one provided by LocalColorsManager.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
internal fun EventListClub(
    clubName: String,
    logo: String,
    count: Int,
    manager: ThemeManager = LocalColorsManager.current
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(28.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageLoader(
            modifier = Modifier.size(16.dp),
            data = logo,
            contentDescription = null
        )

        // weight(1f) gives the name all the width left over after the logo and the count. It stays
        // on one line and, when it is too long, scrolls without stopping because iterations is
        // Int.MAX_VALUE.
        Text(
            text = clubName,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager = manager)
            ),
            maxLines = 1,
            modifier = Modifier
                .weight(1f)
                .basicMarquee(iterations = Int.MAX_VALUE)
        )

        // When count changes, the old number is swapped for the new one with the default
        // AnimatedContent transition.
        AnimatedContent(
            targetState = count
        ) {
            Text(
                text = it.toString(),
                style = AppTypography.bodySmallBold().copy(
                    color = ThemeUtils.normalTextColor(manager = manager)
                )
            )
        }
    }
}
