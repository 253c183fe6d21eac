/*
 * Shows a full-width dialog where the user picks lottery numbers from a table, up to the detail's
 * maxTickets limit, and hands the picks back on confirm. The public dialog wraps a private content
 * composable that keeps the working selection in one snapshot state list seeded from the caller's
 * numbers. The header counter, the ball list, the optional hundreds picker and the number table
 * all read or edit that same list. Tapping a number once the list is full fades in an error toast,
 * which hides again after a timer. Tapping outside the card or on the close icon dismisses, and
 * the finish button is enabled only while something is picked.
 */
package android.component.lode3m.presenter.ui.dialog

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.BackgroundRadialView
import android.component.lode3m.presenter.ui.common.BallNumberListView
import android.component.lode3m.presenter.ui.common.ConfirmButton
import android.component.lode3m.presenter.ui.common.TableNumbersView
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.presenter.ui.root.components.ToastView
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.MockData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Turns off the platform default width so the content's fillMaxSize can span the whole window;
 * system dismiss requests go to onDismissRequest.
 */
@Composable
fun QuickSelectNumberDialog(
    selectedNumbers: List<Int>,
    lotteryDetail: LD3MLotteryDetail,
    onConfirmSelect: (List<Int>) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    Dialog(
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
        onDismissRequest = onDismissRequest,
    ) {
        QuickSelectNumberDialogContent(
            selectedNumbers = selectedNumbers,
            lotteryDetail = lotteryDetail,
            onConfirmSelect = onConfirmSelect,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
private fun QuickSelectNumberDialogContent(
    selectedNumbers: List<Int>,
    lotteryDetail: LD3MLotteryDetail,
    onConfirmSelect: (List<Int>) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // The scope is tied to this composable and is used only to time the full-selection error; its
    // jobs are cancelled when the dialog leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Holds the pending hide-error job, so a later full tap can cancel it before starting a new
    // timer.
    var jobFullSelection by remember { mutableStateOf<Job?>(null) }
    var isShowError by remember { mutableStateOf(false) }
    // Animates over 1000 ms toward 1 or 0, following isShowError; the toast stays composed and
    // only its alpha changes.
    val opacity by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = "errorAlpha",
    )
    // The working selection, remembered across recompositions; edits stay local until the finish
    // button passes the list to onConfirmSelect.
    val selectedList = remember { mutableStateListOf<Int>() }
    // The hundreds digit chosen in ChooseHundredsView, from 0 to 9, which is passed to
    // TableNumbersView; it starts at 0.
    var numberHundred by remember { mutableIntStateOf(0) }
    // Runs on first composition and again whenever selectedNumbers changes by equality. addAll
    // appends without clearing or filtering, so seeding [27, 28] and then receiving [28, 30]
    // leaves [27, 28, 28, 30].
    LaunchedEffect(key1 = selectedNumbers) {
        selectedList.addAll(selectedNumbers)
    }
    // The full-screen box catches taps anywhere outside the card and dismisses the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                onDismissRequest.invoke()
            },
        contentAlignment = Alignment.Center,
    ) {
        // The empty clickable with no indication consumes taps on the card, so they never reach
        // the outer box and dismiss the dialog.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}
                .border(
                    width = 1.dp,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.1f),
                            Color.White.copy(alpha = 0.0f),
                        ),
                    ),
                    shape = RoundedCornerShape(12.dp),
                )
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF2F2F2F),
                            Color(0xFF1F1F1F),
                        ),
                    ),
                ),
        ) {
            // animateContentSize smooths height changes, such as the ball list growing as numbers
            // are added.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Receives the live list, so the counter updates as numbers are toggled.
                TableNumbersHeader(
                    lotteryDetail = lotteryDetail,
                    listSelectedNumber = selectedList,
                    onDismissRequest = onDismissRequest,
                )
                BackgroundRadialView(
                    Modifier,
                    Color(0xFFFF8013),
                    Color(0x00202020),
                    Color(0xFFFF7F12),
                    Color(0x00202020),
                    Color(0xFFFF8013),
                ) {
                    // The callback removes the tapped ball from the selection, so picks can also
                    // be undone from this list.
                    BallNumberListView(true, lotteryDetail, selectedList) {
                        selectedList.remove(it)
                    }
                }
                // Table choose number.
                if (lotteryDetail.isThreeNumber) {
                    // When isThreeNumber is false, this picker is absent and numberHundred stays
                    // at 0.
                    ChooseHundredsView(
                        selectedNumber = numberHundred,
                        onSelectHundredNumber = { hundred ->
                            numberHundred = hundred
                        },
                    )
                }
                // The branches are checked in order, so a number already in the list is removed
                // even when the list is full. A new number is added only while size is below
                // maxTickets, and anything else triggers the error. With maxTickets 6 and six
                // picks, tapping a seventh number shows the toast, while tapping one of the six
                // removes it and leaves 5/6.
                TableNumbersView(
                    numberHundred,
                    lotteryDetail,
                    selectedList,
                ) { number ->
                    when {
                        selectedList.contains(number) -> {
                            // Unselect number.
                            selectedList.remove(number)
                        }
                        selectedList.size < lotteryDetail.maxTickets -> {
                            // Select number more.
                            selectedList.add(number)
                        }
                        else -> {
                            // Number was full.
                            isShowError = true
                            // Cancelling the earlier job restarts the countdown. With two full
                            // taps 2 s apart, the toast stays until 2.5 s after the second tap
                            // rather than hiding 0.5 s after it.
                            jobFullSelection?.cancel()
                            jobFullSelection = coroutineScope.launch {
                                delay(2500)
                                isShowError = false
                            }
                        }
                    }
                }
            }
            // A fixed 76 dp footer, with a faint 1 dp divider drawn along its top edge.
            Box(
                modifier = Modifier.height(76.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(1.dp)
                        .background(Color(0x0DFFFFFF)),
                )
                // The finish button is enabled only while at least one number is picked.
                ConfirmButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .height(52.dp),
                    R.string.finish,
                    selectedList.isNotEmpty(),
                ) {
                    // Passes the state list object itself; this callback does not close the
                    // dialog, so closing is left to the caller.
                    onConfirmSelect.invoke(selectedList)
                }
            }
        }
        // Declared after the card in the same Box, so it draws on top of it, centered. Its alpha
        // is 0 whenever no error is showing.
        ToastView(
            Modifier
                .alpha(opacity)
                .align(Alignment.Center),
            ErrorToast.ShowErrorFullNumber(lotteryDetail.maxTickets),
        )
    }
}

/**
 * Preview that seeds six picks into the two-number mock detail.
 */
@Composable
@Preview
private fun QuickSelectNumberDialogContentPreview() {
    QuickSelectNumberDialogContent(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
    )
}

/**
 * Same six seeded picks, rendered with the three-number mock detail.
 */
@Composable
@Preview
private fun QuickSelectThreeNumberDialogContentPreview() {
    QuickSelectNumberDialogContent(
        lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
    )
}

/**
 * Lays out the title, then the counter as size/maxTickets (for example 3/6), then the close icon.
 * The counter has weight 1f, so it takes the leftover width and pushes the icon to the end.
 */
@Composable
private fun TableNumbersHeader(
    lotteryDetail: LD3MLotteryDetail,
    listSelectedNumber: List<Int>,
    onDismissRequest: () -> Unit = {},
) {
    Row(
        modifier = Modifier.heightIn(min = 28.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.table_pick_number),
            style = AppTypography
                .bodyLargeRegular()
                .copy(color = ThemeColor.primary.c900.toColor()),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = Modifier.weight(1f),
            text = "${listSelectedNumber.size}/${lotteryDetail.maxTickets}",
            style = AppTypography
                .bodyLargeBold()
                .copy(color = ThemeColor.primary.c500.toColor()),
        )
        // The close icon uses an unbounded 20 dp ripple, and tint Unspecified keeps the drawable's
        // own colors.
        Icon(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = 20.dp,
                ),
            ) {
                onDismissRequest.invoke()
            },
            painter = painterResource(id = R.drawable.ic_ld3m_close),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * Draws ten equal-weight cells for hundreds digits 0 to 9. The cell whose index equals
 * selectedNumber is highlighted, and tapping a cell reports its index; the caller holds the chosen
 * value.
 */
@Composable
private fun ChooseHundredsView(
    selectedNumber: Int,
    onSelectHundredNumber: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .heightIn(min = 32.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.08f),
                        Color.White.copy(alpha = 0.15f),
                    ),
                ),
                shape = RoundedCornerShape(4.dp),
            )
            .background(Color.Black.copy(alpha = 0.3f))
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(10) { index ->
            HundredsView(
                modifier = Modifier.weight(1f),
                selected = (index == selectedNumber),
                index = index,
                onClick = { onSelectHundredNumber(index) },
            )
        }
    }
}

/**
 * Shows one hundreds cell, labelled "3xx" for index 3. When selected, it gets a gradient border, a
 * gradient fill and an animated glow.
 */
@Composable
private fun HundredsView(
    modifier: Modifier,
    selected: Boolean,
    index: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .heightIn(min = 24.dp)
            .clip(RoundedCornerShape(4.dp))
            .then(
                if (selected) {
                    // Infinite offsets in linearGradient resolve to the drawn size, so this
                    // gradient runs from the top-right corner to the bottom-left corner of the
                    // cell.
                    Modifier
                        .border(
                            width = 1.dp,
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color.White.copy(alpha = 0.1f),
                                    Color.White.copy(alpha = 0f),
                                ),
                            ),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFF7A59EC),
                                    Color(0xFF5E39E8),
                                    Color(0xFF5E39E8),
                                    Color(0xFF7A59EC),
                                ),
                                start = Offset(
                                    x = Float.POSITIVE_INFINITY,
                                    y = 0f,
                                ),
                                end = Offset(
                                    x = 0f,
                                    y = Float.POSITIVE_INFINITY,
                                ),
                            ),
                        )
                } else {
                    // An unselected cell gets no border or background, only the shared clip and
                    // click handling.
                    Modifier
                },
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                ),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize makes the glow cover the cell without changing its measured size, and it
        // animates in and out as selection changes.
        AnimatedVisibility(
            modifier = Modifier.matchParentSize(),
            visible = selected,
        ) {
            // The radius is half the cell height. For a 24 dp cell, a 12 dp circle centered on the
            // bottom edge reaches halfway up, and the clip hides its lower half.
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                // Glow centered on the bottom edge of the cell.
                val conerRadius = size.height / 2
                val centerX = size.width / 2
                val centerY = size.height
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFA839E8),
                            Color(0x005E39E8),
                        ),
                        center = Offset(
                            x = centerX,
                            y = centerY,
                        ),
                        radius = conerRadius,
                    ),
                    radius = conerRadius,
                    center = Offset(
                        x = centerX,
                        y = centerY,
                    ),
                )
            })
        }
        // Declared after the glow, so the label draws above it.
        Text(
            modifier = Modifier.padding(horizontal = 2.dp),
            text = "${index}xx",
            maxLines = 1,
            style = AppTypography
                .bodySmallRegular()
                .copy(color = ThemeColor.primary.c900.toColor()),
        )
    }
}
