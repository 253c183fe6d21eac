package core.api.a.mini;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FetchHostRepository {

    String getHost(String region);

    void setHost(String region, String host);

    List<String> getFetchHostUrls(String region);

    void setFetchHostUrls(String region, List<String> urls);


    Object fetchDomain(String region, Continuation continuation);

    Object getPackageBranchLinks(String packageName, String branch, String key, Continuation continuation);
}
