/*
 * Holds a favorite league's id and name, and @Keep keeps it through code shrinking.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.annotation.Keep

@Keep
data class FavoriteLeague(
    val id: Long,
    val name: String,
)
