/*
 * One Function1 type stands for three Ktor configuration callbacks. Each callback forwards the
 * stored interceptor and the invoked argument to a LivestreamHttpClientInterceptor method.
 */
package com.component.common.network;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.DefaultRequest;

import kotlin.jvm.functions.Function1;

public final class HttpConfigAction implements Function1 {
    // Chooses which configuration lambda invoke() runs.
    public final int selector;
    public final LivestreamHttpClientInterceptor interceptor;

    public HttpConfigAction(LivestreamHttpClientInterceptor livestreamHttpClientInterceptor, int selector) {
        this.selector = selector;
        this.interceptor = livestreamHttpClientInterceptor;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 0 configures the HttpClientConfig and 1 the OkHttp engine; any other value, for
        // example 2 or 7, configures the default request builder. An argument of the wrong type
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return LivestreamHttpClientInterceptor.configureClient$lambda$0(this.interceptor, (HttpClientConfig) arg);
            case 1:
                return LivestreamHttpClientInterceptor.configureEngine$lambda$1(this.interceptor, (OkHttpConfig) arg);
            default:
                return LivestreamHttpClientInterceptor.configureRequestDefaults$lambda$2(this.interceptor, (DefaultRequest.DefaultRequestBuilder) arg);
        }
    }
}
