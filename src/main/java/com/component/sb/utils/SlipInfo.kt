/*
 * Kept data holder pairing a slip's date string with its title.
 */
package com.component.sb.utils

import androidx.annotation.Keep

@Keep
data class SlipInfo(
    val date: String,
    val title: String
)
