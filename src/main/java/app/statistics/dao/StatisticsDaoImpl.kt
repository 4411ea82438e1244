/*
 * Implements the statistics DAO directly over a Room database. Each suspend method wraps its work
 * in a Callable handed to CoroutinesRoom.execute. Writes reuse statements built once in init: an
 * insertion adapter, an update adapter and two shared delete statements. They bind entity fields
 * by position and run between beginTransaction and endTransaction, so an exception skips
 * setTransactionSuccessful and nothing is committed. Reads acquire a pooled RoomSQLiteQuery, bind
 * their arguments and pass a cancellation signal. They map cursor columns to StatisticsEntity by
 * name, then close the cursor and release the query in finally.
 */
package app.statistics.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity

import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class StatisticsDaoImpl(
  __db: StatisticsDatabase,
) : StatisticsDao {
  /**
   * Held as the base RoomDatabase type; every method uses it both to run transactions and as the
   * target of CoroutinesRoom.execute.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfStatisticsEntity: EntityInsertionAdapter<StatisticsEntity>

  private val __updateAdapterOfStatisticsEntity: EntityDeletionOrUpdateAdapter<StatisticsEntity>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteOldest: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfStatisticsEntity = object : EntityInsertionAdapter<StatisticsEntity>(__db) {
      protected override fun createQuery(): String {
        // nullif(?, 0) writes an entity whose id is 0 with a NULL id instead of 0;
        // insertAndReturnId then returns the row id SQLite gave the new row.
        return "INSERT INTO `t_statistics` (`id`,`name`,`count`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)"
      }

      // Bind positions follow the column list in createQuery: 1 id, 2 name (NULL when absent), 3
      // count, 4 status, 5 create_time.
      protected override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.status.toLong())
        statement.bindLong(5, entity.createTime)
      }
    }
    this.__updateAdapterOfStatisticsEntity = object : EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
      protected override fun createQuery(): String {
        // On a constraint conflict, OR ABORT undoes only this statement and throws; the exception
        // then leaves the surrounding transaction uncommitted.
        return "UPDATE OR ABORT `t_statistics` SET `id` = ?,`name` = ?,`count` = ?,`status` = ?,`create_time` = ? WHERE `id` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.status.toLong())
        statement.bindLong(5, entity.createTime)
        // Position 6 feeds the WHERE clause; an entity whose id matches no row updates nothing and
        // raises no error.
        statement.bindLong(6, entity.id)
      }
    }
    // Shared statements are compiled once and handed out by acquire; each user must release it, as
    // delete and deleteOldest do in finally.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from t_statistics where id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteOldest = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)"
        return _query
      }
    }
  }

  /**
   * The true flag marks this as a write that uses a transaction; the explicit begin and end still
   * wrap the insert, so an error before setTransactionSuccessful commits nothing.
   */
  public override suspend fun insert(entity: StatisticsEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfStatisticsEntity.insertAndReturnId(entity)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateAll(list: List<StatisticsEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the update once per entity, in list order; an empty list issues no
        // statements, and one failing row rolls back the whole batch.
        __updateAdapterOfStatisticsEntity.handleMultiple(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The id is bound before the transaction starts; the statement returns to the pool only
      // after endTransaction, in finally, so it is released even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override suspend fun queryByName(name: String): List<StatisticsEntity> {
    // A row whose name is NULL never satisfies name = ?, so it is never returned.
    val _sql: String = "select * from t_statistics where status = 1 and name = ?"
    // Pooled query sized for one argument; the release in finally hands it back, so _statement
    // must not be used once the call returns.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, name)
    // The signal lets cancelling the calling coroutine also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StatisticsEntity>> {
      public override fun call(): List<StatisticsEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column makes getColumnIndexOrThrow throw.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "create_time")
          val _result: MutableList<StatisticsEntity> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: StatisticsEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName)
            }
            val _tmpCount: Int
            _tmpCount = _cursor.getInt(_columnIndexOfCount)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_columnIndexOfStatus)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            _item = StatisticsEntity(_tmpId,_tmpName,_tmpCount,_tmpStatus,_tmpCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun countByStatus(): Int {
    val _sql: String = "select count(*) from t_statistics where status = 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // count(*) always yields one row, so the else branch only covers an empty cursor; with
          // no status-1 rows the result is 0 either way.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun deleteOldest(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Same acquire, transaction and release order as delete, with no argument to bind.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldest.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteOldest.release(_stmt)
      }
    }
  })

  public override suspend fun queryByStatusLimit(count: Int): List<StatisticsEntity> {
    // With no ORDER BY, SQLite chooses which status-1 rows come back when more than count exist; a
    // count of 0 yields an empty list, and SQLite treats a negative limit as no limit.
    val _sql: String = "select * from t_statistics where status = 1 limit ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, count.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StatisticsEntity>> {
      public override fun call(): List<StatisticsEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "create_time")
          val _result: MutableList<StatisticsEntity> = mutableListOf()
          // Same mapping as queryByName; any change to StatisticsEntity's constructor must be made
          // in both places.
          while (_cursor.moveToNext()) {
            val _item: StatisticsEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName)
            }
            val _tmpCount: Int
            _tmpCount = _cursor.getInt(_columnIndexOfCount)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_columnIndexOfStatus)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            _item = StatisticsEntity(_tmpId,_tmpName,_tmpCount,_tmpStatus,_tmpCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
