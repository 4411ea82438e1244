// Stand-in for LitePal (org.litepal): rows of LitePalSupport classes kept in SQLite, a table per class.
package org.litepal

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

object LitePal {
  private var helper: SQLiteOpenHelper? = null
  private val made = HashSet<String>()

  /** Opens (creating if missing) the database "litepal.db"; a second call reopens it for the new context. */
  @JvmStatic fun initialize(context: Context) {
    helper?.close()
    made.clear()
    // The database name is fixed here and tables are not declared in advance, unlike LitePal,
    // which reads the name and mapped classes from litepal.xml.
    helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
      override fun onCreate(db: SQLiteDatabase) {}
      override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) {}
    }
  }

  /** Every saved row of [c], in insertion order, built through its primary constructor. */
  @JvmStatic fun <T : Any> findAll(c: Class<T>): List<T> {
    val k = c.kotlin
    val ctor = k.primaryConstructor!!
    val out = ArrayList<T>()
    db(k).rawQuery("SELECT * FROM ${table(k)} ORDER BY rowid", null).use { cu ->
      while (cu.moveToNext()) out += ctor.callBy(ctor.parameters.associateWith { p ->
        val i = cu.getColumnIndexOrThrow(p.name)
        if (cu.isNull(i)) null else when (p.type.classifier) {
          Int::class -> cu.getInt(i)
          Long::class -> cu.getLong(i)
          Double::class -> cu.getDouble(i)
          Float::class -> cu.getFloat(i)
          Boolean::class -> cu.getInt(i) != 0
          else -> cu.getString(i)
        }
      })
    }
    return out
  }

  internal fun insert(o: Any): Boolean {
    val k = o::class
    val ps = params(k)
    val props = k.memberProperties.associateBy { it.name }
    val sql = "INSERT INTO ${table(k)} (${ps.joinToString { it.name!! }}) VALUES (${ps.joinToString { "?" }})"
    return db(k).compileStatement(sql).use { st ->
      ps.forEachIndexed { i, p -> DatabaseUtils.bindObjectToProgram(st, i + 1, props.getValue(p.name!!).getter.call(o)) }
      st.executeInsert() != -1L
    }
  }

  private fun table(k: KClass<*>) = k.java.simpleName.lowercase()

  private fun params(k: KClass<*>): List<KParameter> = k.primaryConstructor!!.parameters

  private fun db(k: KClass<*>): SQLiteDatabase {
    val db = checkNotNull(helper) { "LitePal.initialize was not called" }.writableDatabase
    val t = table(k)
    // Tables get columns only from primary-constructor parameters and no id column, unlike
    // LitePal, which adds an auto-increment id.
    if (made.add(t)) db.execSQL("CREATE TABLE IF NOT EXISTS $t (" + params(k).joinToString { "${it.name} ${type(it)}" } + ")")
    return db
  }

  private fun type(p: KParameter) = when (p.type.classifier) {
    String::class -> "TEXT"
    Int::class, Long::class, Boolean::class -> "INTEGER"
    Double::class, Float::class -> "REAL"
    else -> error("LitePal stand-in: unsupported type ${p.type} of ${p.name}")
  }
}
