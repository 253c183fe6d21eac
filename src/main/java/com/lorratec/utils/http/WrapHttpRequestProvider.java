/*
 * Gives static access to setting the mode on the HttpRequestProvider singleton.
 */
package com.lorratec.utils.http;

class WrapHttpRequestProvider {
    public WrapHttpRequestProvider() {}

    public static void setMode(HttpRequestMode mode){
        HttpRequestProvider.INSTANCE.setMode(mode);
    }
}
