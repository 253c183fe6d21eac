package com.component.sb.domain;

/**
 * Stored hosts and API version, each a plain String with its own setter.
 */
public interface HostDiskSource {
    String getSbHost();
    void setSbHost(String value);

    String getSbHostUI();
    void setSbHostUI(String value);

    String getBaseHost();
    void setBaseHost(String value);

    String getWssHost();
    void setWssHost(String value);

    String getApiVersion();
    void setApiVersion(String value);
}
