/*
 * A Room database with four entity tables, stored in excel.db and shared as one instance per
 * process. getInstance builds the database on first use, using double-checked locking. Room
 * supplies the two abstract DAO getters. The template and video DAOs are created by hand on their
 * first request and then cached on this instance.
 */
package com.fenvidor.excel;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenvidor.excel.dao.ChartTemplateDao;
import com.fenvidor.excel.dao.CoursewareTemplateDao;
import com.fenvidor.excel.dao.TemplateEntityDao;
import com.fenvidor.excel.dao.TemplateEntityDao_Impl;
import com.fenvidor.excel.dao.VideoModelDao;
import com.fenvidor.excel.dao.VideoModelDao_Impl;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.CoursewareTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.entitys.VideoModel;

/**
 * 应用数据库，全局一个实例
 */
@Database(entities = {TemplateEntity.class, ChartTemplateEntity.class, CoursewareTemplateEntity.class,
        VideoModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "excel.db";
    // The field is volatile so that any thread that sees a non-null value also sees a fully built
    // database.
    private static volatile AppDatabase instance;

    private TemplateEntityDao templateEntityDao;
    private VideoModelDao videoModelDao;

    public static AppDatabase getInstance(Context context) {
        // The first check, made without the lock, skips locking once the database exists. The
        // second check, inside the lock, stops two threads that both saw null from each building a
        // database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the long-lived singleton never holds on
                    // to an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ChartTemplateDao chartTemplateDao();

    public abstract CoursewareTemplateDao coursewareTemplateDao();

    // The method is synchronized so that two first calls at the same time create only one DAO.
    // Every later call returns the cached DAO.
    public synchronized TemplateEntityDao templateEntityDao() {
        if (templateEntityDao == null) {
            templateEntityDao = new TemplateEntityDao_Impl(this);
        }
        return templateEntityDao;
    }

    // Works the same way as templateEntityDao: the first call creates the DAO under the lock, and
    // later calls reuse it.
    public synchronized VideoModelDao videoModelDao() {
        if (videoModelDao == null) {
            videoModelDao = new VideoModelDao_Impl(this);
        }
        return videoModelDao;
    }
}
