/*
 * Builds the profile menu count map from a JSON object keyed by each MenuGameType's type value.
 * For each enum value, the code reads the nested object and fills one or more ProfileMenu entries
 * with TimeRangeData from the parse helpers. FB fans out into the main menu, GS and every
 * sub-league menu. VS adds its own entry plus three fixed combat menus. OTHER contributes nothing,
 * and every remaining type maps to a single menu.
 */
@file:JvmName("MenuCounterKt")

package com.component.sb.data.model.menu

import com.component.sb.network.model.MenuGameType
import extensions.orZero
import com.component.sb.network.model.TimeRangeData
import com.component.sb.presenter.ui.home.parseGSMenuData
import com.component.sb.presenter.ui.home.parseMainMenuData
import com.component.sb.presenter.ui.home.parseOtherMenuData
import com.component.sb.presenter.ui.home.parseSubLeagueMenuData
import com.component.sb.presenter.ui.profile.ProfileMenu
import com.component.sb.presenter.ui.profile.subLeagues
import com.component.sb.presenter.ui.profile.toMenu
import org.json.JSONObject

/**
 * Later puts for the same ProfileMenu replace earlier ones, so if two game types map to one menu,
 * the last enum value in declaration order wins.
 */
fun parseMenuCount(json: JSONObject): Map<ProfileMenu, TimeRangeData> {
    return buildMap {
        // Each enum value is looked up by the string form of its type, and a missing key gives a
        // null object.
        enumValues<MenuGameType>().forEach { currentMenu ->
            json.optJSONObject(currentMenu.type.toString()).let { currentJson ->
                when (currentMenu) {
                    // When the FB object is absent, nothing is added for FB, unlike the other
                    // branches, which pass a possibly null object to the parsers.
                    MenuGameType.FB -> currentJson?.run {
                        put(ProfileMenu.MENU_FB, parseMainMenuData(this))
                        put(ProfileMenu.MENU_FB_GS, parseGSMenuData(this))

                        // Every sub-league menu gets its own parse of the same FB object.
                        subLeagues.forEach { leagueMenu ->
                            put(leagueMenu, parseSubLeagueMenuData(this))
                        }

                    }

                    MenuGameType.VS -> {
                        // A missing VS object still adds this entry and the three combat menus,
                        // with the counts taken from orZero of the null safe-call result.
                        put(currentMenu.toMenu(), parseOtherMenuData(currentJson))

                        // Keys "3", "2" and "1" hold the boxing, MMA and muay counts
                        val boxCount = currentJson?.optInt("3").orZero()
                        val mmaCount = currentJson?.optInt("2").orZero()
                        val muayCount = currentJson?.optInt("1").orZero()

                        val games = listOf(
                            ProfileMenu.MENU_BOXING,
                            ProfileMenu.MENU_MMA,
                            ProfileMenu.MENU_MUAY,
                        )

                        val counterList = listOf(
                            boxCount,
                            mmaCount,
                            muayCount
                        )

                        // zip pairs menus with counts by position, so both lists must keep the
                        // same order. Each count fills all three TimeRangeData slots, so a boxing
                        // count of 4 gives TimeRangeData(4, 4, 4).
                        games.zip(counterList).forEach { (menu, count) ->
                            count.run {
                                put(menu, TimeRangeData(this, this, this))
                            }
                        }
                    }

                    // OTHER adds no entry at all.
                    MenuGameType.OTHER -> {}
                    else -> put(currentMenu.toMenu(), parseOtherMenuData(currentJson))
                }
            }
        }
    }

}
