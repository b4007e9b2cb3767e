/*
 * Tests Migration8_10 on a raw SQLite database created at schema 8, with favourites stored in
 * shared preferences as the older app kept them. One test runs the migration and checks the
 * resulting tables and the cleared preferences. The other saves the migrated database under the
 * app's database name at version 10 and opens it through DatabaseModule, so the app's later
 * migrations must keep the favourites and bookmarks.
 */
package ch.srg.srgplayer.common.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The migration from schema 8 moves the favorites kept in preferences into the tables of schema 10,
 * which the app opens at the current schema.
 */
@RunWith(RobolectricTestRunner::class)
class Migration8_10Test {

    @Test
    fun favoritesMoveFromPreferencesToFavoriteEntryAndWatchLater() {
        val context: Context = RuntimeEnvironment.getApplication()
        // commit() writes the preferences synchronously, so the migration reads them back in full.
        storeFavoritesInPreferences(context)
        // With no name, the helper opens a database in memory, which the first test needs only for
        // its own duration.
        val db = openVersion8(context)
        // A media row with a favourite date in the version-8 table. Its date, 1234, must reach the
        // migrated watch-later bookmark.
        db.execSQL("INSERT INTO MediaUserInformation (urn, favoriteDate) VALUES ('urn:media:1', 1234)")

        Migration8_10(context).migrate(db)

        assertEquals("urn:show:1", single(db, "SELECT showUrn FROM FavoriteEntry"))
        // The three columns are joined into one string, so a single query checks item id, date and
        // playlist together.
        assertEquals("urn:media:1|1234|watch_later",
            single(db, "SELECT itemId || '|' || date || '|' || playlistId FROM Bookmark"))
        assertEquals("watch_later", single(db, "SELECT type FROM Playlist WHERE businessId = 'watch_later'"))
        // No matching row in sqlite_master means the migration dropped the old table.
        db.query("SELECT name FROM sqlite_master WHERE name = 'MediaUserInformation'").use { assertFalse(it.moveToNext()) }
        // The migration empties the preferences once their favourites are in the database.
        assertTrue(context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE).all.isEmpty())
        db.close()
    }

    /**
     * A schema-10 database (a version-8 one migrated by Migration8_10's own SQL) opens as the app
     * builds it, at the current schema, and keeps its favorites and watch-later bookmarks.
     */
    @Test
    fun schema10DataSurvivesTheMigrationToTheCurrentSchema() {
        val context: Context = RuntimeEnvironment.getApplication()
        storeFavoritesInPreferences(context)
        // Saved under DatabaseModule's name, so that provideDataBase opens this same file
        // afterwards.
        val version10 = openVersion8(context, DatabaseModule.DATABASE_NAME)
        Migration8_10(context).migrate(version10)
        // Setting the version marks the file as schema 10. Without it, the helper would still
        // report 8 and a different upgrade path would run.
        version10.version = 10
        // Closed before the app's builder reopens the same file.
        version10.close()

        val db = DatabaseModule().provideDataBase(context)
        // The DAO reads run on a separate thread, and get() blocks until the pair of favourite
        // urns and bookmark item ids is returned.
        val (favorites, bookmarks) = Executors.newSingleThreadExecutor().submit(Callable {
            db.favoriteDAO().getFavoritesUrnsSynchronous() to db.playListDAO().getBookmarks("watch_later").map { it.itemId }
        }).get()
        assertEquals(listOf("urn:show:1"), favorites)
        assertEquals(listOf("urn:media:1"), bookmarks)
        db.close()
    }

    /** A favourite show and a favourite media as schema 8 kept them, in preferences. */
    private fun storeFavoritesInPreferences(context: Context) {
        context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE).edit()
            .putString("show", """{"urn":"urn:show:1","type":1}""")
            .putString("media", """{"urn":"urn:media:1","type":0}""")
            .commit()
    }

    /**
     * Creates only the two tables the migration reads. onUpgrade is empty because each database is
     * created fresh at version 8.
     */
    private fun openVersion8(context: Context, name: String? = null): SupportSQLiteDatabase {
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(8) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE `Favorite` (`urn` TEXT NOT NULL, PRIMARY KEY(`urn`))")
                    db.execSQL("CREATE TABLE `MediaUserInformation` (`urn` TEXT NOT NULL, `favoriteDate` INTEGER NOT NULL, PRIMARY KEY(`urn`))")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                }
            })
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    /**
     * Requires exactly one row and returns its first column as text. Zero rows or a second row
     * fail the assertion.
     */
    private fun single(db: SupportSQLiteDatabase, sql: String): String =
        db.query(sql).use {
            assertTrue(it.moveToNext())
            val value = it.getString(0)
            assertFalse(it.moveToNext())
            value
        }
}
