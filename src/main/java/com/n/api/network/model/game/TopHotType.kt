/*
 * Fixed set of four category singletons, each carrying a constant Vietnamese display title.
 */
package com.n.api.network.model.game

sealed class TopHotType(val title: String) {
    data object Trending : TopHotType("Thịnh Hành")
    data object Jackpots : TopHotType("Siêu Hũ")
    data object Recently : TopHotType("Gần Đây")
    data object Recommend : TopHotType("Gợi Ý")
}
