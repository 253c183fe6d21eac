/*
 * Parcelable value holding an outright event's id, date, title and logo, each with a default.
 */
package com.component.sb.presenter.widget.outright.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutrightEventDisplay(
    val id: Long = -1,
    val date: String = "",
    val title: String = "",
    val logo: String = ""
) : Parcelable
