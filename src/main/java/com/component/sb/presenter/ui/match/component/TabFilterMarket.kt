/*
 * Renders a horizontally scrolling row of pill-shaped market filter tabs, one per entry in the
 * given list, and reports each tap by its index. The selected index is held locally in saveable
 * state that starts at 0. Each tab animates its text and background colours toward the selected or
 * unselected palette of the supplied ThemeManager over 300 ms. The preview draws one row per
 * theme, each listing every enum entry.
 */
package com.component.sb.presenter.ui.match.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils
import com.component.sb.data.model.MarketFilterTypeEnum
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/*
* Khởi tạo component TabFilterMarket
* items (List<MarketFilterTypeEnum>) : Danh sách loại kèo
* paddingStart (Dp) : Khoảng cách từ đầu đến item đầu tiên
* height (Dp) : Chiều cao của tab
* onTabSelected (((Int) -> Unit)) : Callback khi nhấn vào kèo, trả về vị trí kèo
* colorManager (ThemeManager) : Bộ màu dùng cho tab
* */
@Composable
fun TabFilterMarket(
  items: List<MarketFilterTypeEnum>,
  paddingStart: Dp = 0.dp,
  height: Dp = 32.dp,
  onTabSelected: (Int) -> Unit,
  colorManager: ThemeManager = LocalColorsManager.current
) {
  // Remembered so the same shape instance is reused across recompositions and shared by every
  // tab's clip.
  val tabShape = remember { RoundedCornerShape(24.dp) }
  // rememberSaveable keeps the selection across configuration changes; the first tab starts
  // highlighted without onTabSelected being called, and if the list shrinks below the saved index
  // no tab is highlighted.
  var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }
  
  // spacedBy(8.dp) only inserts gaps between tabs, while the gap before the first tab comes from
  // paddingStart in contentPadding.
  LazyRow(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(start = paddingStart),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The index is the position in items and drives both the highlight check and the callback:
    // tapping the third entry sets the selection to 2 and calls onTabSelected(2).
    itemsIndexed(items) { index, entity ->
      
      // Animate color khi selected
      val contentColor by animateColorAsState(
        targetValue = if (selectedTabIndex == index) colorManager.fixed.white else ThemeUtils.normalTextColor(colorManager),
        animationSpec = tween(300) // Thời gian chuyển đổi
      )
      
      // Animate background khi selected
      val backgroundColor by animateColorAsState(
        targetValue = if (selectedTabIndex == index) ComposeNodeHelper.selectedTabColor(colorManager) else ComposeNodeHelper.unselectedTabColor(colorManager),
        animationSpec = tween(300) // Thời gian chuyển đổi
      )
      
      // Order matters here: clip before clickable keeps the ripple inside the rounded shape, and
      // background after clip fills only the pill. Padding comes last, adding 12dp on each side of
      // the text inside the coloured area.
      Box(
        modifier = Modifier
          .height(height)
          .clip(tabShape)
          .clickable {
            // Changing the state triggers the recomposition that starts both colour animations,
            // and the callback fires even when this tab is already selected.
            selectedTabIndex = index
            onTabSelected.invoke(index)
          }
          .background(backgroundColor)
          .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
      ) {
        // The label is fetched through localized using the enum's tittle key.
        Text(
          text = localized(entity.tittle),
          style = AppTypography.bodySmallRegular().copy(
            color = contentColor,
            textAlign = TextAlign.Center
          )
        )
      }
    }
  }
}

@Composable
@Preview
private fun TabOddGroupPreview() {
  Column(
    modifier = Modifier
      .background(LightThemeColor.background.neutral.subdued)
      .padding(horizontal = 14.dp, vertical = 10.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Each theme manager gets its own TabFilterMarket with its own independent selection state.
    ThemeUtils.getThemesIterator().forEach { manager ->
      TabFilterMarket(
        items = MarketFilterTypeEnum.entries,
        onTabSelected = { },
        colorManager = manager
      )
    }
  }
}
