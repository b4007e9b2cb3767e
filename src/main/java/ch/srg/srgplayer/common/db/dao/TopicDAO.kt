/*
 * Stores topics as rows keyed by URN and reads them back as Topic objects: all of them, those of
 * one transmission, or a single one. updateTopicList swaps the whole set by emptying the table,
 * then inserting the new list, in one transaction.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.entity.TopicEntity

/**
 * The topics of the integration layer, kept for use without network.
 */
@Dao
abstract class TopicDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopic(entity: TopicEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopic(entities: List<TopicEntity>)

    @Query("SELECT topic FROM TopicEntity")
    abstract fun getTopics(): List<Topic>

    @Query("SELECT topic FROM TopicEntity WHERE transmission=:transmission")
    abstract fun getTopics(transmission: String): List<Topic>

    @Query("SELECT topic FROM TopicEntity WHERE urn=:urn")
    abstract fun getTopic(urn: String): Topic?

    @Query("DELETE FROM TopicEntity")
    abstract fun deleteAll()

    /**
     * Replaces all stored topics with the given list.
     */
    @Transaction
    open fun updateTopicList(listTopics: List<TopicEntity>) {
        deleteAll()
        // If the insert throws, the delete is rolled back with it. An empty list leaves the table
        // empty.
        insertTopic(listTopics)
    }
}
