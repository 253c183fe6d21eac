/*
 * A request that carries an entity and whose method name is the string given to the constructor,
 * returned unchanged.
 */
package http.request;

public final class HttpCustomEntityRequest extends HttpEntityRequestBase {
    public final String method;

    public HttpCustomEntityRequest(String method) {
        this.method = method;
    }

    @Override // http.request.HttpRequestBase
    public final String getMethod() {
        return this.method;
    }
}
