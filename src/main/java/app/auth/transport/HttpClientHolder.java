/*
 * Base for API implementations that keep the Ktor HttpClient passed to their constructor.
 */
package app.auth.transport;

import io.ktor.client.HttpClient;

public abstract class HttpClientHolder implements BaseApi {
    public final HttpClient client;

    public HttpClientHolder(HttpClient client) {
        this.client = client;
    }
}
