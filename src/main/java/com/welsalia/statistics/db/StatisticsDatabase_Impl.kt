/*
 * Room's builder creates this subclass of StatisticsDatabase by its _Impl name, and Room calls
 * createOpenHelper and createInvalidationTracker while setting it up. On first open the helper
 * creates t_statistics and Room's master table and stores the identity hash. On every open it
 * hands the connection to Room and starts change tracking. clearAllTables empties the table and
 * reclaims space.
 */
package com.welsalia.statistics.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.statistics.dao.StatisticsDao
import app.statistics.dao.StatisticsDaoImpl

// Written by hand in the form Room 2.6.1's processor generates (there is no processor here).
@Suppress("UNCHECKED_CAST", "ClassName")
class StatisticsDatabase_Impl : StatisticsDatabase() {
  /**
   * One DAO per database, created on the first statisticsDao call.
   */
  private val _statisticsDao: Lazy<StatisticsDao> = lazy { StatisticsDaoImpl(this) }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1. HASH is both the identity hash and the legacy hash that RoomOpenHelper
    // compares with the stored one.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_statistics` (`id` INTEGER NOT NULL, `name` TEXT, `count` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `t_statistics`")
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Room's queries and the invalidation tracker use this connection, so it is set before
        // tracking starts.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
      }

      // Accepts any existing schema as valid without inspecting db.
      override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
    }, HASH, HASH)
    return config.sqliteOpenHelperFactory.create(
      SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build())
  }

  /**
   * Tracks only t_statistics, with no shadow tables or views, so observers hear of changes to that
   * table.
   */
  override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(0), HashMap(0), "t_statistics")

  override fun clearAllTables() {
    assertNotMainThread()
    val _db = openHelper.writableDatabase
    try {
      beginTransaction()
      _db.execSQL("DELETE FROM `t_statistics`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // open.
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = HashMap()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun statisticsDao(): StatisticsDao = _statisticsDao.value

  private companion object {
    const val HASH = "5b0f6c3e2a1d4e8f9a7b6c5d4e3f2a1b"
  }
}
