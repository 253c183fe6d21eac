/*
 * Base class for HTTP requests. It holds the URI, an optional protocol version and request
 * settings, an abort flag, and a slot for the current cancellation hook. Subclasses supply only
 * getMethod; toString and getRequestLine are built from it and from getProtocolVersion. The two
 * cancellation setters wrap their argument in a CancelableTask and store it only while the request
 * is not aborted.
 */
package http.request;

import base.ClickLambda;

import com.bumptech.glide.e;

import config.RequestSettings;

import http.client.ConnectionReleaseTrigger;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import message.HeaderList;
import message.ScopeUpdater;

import protocol.ButtonEnumMaps;
import protocol.FlowMapper;

import settings.BCWidgetBeViewRestartLambda;

import work.CountdownUpdateScope;

public abstract class HttpRequestBase extends ClickLambda implements HttpUriRequest, Cloneable, ButtonEnumMaps {
    /**
     * Read by isAborted and checked before a new canceller is stored.
     */
    public AtomicBoolean aborted = new AtomicBoolean(false);
    /**
     * Holds the CancelableTask from the most recent cancellation setter, or null until one is
     * called; a later call replaces an earlier one.
     */
    public AtomicReference cancellation = new AtomicReference<>(null);
    public FlowMapper protocolVersion;
    public RequestSettings requestConfig;
    public URI uri;

    @Override // http.request.HttpUriRequest
    public abstract String getMethod();

    @Override // java.lang.Object
    public final String toString() {
        // A null uri is printed as the text null here, while getRequestLine uses "/" for it
        // instead.
        return getMethod() + " " + this.uri + " " + getProtocolVersion();
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        // Headers and params go through e.h. The clone gets its own aborted flag and cancellation
        // holder, starting out not aborted and with no canceller.
        HttpRequestBase httpRequestBase = (HttpRequestBase) super.clone();
        // Without fresh atomics, the clone would share the original's abort flag and canceller, so
        // aborting one request would affect both.
        httpRequestBase.aborted = new AtomicBoolean(false);
        httpRequestBase.cancellation = new AtomicReference<>(null);
        httpRequestBase.headers = (HeaderList) e.h((HeaderList) this.headers);
        httpRequestBase.params = (BCWidgetBeViewRestartLambda) e.h((BCWidgetBeViewRestartLambda) this.params);
        return httpRequestBase;
    }

    @Override // protocol.ButtonEnumMaps
    public final ScopeUpdater getRequestLine() {
        String method = getMethod();
        FlowMapper protoVer = getProtocolVersion();
        String string;
        URI uri = this.uri;
        String aSCIIString = uri != null ? uri.toASCIIString() : null;
        // A null or empty URI becomes "/". For example, a GET with no uri gives the request line
        // GET / plus the version.
        if (aSCIIString != null && !aSCIIString.isEmpty()) {
            string = aSCIIString;
        } else {
            string = "/";
        }
        return new ScopeUpdater(method, string, protoVer);
    }

    @Override // http.request.HttpUriRequest
    public final boolean isAborted() {
        return this.aborted.get();
    }

    @Override // http.request.HttpUriRequest
    public final URI getURI() {
        return this.uri;
    }

    @Override // protocol.ButtonEnumMaps
    public final FlowMapper getProtocolVersion() {
        FlowMapper version = this.protocolVersion;
        if (version != null) {
            return version;
        }
        // When no version was set explicitly, the version is taken from the request params through
        // e.o.
        return e.o(getParams());
    }

    /**
     * Wraps the scope as type 0, so a later cancel signals the scope's owner.
     */
    public final void setTaskCancellation(CountdownUpdateScope countdownUpdateScope) {
        Object obj;
        obj = new CancelableTask(countdownUpdateScope, 0);
        // Once aborted, no new canceller is stored, and whatever was stored before stays in place.
        if (!this.aborted.get()) {
            this.cancellation.set(obj);
        }
    }

    /**
     * Wraps the trigger as type 1, so a later cancel consumes the response.
     */
    public final void setStreamCancellation(ConnectionReleaseTrigger connectionReleaseTrigger) {
        Object obj;
        obj = new CancelableTask(connectionReleaseTrigger, 1);
        if (!this.aborted.get()) {
            this.cancellation.set(obj);
        }
    }
}
