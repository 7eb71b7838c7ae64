/*
 * Declares Room access for VideoModel rows: a bulk insert that replaces on conflict, and a
 * single-row lookup by vid.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.VideoModel;

@Dao
public interface VideoModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVideoModels(VideoModel... videoModels);

    @Query("SELECT * FROM VideoModel WHERE vid = :vid")
    VideoModel query(String vid);
}
