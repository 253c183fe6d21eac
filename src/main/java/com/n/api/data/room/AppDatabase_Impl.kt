/*
 * Concrete Room database that builds the open delegate, the invalidation tracker and one instance
 * of each DAO, each bound to this database. Change tracking starts from outside, through
 * initInvalidationTracker, once a connection is open. The tracker and clearAllTables use the same
 * four table names. No type converters, auto-migrations or auto-migration specs are declared.
 */
package com.n.api.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.room.dao.FavoriteDao
import app.room.dao.FavoriteDao_Impl
import app.room.dao.RecentGamesDao
import app.room.dao.RecentGamesDao_Impl
import app.room.dao.VersionGameDao
import app.room.dao.VersionGameDao_Impl
import app.room.schema.AppDatabaseOpenDelegate
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built only on first access, and lazy's default synchronized mode makes sure only
   * one instance is ever created.
   */
  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _versionGameDao: Lazy<VersionGameDao> = lazy {
    VersionGameDao_Impl(this)
  }

  private val _recentGamesDao: Lazy<RecentGamesDao> = lazy {
    RecentGamesDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker = AppDatabaseOpenDelegate(this)

  /**
   * The open delegate is a class of its own here, so it starts change tracking through this.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Both maps are empty, so no shadow tables or views are linked to the tracked tables.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "favorite", "version_game",
        "recent_game", "hot_game")
  }

  public override fun clearAllTables() {
    // This list matches the tracker's table list, so the two must change together when a table is
    // added.
    super.performClear(false, "favorite", "version_game", "recent_game", "hot_game")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = buildMap {
    // all DAOs share the same empty converter list
    val converters = emptyList<KClass<*>>()
    put(FavoriteDao::class, converters)
    put(VersionGameDao::class, converters)
    put(RecentGamesDao::class, converters)
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _migrations: MutableList<Migration> = mutableListOf()
    return _migrations
  }

  public companion object {
    public const val VERSION: Int = 0

  }
}
