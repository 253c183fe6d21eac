/*
 * Hands the injected BCHomeApi to BaseRepository and implements BCHomeRepository without adding
 * members.
 */
package com.component.baucua.data.repository

import app.auth.BaseRepository
import com.component.baucua.network.ktor.home.BCHomeApi
import javax.inject.Inject

class BCHomeRepositoryImpl @Inject constructor(
    private val homeApi: BCHomeApi
) : BaseRepository(homeApi), BCHomeRepository {

}
