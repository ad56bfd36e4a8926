/*
 * Room data-access interface for the Project table: rows are found, updated and deleted by the
 * generated _id, while idExist checks the separate projectId column.
 */
package com.zalroria.dummy_kotlin_multidex.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ProjectDao {
    @Query("DELETE FROM  Project WHERE _id =:id")
    fun deleteId(id:Int)

    @Query("SELECT * FROM  Project")
    fun getAll():List<Project>?

    @Query("SELECT * FROM  Project WHERE _id =:id")
    fun getById(id: Int):Project?

    @Query("SELECT EXISTS(SELECT * FROM Project WHERE projectId = :projectId)")
    fun idExist(projectId:String):Boolean?

    @Insert
    fun insert(item:Project)

    /**
     * Changes only payload; the other columns keep their inserted values.
     */
    @Query("UPDATE Project SET payload = :payload WHERE _id = :id")
    fun updatePayload(id:Int, payload:String?)
}
