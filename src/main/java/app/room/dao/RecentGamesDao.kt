/*
 * A Room data access interface that declares no queries or other members.
 */
package app.room.dao

import androidx.room.Dao

@Dao
interface RecentGamesDao
