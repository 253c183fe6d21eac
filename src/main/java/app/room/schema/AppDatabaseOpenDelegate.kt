/*
 * Describes the SQLite schema for four game tables to Room's open helper and checks a live
 * database against it. On a new file, Room runs createAllTables and then onCreate. Every open ends
 * in onOpen, which links the database object's invalidation tracker to the connection. Around
 * migrations, onPreMigrate clears FTS sync triggers, and onValidateSchema then compares each
 * table's actual shape with an expected column map, failing at the first difference. The DDL
 * strings in createAllTables and the column maps in onValidateSchema describe the same tables, so
 * a change to one must be made in the other.
 */
package app.room.schema

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.n.api.data.room.AppDatabase_Impl

/**
 * Passes schema version 9 and two identity hash strings to RoomOpenDelegate. The first string is
 * the one createAllTables writes into room_master_table, so Room can compare the stored value with
 * it on open. The database reference is kept for onOpen. Changing a table without changing the
 * version and these hashes leaves Room comparing against an outdated identity.
 */
public class AppDatabaseOpenDelegate(
  public val database: AppDatabase_Impl,
) : RoomOpenDelegate(9, "af010343f9df8f8f6f25d7497da98263", "8822cdcb471109619d693b5ad978b0b6") {

  /**
   * Builds the tables on an empty file, and again after dropAllTables during a destructive reset.
   * IF NOT EXISTS makes each statement a no-op for a table that already exists, so it never alters
   * an existing table's columns.
   */
  override fun createAllTables(connection: SQLiteConnection) {
    // favorite names its game columns in camelCase (partnerGameId, imageLandscape) but its
    // trailing version columns in snake_case (id_version, bundle_file_url). onValidateSchema must
    // use exactly these spellings, since a column keyed differently counts as a mismatch. It has
    // modifiedTime and no timestamp.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `partnerGameId` TEXT, `gameId` TEXT, `name` TEXT, `gameTypes` TEXT, `imageLandscape` TEXT, `imagePortrait` TEXT, `imageSquare` TEXT, `imageHot` TEXT, `imageHighlight` TEXT, `partnerId` TEXT, `partner` TEXT, `tags` TEXT, `screenType` TEXT, `newTab` INTEGER, `loginRequired` INTEGER, `maintained` INTEGER, `note` TEXT, `gameType` TEXT, `categoryType` TEXT, `updateStatus` TEXT, `cocosVersion` TEXT, `modifiedTime` TEXT, `id_version` INTEGER, `bundle_file_url` TEXT, `checksum_sha256` TEXT, `bundle_id` TEXT, `min_app_version` TEXT, `os` TEXT, `version_game` TEXT)")
    // version_game keys rows by id_version with AUTOINCREMENT. The other three tables repeat its
    // six value columns and id_version as plain nullable columns, with no foreign key linking
    // them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `version_game` (`id_version` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bundle_file_url` TEXT, `checksum_sha256` TEXT, `bundle_id` TEXT, `min_app_version` TEXT, `os` TEXT, `version_game` TEXT)")
    // recent_game uses snake_case throughout. Its timestamp is the only NOT NULL column besides
    // id, and DEFAULT 0 lets an insert that omits it still succeed.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `partner_game_id` TEXT, `game_id` TEXT, `name` TEXT, `game_types` TEXT, `image_landscape` TEXT, `image_portrait` TEXT, `image_square` TEXT, `image_hot` TEXT, `image_highlight` TEXT, `partner_id` TEXT, `partner` TEXT, `tags` TEXT, `screen_type` TEXT, `new_tab` INTEGER, `login_required` INTEGER, `maintained` INTEGER, `note` TEXT, `game_type_of_game` TEXT, `category_type` TEXT, `update_status` TEXT, `cocos_version` TEXT, `timestamp` INTEGER NOT NULL DEFAULT 0, `id_version` INTEGER, `bundle_file_url` TEXT, `checksum_sha256` TEXT, `bundle_id` TEXT, `min_app_version` TEXT, `os` TEXT, `version_game` TEXT)")
    // hot_game matches recent_game column for column, except for the extra status_of_game placed
    // after game_id.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `hot_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `partner_game_id` TEXT, `game_id` TEXT, `status_of_game` TEXT, `name` TEXT, `game_types` TEXT, `image_landscape` TEXT, `image_portrait` TEXT, `image_square` TEXT, `image_hot` TEXT, `image_highlight` TEXT, `partner_id` TEXT, `partner` TEXT, `tags` TEXT, `screen_type` TEXT, `new_tab` INTEGER, `login_required` INTEGER, `maintained` INTEGER, `note` TEXT, `game_type_of_game` TEXT, `category_type` TEXT, `update_status` TEXT, `cocos_version` TEXT, `timestamp` INTEGER NOT NULL DEFAULT 0, `id_version` INTEGER, `bundle_file_url` TEXT, `checksum_sha256` TEXT, `bundle_id` TEXT, `min_app_version` TEXT, `os` TEXT, `version_game` TEXT)")
    // room_master_table holds a single integer key and the hash text. dropAllTables does not drop
    // it, so it survives a reset and is reused here.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // The fixed id 42 with INSERT OR REPLACE means repeated runs overwrite one row instead of
    // adding rows, leaving the stored hash equal to the first constructor string.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af010343f9df8f8f6f25d7497da98263')")
  }

  /**
   * Drops the four data tables for a destructive reset, which loses all stored favorite, version,
   * recent and hot game rows. room_master_table is left in place, and its row is rewritten when
   * createAllTables runs next.
   */
  override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `favorite`")
    connection.execSQL("DROP TABLE IF EXISTS `version_game`")
    connection.execSQL("DROP TABLE IF EXISTS `recent_game`")
    connection.execSQL("DROP TABLE IF EXISTS `hot_game`")
  }

  /**
   * Runs after createAllTables on a newly made file. It does nothing here, so no rows are seeded.
   */
  override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs each time the database opens. Linking the invalidation tracker to this connection is what
   * lets observable queries on these tables be notified when a write changes them.
   */
  override fun onOpen(connection: SQLiteConnection) {
    database.initInvalidationTracker(connection)
  }

  /**
   * Runs before any migration step. dropFtsSyncTriggers removes triggers carrying Room's FTS sync
   * naming, so migrations start from a table set without them.
   */
  override fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Empty, so nothing extra runs after migrations. onValidateSchema alone decides whether the
   * migrated schema is accepted.
   */
  override fun onPostMigrate(connection: SQLiteConnection) {
  }

  /**
   * Checks favorite, version_game, recent_game and hot_game in that order and returns a failed
   * result at the first mismatch, so later tables are not read. Success needs all four to match.
   * Each check builds the expected TableInfo from a column map plus empty foreign key and index
   * sets, then compares it by equals with TableInfo.read on the live connection.
   */
  override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Keys are column names. Each Column takes the name, declared type, not-null flag, primary-key
    // position (0 when not part of the key), default value text, and a marker that the definition
    // comes from the entity.
    val _columnsFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // id is not-null and sits at position 1 of the primary key, matching INTEGER PRIMARY KEY
    // AUTOINCREMENT NOT NULL in createAllTables. AUTOINCREMENT itself has no field in this column
    // description.
    _columnsFavorite.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("uid", TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("partnerGameId", TableInfo.Column("partnerGameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("gameId", TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("gameTypes", TableInfo.Column("gameTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("imageLandscape", TableInfo.Column("imageLandscape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("imagePortrait", TableInfo.Column("imagePortrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("imageSquare", TableInfo.Column("imageSquare", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("imageHot", TableInfo.Column("imageHot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("imageHighlight", TableInfo.Column("imageHighlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("partnerId", TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("partner", TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("screenType", TableInfo.Column("screenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // newTab, loginRequired and maintained are nullable INTEGER columns, so a row may hold null
    // here as well as numbers.
    _columnsFavorite.put("newTab", TableInfo.Column("newTab", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("loginRequired", TableInfo.Column("loginRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("maintained", TableInfo.Column("maintained", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("gameType", TableInfo.Column("gameType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("categoryType", TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("updateStatus", TableInfo.Column("updateStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("cocosVersion", TableInfo.Column("cocosVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // modifiedTime exists only in favorite. recent_game and hot_game carry timestamp instead, and
    // the naming styles differ, so the three maps cannot be shared.
    _columnsFavorite.put("modifiedTime", TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("id_version", TableInfo.Column("id_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("bundle_file_url", TableInfo.Column("bundle_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("checksum_sha256", TableInfo.Column("checksum_sha256", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("bundle_id", TableInfo.Column("bundle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("min_app_version", TableInfo.Column("min_app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("os", TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavorite.put("version_game", TableInfo.Column("version_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Both sets stay empty. A foreign key or index found on the live table would make the
    // comparison below fail.
    val _foreignKeysFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFavorite: TableInfo = TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite)
    // TableInfo.read queries the live connection for the table's current columns, foreign keys and
    // indices. A missing table yields no columns, so it fails the comparison.
    val _existingFavorite: TableInfo = TableInfo.read(connection, "favorite")
    // Example: if a migration left favorite without modifiedTime, the read map has one fewer key,
    // equals returns false and this branch returns.
    if (!_infoFavorite.equals(_existingFavorite)) {
      // After trimMargin the text reads "favorite(<entity class>).\n Expected:\n", then the
      // expected TableInfo's string, then "\n Found:\n" and the live TableInfo's string, showing
      // both shapes side by side. The false flag makes Room reject the database.
      return ValidationResult(false, """
          |favorite(com.n.api.network.model.game.RoomGameData).
          | Expected:
          |""".trimMargin() + _infoFavorite + """
          |
          | Found:
          |""".trimMargin() + _existingFavorite)
    }
    // version_game follows the same pattern with its seven columns. A mismatch here is reported
    // only when favorite already matched.
    val _columnsVersionGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // id_version is the key here (position 1), while in the other three maps the same name is a
    // nullable non-key column.
    _columnsVersionGame.put("id_version", TableInfo.Column("id_version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVersionGame.put("bundle_file_url", TableInfo.Column("bundle_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVersionGame.put("checksum_sha256", TableInfo.Column("checksum_sha256", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVersionGame.put("bundle_id", TableInfo.Column("bundle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVersionGame.put("min_app_version", TableInfo.Column("min_app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVersionGame.put("os", TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsVersionGame.put("version_game", TableInfo.Column("version_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysVersionGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesVersionGame: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoVersionGame: TableInfo = TableInfo("version_game", _columnsVersionGame, _foreignKeysVersionGame, _indicesVersionGame)
    val _existingVersionGame: TableInfo = TableInfo.read(connection, "version_game")
    if (!_infoVersionGame.equals(_existingVersionGame)) {
      return ValidationResult(false, """
          |version_game(com.n.api.network.model.game.VersionGame).
          | Expected:
          |""".trimMargin() + _infoVersionGame + """
          |
          | Found:
          |""".trimMargin() + _existingVersionGame)
    }
    // recent_game's map must follow the snake_case names in createAllTables; the camelCase
    // spellings used for favorite would not match here.
    val _columnsRecentGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsRecentGame.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("uid", TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("partner_game_id", TableInfo.Column("partner_game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("game_id", TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("game_types", TableInfo.Column("game_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("image_landscape", TableInfo.Column("image_landscape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("image_portrait", TableInfo.Column("image_portrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("image_square", TableInfo.Column("image_square", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("image_hot", TableInfo.Column("image_hot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("image_highlight", TableInfo.Column("image_highlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("partner_id", TableInfo.Column("partner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("partner", TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("screen_type", TableInfo.Column("screen_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("new_tab", TableInfo.Column("new_tab", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("login_required", TableInfo.Column("login_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("maintained", TableInfo.Column("maintained", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("game_type_of_game", TableInfo.Column("game_type_of_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("category_type", TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("update_status", TableInfo.Column("update_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("cocos_version", TableInfo.Column("cocos_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // timestamp is the only non-key column marked not-null, with default text "0". That default
    // must stay in step with DEFAULT 0 in createAllTables, or the comparison fails.
    _columnsRecentGame.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("id_version", TableInfo.Column("id_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("bundle_file_url", TableInfo.Column("bundle_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("checksum_sha256", TableInfo.Column("checksum_sha256", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("bundle_id", TableInfo.Column("bundle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("min_app_version", TableInfo.Column("min_app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("os", TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsRecentGame.put("version_game", TableInfo.Column("version_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysRecentGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRecentGame: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRecentGame: TableInfo = TableInfo("recent_game", _columnsRecentGame, _foreignKeysRecentGame, _indicesRecentGame)
    val _existingRecentGame: TableInfo = TableInfo.read(connection, "recent_game")
    // As with favorite, the message names the table and entity class and prints the expected
    // shape, then the one found.
    if (!_infoRecentGame.equals(_existingRecentGame)) {
      return ValidationResult(false, """
          |recent_game(com.n.api.network.model.game.RecentGameEntity).
          | Expected:
          |""".trimMargin() + _infoRecentGame + """
          |
          | Found:
          |""".trimMargin() + _existingRecentGame)
    }
    // hot_game's map equals recent_game's plus status_of_game, under the table name hot_game, so
    // edits to shared columns must be mirrored across both maps.
    val _columnsHotGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsHotGame.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("uid", TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("partner_game_id", TableInfo.Column("partner_game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("game_id", TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // status_of_game is nullable TEXT. Its place in the map does not affect the comparison, which
    // matches columns by name through map keys.
    _columnsHotGame.put("status_of_game", TableInfo.Column("status_of_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("game_types", TableInfo.Column("game_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("image_landscape", TableInfo.Column("image_landscape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("image_portrait", TableInfo.Column("image_portrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("image_square", TableInfo.Column("image_square", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("image_hot", TableInfo.Column("image_hot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("image_highlight", TableInfo.Column("image_highlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("partner_id", TableInfo.Column("partner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("partner", TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("screen_type", TableInfo.Column("screen_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("new_tab", TableInfo.Column("new_tab", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("login_required", TableInfo.Column("login_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("maintained", TableInfo.Column("maintained", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("game_type_of_game", TableInfo.Column("game_type_of_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("category_type", TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("update_status", TableInfo.Column("update_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("cocos_version", TableInfo.Column("cocos_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Same not-null timestamp with default "0" as recent_game.
    _columnsHotGame.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("id_version", TableInfo.Column("id_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("bundle_file_url", TableInfo.Column("bundle_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("checksum_sha256", TableInfo.Column("checksum_sha256", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("bundle_id", TableInfo.Column("bundle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("min_app_version", TableInfo.Column("min_app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("os", TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHotGame.put("version_game", TableInfo.Column("version_game", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysHotGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesHotGame: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoHotGame: TableInfo = TableInfo("hot_game", _columnsHotGame, _foreignKeysHotGame, _indicesHotGame)
    // Last table read; reaching it means the first three tables matched.
    val _existingHotGame: TableInfo = TableInfo.read(connection, "hot_game")
    if (!_infoHotGame.equals(_existingHotGame)) {
      return ValidationResult(false, """
          |hot_game(com.n.api.network.model.game.HotGameEntity).
          | Expected:
          |""".trimMargin() + _infoHotGame + """
          |
          | Found:
          |""".trimMargin() + _existingHotGame)
    }
    // true with a null message tells Room that every table matches, so opening can continue.
    return ValidationResult(true, null)
  }
}
