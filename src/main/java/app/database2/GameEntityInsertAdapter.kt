/*
 * Writes game records into one of three SQLite tables through Room. The constructor's kind fixes
 * both the INSERT text and the way bind unpacks the entity. Room prepares the statement from
 * createQuery and calls bind for each entity, so each branch of bind must fill exactly the
 * placeholders its matching SQL string declares, in the same column order. All three branches
 * share one layout: an id, nullable text columns, booleans stored as 0/1, enum values stored by
 * constant name, a JSON list of game types, and seven version columns that are all NULL when the
 * entity has no version. The hot_game and recent_game forms also store a numeric timestamp, and
 * only hot_game carries a status column, which moves its later positions up by one.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.n.api.network.model.game.GameType
import com.n.api.network.model.game.HotGameEntity
import com.n.api.network.model.game.OSVersion
import com.n.api.network.model.game.RecentGameEntity
import com.n.api.network.model.game.RoomGameData
import com.n.api.network.model.update.UpdateStatus

// kind selects the table: 0 = favorite, 1 = hot_game, anything else = recent_game
class GameEntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * The result depends only on kind, which is fixed at construction, so one adapter always
     * yields the same statement. Kind must agree with the entity type later passed to bind, or the
     * cast there fails.
     */
    override fun createQuery(): String = when (kind) {
        // This statement has 31 placeholders. Position 24 is modifiedTime stored as text, where
        // the other two tables keep a numeric timestamp. nullif(?, 0) turns a bound id of 0 into
        // NULL, so a new row gets its key from SQLite when id is an integer primary key. A nonzero
        // id targets that row, and OR REPLACE deletes and rewrites any row that clashes on a key
        // or unique constraint.
        0 -> "INSERT OR REPLACE INTO `favorite` (`id`,`uid`,`partnerGameId`,`gameId`,`name`,`gameTypes`,`imageLandscape`,`imagePortrait`,`imageSquare`,`imageHot`,`imageHighlight`,`partnerId`,`partner`,`tags`,`screenType`,`newTab`,`loginRequired`,`maintained`,`note`,`gameType`,`categoryType`,`updateStatus`,`cocosVersion`,`modifiedTime`,`id_version`,`bundle_file_url`,`checksum_sha256`,`bundle_id`,`min_app_version`,`os`,`version_game`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // This statement has 32 placeholders. status_of_game sits at position 5, so every column
        // after game_id is one position later than in the favorite and recent_game statements; for
        // example, name is at 6 here and at 5 there.
        1 -> "INSERT OR REPLACE INTO `hot_game` (`id`,`uid`,`partner_game_id`,`game_id`,`status_of_game`,`name`,`game_types`,`image_landscape`,`image_portrait`,`image_square`,`image_hot`,`image_highlight`,`partner_id`,`partner`,`tags`,`screen_type`,`new_tab`,`login_required`,`maintained`,`note`,`game_type_of_game`,`category_type`,`update_status`,`cocos_version`,`timestamp`,`id_version`,`bundle_file_url`,`checksum_sha256`,`bundle_id`,`min_app_version`,`os`,`version_game`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        else -> "INSERT OR REPLACE INTO `recent_game` (`id`,`uid`,`partner_game_id`,`game_id`,`name`,`game_types`,`image_landscape`,`image_portrait`,`image_square`,`image_hot`,`image_highlight`,`partner_id`,`partner`,`tags`,`screen_type`,`new_tab`,`login_required`,`maintained`,`note`,`game_type_of_game`,`category_type`,`update_status`,`cocos_version`,`timestamp`,`id_version`,`bundle_file_url`,`checksum_sha256`,`bundle_id`,`min_app_version`,`os`,`version_game`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Fills placeholders by 1-based position, not by name. Each index must match that column's
     * place in the string createQuery returns for the same kind, so adding or removing a column
     * means renumbering every later bind in that branch.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Branches on the same kind value as createQuery, so the two when blocks must keep
        // identical cases.
        when (kind) {
            0 -> {
                // Smart-casts entity for the rest of the branch. Passing any other type to a
                // kind-0 adapter throws ClassCastException before anything is bound.
                entity as RoomGameData
                // id is widened to Long, and a value of 0 becomes NULL in the SQL through nullif.
                statement.bindLong(1, entity.id.toLong())
                // When a nullable text field is absent, SQL NULL is bound rather than an empty
                // string, so readers see NULL for missing values.
                if (entity.uid == null) statement.bindNull(2) else statement.bindText(2, entity.uid!!)
                if (entity.partnerGameId == null) statement.bindNull(3) else statement.bindText(3, entity.partnerGameId!!)
                if (entity.gameId == null) statement.bindNull(4) else statement.bindText(4, entity.gameId!!)
                if (entity.name == null) statement.bindNull(5) else statement.bindText(5, entity.name!!)
                // gameTypes is stored as a JSON string. Gson writes the literal text "null" for a
                // null list, so column 6 always holds text and never SQL NULL. Whatever reads this
                // column back must parse the same JSON form.
                val gameTypesStr = Gson().toJson(entity.gameTypes)
                statement.bindText(6, gameTypesStr)
                if (entity.imageLandscape == null) statement.bindNull(7) else statement.bindText(7, entity.imageLandscape!!)
                if (entity.imagePortrait == null) statement.bindNull(8) else statement.bindText(8, entity.imagePortrait!!)
                if (entity.imageSquare == null) statement.bindNull(9) else statement.bindText(9, entity.imageSquare!!)
                if (entity.imageHot == null) statement.bindNull(10) else statement.bindText(10, entity.imageHot!!)
                if (entity.imageHighlight == null) statement.bindNull(11) else statement.bindText(11, entity.imageHighlight!!)
                if (entity.partnerId == null) statement.bindNull(12) else statement.bindText(12, entity.partnerId!!)
                if (entity.partner == null) statement.bindNull(13) else statement.bindText(13, entity.partner!!)
                if (entity.tags == null) statement.bindNull(14) else statement.bindText(14, entity.tags!!)
                if (entity.screenType == null) statement.bindNull(15) else statement.bindText(15, entity.screenType!!)
                // A nullable Boolean maps to three states: true to 1, false to 0 and null to SQL
                // NULL, which keeps "unknown" distinct from "false".
                val newTabLong = entity.newTab?.let { if (it) 1L else 0L }
                if (newTabLong == null) statement.bindNull(16) else statement.bindLong(16, newTabLong)
                val loginRequiredLong = entity.loginRequired?.let { if (it) 1L else 0L }
                if (loginRequiredLong == null) statement.bindNull(17) else statement.bindLong(17, loginRequiredLong)
                val maintainedLong = entity.maintained?.let { if (it) 1L else 0L }
                if (maintainedLong == null) statement.bindNull(18) else statement.bindLong(18, maintainedLong)
                if (entity.note == null) statement.bindNull(19) else statement.bindText(19, entity.note!!)
                // A missing gameType binds NULL at 20; otherwise the constant's name is stored.
                val gameType = entity.gameType
                if (gameType == null) {
                    statement.bindNull(20)
                } else {
                    // Each constant's name is written as a literal string, so the stored text
                    // stays fixed even if the enum is renamed. Because this when is used as a
                    // value it must cover every constant, so a new GameType constant will not
                    // compile until it has a case here and in the other two branches.
                    val gameTypeName: String = when (gameType) {
                        GameType.NATIVE -> "NATIVE"
                        GameType.REACT -> "REACT"
                        GameType.COCOS -> "COCOS"
                    }
                    statement.bindText(20, gameTypeName)
                }
                if (entity.categoryType == null) statement.bindNull(21) else statement.bindText(21, entity.categoryType!!)
                val updateStatus = entity.updateStatus
                if (updateStatus == null) {
                    statement.bindNull(22)
                } else {
                    // Follows the same scheme as gameType, mapping five UpdateStatus constants to
                    // their names; a new constant needs a case in all three branches.
                    val updateStatusName: String = when (updateStatus) {
                        UpdateStatus.OPTIONAL -> "OPTIONAL"
                        UpdateStatus.APP_MANDATORY -> "APP_MANDATORY"
                        UpdateStatus.MANDATORY -> "MANDATORY"
                        UpdateStatus.NONE -> "NONE"
                        UpdateStatus.OPTIONAL_WEBVIEW -> "OPTIONAL_WEBVIEW"
                    }
                    statement.bindText(22, updateStatusName)
                }
                if (entity.cocosVersion == null) statement.bindNull(23) else statement.bindText(23, entity.cocosVersion!!)
                if (entity.modifiedTime == null) statement.bindNull(24) else statement.bindText(24, entity.modifiedTime!!)
                // Positions 25 to 31 all come from versionGame. When it is absent, all seven are
                // bound NULL, so every placeholder still receives a value.
                val versionGame = entity.versionGame
                if (versionGame == null) {
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                    statement.bindNull(31)
                } else {
                    // id_version is bound as a number, unlike the other version fields, which are
                    // bound as text or NULL.
                    statement.bindLong(25, versionGame.id_version.toLong())
                    if (versionGame.bundle_file_url == null) statement.bindNull(26) else statement.bindText(26, versionGame.bundle_file_url)
                    if (versionGame.checksum_sha256 == null) statement.bindNull(27) else statement.bindText(27, versionGame.checksum_sha256)
                    if (versionGame.bundle_id == null) statement.bindNull(28) else statement.bindText(28, versionGame.bundle_id)
                    if (versionGame.min_app_version == null) statement.bindNull(29) else statement.bindText(29, versionGame.min_app_version)
                    // os is stored by constant name, so OSVersion.IOS becomes the text "IOS". A
                    // new OSVersion constant stops this when from compiling until all three
                    // branches handle it.
                    val os = versionGame.os
                    if (os == null) {
                        statement.bindNull(30)
                    } else {
                        statement.bindText(30, when (os) {
                            OSVersion.Android -> "Android"
                            OSVersion.IOS -> "IOS"
                        })
                    }
                    // version_game at position 31 is the last placeholder in the favorite
                    // statement.
                    if (versionGame.version_game == null) statement.bindNull(31) else statement.bindText(31, versionGame.version_game)
                }
            }

            // The hot_game branch binds the same fields as favorite plus statusOfGame at 5 and a
            // numeric timestamp at 25. From name onward its indices run one higher than
            // favorite's.
            1 -> {
                // Requires a HotGameEntity; any other type fails the cast.
                entity as HotGameEntity
                statement.bindLong(1, entity.id.toLong())
                if (entity.uid == null) statement.bindNull(2) else statement.bindText(2, entity.uid!!)
                if (entity.partnerGameId == null) statement.bindNull(3) else statement.bindText(3, entity.partnerGameId!!)
                if (entity.gameId == null) statement.bindNull(4) else statement.bindText(4, entity.gameId!!)
                // status_of_game is the only column the other two tables lack.
                if (entity.statusOfGame == null) statement.bindNull(5) else statement.bindText(5, entity.statusOfGame!!)
                if (entity.name == null) statement.bindNull(6) else statement.bindText(6, entity.name!!)
                // Uses the same JSON encoding as favorite, bound at 7 because of the extra status
                // column.
                val gameTypesStr = Gson().toJson(entity.gameTypes)
                statement.bindText(7, gameTypesStr)
                if (entity.imageLandscape == null) statement.bindNull(8) else statement.bindText(8, entity.imageLandscape!!)
                if (entity.imagePortrait == null) statement.bindNull(9) else statement.bindText(9, entity.imagePortrait!!)
                if (entity.imageSquare == null) statement.bindNull(10) else statement.bindText(10, entity.imageSquare!!)
                if (entity.imageHot == null) statement.bindNull(11) else statement.bindText(11, entity.imageHot!!)
                if (entity.imageHighlight == null) statement.bindNull(12) else statement.bindText(12, entity.imageHighlight!!)
                if (entity.partnerId == null) statement.bindNull(13) else statement.bindText(13, entity.partnerId!!)
                if (entity.partner == null) statement.bindNull(14) else statement.bindText(14, entity.partner!!)
                if (entity.tags == null) statement.bindNull(15) else statement.bindText(15, entity.tags!!)
                if (entity.screenType == null) statement.bindNull(16) else statement.bindText(16, entity.screenType!!)
                // Uses the same true/false/null to 1/0/NULL mapping as favorite, at positions 17
                // to 19.
                val newTabLong = entity.newTab?.let { if (it) 1L else 0L }
                if (newTabLong == null) statement.bindNull(17) else statement.bindLong(17, newTabLong)
                val loginRequiredLong = entity.loginRequired?.let { if (it) 1L else 0L }
                if (loginRequiredLong == null) statement.bindNull(18) else statement.bindLong(18, loginRequiredLong)
                val maintainedLong = entity.maintained?.let { if (it) 1L else 0L }
                if (maintainedLong == null) statement.bindNull(19) else statement.bindLong(19, maintainedLong)
                if (entity.note == null) statement.bindNull(20) else statement.bindText(20, entity.note!!)
                val gameType = entity.gameType
                if (gameType == null) {
                    statement.bindNull(21)
                } else {
                    val gameTypeName: String = when (gameType) {
                        GameType.NATIVE -> "NATIVE"
                        GameType.REACT -> "REACT"
                        GameType.COCOS -> "COCOS"
                    }
                    statement.bindText(21, gameTypeName)
                }
                if (entity.categoryType == null) statement.bindNull(22) else statement.bindText(22, entity.categoryType!!)
                val updateStatus = entity.updateStatus
                if (updateStatus == null) {
                    statement.bindNull(23)
                } else {
                    val updateStatusName: String = when (updateStatus) {
                        UpdateStatus.OPTIONAL -> "OPTIONAL"
                        UpdateStatus.APP_MANDATORY -> "APP_MANDATORY"
                        UpdateStatus.MANDATORY -> "MANDATORY"
                        UpdateStatus.NONE -> "NONE"
                        UpdateStatus.OPTIONAL_WEBVIEW -> "OPTIONAL_WEBVIEW"
                    }
                    statement.bindText(23, updateStatusName)
                }
                if (entity.cocosVersion == null) statement.bindNull(24) else statement.bindText(24, entity.cocosVersion!!)
                // timestamp is bound without a null check, so it must be a non-null Long on
                // HotGameEntity. Position 25 is the slot where favorite's layout, shifted by one,
                // would hold modifiedTime text.
                statement.bindLong(25, entity.timestamp)
                val versionGame = entity.versionGame
                // Version columns sit at 26 to 32 here, one later than in the other two tables,
                // and all seven are NULL when versionGame is absent.
                if (versionGame == null) {
                    statement.bindNull(26)
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                    statement.bindNull(31)
                    statement.bindNull(32)
                } else {
                    // id_version at 26 is numeric, as in the other branches.
                    statement.bindLong(26, versionGame.id_version.toLong())
                    if (versionGame.bundle_file_url == null) statement.bindNull(27) else statement.bindText(27, versionGame.bundle_file_url)
                    if (versionGame.checksum_sha256 == null) statement.bindNull(28) else statement.bindText(28, versionGame.checksum_sha256)
                    if (versionGame.bundle_id == null) statement.bindNull(29) else statement.bindText(29, versionGame.bundle_id)
                    if (versionGame.min_app_version == null) statement.bindNull(30) else statement.bindText(30, versionGame.min_app_version)
                    val os = versionGame.os
                    if (os == null) {
                        statement.bindNull(31)
                    } else {
                        statement.bindText(31, when (os) {
                            OSVersion.Android -> "Android"
                            OSVersion.IOS -> "IOS"
                        })
                    }
                    // version_game at 32 is the final placeholder of the hot_game statement.
                    if (versionGame.version_game == null) statement.bindNull(32) else statement.bindText(32, versionGame.version_game)
                }
            }

            else -> {
                // Any kind other than 0 or 1, such as 2 or -1, lands here and needs a
                // RecentGameEntity.
                entity as RecentGameEntity
                statement.bindLong(1, entity.id.toLong())
                if (entity.uid == null) statement.bindNull(2) else statement.bindText(2, entity.uid!!)
                if (entity.partnerGameId == null) statement.bindNull(3) else statement.bindText(3, entity.partnerGameId!!)
                if (entity.gameId == null) statement.bindNull(4) else statement.bindText(4, entity.gameId!!)
                if (entity.name == null) statement.bindNull(5) else statement.bindText(5, entity.name!!)
                // Uses the same JSON form as the other tables, at position 6 as in favorite.
                val gameTypesStr = Gson().toJson(entity.gameTypes)
                statement.bindText(6, gameTypesStr)
                if (entity.imageLandscape == null) statement.bindNull(7) else statement.bindText(7, entity.imageLandscape!!)
                if (entity.imagePortrait == null) statement.bindNull(8) else statement.bindText(8, entity.imagePortrait!!)
                if (entity.imageSquare == null) statement.bindNull(9) else statement.bindText(9, entity.imageSquare!!)
                if (entity.imageHot == null) statement.bindNull(10) else statement.bindText(10, entity.imageHot!!)
                if (entity.imageHighlight == null) statement.bindNull(11) else statement.bindText(11, entity.imageHighlight!!)
                if (entity.partnerId == null) statement.bindNull(12) else statement.bindText(12, entity.partnerId!!)
                if (entity.partner == null) statement.bindNull(13) else statement.bindText(13, entity.partner!!)
                if (entity.tags == null) statement.bindNull(14) else statement.bindText(14, entity.tags!!)
                if (entity.screenType == null) statement.bindNull(15) else statement.bindText(15, entity.screenType!!)
                val newTabLong = entity.newTab?.let { if (it) 1L else 0L }
                if (newTabLong == null) statement.bindNull(16) else statement.bindLong(16, newTabLong)
                val loginRequiredLong = entity.loginRequired?.let { if (it) 1L else 0L }
                if (loginRequiredLong == null) statement.bindNull(17) else statement.bindLong(17, loginRequiredLong)
                val maintainedLong = entity.maintained?.let { if (it) 1L else 0L }
                if (maintainedLong == null) statement.bindNull(18) else statement.bindLong(18, maintainedLong)
                if (entity.note == null) statement.bindNull(19) else statement.bindText(19, entity.note!!)
                val gameType = entity.gameType
                if (gameType == null) {
                    statement.bindNull(20)
                } else {
                    val gameTypeName: String = when (gameType) {
                        GameType.NATIVE -> "NATIVE"
                        GameType.REACT -> "REACT"
                        GameType.COCOS -> "COCOS"
                    }
                    statement.bindText(20, gameTypeName)
                }
                if (entity.categoryType == null) statement.bindNull(21) else statement.bindText(21, entity.categoryType!!)
                val updateStatus = entity.updateStatus
                if (updateStatus == null) {
                    statement.bindNull(22)
                } else {
                    val updateStatusName: String = when (updateStatus) {
                        UpdateStatus.OPTIONAL -> "OPTIONAL"
                        UpdateStatus.APP_MANDATORY -> "APP_MANDATORY"
                        UpdateStatus.MANDATORY -> "MANDATORY"
                        UpdateStatus.NONE -> "NONE"
                        UpdateStatus.OPTIONAL_WEBVIEW -> "OPTIONAL_WEBVIEW"
                    }
                    statement.bindText(22, updateStatusName)
                }
                if (entity.cocosVersion == null) statement.bindNull(23) else statement.bindText(23, entity.cocosVersion!!)
                // The numeric timestamp sits at 24, the slot where favorite stores modifiedTime
                // text. recent_game has no status column, so everywhere else its positions line up
                // with favorite's.
                statement.bindLong(24, entity.timestamp)
                val versionGame = entity.versionGame
                // Version columns 25 to 31 match favorite's positions, and an absent version gives
                // seven NULLs.
                if (versionGame == null) {
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                    statement.bindNull(31)
                } else {
                    statement.bindLong(25, versionGame.id_version.toLong())
                    if (versionGame.bundle_file_url == null) statement.bindNull(26) else statement.bindText(26, versionGame.bundle_file_url)
                    if (versionGame.checksum_sha256 == null) statement.bindNull(27) else statement.bindText(27, versionGame.checksum_sha256)
                    if (versionGame.bundle_id == null) statement.bindNull(28) else statement.bindText(28, versionGame.bundle_id)
                    if (versionGame.min_app_version == null) statement.bindNull(29) else statement.bindText(29, versionGame.min_app_version)
                    val os = versionGame.os
                    if (os == null) {
                        statement.bindNull(30)
                    } else {
                        // Uses the same Android/IOS name mapping as the other branches.
                        statement.bindText(30, when (os) {
                            OSVersion.Android -> "Android"
                            OSVersion.IOS -> "IOS"
                        })
                    }
                    // version_game at 31 ends the recent_game placeholder list.
                    if (versionGame.version_game == null) statement.bindNull(31) else statement.bindText(31, versionGame.version_game)
                }
            }
        }
    }
}
