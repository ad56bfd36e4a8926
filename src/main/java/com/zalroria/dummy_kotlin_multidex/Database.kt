/*
 * Room schema with one Project entity at version 1, whose DAO is reached through projectDao.
 */
package com.zalroria.dummy_kotlin_multidex

import androidx.room.RoomDatabase
import com.zalroria.dummy_kotlin_multidex.Dao.Project
import com.zalroria.dummy_kotlin_multidex.Dao.ProjectDao

@androidx.room.Database(entities = [Project::class], version = 1)
abstract class Database : RoomDatabase() {
    abstract fun projectDao() : ProjectDao
}
