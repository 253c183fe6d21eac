package com.n.api.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The column conversions of AppDatabase: a list of game types is stored as its JSON text.
 */
class Converters {

    @TypeConverter
    fun fromStringList(value: List<String>?): String = Gson().toJson(value)

    @TypeConverter
    fun toStringList(value: String?): List<String>? =
        Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
}
