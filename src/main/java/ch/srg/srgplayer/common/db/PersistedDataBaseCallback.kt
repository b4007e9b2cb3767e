/*
 * Seeds a newly created database with the watch-later playlist row, so that list exists before any
 * sync or user action; an insert failure is only reported to Crashlytics.
 */
package ch.srg.srgplayer.common.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Log

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.Playlist

import com.google.firebase.crashlytics.FirebaseCrashlytics

class PersistedDataBaseCallback(private val context: Context) : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        val values = ContentValues().apply {
            put("businessId", "watch_later")
            // The title is resolved once, in the device language at creation time, and stored as
            // plain text.
            put("name", context.getString(R.string.WATCH_LATER_TITLE))
            put("type", Playlist.Type.watch_later.toString())
            put("dirty", 0)
            put("deleted", 0)
        }
        try {
            db.insert("Playlist", 4, values)
            Log.i("PlayDB", "Create initial WatchLater playlist")
        } catch (e: SQLiteException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
