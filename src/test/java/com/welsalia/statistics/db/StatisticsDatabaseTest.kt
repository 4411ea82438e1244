/*
 * Tests, under Robolectric, how the statistics Room database stores, counts, updates and deletes
 * rows through its DAO. The first test uses the shared instance from getInstance; the second
 * builds its own in-memory database, so it starts empty and its ids begin at 1 whatever the first
 * test left.
 */
package com.welsalia.statistics.db

import android.app.Application
import androidx.room.Room
import app.statistics.dao.StatisticsDao
import com.welsalia.statistics.db.entity.StatisticsEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain app: the store needs only a Context
class StatisticsDatabaseTest {
  /**
   * Id 0 leaves the id for insert to assign, as the 1, 2 and 3 returned below show.
   */
  private fun row(name: String, status: Int, id: Long = 0) = StatisticsEntity(id, name, 1, status, 100L)
  /**
   * Sorted so assertions hold whatever order queryByStatusLimit(-1) gives.
   */
  private suspend fun StatisticsDao.ids() = queryByStatusLimit(-1).map { it.id }.sorted()

  @Test fun storesCountsUpdatesAndTrims() = runBlocking {
    val db = StatisticsDatabase.getInstance(RuntimeEnvironment.getApplication())
    assertSame(db, StatisticsDatabase.getInstance(RuntimeEnvironment.getApplication()))
    val dao = db.statisticsDao()
    assertEquals(listOf(1L, 2L, 3L), listOf(row("a", 1), row("a", 0), row("b", 1)).map { dao.insert(it) })
    // Row 2 is also named a but has status 0, so it is left out until updateAll gives it status 1.
    assertEquals(listOf(1L), dao.queryByName("a").map { it.id })
    // Rows 1 and 3 have status 1; after the update all three do.
    assertEquals(2, dao.countByStatus())
    dao.updateAll(listOf(StatisticsEntity(2, "a", 5, 1, 200L)))
    assertEquals(listOf(StatisticsEntity(1, "a", 1, 1, 100L), StatisticsEntity(2, "a", 5, 1, 200L)), dao.queryByName("a").sortedBy { it.id })
    assertEquals(3, dao.countByStatus())
    assertEquals(2, dao.queryByStatusLimit(2).size)
    dao.deleteOldest()
    assertEquals(listOf(2L, 3L), dao.ids())
    dao.delete(3)
    assertEquals(listOf(2L), dao.ids())
  }

  @Test fun oldestGoesWhateverItsStatusAndMissingRowsAreLeftAlone() = runBlocking {
    val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatisticsDatabase::class.java)
      .allowMainThreadQueries().build().statisticsDao()
    dao.deleteOldest() // empty table: nothing happens
    dao.insert(row("x", 0))
    dao.insert(row("x", 1))
    dao.updateAll(listOf(row("y", 1, id = 99))) // no row 99: nothing changes
    assertEquals(emptyList<StatisticsEntity>(), dao.queryByName("y"))
    dao.deleteOldest() // removes id 1 although its status is 0
    assertEquals(listOf(2L), dao.ids())
    assertEquals(1, dao.countByStatus())
    // the next id follows the highest one present
    assertEquals(3L, dao.insert(row("x", 1)))
    dao.delete(3)
    assertEquals(3L, dao.insert(row("x", 1)))
  }
}
