/*
 * Concrete BaseApi that only hands its Ktor HttpClient to HttpClientHolder and adds no behaviour
 * of its own.
 */
package ktorclient;

import io.ktor.client.HttpClient;

import app.auth.transport.BaseApi;
import app.auth.transport.HttpClientHolder;

public final class KtorEngine extends HttpClientHolder implements BaseApi {
    public KtorEngine(HttpClient client) {
        super(client);
    }
}
