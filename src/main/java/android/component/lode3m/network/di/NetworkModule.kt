/*
 * Hilt module that builds the LD3M home API and a shared Json instance, both once per app. The API
 * gets an HTTP client made by LD3MHttpClientInterceptor from the AuthDiskSource, with the debug
 * flag turned off.
 */
package android.component.lode3m.network.di

import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.network.ktor.LD3MHttpClientInterceptor
import android.component.lode3m.network.ktor.home.LD3MHomeApi
import android.component.lode3m.network.ktor.home.LD3MHomeApiImpl
import auth.AuthDiskSource
import core.api.a.mini.FetchHostRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {
    @Provides
    @Singleton
    @LD3MHost
    fun provideHomeNetworkApi(
        authDiskSource: AuthDiskSource,
        fetchHostRepository: FetchHostRepository
    ): LD3MHomeApi {
        // The second argument fills isDebug by position, fixing it to false for this client
        // whatever the build type.
        val httpClientMethod = LD3MHttpClientInterceptor(
            authDiskSource = authDiskSource,
            false
        ).httpClient()
        // The host repository is handed over as is, so the API can look up its host through it.
        return LD3MHomeApiImpl("lode3mien", httpClientMethod, fetchHostRepository)
    }
    @Provides
    @Singleton
    fun providesNetworkJson(): Json = Json {
        ignoreUnknownKeys = true
    }

}
