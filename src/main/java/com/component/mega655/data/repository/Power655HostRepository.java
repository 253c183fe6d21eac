/*
 * Declares reading and writing a host and a host list, plus a suspend fetchDomain that takes a
 * bundle hash.
 */
package com.component.mega655.data.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface Power655HostRepository {
    void setHost(String value);

    void setHosts(List<String> value);

    String getHost();

    List<String> getHosts();

    Object fetchDomain(String bundleHash, Continuation continuation);
}
