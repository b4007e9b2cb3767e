/*
 * Implements TopicDAO's storage with direct SQLite statements on a RoomDatabase. Topics are stored
 * as text produced by PlayTypeConverter.toText and decoded with toTopic on read. Each method
 * prepares a statement, binds its arguments, steps through the rows and closes the statement in a
 * finally block, even when the read throws. Reads run through performBlocking as read-only without
 * a transaction, and writes run writable inside a transaction. The insert adapter is built once in
 * init and shared by both insertTopic overloads.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import kotlin.reflect.KClass

public class TopicDAO_Impl(
  __db: RoomDatabase,
) : TopicDAO() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTopicEntity = object : EntityInsertAdapter<TopicEntity>() {
      // INSERT OR REPLACE replaces any row that conflicts on a constraint instead of failing, so
      // inserting the same topic again overwrites it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TopicEntity` (`urn`,`transmission`,`topic`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.urn)
        statement.bindText(2, entity.transmission)
        // The topic object goes into the third column as converter text; reads reverse this with
        // PlayTypeConverter.toTopic.
        statement.bindText(3, PlayTypeConverter.toText(entity.topic))
      }
    }
  }

  public override fun getTopics(): List<Topic> {
    return _privateGetTopics()
  }

  public override fun insertTopic(entity: TopicEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity.insert(_connection, entity)
  }

  public override fun insertTopic(entities: List<TopicEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity.insert(_connection, entities)
  }

  /**
   * Runs the superclass's updateTopicList inside one write transaction, so all of its steps commit
   * together.
   */
  public override fun updateTopicList(listTopics: List<TopicEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    super@TopicDAO_Impl.updateTopicList(listTopics)
  }

  /**
   * Reads only the first matching row. A missing row or a NULL column both yield null, and so does
   * a converter result of null.
   */
  public override fun getTopic(urn: String): Topic? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT topic FROM TopicEntity WHERE urn=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, urn)
      val _result: Topic?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        val _tmpTopic: Topic? = PlayTypeConverter.toTopic(_tmp)
        _result = _tmpTopic
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Backs getTopics(). Unlike getTopic, a null from the converter raises IllegalStateException
   * through error(), which aborts the whole read.
   */
  private fun _privateGetTopics(): List<Topic> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT topic FROM TopicEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<Topic> = mutableListOf()
      while (_stmt.step()) {
        val _item: Topic
        val _tmp: String
        // The column is read without an isNull check, unlike in getTopic.
        _tmp = _stmt.getText(0)
        val _tmpTopic: Topic? = PlayTypeConverter.toTopic(_tmp)
        if (_tmpTopic == null) {
          error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.Topic', but it was NULL.")
        } else {
          _item = _tmpTopic
        }
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Filters by transmission and handles a null converted topic the same way, failing the whole
   * list.
   */
  public override fun getTopics(transmission: String): List<Topic> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT topic FROM TopicEntity WHERE transmission=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, transmission)
      val _result: MutableList<Topic> = mutableListOf()
      while (_stmt.step()) {
        val _item: Topic
        val _tmp: String
        _tmp = _stmt.getText(0)
        val _tmpTopic: Topic? = PlayTypeConverter.toTopic(_tmp)
        if (_tmpTopic == null) {
          error("Expected NON-NULL 'ch.srg.dataProvider.integrationlayer.`data`.remote.Topic', but it was NULL.")
        } else {
          _item = _tmpTopic
        }
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every topic row in a single write transaction.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM TopicEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because PlayTypeConverter is called through static functions rather
     * than supplied as an instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
