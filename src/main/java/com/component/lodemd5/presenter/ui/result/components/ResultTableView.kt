/*
 * Draws a results table with one row per TicketResult: the prize name sits on the left and that
 * result's numbers on the right. ResultTableView loops over the results and calls TableRowView for
 * each one. TableRowView lays out the label and passes the numbers to NumberResultRow.
 * NumberResultRow splits the numbers into rows of up to four and styles each one through
 * buildAnnotatedSearchText. When a search string of two or more characters is given, numbers are
 * shown in Full form, and a matching ending is underlined and flashes with an animated alpha.
 */
package com.component.lodemd5.presenter.ui.result.components

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.presenter.ui.result.model.PrizeType
import com.component.lodemd5.presenter.ui.result.model.TicketResult
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.formatNumberType
import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.ThemeUtils.neutralC0ColorLodemd5

@Composable
private fun NumberResultRow(
    searchNumber: String?,
    numbers:List<String>,
    selectedNumberType: NumberType,
    prizeType: PrizeType
) {
    // The alpha runs from 0.5 to 1 over 600 ms, then back again, forever. One value is shared by
    // every number in this call, so all highlighted endings blink together.
    val infiniteTransition = rememberInfiniteTransition()
    val alphaFlash by infiniteTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Chia danh sách số thành 2 hàng nếu có hơn 4 số
    val firstRow = numbers.take(4)
    // Six numbers, for example, give a first row of four and a second row of two. Four or fewer
    // leave the second row empty, so it is never drawn.
    val secondRow = if (numbers.size > 4) numbers.drop(4) else emptyList()

    // Hàng đầu tiên - luôn được hiển thị
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceEvenly spreads the numbers across the full width, however many the row holds.
        firstRow.forEach { number ->
            val annotated =
                buildAnnotatedSearchText(alphaFlash, number, searchNumber, selectedNumberType, prizeType)
            Text(text = annotated)
        }
    }

    // Hàng thứ hai - chỉ hiển thị nếu có số và có tổng số lượng > 4
    if (secondRow.isNotEmpty()) {
        // The 12 dp gap appears only when a second row exists.
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            secondRow.forEach { number ->
                val annotated =
                    buildAnnotatedSearchText(alphaFlash, number, searchNumber, selectedNumberType, prizeType)
                Text(text = annotated)
            }
        }
    }
}

@Composable
fun ResultTableView(
    search:String?,
    selectedNumberType: NumberType,
    results:List<TicketResult>) {
    // The background is drawn with radius 4 on a modifier clipped to the same 4 dp rounded shape,
    // so the dividers drawn inside stay within the corners.
    Column(
        modifier = backgroundRoundedCorner(
            4.toFloat(),
            modifier = Modifier.clip(RoundedCornerShape(4.dp)),
            color = ThemeColor.background.neutralSubdued.toColor()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        results.forEachIndexed { index,loveTicketResult ->
            TableRowView(search,selectedNumberType,loveTicketResult,loveTicketResult.prizeType)
            // Dividers go only between rows, never after the last one. An empty list leaves an
            // empty column.
            if(index != results.lastIndex){
                HorizontalDivider(
                    thickness = 1.dp,
                    color = ThemeColor.border.thirtySubdued.toColor()
                )
            }
        }
    }
}

@Composable
@Preview
private fun ResultTableViewPreview(){
    // With no search, numbers are formatted as Full and none are highlighted.
    ResultTableView(null, NumberType.Full, MockData.MOCK_RESULT)
}

@Composable
@Preview
private fun ResultTableViewSearchPreview(){
    // "96" is two characters long, so it turns on search mode, and rows whose numbers end in it
    // get the flashing underline.
    ResultTableView("96", NumberType.Full, MockData.MOCK_RESULT)
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun TableRowView(
    searchNumber:String?,
    selectedNumberType: NumberType,
    ticketResult: TicketResult,
    prizeType:PrizeType,){
    val density = LocalDensity.current
    BoxWithConstraints {
        // maxWidth is in pixels. A quarter of it, turned into dp, places the vertical divider at
        // the edge of the label column, which takes weight 1 of 4. For example, a 400 px width
        // puts the divider 100 px from the start.
        val constraints = this.constraints.maxWidth
        val modifySizePercent = .25f
        val dividerMargin = with(density) { (constraints*modifySizePercent).toDp() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (ticketResult.numbers.size > 4) 64.dp else 36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(ticketResult.prizeType.nameRes),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
                style = AppTypography.bodyMediumRegular().copy(
                    color = neutralC0ColorLodemd5(ThemeColor)
                ),
            )
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NumberResultRow(searchNumber,ticketResult.numbers,selectedNumberType,prizeType)
            }
        }
        // --- VerticalDivider ---
        VerticalDivider(
            modifier = Modifier
                .matchParentSize()
                .padding(start = dividerMargin),
            thickness = 1.dp,
            color = ThemeColor.border.thirtySubdued.toColor()
        )
    }
}

@Composable
private fun buildAnnotatedSearchText(
    alpha: Float,
    number: String,
    searchNumber: String?,
    type: NumberType,
    prizeType: PrizeType
): AnnotatedString {
    // Filtering is on only when searchNumber is not null and has at least two characters. A null
    // or one-character search gives plain text.
    val filterState = !(searchNumber == null || searchNumber.length < 2)
    // While filtering, Full format is used whatever the selected type, so the suffix is compared
    // against the complete number.
    val formattedNumber = number.formatNumberType(if(filterState) NumberType.Full else type)
    // Special prizes use a larger 20 sp font with a 28 sp line height, and the secondary colour
    // for the whole number.
    val isDrawSpecial = prizeType is PrizeType.Special
    val bodyStyle =
        if (isDrawSpecial) AppTypography.bodyMediumBold()
            .copy(fontSize = 20.sp, lineHeight = 28.sp) else AppTypography.bodyMediumBold()
    val restColor =
        if (isDrawSpecial) ThemeColor.text.secondaryNormal.toColor() else neutralC0ColorLodemd5(
            ThemeColor
        )
    return buildAnnotatedString {
        // Plain path: taken when filtering is off or the formatted number does not end with the
        // search text. The whole number then gets one style.
        if (!filterState || searchNumber == null || !formattedNumber.endsWith(searchNumber)) {
            withStyle(
                bodyStyle.copy(
                    color = restColor
                ).toSpanStyle()
            ) { append(formattedNumber) }
        } else {
            // For formatted "12396" and search "96": start is 3 and end is 5. "123" keeps the
            // normal colour, and "96" is underlined in the secondary colour with the flashing
            // alpha.
            val start = formattedNumber.length - searchNumber.length
            val end = formattedNumber.length
            withStyle(
                bodyStyle.copy(
                    color = restColor
                ).toSpanStyle()
            ) {
                append(formattedNumber.substring(0, start))
            }
            withStyle(
                bodyStyle.copy(
                    color = ThemeColor.text.secondaryNormal.toColor().copy(alpha = alpha),
                    textDecoration = TextDecoration.Underline
                ).toSpanStyle()
            ) {
                // Only the matched ending takes the animated alpha. Because alpha changes every
                // frame, this string is rebuilt on each recomposition.
                append(formattedNumber.substring(start, end))
            }
        }
    }
}
