/*
 * A request whose method is GET when type is 0 and HEAD for any other type.
 */
package http.request;

import java.net.URI;

public final class HttpGetOrHeadRequest extends HttpRequestBase {
    public final int type;

    /**
     * Type 1 makes this a HEAD request, and its uri stays null.
     */
    public HttpGetOrHeadRequest() {
        this.type = 1;
    }

    public HttpGetOrHeadRequest(URI uri, int type) {
        this.type = type;
        this.uri = uri;
    }

    @Override // http.request.HttpRequestBase
    public final String getMethod() {
        switch (this.type) {
            case 0:
                return "GET";
            default:
                return "HEAD";
        }
    }
}
