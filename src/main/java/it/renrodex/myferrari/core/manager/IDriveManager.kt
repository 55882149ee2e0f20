/*
 * Declares the store of drives kept per chassis. Whole lists are read and written for a start and
 * end range, single drives are read, updated, marked preferred or removed by id, and cleanDrives
 * empties the store.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.drive.Drive

interface IDriveManager {
    var drives: Drives
    fun getDrives(chassis:String,start:String,end:String):List<Drive>?
    fun setDrives(chassis:String,drives: List<Drive>,start:String,end:String)
    suspend fun setDrive(chassis:String,drive: Drive)
    suspend fun setDrivePreferred(chassis:String,id:String,preferred:Boolean)
    fun getDrive(chassis:String, id:String):Drive?
    suspend fun removeDrive(chassis:String,id:String)
    fun cleanDrives()
    fun withDrives(chassis: String,block:(list: List<Drive>)->Unit): List<Drive>?
    fun withDrive(chassis: String,id:String,block:(drive: Drive)->Unit):Drive?
}
