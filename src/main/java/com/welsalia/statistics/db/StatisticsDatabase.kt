/*
 * Room database whose only entity is StatisticsEntity, stored in t_statistics, and which hands out
 * its DAO. getInstance uses double-checked locking: the volatile field is read without a lock, and
 * only the first caller inside the lock builds the database, from the application context.
 */
package com.welsalia.statistics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.statistics.dao.StatisticsDao
import com.welsalia.statistics.db.entity.StatisticsEntity

@Database(entities = [StatisticsEntity::class], version = 1)
abstract class StatisticsDatabase : RoomDatabase() {
  abstract fun statisticsDao(): StatisticsDao

  companion object {
    @Volatile private var instance: StatisticsDatabase? = null

    /** The app-wide database "statistics.db", built on first use. */
    @JvmStatic fun getInstance(context: Context): StatisticsDatabase = instance ?: synchronized(this) {
      instance ?: Room.databaseBuilder(context.applicationContext, StatisticsDatabase::class.java, "statistics.db")
        .build().also { instance = it }
    }
  }
}
