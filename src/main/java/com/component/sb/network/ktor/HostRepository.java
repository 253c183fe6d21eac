/*
 * Declares paired accessors for the base endpoints, the API version and the WebSocket host, so
 * implementations can change them.
 */
package com.component.sb.network.ktor;

public interface HostRepository {
    String getBEUIBaseEndpoint();
    String getSBBaseEndpoint();
    void setSBUIBaseEndpoint(String host);
    void setSBBaseEndpoint(String endpoint);
    String getApiVersion();
    void setApiVersion(String apiVersion);
    String getWssHost();
    void setWssHost(String endpoint);
}
