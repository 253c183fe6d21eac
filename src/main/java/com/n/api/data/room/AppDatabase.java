package com.n.api.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.n.api.network.model.game.HotGameEntity;
import com.n.api.network.model.game.RecentGameEntity;
import com.n.api.network.model.game.RoomGameData;
import com.n.api.network.model.game.VersionGame;

/**
 * for read,update data...
 */
@Database(entities = {
        RoomGameData.class,
        VersionGame.class,
        RecentGameEntity.class,
        HotGameEntity.class
}, version = 9)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
}
