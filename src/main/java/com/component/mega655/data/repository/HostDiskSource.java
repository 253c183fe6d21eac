/*
 * Declares persisting and reading a single host string and a list of host strings.
 */
package com.component.mega655.data.repository;

import java.util.List;

public interface HostDiskSource {
    void setHost(String value);

    void setHosts(List<String> value);

    String getHost();

    List<String> getHosts();
}
