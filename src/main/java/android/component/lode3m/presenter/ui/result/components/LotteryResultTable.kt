package android.component.lode3m.presenter.ui.result.components

import android.annotation.SuppressLint
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.BackgroundRadialBottomView
import android.component.lode3m.presenter.ui.common.BackgroundRadialView
import android.component.lode3m.presenter.ui.common.LoadingView
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.result.model.NumberType
import android.component.lode3m.presenter.ui.result.model.PrizeType
import android.component.lode3m.presenter.ui.result.model.TicketResult
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.MockData
import android.component.lode3m.utils.formatNumberType
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.neutralC0ColorLode3m as textPrimary

/**
 * Result table composable with number-type filtering.
 *
 * Flow:
 * 1. Renders nothing when [city] is null.
 * 2. Renders the result header (city name + date).
 * 3. [AnimatedContent] swaps between [LoadingView], [EmptyResultView], or the result content:
 *    - Loading: centered spinner
 *    - Empty: placeholder image + empty-result message
 *    - Content: a [SelectNumberTypeView] tab row followed by a scrollable column holding
 *      [ResultTableView] and, when present, [CodesView]; each number searchable by [searchNumber]
 *
 * @param isLoading Whether the loading spinner is shown instead of the result.
 * @param searchNumber Optional number (2 or more digits) to highlight/underline at the end of prize numbers.
 * @param codes Special lottery codes string; shown in [CodesView] at the bottom.
 * @param selectedDate Date of the displayed result.
 * @param city Currently selected city whose result is shown.
 * @param selectedNumberType Current filter tab.
 * @param results List of prize rows with [TicketResult.prizeType] and [TicketResult.numbers].
 * @param onSelectNumberType Callback when the user selects a different tab.
 */
@Composable
fun ColumnScope.LotteryResultTable(
    isLoading: Boolean,
    searchNumber: String?,
    codes: String?,
    selectedDate: Long,
    city: City?,
    selectedNumberType: NumberType,
    results: List<TicketResult>,
    onSelectNumberType: (NumberType) -> Unit = {}
) {
    // A null city renders nothing at all, not even the date header, so callers get an empty slot
    // until a city is chosen.
    if (city == null) {
        return
    }
    DateView(selectedDate, city)

    // Only isLoading is the animation key: new results, codes or tab changes while not loading
    // recompose in place without the 700 ms cross-fade.
    AnimatedContent(
        targetState = isLoading,
        transitionSpec = {
            fadeIn(tween(700)) togetherWith fadeOut(tween(700))
        }
    ) {
        if (it) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingView()
            }
        } else {
            // With an empty list the tab row is hidden too, so the user cannot switch number types
            // until results arrive.
            if (results.isEmpty()) {
                EmptyResultView()
            } else {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SelectNumberTypeView(
                        selectedNumberType = selectedNumberType,
                        onSelectNumberType = onSelectNumberType,
                    )
                    // Only this inner column scrolls; the tab row above stays fixed while the
                    // table and codes move.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ResultTableView(
                            searchNumber = searchNumber,
                            selectedNumberType = selectedNumberType,
                            ticketResults = results,
                        )
                        // A null codes value drops the codes strip entirely.
                        if (codes != null) {
                            CodesView(codes = codes)
                        }
                        // Adds 60 dp of trailing space inside the scroll area, so the last rows
                        // can scroll up past the bottom edge.
                        Spacer(
                            modifier = Modifier.height(60.dp)
                        )
                    }
                }
            }

        }
    }
}

/**
 * Header showing the city title (uppercase, orange) and the date below,
 * drawn on a radial background.
 *
 * @param selectedDate Date to display below the city title.
 * @param city City whose name is put into the title.
 */
@Composable
private fun DateView(
    selectedDate: Long,
    city: City
) {
    BackgroundRadialView(
        Modifier,
        Color(0xFFFF8013),
        Color(0x202020),
        Color(0xFFFF7F12),
        Color(0x202020),
        Color(0xFFFF8013),
        8.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // uppercase() runs on the whole formatted string, so the city name is upper-cased
            // along with the template text.
            Text(
                text = stringResource(R.string.result_city, city.name).uppercase(),
                style = AppTypography.bodyMediumBold().copy(
                    color = Color(0xFFFF7F12)
                )
            )
            Text(
                text = DateUtils.formatVietnameseDate(selectedDate),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.textPrimary
                )
            )
        }
    }
}

/**
 * Empty state shown when no result data is available.
 * Displays a placeholder image and the empty-result text.
 * The weighted spacers place the content in the upper part of the available height.
 */
@Composable
private fun EmptyResultView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 1:4 weights split the leftover height, placing the image and text about one fifth of
        // the way down.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        Image(
            painter = painterResource(R.drawable.ic_result_empty),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.empty_result),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.textPrimary
            )
        )
        Spacer(
            modifier = Modifier
                .weight(4f)
        )
    }
}

/**
 * Rounded, bordered table container for all prize rows.
 * Each [TicketResult] from [ticketResults] is rendered as a [TableRowView],
 * separated by thin horizontal dividers.
 *
 * @param searchNumber Passed through to [TableRowView] for number highlighting.
 * @param selectedNumberType Active filter tab, passed to [TableRowView].
 * @param ticketResults Prize rows to display.
 */
@Composable
private fun ResultTableView(
    searchNumber: String?,
    selectedNumberType: NumberType,
    ticketResults : List<TicketResult>,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0f)
                    ),
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.05f)
                    ),
                ), shape = RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows keep the list order; each row gets the same search and tab values.
        ticketResults.forEachIndexed { index, ticketResult ->
            TableRowView(searchNumber, selectedNumberType, ticketResult, ticketResult.prizeType)
            // Dividers go only between rows, so n rows get n - 1 dividers and none after the last.
            if (index != ticketResults.lastIndex) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Color.White.copy(alpha = 0.1f)
                )
            }
        }
    }
}

/**
 * A single prize row in the result table.
 * Left side shows the prize name; right side shows the number(s) for that prize.
 * Numbers are delegated to [NumberResultRow] for grid layout and highlighting.
 *
 * @param searchNumber Optional number to highlight across numbers.
 * @param selectedNumberType Active filter tab.
 * @param ticketResult The raw ticket result for this prize row.
 * @param prizeType Prize category used to style the numbers.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun TableRowView(
    searchNumber: String?,
    selectedNumberType: NumberType,
    ticketResult: TicketResult,
    prizeType: PrizeType
) {
    val density = LocalDensity.current
    // BoxWithConstraints is used only to read the row's max width for the divider offset.
    BoxWithConstraints {
        // maxWidth is in pixels, so it is converted to dp. A quarter matches the 1f:3f weight
        // split below, e.g. 1000 px gives a 250 px offset. The match is exact only while both
        // columns share the full width.
        val dividerPadding = density.run { (constraints.maxWidth / 4f).toDp() }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = if (ticketResult.numbers.size > 4) {
                        64.dp
                    } else {
                        36.dp
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
                text = stringResource(ticketResult.prizeType.nameRes),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.textPrimary
                )
            )
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NumberResultRow(
                    searchNumber = searchNumber,
                    numbers = ticketResult.numbers,
                    selectedNumberType = selectedNumberType,
                    prizeType = prizeType
                )
            }
        }

        /**
         * Vertical divider between the prize column and the numbers column.
         * Padded to start at [dividerPadding] (25 % of container width) so it sits
         * at the left edge of the numbers column rather than spanning the full row.
         * Sized with [matchParentSize] so it follows the natural row height.
         */

        VerticalDivider(
            modifier = Modifier
                .matchParentSize()
                .padding(start = dividerPadding),
            thickness = 1.dp,
            color = Color.White.copy(alpha = 0.1f)
        )

    }
}

/**
 * Renders the result numbers in up to two rows: the first 4 numbers, then all remaining ones.
 * Each number is built by [buildAnnotatedSearchText] with animated search highlighting.
 * A 12 dp spacer separates the two rows when more than 4 numbers are present.
 *
 * @param searchNumber Optional number to highlight in each cell.
 * @param numbers Full number list for this prize.
 * @param selectedNumberType Active filter tab (determines truncation of displayed numbers).
 * @param prizeType Prize category; [PrizeType.Special] uses a larger font.
 */
@Composable
private fun NumberResultRow(
    searchNumber: String?,
    numbers: List<String>,
    selectedNumberType: NumberType,
    prizeType: PrizeType
) {
    // Each NumberResultRow owns its own infinite transition. It runs even with no search active,
    // pulsing alpha 0.5 to 1 and back, 600 ms each way (1200 ms per cycle).
    val alpha by rememberInfiniteTransition().animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Splits the numbers into at most 4 on the first row and all the rest on the second, e.g. 6
    // numbers become 4 and 2. A list of 4 or fewer leaves secondRow empty.
    val firstRow = numbers.take(4)
    // The guard keeps slice off lists of 4 or fewer, where it returns an empty list anyway.
    val secondRow = if (numbers.size > 4) numbers.slice(4 until numbers.size) else emptyList()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceEvenly spreads however many numbers a row holds, so a row of 1 to 4 cells still
        // fills the width.
        firstRow.forEach { number ->
            val annotatedText = buildAnnotatedSearchText(
                alpha = alpha,
                number = number,
                searchNumber = searchNumber,
                numberType = selectedNumberType,
                prizeType = prizeType
            )
            Text(
                text = annotatedText
            )
        }
    }

    // The 12 dp gap and the second row appear only when there are more than 4 numbers.
    if (secondRow.isNotEmpty()) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            secondRow.forEach { number ->
                val annotatedText = buildAnnotatedSearchText(
                    alpha = alpha,
                    number = number,
                    searchNumber = searchNumber,
                    numberType = selectedNumberType,
                    prizeType = prizeType
                )
                Text(
                    text = annotatedText
                )
            }
        }
    }
}

/**
 * Builds an [AnnotatedString] that highlights [searchNumber] when the formatted
 * [number] string ends with it.
 *
 * Non-matching text is rendered in the default color; the matched ending is rendered
 * in orange with [TextDecoration.Underline] at [alpha] opacity.
 * A search of 2 or more digits always formats the number in full.
 *
 * @param alpha Current pulse alpha used to oscillate the highlight color.
 * @param number Raw number string to format and display.
 * @param searchNumber Number to look for at the end of the formatted text.
 * @param numberType Controls digit truncation via [formatNumberType].
 * @param prizeType When [PrizeType.Special] the font is bigger and the default color is orange.
 * @return AnnotatedString ready to render inside a Text composable.
 */
@Composable
private fun buildAnnotatedSearchText(alpha: Float, number: String, searchNumber: String?, numberType: NumberType, prizeType: PrizeType) = buildAnnotatedString {
    // A search of 2 or more characters ignores the selected tab and formats the number in full, so
    // the suffix match runs on every digit. A null or one-character search keeps the tab's
    // formatting and never highlights.
    val formattedNumber = if (searchNumber != null && searchNumber.length >= 2) {
        number.formatNumberType(numberType = NumberType.Full)
    } else {
        number.formatNumberType(numberType = numberType)
    }
    // Special prizes differ in look only: a bigger font (20 sp / 28 sp line height) and orange as
    // the default color.
    val isSpecialType = prizeType is PrizeType.Special
    val defaultStyle = if (isSpecialType) {
        AppTypography.bodyMediumBold()
            .copy(fontSize = 20.sp, lineHeight = 28.sp)
    } else {
        AppTypography.bodyMediumBold()
    }
    val defaultColor = if (isSpecialType) Color(0xFFFF7F12) else ThemeColor.textPrimary
    // Same length rule as above, so the highlight always applies to the fully formatted number.
    // endsWith means only a trailing match counts; the same digits in the middle are not marked.
    if (searchNumber != null && searchNumber.length >= 2 && formattedNumber.endsWith(searchNumber)) {
        // Length of the unhighlighted prefix, e.g. "12396" with search "96" gives 3, so "123"
        // stays plain and "96" is highlighted.
        val annotatedPartCount = formattedNumber.length - searchNumber.length

        // Append the part before the searchNumber
        withStyle(defaultStyle.copy(color = defaultColor).toSpanStyle()) {
            // The prefix is empty when the number equals the search exactly; appending it is
            // harmless.
            append(formattedNumber.substring(0, annotatedPartCount))
        }

        // Append the highlighted part
        withStyle(
            defaultStyle.copy(color = Color(0xFFFF7F12).copy(alpha = alpha), textDecoration = TextDecoration.Underline)
                .toSpanStyle()
        ) {
            // This tail always equals searchNumber, because endsWith held. Its color alpha follows
            // the pulse, so this span changes on every animation frame.
            append(formattedNumber.substring(annotatedPartCount, formattedNumber.length))
        }
    } else {
        // No match, no search, or a search shorter than 2 characters: the whole number uses the
        // default style.
        withStyle(defaultStyle.copy(color = defaultColor).toSpanStyle()) {
            append(formattedNumber)
        }
    }
}


/**
 * Special lottery codes strip shown at the bottom of the result table.
 * Shows a muted label followed by the single-line, marquee-scrolling codes.
 * Top padding (8 dp) visually separates it from the prize rows above.
 *
 * @param codes Codes string.
 */
@Composable
private fun CodesView(codes: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unweighted children are measured first, so the codes text takes its width before this
        // weighted label gets what remains.
        Text(
            text = stringResource(R.string.special_winning_symbol),
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.textPrimary.copy(alpha = 0.6f)
            ),
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f)
        )
        // One line only; text wider than the space scrolls through basicMarquee instead of
        // wrapping.
        Text(
            text = codes,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.textPrimary
            ),
            maxLines = 1,
            modifier = Modifier.basicMarquee(),
        )
    }
}

/**
 * Horizontal tab row with three number-type filter buttons:
 * Full, two-number and three-number.
 *
 * Each tab is rendered via [SelectNumberTypeItemView] with equal weight;
 * a thin line is drawn along the bottom of the row.
 *
 * @param selectedNumberType Currently active tab.
 * @param onSelectNumberType Called when the user taps a tab.
 */
@Composable
private fun SelectNumberTypeView(
    selectedNumberType: NumberType,
    onSelectNumberType: (NumberType) -> Unit
) {
    // List order sets the tab order from left to right.
    val numberTypes = listOf(NumberType.Full, NumberType.TwoNumber, NumberType.ThreeNumber)
    Box(
        modifier = Modifier
            .height(32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn before the Row, so the tabs paint over this bottom line, including the selected
        // tab's background.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(1.dp)
                .fillMaxWidth()
                .background(color = Color.White.copy(alpha = 0.1f))
        )
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Every tab gets weight 1f, so the three tabs share the width equally whatever their
            // labels are.
            numberTypes.forEach { numberType ->
                SelectNumberTypeItemView(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp),
                    isSelected = numberType == selectedNumberType,
                    numberType = numberType,
                    onClick = {
                        onSelectNumberType.invoke(numberType)
                    }
                )
            }
        }
    }
}

/**
 * Single tab button for [SelectNumberTypeView].
 * Highlights with orange colors when [isSelected] is true.
 *
 * @param modifier Caller-supplied modifier (weight, height).
 * @param isSelected Whether this tab is the active filter.
 * @param numberType Tab's [NumberType] — used only to resolve the label string.
 * @param onClick Tap callback.
 */
@Composable
private fun SelectNumberTypeItemView(
    modifier: Modifier,
    isSelected: Boolean,
    numberType: NumberType,
    onClick: () -> Unit
) {
    // All four colors use the same 500 ms tween, so background, border, icon and text fade in step
    // when the selection moves.
    val bgColor by animateColorAsState(
        targetValue = if (isSelected) Color(0xFFFF8013) else Color.Transparent,
        animationSpec = tween(durationMillis = 500)
    )
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) Color(0x351900) else Color.Transparent,
        animationSpec = tween(durationMillis = 500)
    )
    val iconColor by animateColorAsState(
        targetValue = if (isSelected) Color(0xFFFF8013) else Color.Transparent,
        animationSpec = tween(durationMillis = 500)
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) Color(0xFFFF8013) else ThemeColor.textPrimary,
        animationSpec = tween(durationMillis = 500)
    )
    // Remembered so the ripple keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    BackgroundRadialBottomView(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(
                color = MaterialTheme.colorScheme.primary
            ),
            onClick = onClick
        ),
        radialStartColor = iconColor,
        radialEndColor = borderColor,
        backgroundColor = bgColor,
        paddingVertical = 0.dp,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(numberType.nameRes),
                    style = AppTypography.bodySmallBold().copy(
                        color = textColor
                    )
                )
            }

        }
    )
}

/**
 * Preview: shows the result table with full results (no search active).
 */
@Composable
@Preview
private fun LotteryResultTablePreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LotteryResultTable(
            isLoading = false,
            searchNumber = null,
            codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
            selectedDate = System.currentTimeMillis(),
            city = MockData.MOCK_CITIES.first(),
            selectedNumberType = NumberType.Full,
            results = MockData.MOCK_RESULT
        )
    }
}

/**
 * Preview: shows the result table with a search number highlighted.
 */
@Composable
@Preview
private fun LotteryResultTableSearchPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "96" has 2 digits, so this preview exercises the full-format path and the pulsing
        // underline on matching endings.
        LotteryResultTable(
            isLoading = false,
            searchNumber = "96",
            codes = "4GN - 12GN - 10GN - 14GN - 11GN - 9GN",
            selectedDate = System.currentTimeMillis(),
            city = MockData.MOCK_CITIES.first(),
            selectedNumberType = NumberType.Full,
            results = MockData.MOCK_RESULT
        )
    }
}
