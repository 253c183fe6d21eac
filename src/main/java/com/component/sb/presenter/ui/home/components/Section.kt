/*
 * Groups home-screen matches under a title with a count, league id, icon path and favorite flag;
 * it is parcelable for saving in a Bundle and marked immutable for Compose.
 */
package com.component.sb.presenter.ui.home.components

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.component.sb.presenter.ui.home.model.HomeMatchDisplay

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class Section(
    val title: String,
    val count: Int = 0,
    val leagueId: String = "",
    val icon: String = "home/ic_c1.png",
    val matches: List<HomeMatchDisplay>,
    val isFavorite: Boolean = false
): Parcelable
