/*
 * Sealed set of three singletons, so a when over them can be exhaustive.
 */
package com.component.common.ui.bottomdetails.model

sealed class BottomSheetType {
    data object TipBS : BottomSheetType()
    data object EmojiBS : BottomSheetType()
    data object None : BottomSheetType()
}
