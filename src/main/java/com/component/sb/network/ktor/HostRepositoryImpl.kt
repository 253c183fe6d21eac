/*
 * Serves hosts from the selected Environment and keeps overrides and the API version in
 * HostDiskSource. The endpoint getters read EnvironmentConstant.environment on each call, so
 * changing it redirects clients that are already built.
 */
package com.component.sb.network.ktor

import com.component.sb.domain.HostDiskSource
import javax.inject.Inject

class HostRepositoryImpl @Inject constructor(
    private val hostDiskSource: HostDiskSource
) : HostRepository {
    /**
     * The BE UI and SB getters both return the same baseEndpoint.
     */
    override fun getBEUIBaseEndpoint(): String {
        return EnvironmentConstant.environment.baseEndpoint
    }

    override fun getSBBaseEndpoint(): String {
        return EnvironmentConstant.environment.baseEndpoint
    }

    override fun getWssHost(): String = EnvironmentConstant.environment.wssEndpoint

    override fun getApiVersion(): String {
        // A version that was never stored yields an empty string rather than null.
        return hostDiskSource.apiVersion ?: ""
    }

    /**
     * The setters only write to HostDiskSource; of these stored values, only apiVersion is read
     * back.
     */
    override fun setWssHost(url: String) {
        hostDiskSource.wssHost = url
    }

    override fun setSBBaseEndpoint(url: String) {
        hostDiskSource.sbHost = url
    }

    override fun setSBUIBaseEndpoint(url: String) {
        hostDiskSource.sbHostUI = url

    }

    override fun setApiVersion(apiVersion: String) {
        hostDiskSource.apiVersion = apiVersion
    }
}
