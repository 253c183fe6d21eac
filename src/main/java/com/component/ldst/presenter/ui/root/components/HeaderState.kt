/*
 * Holds the header's immutable display state.
 */
package com.component.ldst.presenter.ui.root.components

import com.component.ldst.presenter.ui.root.model.UserInfoModel

/**
 * Defaults to zero timeLeft, betTimeEnded false and null userInfo until one is supplied.
 */
data class HeaderState(
    val timeLeft: Int = 0,
    val betTimeEnded: Boolean = false,
    val lotteryNo: String = "",
    val userInfo: UserInfoModel? = null
)
