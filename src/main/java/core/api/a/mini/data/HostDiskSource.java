/*
 * Contract that stores, under a region key, one host string and a list of fetch URLs, each with
 * its own getter and setter.
 */
package core.api.a.mini.data;

import java.util.List;

public interface HostDiskSource {

    String getHost(String region);

    void setHost(String region, String host);

    List<String> getFetchHostUrls(String region);

    void setFetchHostUrls(String region, List<String> urls);
}
