/*
 * A Hilt module that provides the shared Json configuration and the LDSTHomeApi. The API's HTTP
 * client comes from LDSTHttpClientInterceptor. Its host is supplied as a lambda over
 * FetchHostRepository, so the host is looked up only when LDSTHomeApiImpl invokes the lambda, not
 * when the module builds the API.
 */
package com.component.ldst.network.di

import auth.AuthDiskSource
import com.component.ldst.network.ktor.LDSTHttpClientInterceptor
import com.component.ldst.network.ktor.home.LDSTHomeApi
import com.component.ldst.network.ktor.home.LDSTHomeApiImpl
import core.api.a.mini.FetchHostRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private fun configureJson(json: JsonBuilder) {
        json.apply {
            // With this setting, responses may carry fields the models do not declare without the
            // decode failing.
            ignoreUnknownKeys = true
            // Lenient mode accepts JSON that is not strictly formed, such as unquoted strings.
            isLenient = true
        }
    }

    private fun configureLogging(logConfig: LoggingConfig) {
        logConfig.apply {
            logger = object : Logger {
                override fun log(message: String) {
                    Timber.d(message)
                }
            }
            // ALL logs every request and response, including headers and bodies, through Timber's
            // debug channel.
            level = LogLevel.ALL
        }
    }

    private fun HttpClientConfig<*>.installLogging() {
        install(Logging) { configureLogging(this) }
    }

    @Provides
    @Singleton
    fun providesNetworkJson(): Json = Json { configureJson(this) }

    @Provides
    @Singleton
    fun provideHomeNetworkApi(
        authDiskSource: AuthDiskSource,
        fetchHostRepository: FetchHostRepository,
    ): LDSTHomeApi {
        // The interceptor supplies the token handling and the language headers for every call this
        // API makes.
        val interceptor = LDSTHttpClientInterceptor(
            authDiskSource = authDiskSource,
            isDebug = false,
        )

        val baseClient = interceptor.httpClient()

        return LDSTHomeApiImpl(
            baseClient,
            {
                fetchHostRepository.getHost("lodesieutoc")
            }
        )
    }
}
