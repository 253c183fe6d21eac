/*
 * Lets Gson deserialize JSON into a Map<String, Long?> despite generic type erasure.
 */
package com.component.xocdia.data.manager.wss

import com.google.gson.reflect.TypeToken

class BetsTypeToken : TypeToken<Map<String, Long?>>()
