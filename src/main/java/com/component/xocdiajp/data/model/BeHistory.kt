package com.component.xocdiajp.data.model

import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound

/**
 * Holds one page of per-round history rows, with their page, total and pageSize figures.
 */
data class BeHistory(
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val listBeHistoryPerRound: List<BeHistoryPerRound>
)
