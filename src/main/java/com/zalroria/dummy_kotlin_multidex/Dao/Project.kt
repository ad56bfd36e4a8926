/*
 * Room entity holding one stored project row.
 */
package com.zalroria.dummy_kotlin_multidex.Dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Project(
    val projectName:String,
    val projectId:String,
    val language:String,
    val payload:String?) {
    /**
     * Left at 0, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var _id:Int = 0
}
