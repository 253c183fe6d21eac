/*
 * Adds a request body (the entity) and Expect-header handling to HttpRequestBase.
 */
package http.request;

import com.bumptech.glide.e;

import protocol.BottomDetailsCallback;
import protocol.ComposableLambdas;
import protocol.EntityRequest;

public abstract class HttpEntityRequestBase extends HttpRequestBase implements EntityRequest {
    public ComposableLambdas entity;

    @Override // protocol.EntityRequest
    public final ComposableLambdas getEntity() {
        return this.entity;
    }

    @Override // protocol.EntityRequest
    public final boolean expectsContinue() {
        // With no Expect header, findHeader gives null and the result is false. Otherwise the
        // result is true only if the value is 100-continue, compared without regard to case.
        BottomDetailsCallback header = findHeader("Expect");
        return header != null && "100-continue".equalsIgnoreCase(header.getValue());
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // The base clone already gives the copy fresh abort and cancellation state. Here only the
        // entity field is handled, and a null entity stays null.
        HttpEntityRequestBase httpEntityRequestBase = (HttpEntityRequestBase) super.clone();
        ComposableLambdas composableLambdas = this.entity;
        if (composableLambdas != null) {
            httpEntityRequestBase.entity = (ComposableLambdas) e.h(composableLambdas);
        }
        return httpEntityRequestBase;
    }
}
