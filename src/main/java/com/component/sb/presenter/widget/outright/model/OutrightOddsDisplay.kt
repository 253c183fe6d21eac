/*
 * Parcelable outright selection with id, name, numeric odd and logo, each with a default.
 */
package com.component.sb.presenter.widget.outright.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutrightOddsDisplay(
    val id: String = "",
    val name: String = "",
    val displayOdd: Double = 0.0,
    val logo: String = ""
) : Parcelable
