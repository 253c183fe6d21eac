package com.component.mega655.data.repository

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.HostResponse
import kotlinx.coroutines.flow.Flow

/**
 * The API host over [HostDiskSource], with a default when none is stored, and the host file read
 * from a link.
 */
interface Power655HostRepository {

    var host: String

    var hosts: List<String>?

    suspend fun fetchDomain(url: String): Flow<DataState<HostResponse>>
}
