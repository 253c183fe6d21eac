/*
 * A request without an entity whose method name is the string given to the constructor, returned
 * unchanged.
 */
package http.request;

public final class HttpCustomRequest extends HttpRequestBase {
    public final String method;

    public HttpCustomRequest(String method) {
        this.method = method;
    }

    @Override // http.request.HttpRequestBase
    public final String getMethod() {
        return this.method;
    }
}
