/*
 * Stores a host and a list of fetch-host URLs for each package id. Suspending network reads return
 * flows of DataState: one gives a fetched domain and the other a package's branch links.
 */
package core.api.a.mini

import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow

interface FetchHostRepository {

    fun getHost(packageId: String): String

    fun setHost(packageId: String, url: String)

    fun getFetchHostUrls(packageId: String): List<String>

    fun setFetchHostUrls(packageId: String, urls: List<String>)

    suspend fun fetchDomain(url: String): Flow<DataState<String>>

    suspend fun getPackageBranchLinks(host: String, token: String, packageId: String): Flow<DataState<List<String?>>>
}
