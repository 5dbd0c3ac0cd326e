/*
 * Room database holding subscription details, purchases and SkuDetailsModel rows, reached only
 * through getInstance, which builds one shared instance on first use and hands the same object to
 * every later caller. All reads and writes go through the PremiumDao it returns.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription.localdb

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Helper class for database operations using Room.
 */
@Database(entities = [SubscriptionDetails::class, Purchase::class, SkuDetailsModel::class], version = 1, exportSchema = false)
@Keep
abstract class BillingDbInstance : RoomDatabase() {

    abstract  fun skuDetailsDao(): PremiumDao

    companion object {
        /**
         * Volatile makes an instance set on one thread visible to others that read it before
         * entering the lock.
         */
        @Volatile
        private var INSTANCE: BillingDbInstance? = null

        fun getInstance(context: Context): BillingDbInstance {
            // Double-checked: the second null check inside the lock stops two threads that both
            // saw null from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Destructive fallback means a version change with no migration wipes stored purchases and
         * product rows instead of failing.
         */
        private fun buildDatabase(appContext: Context): BillingDbInstance {
            return Room
                .databaseBuilder(
                    appContext,
                    BillingDbInstance::class.java,
                    DATABASE_NAME
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        private const val DATABASE_NAME = "translator.db"
    }

}
