/*
 * Keeps the full Map<String, Long> generic type so Gson can deserialize it.
 */
package com.component.rongho.data.manager.manager

import com.google.gson.reflect.TypeToken

private class BetsTypeToken : TypeToken<Map<String, Long>>()
