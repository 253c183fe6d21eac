package com.component.mega655.presenter.ui.home.model

import androidx.annotation.Keep
import java.util.UUID

/**
 * Without an explicit key, each instance takes UUID.randomUUID() as text at construction.
 */
@Keep
data class SystemCategory(
    val key: String = UUID.randomUUID().toString(),
    val title: String = "",
    val amount: Double? = null,
    val numbersLength: Int? = null,
    val system: String? = null,
    val description: String? = null,
)
