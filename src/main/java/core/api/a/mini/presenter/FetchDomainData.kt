package core.api.a.mini.presenter

import core.api.a.mini.network.DataState

/**
 * The answer of the fetch-host URL at [index] in the list being tried.
 */
data class FetchDomainData(val index: Int, val data: DataState<String>)
