/*
 * Gson type token for reading a JSON object as Map<String, Long>.
 */
package com.component.sicbo.data.manager.wss

import com.google.gson.reflect.TypeToken

class BetsTypeToken : TypeToken<Map<String, Long>>()
