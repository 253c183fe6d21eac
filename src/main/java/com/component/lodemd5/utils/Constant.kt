package com.component.lodemd5.utils

object Constant {

    /**
     * The periods the statistics can cover, smallest first.
     */
    val PERIOD_COUNT_LIST = listOf(100, 300)
}
