/*
 * Keeps the generic type Map<String, Long> at runtime so Gson can parse JSON into string-keyed
 * Long values.
 */
package com.component.taixiujp.data.manager

import com.google.gson.reflect.TypeToken

class HandleReceiveFlowsBetsType: TypeToken<Map<String, Long>>()
