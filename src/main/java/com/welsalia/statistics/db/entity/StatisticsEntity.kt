package com.welsalia.statistics.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One statistics record; an id of 0 on insert lets SQLite assign the next rowid. */
@Entity(tableName = "t_statistics")
data class StatisticsEntity(
  @PrimaryKey var id: Long,
  var name: String?,
  var count: Int,
  var status: Int,
  @ColumnInfo(name = "create_time") var createTime: Long,
)
