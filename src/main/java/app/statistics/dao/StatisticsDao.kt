/*
 * Declares the Room queries on t_statistics: insert one row, update a batch, delete by id or the
 * lowest id, and read rows with status 1 by name, as a count, or up to a limit.
 */
package app.statistics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.welsalia.statistics.db.entity.StatisticsEntity

/**
 * 统计
 *
 */
@Dao
interface StatisticsDao {

    @Insert
    suspend fun insert(entity: StatisticsEntity): Long

    @Update
    suspend fun updateAll(list: List<StatisticsEntity>)

    @Query(
        "delete from t_statistics where id = :id"
    )
    suspend fun delete(id: Long)

    @Query(
        "select * from t_statistics where status = 1 and name = :name"
    )
    suspend fun queryByName(name: String): List<StatisticsEntity>

    /**
     * 统计数量
     */
    @Query(
        "select count(*) from t_statistics where status = 1"
    )
    suspend fun countByStatus(): Int

    /**
     * 删除最旧的记录
     */
    @Query(
        "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)"
    )
    /**
     * The subquery ignores status, so the row with the smallest id is deleted even if its status
     * is not 1; an empty table deletes nothing.
     */
    suspend fun deleteOldest()

    @Query(
        "select * from t_statistics where status = 1 limit :count"
    )
    suspend fun queryByStatusLimit(count: Int): List<StatisticsEntity>
}
