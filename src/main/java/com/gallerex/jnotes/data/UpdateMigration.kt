/*
 * Registers a Room migration from schema version 2 to 3 that runs no SQL, leaving existing tables
 * unchanged.
 */
package com.gallerex.jnotes.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

const val AppDatabaseOldVersion = 2
const val AppDatabaseNewVersion = 3

class UpdateMigration : Migration(AppDatabaseOldVersion, AppDatabaseNewVersion) {
    /**
     * 数据库升级，无需执行任何语句
     */
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
