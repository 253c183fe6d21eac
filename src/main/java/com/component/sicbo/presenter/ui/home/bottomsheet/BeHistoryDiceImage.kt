/*
 * Draws one dice face as a 20 dp asset image, picking the image from the dice value stored at the
 * given index of items.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.component.sicbo.presenter.ui.home.component.SBAssetImage
import com.component.sicbo.utils.AppUtils

class BeHistoryDiceImage(
    val items: List<Int>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws before anything is drawn.
        val diceValue = items[index]
        SBAssetImage(
            imageId = AppUtils.getDiceImage(diceValue),
            modifier = Modifier.size(20.dp)
        )
    }
}
