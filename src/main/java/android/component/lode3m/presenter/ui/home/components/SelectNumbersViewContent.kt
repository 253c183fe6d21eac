/*
 * Draws a lottery number picker: each inner list of filteredNumbers becomes one row of balls, and
 * when the first row holds exactly maxTickets numbers, a strip of row-selection controls follows
 * below. The class receives its data and callbacks at construction and draws them when invoked
 * inside a BoxWithConstraints. The box's max width sets one ball scale, which is used for every
 * ball and padding spacer. Tapping an unselected ball passes its number to onAddNumber, and
 * tapping a selected ball passes it to onRemoveNumber. The strip either adds a whole row through
 * onAddNumbers or calls onRemoveAllNumbers. Selection state lives outside the class, which only
 * reads selectedNumbers.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.presenter.ui.common.BALL_VIEW_DEFAULT_SIZE
import android.component.lode3m.presenter.ui.common.BallView
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.utils.Utils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * All fields are read-only references set at construction, and nothing here stores or changes
 * selection state.
 */
class SelectNumbersViewContent(
    private val lotteryDetail: LD3MLotteryDetail,
    private val filteredNumbers: List<List<Int>>,
    private val selectedNumbers: List<Int>,
    private val onAddNumber: (Int) -> Unit,
    private val onRemoveNumber: (Int) -> Unit,
    private val onRemoveAllNumbers: () -> Unit,
    private val onAddNumbers: (List<Int>) -> Unit,
) {
    companion object {
        /**
         * Forwards the tapped number unchanged and is used for the click on an unselected ball.
         */
        private fun applyNumberAction(callback: (Int) -> Unit, number: Int) {
            callback.invoke(number)
        }

        /**
         * Does the same forwarding as applyNumberAction, but is wired to the selected-ball click
         * so the number goes to onRemoveNumber.
         */
        private fun applyNumberRemoval(callback: (Int) -> Unit, number: Int) {
            callback.invoke(number)
        }
    }
    /**
     * Takes the BoxWithConstraints scope so the scale is computed from the width the box actually
     * measured.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Ball sizes are passed in pixels so they can be compared with the constraint width
        val ballScaleSize = Utils.calculateBallScaleSize(
            deviceWidth = boxScope.constraints.maxWidth,
            defaultSize = with(LocalDensity.current) { BALL_VIEW_DEFAULT_SIZE.toPx() },
            spaceBetYouTab = with(LocalDensity.current) { 4.dp.toPx() },
            maxTickets = lotteryDetail.maxTickets,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // groupIndex is the row position, and it alone picks the highlight indexes for every
            // ball in that row.
            filteredNumbers.forEachIndexed { groupIndex, group ->

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    group.forEach {
                        // The highlight list depends only on groupIndex and lotteryDetail, so all
                        // balls in one row get the same list.
                        BallView(
                            showClear = false,
                            selected = selectedNumbers.contains(it),
                            number = it,
                            numberFormat = lotteryDetail.maxNumbersPerTicket,
                            scale = ballScaleSize,
                            highlights = Utils.getHighlightIndexList(
                                groupIndex,
                                lotteryDetail
                            ),
                            onClick = remember(onAddNumber, it) {
                                {
                                    // The lambda is remembered with the callback and the number as
                                    // keys, so recompositions reuse it until either one changes.
                                    applyNumberAction(onAddNumber, it)
                                }
                            },
                            onSelectedClick = remember(onRemoveNumber, it) {
                                {
                                    applyNumberRemoval(onRemoveNumber, it)
                                }
                            }
                        )
                    }
                    // Pad short rows so every row holds 10 slots
                    repeat(10 - group.size) {
                        // A row of 7 numbers gets 3 spacers, while a row longer than 10 gets none,
                        // because repeat with a negative count runs zero times. Each spacer is the
                        // default ball size multiplied by the same scale that is passed to the
                        // balls.
                        Spacer(modifier = Modifier.size(BALL_VIEW_DEFAULT_SIZE * ballScaleSize))
                    }
                }
            }

            // The strip appears only when firstOrNull returns a row whose size equals
            // lotteryDetail.maxTickets. A null result skips it.
            filteredNumbers.firstOrNull()?.let { row ->
                if (lotteryDetail.maxTickets == row.size) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Equal-weight spacers on both sides keep the inner row of controls
                        // centred.
                        Spacer(modifier = Modifier.weight(1f))
                        // Spacing is 64.dp divided by the row count, so 4 rows give 16.dp. The
                        // count is at least 1 here because firstOrNull found a row.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(64.dp / filteredNumbers.size),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // A row counts as selected only when its numbers as a set equal the
                            // whole selection as a set. Order and duplicates are ignored, but one
                            // extra selected number from another row makes it false.
                            filteredNumbers.forEachIndexed { index, group ->
                                val isSelected = group.toSet() == selectedNumbers.toSet()
                                // Each number is zero-padded to maxNumbersPerTicket digits, so 7
                                // with a width of 3 becomes 007.
                                val target = group.map {
                                    "%0${lotteryDetail.maxNumbersPerTicket}d".format(it)
                                }
                                // isSelected is a key so the click lambda is rebuilt when the
                                // row's state flips; a lambda kept from before would still take
                                // the old branch.
                                val onClickApply = remember(isSelected, onRemoveAllNumbers, onAddNumbers, group) {
                                    {
                                        // Tapping a fully selected row calls onRemoveAllNumbers,
                                        // and any other state hands this row's numbers to
                                        // onAddNumbers.
                                        if (isSelected) onRemoveAllNumbers() else onAddNumbers(group)
                                    }
                                }
                                SelectRowView(target, isSelected, onClickApply)
                            }
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
