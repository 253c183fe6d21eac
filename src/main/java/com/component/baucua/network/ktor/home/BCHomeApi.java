/*
 * Typing for the home API; every member it has comes from BaseApi.
 */
package com.component.baucua.network.ktor.home;

import app.auth.transport.BaseApi;

public interface BCHomeApi extends BaseApi {
}
