/*
 * Holds the selected Environment, PROD by default; HostRepositoryImpl reads it on every call.
 */
package com.component.sb.network.ktor

class EnvironmentConstant {
    companion object {
        var environment: Environment = Environment.PROD
    }
}
