package com.n.api.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * The column conversions of AppDatabase: a list of game types is stored as its JSON text.
 */
class Converters {

    @TypeConverter
    fun fromStringList(value: List<String>?): String = Gson().toJson(value)
}
