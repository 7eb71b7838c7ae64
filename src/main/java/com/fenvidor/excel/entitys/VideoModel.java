/*
 * A Room table of videos, keyed by the non-null string vid.
 */
package com.fenvidor.excel.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 视频：收藏(isShou)与观看历史(isLishi)
 */
@Entity
public class VideoModel {
    @PrimaryKey
    @NonNull
    public String vid = "";
    public String pid;
    public String title;
    public String image;
    public String index;
    public String duration;
    public int position;
    public int watched;
    public int isShou;
    public long shouTime;
    public int isLishi;
    public long lishiTime;
}
