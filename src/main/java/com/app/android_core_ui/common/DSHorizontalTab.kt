/*
 * Tab model whose id, title and position all have defaults.
 */
package com.app.android_core_ui.common

import androidx.annotation.Keep

@Keep
data class DSHorizontalTab(
    val id: String = "",
    val title: String = "",
    val position: Int = 0,
)
