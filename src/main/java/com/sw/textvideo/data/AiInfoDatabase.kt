package com.sw.textvideo.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database. getInstance opens it once, which creates or upgrades it at start-up.
 * No table is kept in it yet.
 */
class AiInfoDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DB_NAME = "ai_info.db"
        private const val DB_VERSION = 1

        @Volatile
        private var instance: AiInfoDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AiInfoDatabase =
            instance ?: synchronized(this) {
                instance ?: AiInfoDatabase(context.applicationContext).also {
                    it.writableDatabase
                    instance = it
                }
            }
    }
}
