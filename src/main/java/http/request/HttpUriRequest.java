/*
 * Request contract that adds a method name, a target URI and an abort state to ButtonEnumMaps.
 */
package http.request;

import java.net.URI;

import protocol.ButtonEnumMaps;

public interface HttpUriRequest extends ButtonEnumMaps {
    String getMethod();

    URI getURI();

    boolean isAborted();
}
