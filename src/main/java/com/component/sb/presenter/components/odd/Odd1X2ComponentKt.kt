/*
 * Renders a 1X2 market as a lazy column with a title row, then home, away and draw cards in that
 * order. If the market is locked, the odd is null or the odd is suspended, three locked
 * placeholder cards replace the live ones. Each live card formats its price with the style setting
 * and shows as selected when its selection id is in ids. All three cards share one click callback
 * that adds the parser key and odd before calling onSelect.
 */
@file:JvmName("Odd1X2ComponentKt")

package com.component.sb.presenter.components.odd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.CardMatchOdd
import com.component.sb.presenter.components.cardmatch.DealTitle
import com.component.sb.presenter.components.cardmatch.MatchOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalHomeOddIdsSelection
import com.component.sb.theme.LocalOddHomeSetting
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parser.OddType

@Composable
fun Odd1X2Component(
	modifier: Modifier,
	isLocked: Boolean = false,
	type: OddParserKey = OddParserKey.TTKC,
	oddType: OddType = OddType.O1X2,
	odd: OddData? = null,
	onSelect: (BeDisplayItem) -> Unit = { },
	colorManager: ThemeManager = LocalColorsManager.current,
	oddStyleSetting: OddStyleSetting? = LocalOddHomeSetting.current ?: LocalOddSetting.current,
	ids: Set<String> = LocalHomeOddIdsSelection.current,
) {
	// Attaches the parser key and the odd data to a clicked selection
	val on1X2Click: (BeDisplayItem) -> Unit = remember(odd, onSelect, type) {
		{
			// The callback captures a nullable odd, so a click with no odd is dropped instead of
			// being sent without data.
			if (odd != null) {
				onSelect.invoke(it.copy(key = type.key, odd = odd))
			}
		}
	}
	LazyColumn(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(2.dp),
	) {
		item("1X2_title") {
			DealTitle(oddType.localizedTitle, colorManager.text.neutral.muted)
		}
		if (isLocked || odd == null || odd.suspended) {
			// Keys run Odd_Blocked_0 to Odd_Blocked_2, and content type 1 differs from the 0 used
			// by live cards, so the lazy list never reuses a locked card's slot for a live one.
			items(3, { "Odd_Blocked_$it" }, { 1 }) {
				CardMatchOdd(
					title = "",
					odd = "",
					matchOdd = MatchOdd.Locked,
					manager = colorManager,
				)
			}
			// Ending here keeps the live cards out, and it lets odd be treated as non-null below.
			return@LazyColumn
		}
		item(SelectionType.H.type, contentType = 0) {
			// The price is formatted again only when odd.oh or the style setting changes.
			val oddValue by remember(odd.oh, oddStyleSetting) { derivedStateOf { odd.oh.value(oddStyleSetting) } }
			// The card is selected when ids holds the home selection id shi.
			val selected by remember(ids, odd.shi) { derivedStateOf { ids.contains(odd.shi) } }
			CardMatchOdd(
				title = oddType.values.home,
				odd = oddValue,
				selected = selected,
				onClick = on1X2Click,
				manager = colorManager,
			)
		}
		item(SelectionType.A.type, contentType = 0) {
			val oddValue by remember(odd.oa, oddStyleSetting) { derivedStateOf { odd.oa.value(oddStyleSetting) } }
			// Selection for the away card is checked by sai, just as the draw card checks sdi.
			val select by remember(ids, odd.sai) { derivedStateOf { ids.contains(odd.sai) } }
			CardMatchOdd(
				title = oddType.values.away,
				odd = oddValue,
				selectionType = SelectionType.A,
				selected = select,
				onClick = on1X2Click,
				manager = colorManager,
			)
		}
		item(SelectionType.D.type, contentType = 0) {
			val oddValue by remember(odd.od, oddStyleSetting) { derivedStateOf { odd.od.value(oddStyleSetting) } }
			val select by remember(ids, odd.sdi) { derivedStateOf { ids.contains(odd.sdi) } }
			CardMatchOdd(
				title = oddType.values.draw,
				odd = oddValue,
				selectionType = SelectionType.D,
				selected = select,
				onClick = on1X2Click,
				manager = colorManager,
			)
		}
	}
}
