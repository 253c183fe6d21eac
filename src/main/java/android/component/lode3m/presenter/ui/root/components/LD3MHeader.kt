/*
 * Draws a top header row with a circular back button, a logo, a weighted spacer that pushes the
 * right-hand group to the end, a translucent pill showing the balance, and an orange add button.
 * LD3MHeader takes the balance as a string plus two click callbacks, and both callbacks default to
 * doing nothing. The back button's tap goes through debounceClickable. The add button uses a plain
 * clickable with a ripple in the theme's primary color. drawHeaderGlow is called only from the add
 * button's Canvas, so its size is the add box's size.
 */
package android.component.lode3m.presenter.ui.root.components

import android.component.lode3m.R
import extensions.toDoubleOrZero
import formatting.formatAmount
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.debounceClickable
import app.compose.modifiers.hideKeyboardOnTap
import app.theme.neutralC0ColorLode3m as BodyText

// --- Component: Header Row ---
@Composable
fun LD3MHeader(
    balance: String,
    onBackClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 52.dp)
        .hideKeyboardOnTap()
        .padding(start = 6.dp, end = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {

    // ← Nút Back
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .debounceClickable(onClick = onBackClick),
        contentAlignment = Alignment.Center
    ) {
        // Color.Unspecified as the tint keeps the drawable's own colors instead of recoloring it.
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            tint = Color.Unspecified
        )
    }

    // Fixed 8dp gap between the back button and the logo; the weighted spacer further on absorbs
    // all remaining width.
    Spacer(modifier = Modifier.width(8.dp))

    // LODE3M. logo tách riêng
    Icon(
        painter = painterResource(id = R.drawable.img_ld3m_header_logo),
        contentDescription = null,
        tint = Color.Unspecified
    )

    // Spacer đẩy nhóm phải sang
    Spacer(modifier = Modifier.weight(1f))

    // Pill Amount: text
    Row(
        modifier = Modifier
            .heightIn(min = 36.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0f)
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.05f),
                        Color.White.copy(alpha = 0.15f)
                    )
                )
            )
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With the pill's 4dp padding, this spacer puts the text 12dp from the left edge but only
        // 4dp from the right.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = balance.toDoubleOrZero().formatAmount(),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.BodyText
            )
        )
    }

    // Gap between the balance pill and the add button.
    Spacer(modifier = Modifier.width(8.dp))

    // + Yellow pill
    val addDarker = listOf(Color(0xFFFFC514), Color(0x00FFC514))
    // Four evenly spaced stops sit at 0, 1/3, 2/3 and 1 of the height, so the middle third stays
    // one flat color and both edges share the other.
    val addLighter = listOf(
        Color(0xFFFA963B), Color(0xFFFF8013), Color(0xFFFF8013), Color(0xFFFA963B)
    )
    // Remembered so the same interaction source, and its ripple state, survives recomposition.
    val interaction = remember { MutableInteractionSource() }
    // The clip comes before clickable, so the ripple is confined to the 6dp rounded shape.
    Box(
        modifier = Modifier
            .size(28.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(addDarker),
                shape = RoundedCornerShape(6.dp)
            )
            .background(brush = Brush.verticalGradient(addLighter))
            .clickable(
                interactionSource = interaction,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onAddClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks its children in order, so the glow is painted first and sits underneath the
        // icon.
        Canvas(modifier = Modifier.fillMaxSize()) { drawHeaderGlow() }
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            tint = Color.Unspecified,
            contentDescription = stringResource(R.string.deposit)
        )
    }

}

// Glow bế + vàng theo icon
private fun DrawScope.drawHeaderGlow() {
    // Sizes are in pixels of the 28dp box the Canvas fills.
    val w = size.width
    val h = size.height
    // The glow is centered on the bottom edge's midpoint, so only its upper half can show inside
    // the box.
    val center = Offset(w / 2f, h)
    // Example: an 84px-wide box gives a radius of 56px, centered at (42, 84). The circle spans x
    // from -14 to 98 and reaches up to y = 28, so it lights the lower two-thirds and the clip
    // trims the sides.
    val r = 2f * (w / 3f)
    val goldGlow = Brush.radialGradient(
        colors = listOf(Color(0xFFFFE313), Color(0x00FFC514)),
        center = center,
        radius = r
    )
    // The circle uses the same radius as the gradient, so it fades to fully transparent exactly at
    // its own edge.
    drawCircle(brush = goldGlow, radius = r, center = center)
}

/**
 * Preview only; it shows the header with default no-op callbacks.
 */
@Preview
@Composable
private fun LD3MHeaderPreview() {
    // A nine-digit balance shows how wide the pill grows with a long formatted amount.
    LD3MHeader(balance = "999999999")
}
