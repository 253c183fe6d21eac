package com.component.mega655.presenter.ui.home.model

import androidx.annotation.Keep
import common.BuildInfo

/**
 * Without an explicit key, each instance takes BuildInfo.newKey() as text at construction.
 */
@Keep
data class SystemCategory(
    val key: String = BuildInfo.newKey().toString(),
    val title: String = "",
    val amount: Double? = null,
    val numbersLength: Int? = null,
    val system: String? = null,
    val description: String? = null,
)
