/*
 * Applies a full event-list response to the home screen state. Responses for a time range other
 * than the event manager's current one are dropped. The JSON is parsed into leagues and sections,
 * and both are narrowed by favorite leagues or by the selected menu league type before being
 * written into the state. Finally the first-load flag is cleared and lastUpdatedEmit is stamped,
 * which handleWssEventUpdated reads to hold back socket updates for 3 s.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.parseSectionLeagues
import com.component.sb.network.model.LeagueType
import com.component.sb.presenter.ui.home.components.Section
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import timber.log.Timber

internal fun handleEventUpdated(
    action: HomeScreenAction.EventList,
    model: HomeViewModel,
) {
    Timber.i("handleEventUpdated  ${action.timeRange} ${model.eventManager.timeRange}")
    if (action.timeRange != model.eventManager.timeRange) return
    val filter = model.eventManager.selectedCategory.mainMenuType.type.toString()
    val listSection: ArrayList<Section>
    var listLeague: List<League>

    if (action.data.isNotEmpty()) {
        val array = JSONArray(action.data)
        val (groups, sections) = parseSectionLeagues(array, filter, model.state.favoriteData)
        listLeague = groups

        listSection = arrayListOf()

        var isTypeLeague = false
        // The favorites path wins over the ENGLISH and GS branches below whenever favorites exist
        // and the selected item has any non-null league type, including ENGLISH or GS.
        if (model.state.favoriteLeagues.isNotEmpty()) {
            val leagueType = model.state.menuCounter?.selectedItem?.leagueType
            if (leagueType != null) {
                isTypeLeague = true
                listLeague = listLeague.filter {
                    val isTarget = model.state.favoriteLeagues.contains(it.id.toString())
                    if (isTarget){
                        // Sections are collected in the order the filter visits leagues. A kept
                        // league with no entry in sections stays in listLeague but adds no
                        // section.
                        sections[it.id]?.let { section ->
                            listSection.add(section)
                        }
                    }
                    isTarget
                }
            }
        }
        if (!isTypeLeague) {
            if (model.state.menuCounter?.selectedItem?.leagueType == LeagueType.ENGLISH) {
                // keep only the English league
                val type = LeagueType.ENGLISH.type
                // In the ENGLISH case the section key and the kept league id are both
                // LeagueType.ENGLISH.type, so at most one section is added.
                sections[type]?.let { section ->
                    listSection.add(section)
                }
                listLeague = listLeague.filter {
                    it.id == LeagueType.ENGLISH.type
                }
            } else if (model.state.menuCounter?.selectedItem?.leagueType == LeagueType.GS) {
                listLeague = listLeague.filter {
                    // In the GS case a league is kept, and its section added, only when its name
                    // contains SBCacheManager.filterGS.
                    if (it.name.contains(SBCacheManager.filterGS)) {
                        sections[it.id]?.let { section ->
                            listSection.add(section)
                        }
                        true
                    } else {
                        false
                    }
                }
            } else {
                // Without a league-type filter, every parsed section is shown in the map's
                // iteration order.
                listSection.addAll(sections.values)
            }
        }
    } else {
        // Empty data clears both lists but still ends loading below.
        listSection = arrayListOf()
        listLeague = emptyList()
    }
    model.mutableState.update {
        it.copy(
            leagues = listLeague,
            sections = listSection,
            isLoading = false
        )
    }
    model.eventManager.updateFirstLoad(false)
    lastUpdatedEmit = System.currentTimeMillis()
}
