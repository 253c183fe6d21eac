/*
 * Draws a keypad of amount keys, one button per VoltaKeyEnum entry, in rows of five, and reports
 * each tap through onKey. Each label comes from the key's display value. Every key except MAX gets
 * a "+" prefix and a currency suffix. A tap on MAX calls onKey twice, first with an empty string
 * and then with maxValue. Any other key sends its realValue once. Border and text colours come
 * from the given ThemeManager.
 */
package com.component.sb.presenter.widget.volta.component

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.subduedBorderColor
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Keys per row; changing it regroups every entry into rows of this size.
 */
private const val NUM_OF_ITEM = 5

/**
 * Built once, in the declaration order of the entries; chunked leaves the last row shorter when
 * the count is not a multiple of five, so 12 entries give rows of 5, 5 and 2.
 */
private val keypadButtons : List<List<VoltaKeyEnum>> = VoltaKeyEnum.entries.chunked(NUM_OF_ITEM)

@Composable
fun VoltaKeyboardView(
    maxValue: String = "", onKey: (String) -> Unit = {}, manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
    ) {
        keypadButtons.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top
            ) {
                row.forEach { vke ->
                    val text = if (vke == VoltaKeyEnum.MAX) {
                        // MAX shows its display text alone, with no plus sign or currency.
                        vke.display
                    } else {
                        // A key's own currency wins; only an empty one falls back to the cached
                        // display currency, read on each recomposition.
                        val currency = vke.currency.ifEmpty { SBCacheManager.displayCurrency }
                        "+${vke.display}${currency}"
                    }
                    // Width is the key's weight as a share of its row's total weight, so a shorter
                    // last row still spans the full width.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier =
                            Modifier
                                .weight(
                                    weight = vke.weight
                                ).height(40.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    // The MAX key sends the given max value, every other key its own value
                                    onKey(
                                        if (vke == VoltaKeyEnum.MAX) {
                                            // An empty value clears the amount first, so the stake
                                            // becomes maxValue instead of the total plus it.
                                            onKey("")
                                            // The clearing call runs while this argument is
                                            // evaluated, so the caller always sees "" before
                                            // maxValue.
                                            maxValue
                                        } else {
                                            vke.realValue
                                        }
                                    )
                                }.withBorder(
                                    radius = 8f,
                                    width = 1.dp,
                                    color = subduedBorderColor(manager)
                                )
                    ) {
                        Text(
                            text = text, color = normalTextColor(manager), style = AppTypography.bodyMediumBold()
                        )
                    }
                }
            }
        }

    }
}
