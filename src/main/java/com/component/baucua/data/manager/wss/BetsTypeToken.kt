/*
 * Captures the generic Map<String?, Long?>? type so Gson can deserialize into it.
 */
package com.component.baucua.data.manager.wss

import com.google.gson.reflect.TypeToken

internal class BetsTypeToken : TypeToken<Map<String?, Long?>?>()
