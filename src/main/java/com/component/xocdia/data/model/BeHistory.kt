/*
 * Holds one page of BeHistoryPerRound entries with its page number, total and page size.
 */
package com.component.xocdia.data.model

import com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound

data class BeHistory(val page: Int, val total: Int, val pageSize: Int, val listBeHistoryPerRound: List<BeHistoryPerRound>)
