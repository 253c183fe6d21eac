/*
 * Keeps the storage key names for the API version and for the base, sb, sb UI and wss hosts;
 * unlike the app setting keys, they have no shared prefix.
 */
package com.component.sb.data.repository;

public final class HostDiskSourceImplKt {
    private static final String API_VERSION = "api_version";
    private static final String BASE_HOST = "base_host";
    private static final String SB_HOST = "sb_host";
    private static final String SB_HOST_UI = "sb_host_ui";
    private static final String WSS_HOST = "wss_host";
}
