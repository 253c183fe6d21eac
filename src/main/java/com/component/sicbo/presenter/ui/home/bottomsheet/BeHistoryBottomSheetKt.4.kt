/*
 * Shows a list of betting rounds in a modal bottom sheet and opens a detail screen when a round is
 * tapped. BeHistoryView composes the sheet only while isShowSheet is true and passes each
 * BeHistoryPerRound in beHistoryList to BeHistoryItem inside a LazyColumn. BeHistoryItem draws one
 * round as a Card with a header, a dice section, a four-column bet grid, multipliers, totals and a
 * footer. Tapping the card and tapping the footer link both call openRoundDetail, which takes a
 * transaction key from the round's first bet and starts BeHistoryDetailActivity with it.
 * previewData builds sample rounds that the preview here renders.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.sicbo.data.model.BeHistoryPerRound
import com.component.sicbo.data.model.BeItem
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.data.model.Status

/**
 * Draws nothing while isShowSheet is false, so the caller controls visibility by flipping that
 * flag. beHistoryList is rendered in the order given, one card per element, and onDismiss is the
 * caller's hook for turning isShowSheet back off.
 */
@Composable
fun BeHistoryView(
    isShowSheet : Boolean = false,
    beHistoryList: List<BeHistoryPerRound>,
    isLoading: Boolean = false,
    onDismiss: () -> Unit

) {

    // All state below is remembered inside this branch, so it is dropped when isShowSheet turns
    // false and recreated from scratch the next time it turns true.
    if (isShowSheet) {

        // showSheet starts false, so the first composition hands the sheet a hidden state; the
        // effect below turns it on afterwards.
        val showSheet = remember { mutableStateOf(false) }

        // Keyed on Unit, the effect runs once each time this branch enters composition, not on
        // every recomposition; setting the flag after the first frame lets the sheet go from
        // hidden to shown instead of appearing already open.
        LaunchedEffect(Unit) { showSheet.value = true }

        // skipPartiallyExpanded = true gives the Material3 sheet state no half-open stop, so it
        // moves between hidden and fully expanded. show follows showSheet, and the sheet's own
        // dismiss path clears showSheet before telling the caller.
        BeBottomModalSheet(
            show = showSheet.value,
            showHandle = true,
            isBlur = true,
            showCloseButton = Pair(true, {
                // The close button only notifies the caller and leaves showSheet true, so the
                // sheet goes away here only once the caller sets isShowSheet to false and this
                // whole branch leaves composition.
                onDismiss()
            }
            ),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismiss = {
                showSheet.value = false

                onDismiss()
            },
            title = "Lịch sử cược",
            content = {
                val count = if (beHistoryList.isEmpty()) 1 else beHistoryList.size
                LazyColumn (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .heightIn(min = 100.dp, max = 500.dp)
                ) {
                    // With an empty beHistoryList, items adds no rows and the column still keeps
                    // its 100dp minimum height, so the sheet shows empty space rather than
                    // collapsing. Rows carry no key and are tracked by position; the sample rounds
                    // all share one ticket code, so keying rows on ticketCode would make Compose
                    // throw on duplicate keys.
                    if (count > 0) {

                        // Only the user's real rounds are listed
                        items(beHistoryList) { round ->
                            BeHistoryItem(round)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Passing true for isShowSheet makes the preview compose the sheet branch; the empty lambda means
 * dismissing does nothing in the preview.
 */
@Preview(showBackground = true, name = "Bottom Menu Preview")
@Composable
private fun BeHistoryBottomSheetPreview() {
    // The preview lists the four sample rounds.
    BeHistoryView(true, previewData(), false, {})
}

/**
 * Lays out one round as a tappable Card at least 330dp tall that grows with its content. A tap on
 * the card opens the detail screen unless an inner clickable, such as the ticket-code line, takes
 * it first.
 */
@Composable
private fun BeHistoryItem(round: BeHistoryPerRound) {
    // Read once during composition and captured by the click lambdas below, both for the Toast and
    // for openRoundDetail.
    val context = LocalContext.current
    // White at 90% opacity, shared by the footer texts and BeTopWinCard so they match.
    val menuTitleColor = Color.White.copy(alpha = 0.9f)
    val menuIconsColor = Color.White
    // A plain empty Modifier used as the start of every chain below; each call such as padding
    // returns a new Modifier, so one child's padding or size never carries over to another.
    val modifier = Modifier
    Card(
        modifier = modifier.fillMaxWidth().heightIn(min = 330.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF3B3B3B)),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.elevatedCardElevation(4.dp),
        onClick = {
            openRoundDetail(context, round)
        }
    ) {
        Column(
            modifier = modifier.padding(16.dp)
        ) {
            // Header with result and winnings
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The chip is green for every status; only its label changes with round.status.
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = Color(0xFF4CAF50), // Green background
                    modifier = modifier.padding(end = 8.dp)
                ) {
                    // The label is the string stored on the Status value itself, which is separate
                    // from the phrases the footer picks for the same status.
                    Text(
                        text = round.status.value,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontSize = 10.sp,
                        modifier = modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                    )
                }

                Column(
                    modifier = modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Plain label text followed by the ticket code, underlined in the same white,
                    // built as one AnnotatedString so both parts wrap as a single line of text.
                    Text(
                        text = buildAnnotatedString {
                            append("Mã hoá đơn: ")

                            withStyle(
                                style = SpanStyle(
                                    color = menuIconsColor,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(round.ticketCode)
                            }
                        },
                        color = Color.White,
                        fontSize = 12.sp,
                        modifier = modifier
                            .clickable {
                                // This clickable takes the tap for the ticket-code line, so
                                // tapping here shows a short Toast and does not reach the Card's
                                // onClick; the detail screen does not open from this spot.
                                Toast
                                    .makeText(
                                        context,
                                        "Your text to show on click Id",
                                        Toast.LENGTH_SHORT
                                    )
                                    .show()
                            }
                    )
                    // The date and time string is shown exactly as it arrives, with no parsing or
                    // reformatting here.
                    Text(
                        text = round.datetime,
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                }

                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = Color(0xFF1A1A1A), // Dark background
                    modifier = modifier.padding(0.dp)
                ) {
                    Column(
                        modifier = modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            modifier = modifier
                        ) {
                            // String templating calls toString on round.winning, so whatever form
                            // the model stores is shown unchanged, followed by a 16dp coin.
                            Text(
                                text = "${round.winning}",
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp
                            )

                            // Coin icon
                            SicboCoinInline(modifier = modifier.size(16.dp))
                        }
                    }
                }

            }

            // Fixed 12dp gaps separate the header, the dice section, the bet grid and the
            // multipliers.
            Spacer(modifier = modifier.height(12.dp))

            // Dice Results Section
            BeDiceResultsHeader(round)

            Spacer(modifier = modifier.height(12.dp))


            // Bet Items Grid
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp, max = 200.dp)
            ) {
                // Each element of round.bets fills one cell, four to a row; for example 10 bets
                // fill three rows of 4, 4 and 2. The grid's 200dp height cap lets it sit inside
                // the vertically scrolling LazyColumn, since Compose throws when a nested lazy
                // grid is measured with unbounded height. Once its content is taller than the cap,
                // the grid scrolls on its own.
                items(round.bets) { betItem ->

                    BePerPlayBetItemUI(betItem)
                }
            }

            Spacer(modifier = modifier.height(12.dp))
            // Receives the whole round, so any field it reads comes from the same
            // BeHistoryPerRound as the rest of the card.
            BeMultipliers5x(round)

            Spacer(modifier = modifier.height(12.dp))


            // Total and Winnings Row
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Tổng",
                    color = Color(0xFFFF6B35), // Orange color
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The total uses the same orange as the label beside it and an 18dp coin, a
                    // little larger than the 16dp coin in the header.
                    Text(
                        text = "${round.totalWinning}",
                        color = Color(0xFFFF6B35), // Orange color
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                    SicboCoinInline(modifier = modifier.size(18.dp))
                }
            }

            Spacer(modifier = modifier.height(8.dp))

            BeTopWinCard(
                myBalance = 5000.toString(),
                myProfit = 50000f,
                modifier = modifier,
                menuTitleColor = menuTitleColor
            )

            Spacer(modifier = modifier.height(8.dp))

            // Footer with winning status and result button
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Used as a value with no else branch, this when compiles only while WIN, LOSE and
                // REFUND cover every Status, so adding a Status constant needs a new branch here.
                val winningText = when (round.status) {
                    Status.WIN -> "Bạn thắng!"
                    Status.LOSE -> "Bạn thua"
                    Status.REFUND -> "Hoàn vốn"
                }
                Text(
                    text = winningText,
                    color = menuTitleColor,
                    fontSize = 12.sp
                )
                // A fixed 6dp gap keeps the status phrase and the multiplier label apart.
                Spacer(modifier = modifier.width(6.dp)) // ✅ khoảng cách rõ ràng

                // The multiplier label appears only when the round has bets, the same condition
                // openRoundDetail needs before it can navigate.
                if (round.bets.isNotEmpty()) {
                    // Shows one more than the number of payout entries: three entries give "X4",
                    // and an empty payout gives "X1".
                    Text(
                        text = "X${1 + round.payout.size}",
                        color = menuTitleColor,
                        fontSize = 12.sp
                    )
                }

                // A weight of 1 takes all remaining width in the Row, which pushes the link text
                // to the right edge whatever length the texts before it have.
                Spacer(modifier = modifier.weight(1f)) // ✅ khoảng trống linh hoạt

                // This link does the same thing as tapping the card: it calls openRoundDetail for
                // this round.
                Text(
                    text = "Xem kết quả",
                    modifier = modifier.clickable(onClick = { openRoundDetail(context, round) }),
                    color = menuTitleColor,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Starts the detail activity for a round, identified only by the transaction key of its first bet.
 */
private fun openRoundDetail(context: Context, round: BeHistoryPerRound) {
    // If bets is empty, or the first bet has no key, the function returns without navigating and
    // without any message, so the tap appears to do nothing.
    val keyGameTransaction = round.bets.firstOrNull()?.keyGameTansaction ?: return

    // An explicit Intent aimed at BeHistoryDetailActivity, so no other app can receive it.
    val intent = Intent(context, BeHistoryDetailActivity::class.java).apply {
        // The key is stored under the extra name "keyGameTransaction"; any code that reads it has
        // to use exactly the same string, so renaming it here breaks the lookup.
        putExtra("keyGameTransaction", keyGameTransaction)
    }
    // Launched with the composition's context, normally the hosting activity, so the detail screen
    // opens on top of it in the same task.
    context.startActivity(intent)
}

/**
 * These are four sample rounds, all with Status.WIN, used by the preview. They differ in which
 * item lists are empty and in the
 * Multiplier list: the first round has eight entries, the others one. Every BeItem carries the
 * same "500K" amount.
 */
fun previewData(): List<BeHistoryPerRound> {
    // Every BeHistoryPerRound is built with positional arguments, and several of them are lists of
    // BeItem of the same type, so reordering those constructor parameters would still compile
    // while sending each list to the wrong field. All four rounds share one ticket code and date
    // string.
    return  listOf(
        BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            emptyList(),
            BeItem(BeType.Triple, "500K"),
            listOf(
                BeItem(BeType.Point4, "500K"),
                BeItem(BeType.Point5, "500K"),
                BeItem(BeType.Point6, "500K"),
                BeItem(BeType.Point7, "500K"),
                BeItem(BeType.Point8, "500K"),
                BeItem(BeType.Point9, "500K"),
                BeItem(BeType.Point10, "500K"),
                BeItem(BeType.Point11, "500K"),
                BeItem(BeType.Point12, "500K"),
                BeItem(BeType.Point13, "500K"),
                BeItem(BeType.Point14, "500K"),
                BeItem(BeType.Point15, "500K"),
                BeItem(BeType.Point16, "500K"),
                BeItem(BeType.Point17, "500K"),
            ),
            listOf(
                BeItem(BeType.Dice1, "500K"),
                BeItem(BeType.Dice2, "500K"),
                BeItem(BeType.Dice3, "500K"),
                BeItem(BeType.Dice4, "500K"),
                BeItem(BeType.Dice5, "500K"),
                BeItem(BeType.Dice6, "500K"),
            ),
            emptyList(),
            listOf(
                BeItem(BeType.Big, "500K"),
                BeItem(BeType.Small, "500K"),
            ),
            listOf(
                BeItem(BeType.Spair1, "500K"),
                BeItem(BeType.Spair2, "500K"),
                BeItem(BeType.Spair3, "500K"),
                BeItem(BeType.Spair4, "500K"),
                BeItem(BeType.Spair5, "500K"),
                BeItem(BeType.Spair6, "500K"),
            ),
            listOf(
                BeItem(BeType.Striple1, "500K"),
                BeItem(BeType.Striple2, "500K"),
                BeItem(BeType.Striple3, "500K"),
                BeItem(BeType.Striple4, "500K"),
                BeItem(BeType.Striple5, "500K"),
                BeItem(BeType.Striple6, "500K"),
            ),
            "2,700K",
            listOf(1, 2, 3),
            "+3,200K",
            listOf(
                Multiplier(BeType.Small, 5L),
                Multiplier(BeType.Small, 5L),
                Multiplier(BeType.Pair25, 5L),
                Multiplier(BeType.Striple6, 5L),
                Multiplier(BeType.Triple, 5L),
                Multiplier(BeType.Even, 5L),
                Multiplier(BeType.Odd, 5L),
                Multiplier(BeType.Spair6, 5L)
            )
        ),
        BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            listOf(
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.Odd, "500K"),
            ),
            BeItem(BeType.Triple, "500K"),
            listOf(
                BeItem(BeType.Point4, "500K"),
                BeItem(BeType.Point5, "500K"),
                BeItem(BeType.Point6, "500K"),
                BeItem(BeType.Point7, "500K"),
                BeItem(BeType.Point8, "500K"),
                BeItem(BeType.Point9, "500K"),
                BeItem(BeType.Point10, "500K"),
                BeItem(BeType.Point11, "500K"),
                BeItem(BeType.Point12, "500K"),
                BeItem(BeType.Point13, "500K"),
                BeItem(BeType.Point14, "500K"),
                BeItem(BeType.Point15, "500K"),
                BeItem(BeType.Point16, "500K"),
                BeItem(BeType.Point17, "500K"),
            ),
            listOf(
                BeItem(BeType.Dice1, "500K"),
                BeItem(BeType.Dice2, "500K"),
                BeItem(BeType.Dice3, "500K"),
                BeItem(BeType.Dice4, "500K"),
                BeItem(BeType.Dice5, "500K"),
                BeItem(BeType.Dice6, "500K"),
            ),
            emptyList(),
            listOf(
                BeItem(BeType.Big, "500K"),
                BeItem(BeType.Small, "500K"),
            ),
            listOf(
                BeItem(BeType.Spair1, "500K"),
                BeItem(BeType.Spair2, "500K"),
                BeItem(BeType.Spair3, "500K"),
                BeItem(BeType.Spair4, "500K"),
                BeItem(BeType.Spair5, "500K"),
                BeItem(BeType.Spair6, "500K"),
            ),
            listOf(
                BeItem(BeType.Striple1, "500K"),
                BeItem(BeType.Striple2, "500K"),
                BeItem(BeType.Striple3, "500K"),
                BeItem(BeType.Striple4, "500K"),
                BeItem(BeType.Striple5, "500K"),
                BeItem(BeType.Striple6, "500K"),
            ),
            "2,700K",
            listOf(1, 2, 3),
            "+3,200K",
            listOf(
                Multiplier(BeType.Small, 5L)
            )
        ),
        BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            listOf(
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.Odd, "500K"),
            ),
            BeItem(BeType.Triple, "500K"),
            listOf(
                BeItem(BeType.Point4, "500K"),
                BeItem(BeType.Point5, "500K"),
                BeItem(BeType.Point6, "500K"),
                BeItem(BeType.Point7, "500K"),
                BeItem(BeType.Point8, "500K"),
                BeItem(BeType.Point9, "500K"),
                BeItem(BeType.Point10, "500K"),
                BeItem(BeType.Point11, "500K"),
                BeItem(BeType.Point12, "500K"),
                BeItem(BeType.Point13, "500K"),
                BeItem(BeType.Point14, "500K"),
                BeItem(BeType.Point15, "500K"),
                BeItem(BeType.Point16, "500K"),
                BeItem(BeType.Point17, "500K"),
            ),
            listOf(
                BeItem(BeType.Dice1, "500K"),
                BeItem(BeType.Dice2, "500K"),
                BeItem(BeType.Dice3, "500K"),
                BeItem(BeType.Dice4, "500K"),
                BeItem(BeType.Dice5, "500K"),
                BeItem(BeType.Dice6, "500K"),
            ),
            emptyList(),
            emptyList(),
            listOf(
                BeItem(BeType.Spair1, "500K"),
                BeItem(BeType.Spair2, "500K"),
                BeItem(BeType.Spair3, "500K"),
                BeItem(BeType.Spair4, "500K"),
                BeItem(BeType.Spair5, "500K"),
                BeItem(BeType.Spair6, "500K"),
            ),
            listOf(
                BeItem(BeType.Striple1, "500K"),
                BeItem(BeType.Striple2, "500K"),
                BeItem(BeType.Striple3, "500K"),
                BeItem(BeType.Striple4, "500K"),
                BeItem(BeType.Striple5, "500K"),
                BeItem(BeType.Striple6, "500K"),
            ),
            "2,700K",
            listOf(1, 2, 3),
            "+3,200K",
            listOf(
                Multiplier(BeType.Small, 5L)
            )
        ),
        BeHistoryPerRound(
            Status.WIN,
            "4334333",
            "15/08/2025 19:30",
            listOf(
                BeItem(BeType.Even, "500K"),
                BeItem(BeType.Odd, "500K"),
            ),
            BeItem(BeType.Triple, "500K"),
            listOf(
                BeItem(BeType.Point4, "500K"),
                BeItem(BeType.Point5, "500K"),
                BeItem(BeType.Point6, "500K"),
                BeItem(BeType.Point7, "500K"),
                BeItem(BeType.Point8, "500K"),
                BeItem(BeType.Point9, "500K"),
                BeItem(BeType.Point10, "500K"),
                BeItem(BeType.Point11, "500K"),
                BeItem(BeType.Point12, "500K"),
                BeItem(BeType.Point13, "500K"),
                BeItem(BeType.Point14, "500K"),
                BeItem(BeType.Point15, "500K"),
                BeItem(BeType.Point16, "500K"),
                BeItem(BeType.Point17, "500K"),
            ),
            listOf(
                BeItem(BeType.Dice1, "500K"),
                BeItem(BeType.Dice2, "500K"),
                BeItem(BeType.Dice3, "500K"),
                BeItem(BeType.Dice4, "500K"),
                BeItem(BeType.Dice5, "500K"),
                BeItem(BeType.Dice6, "500K"),
            ),
            emptyList(),
            listOf(
                BeItem(BeType.Big, "500K"),
                BeItem(BeType.Small, "500K"),
            ),
            listOf(
                BeItem(BeType.Spair1, "500K"),
                BeItem(BeType.Spair2, "500K"),
                BeItem(BeType.Spair3, "500K"),
                BeItem(BeType.Spair4, "500K"),
                BeItem(BeType.Spair5, "500K"),
                BeItem(BeType.Spair6, "500K"),
            ),
            listOf(
                BeItem(BeType.Striple1, "500K"),
                BeItem(BeType.Striple2, "500K"),
                BeItem(BeType.Striple3, "500K"),
                BeItem(BeType.Striple4, "500K"),
                BeItem(BeType.Striple5, "500K"),
                BeItem(BeType.Striple6, "500K"),
            ),
            "2,700K",
            listOf(1, 2, 3),
            "+3,200K",
            listOf(
                Multiplier(BeType.Small, 5L)
            )
        )
    )
}
