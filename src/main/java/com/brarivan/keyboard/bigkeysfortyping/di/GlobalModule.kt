/*
 * Dagger module that supplies the app-wide singletons: a Retrofit client with 15-second connect,
 * read and write timeouts and no HTTP cache, the DictionaryApi built from it, the Room database
 * and its DAO, and the ApiRepository. The database is filled from a bundled asset the first time
 * it is created. When no migration covers a version change, Room drops and rebuilds it. The DAO
 * provider has no scope, so each injection asks the singleton database for its DAO.
 */
package com.brarivan.keyboard.bigkeysfortyping.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.database.RoomDb
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.repository.ApiRepository
import com.brarivan.keyboard.bigkeysfortyping.retrofit.DictionaryApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object GlobalModule {
    @Singleton
    @Provides
    fun provideRetrofitInstance(): Retrofit = Retrofit.Builder().baseUrl(System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/entries/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cache(null)
                .writeTimeout(15, TimeUnit.SECONDS).build()
        )
        .build()

    @Singleton
    @Provides
    fun provideDictionaryApi(retrofit :Retrofit): DictionaryApi = retrofit.create(DictionaryApi::class.java)

    @Singleton
    @Provides
    fun provideDatabaseInstance(@ApplicationContext appContext: Context): RoomDb = Room.databaseBuilder(
        appContext, RoomDb::class.java, appContext.getString(R.string.database_name)
    )
        .createFromAsset("database/words_database.db")
        .fallbackToDestructiveMigration()
        .build()

    val MIGRATION_1_2  = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE word RENAME TO word_old")

            database.execSQL("""
            CREATE TABLE word (
                id INTEGER NOT NULL PRIMARY KEY,
                name TEXT
            )
        """)

            database.execSQL("""
            INSERT INTO word (id, name)
            SELECT id, name FROM word_old
        """)

            database.execSQL("DROP TABLE word_old")
        }
    }

    @Provides
    fun provideRoomDao(db: RoomDb) = db.roomDao()

    @Singleton
    @Provides
    fun provideAIRepo() : ApiRepository{
        return ApiRepository()
    }
}
