/*
 * Renders a card body where the user enters an amount on a custom keypad and saves it. The card
 * has a header with a close action, a fixed explanation, an amount field with a clear icon, an
 * optional line showing the stored amount, and a full-width save button. All editing goes through
 * the caller-owned query state: the keypad and the clear icon write it, the field reads it for
 * display, and the save button passes its current text to onSaveClick. storedValue and balance are
 * only read, so the caller must supply fresh values after a save for the card to reflect it.
 */
package com.component.sb.presenter.ui.profile.onetouchplay

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.component.sb.localization.localized
import app.theme.subduedTextColor as infoTextColor
import app.theme.highlightBackgroundColor as primaryButtonColor
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardView
import com.component.sb.theme.AppTypography
import com.component.sb.localization.AppStringKey
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.drawing.coloredShadow
import app.image.ui.ImageLoader
import app.theme.backgroundSubduedWithDefaults
import app.theme.highlightTextColor
import app.theme.normalTextColor as primaryTextColor
import app.theme.subduedTextColor as secondaryTextColor
import app.theme.subduedBorderColor

/**
 * Declared on ColumnScope, so it can only be called inside a Column. query is hoisted: this
 * function never creates state, and every write lands in the caller's MutableState, which triggers
 * recomposition of both the field text and the keypad.
 */
@Composable
fun ColumnScope.OneTouchPlayCardContent(
    colorManager: ThemeManager,
    storedValue: String,
    onClose: () -> Unit,
    balance: String,
    query: MutableState<String>,
    onSaveClick: (String) -> Unit,
) {
    // The outer column carries the themed subdued background across the full width, so the header,
    // divider and button bar all share it.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = colorManager.backgroundSubduedWithDefaults(Modifier.fillMaxWidth())
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 24dp circle with a 1dp border frames a 12 by 16 icon, leaving room around the
                // glyph inside the circle.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(shape = CircleShape)
                        .border(1.dp, colorManager.icon.neutral.active, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    ImageLoader(
                        url = "profile/ic_be_one_touch.svg",
                        tint = colorManager.icon.neutral.active,
                        modifier = Modifier.size(
                            12.dp, 16.dp
                        )
                    )
                }
                Text(
                    text = localized("Cược 1 chạm"),
                    style = AppTypography.bodyLargeBold().copy(
                        color = colorManager.primaryTextColor()
                    ),
                )
                // Weighted spacer takes all the leftover width in the row, pushing the close icon
                // to the far end regardless of the title length.
                Spacer(modifier = Modifier.weight(1f))
                IconCircle(
                    url = "common/ic_close.svg",
                    onClick = onClose,
                    themeManager = colorManager,
                )
            }
            Text(
                text = "Chế độ cược 1 chạm sẽ được kích hoạt! Chỉ cần nhấp chuột vào bất kỳ cược nào, cược của bạn sẽ được đặt ngay lập tức.",
                style = AppTypography.bodyMediumRegular().copy(
                    color = colorManager.secondaryTextColor()
                )
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the bordered field fill the 40dp row, and fillMaxHeight
                    // keeps the border at the row's full height. The text and the clear icon each
                    // align themselves explicitly, so the box's TopStart default does not apply to
                    // them.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .border(1.dp, colorManager.subduedBorderColor(), RoundedCornerShape(12.dp))
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shows a placeholder while query is empty, and the placeholder also
                        // switches to the secondary color. For example, "" shows the placeholder
                        // in the secondary color, while "50" shows "50" in the primary color.
                        // maxLines = 1 keeps long input from growing the 40dp field.
                        androidx.compose.material3.Text(
                            text = if (query.value.isNotEmpty()) query.value else "Nhập Số Tiền Cược ...",
                            modifier = Modifier.align(Alignment.CenterStart),
                            maxLines = 1,
                            style = AppTypography.bodyMediumBold().copy(
                                color = if (query.value.isNotEmpty()) colorManager.primaryTextColor() else colorManager.secondaryTextColor()
                            )
                        )
                        // Clearing sets query to the empty string, which brings the placeholder
                        // back on the next recomposition.
                        IconCircle(
                            url = "common/ic_close.svg",
                            modifier = Modifier.align(Alignment.CenterEnd),
                            padding = 16.dp,
                            onClick = {
                                query.value = ""
                            },
                            themeManager = colorManager,
                        )
                    }
                }
                // The keypad gets the current text and hands back a complete value, which replaces
                // query outright rather than being appended, so the keypad itself builds the
                // edited string.
                BSKeyboardView(
                    query.value,
                    manager = colorManager,
                    onKeyPress = { value, useBalance ->
                        // A set flag replaces the typed amount with the balance
                        if (useBalance) {
                            query.value = balance
                        } else {
                            query.value = value
                        }
                    }
                )
            }

            // The status line appears only when a stored amount exists; an empty storedValue hides
            // it entirely.
            if (storedValue.isNotEmpty()) {
                val numberString = buildAnnotatedString {
                    append("Đang được kích hoạt với số tiền")
                    withStyle(
                        style = SpanStyle(
                            color = colorManager.highlightTextColor(),
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // Wraps the stored amount in spaces and adds a K suffix, so storedValue
                        // "50" renders as " 50K " in bold highlight color between the two plain
                        // text parts.
                        append(" $storedValue" + "K ")
                    }
                    append("mỗi trận")
                }
                Text(
                    text = numberString,
                    style = AppTypography.bodyMediumRegular().copy(
                        color = colorManager.infoTextColor()
                    )
                )
            }

        }
        // Spacing and a divider separate the scrollable-looking content from the action bar below.
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider(color = colorManager.subduedBorderColor())
        // The bar is 68dp tall, made up of the 64 and 4 added together, and holds a 44dp button.
        // The coloredShadow call takes a faint grey color at 10 percent alpha with the given
        // offsets.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp + 4.dp)
                .coloredShadow(Color(0xFF464646).copy(alpha = 0.1f), 0.dp, 24.dp, (-8).dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passes query's text exactly as it stands, including an empty string. Any parsing or
            // checking of the amount happens in onSaveClick.
            androidx.compose.material3.Button(
                onClick = {
                    onSaveClick.invoke(query.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                shape = RoundedCornerShape(Radius.button),
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = colorManager.primaryButtonColor()
                ),
            ) {
                // The label is split out into ButtonContent, so the bar only supplies the theme
                // manager.
                ButtonContent(colorManager)
            }
        }
    }
}

/** The save button's label. */
@Composable
fun ButtonContent(colorManager: ThemeManager) {
    // Uses the theme's fixed white, not a themed text color, so the label keeps the same color on
    // the highlight button in every theme.
    Text(
        text = localized(AppStringKey.Save),
        style = AppTypography.bodyMediumBold().copy(color = colorManager.fixed.white),
    )
}
