/*
 * Function object that applies a stored URL to a Ktor request builder; the integer lambdaId
 * chooses which of two urlConfig helpers runs.
 */
package core.api.a.mini.data;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class HttpRequestConfigurer implements Function1 {
    public final int lambdaId;
    public final String url;

    public HttpRequestConfigurer(String url, int lambdaId) {
        this.lambdaId = lambdaId;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        // lambdaId selects which request configuration is applied.
        switch (this.lambdaId) {
            case 0:
                return WebSocketDataSource$connectWithFlow$3.urlConfig(this.url, (HttpRequestBuilder) obj);
            // Any id other than 0, negatives included, falls through to
            // WebSocketDataSource.urlConfig.
            default:
                return WebSocketDataSource.urlConfig(this.url, (HttpRequestBuilder) obj);
        }
    }
}
