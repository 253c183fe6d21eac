/*
 * Builds the body of a top performer's info panel: a close button in the top-right corner, a
 * statistics view, a two-tab segmented row and a lazy list whose rows follow the selected tab. The
 * slot keeps no state of its own. Tab selection is read from state.selectedIndex, and a tab tap
 * only reports its index through onItemClick, so the list switches only once the caller supplies a
 * state with the new index. Close and copy-item actions are likewise passed straight out through
 * the constructor callbacks.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.theme.backgroundColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.topperformer.PerformerInfo
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.theme.normalIconColor
import app.theme.subduedBackgroundColor as subduedBackground
import app.theme.subduedBorderColor

/**
 * Holds the theme, performer data, current panel state and the callbacks. invoke draws the panel
 * from them, and the companion's itemsContent fills the list.
 */
class  UserInfoContentSlot(
    private val colorManager: ThemeManager,
    private val performerInfo: PerformerInfo, private val state: PerformerInfoState,
    private  val onCopyItemClick: (CopyTradeItemDisplay) -> Unit, private val onClose: () -> Unit,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    fun ColumnScope.invoke() {
        // Background comes before padding, so the 20dp inset is painted with the subdued
        // background too.
        Column(
            modifier = Modifier
                .background(colorManager.subduedBackground)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 关闭按钮（右上角）
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The wrapper lambda is remembered per onClose instance, so ImageLoader receives
                // the same onClick object across recompositions until the callback itself changes.
                val onClickClose =remember(onClose){{onClose.invoke()}}
                // The modifier clips to a circle before clickable, so the touch area and press
                // feedback are drawn inside the 24dp circle.
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onClickClose)
                        .background(colorManager.backgroundColor,CircleShape),
                    src = "common/ic_close.svg",
                    tintColor = colorManager.normalIconColor()
                )
            }

            // Both performerInfo and state.performer are passed to the statistics view.
            UserStatisticView(performerInfo,state.performer,colorManager )

            Spacer(modifier = Modifier.height(20.dp))
            // segmented control
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(colorManager.backgroundColor, RoundedCornerShape(Radius.card))
                    .border(
                        width = 1.dp,
                        color = colorManager.subduedBorderColor(),
                        shape = RoundedCornerShape(Radius.card)
                    )
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label order sets the tab indices: index 0 is the placing tab and index 1 is
                // the history tab. These must stay in step with the two branches in itemsContent.
                listOf(localized(
                    AppStringKey.PlacingB), localized(
                    AppStringKey.HistoryB)).forEachIndexed { index, title ->
                    val isSelected = state.selectedIndex == index
                    // Keyed on both callback and index, so each tab keeps its own stable click
                    // lambda that reports its own position.
                    val onClickBtn = remember(onItemClick,index) { { onItemClick.invoke(index) } }
                    TabItem(label = title, selected = isSelected, onClick = onClickBtn, manager = colorManager)
                }
            }

            // 列表内容
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .heightIn(min=400.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The LazyListScope receiver is passed explicitly because itemsContent is a plain
                // companion function, not an extension.
                itemsContent(state, colorManager, onCopyItemClick, this)
            }
        }
    }

    companion object{
        private fun itemsContent(
            state: PerformerInfoState,
            colorManager: ThemeManager,
            onCopyItemClick: (CopyTradeItemDisplay) -> Unit,
            scope: LazyListScope
        ): Unit = with(scope) {
            // A selectedIndex of 1 highlights the second tab and lists historyItemsDisplay.size
            // rows. Any value other than 0 or 1 matches no branch, so no tab is highlighted and
            // the list stays empty, though heightIn still keeps it at least 400dp tall.
            when  (state.selectedIndex) {
                0 -> { // 投注 Tab
                    val itemsDisplay = state.copyTradeDisplayItems
                    // With key = null, rows are identified by position only. A row's content
                    // therefore follows its index when the list changes, not its item.
                    items(itemsDisplay.size, key = null,
                        contentType = { null }, itemContent = copyTradeItemContent(itemsDisplay, colorManager, onCopyItemClick)
                    )
                }

                1 -> { // 历史 Tab
                    val itemsDisplay = state.historyItemsDisplay
                    items(itemsDisplay.size, key = null,
                        contentType = { null }, itemContent = historyItemContent(itemsDisplay)
                    )
                }
            }
        }
    }
}
