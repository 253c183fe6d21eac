/*
 * Implements VersionGameDao over the RoomDatabase it keeps; with no queries declared, it runs
 * none.
 */
package app.room.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class VersionGameDao_Impl(
  __db: RoomDatabase,
) : VersionGameDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    /**
     * An empty list: no query here reads or writes values that need type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
