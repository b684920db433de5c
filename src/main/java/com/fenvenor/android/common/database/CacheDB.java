/*
 * Declares the Room cache database over three entity tables at schema version 1 with no
 * auto-migrations, and exposes one DAO per getter; CacheDB_Impl is the concrete subclass that
 * opens the tables and builds the DAOs.
 */
package com.fenvenor.android.common.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cache.CacheEntity;

import com.fenvenor.android.common.database.entity.ProjectSearchData;
import com.fenvenor.android.common.database.entity.SearchMapData;

import org.jetbrains.annotations.NotNull;

import projectsearch.CacheEntityDao;
import projectsearch.ProjectSearchDao;

/**
 * ROOM 缓存数据库
 */
@Database(
        entities = {
                CacheEntity.class,            // 常规缓存数据库
                ProjectSearchData.class,      // 项目搜索数据
                SearchMapData.class           // 搜索条件项目阶段, 类型数据
        },
        version = 1,
        exportSchema = true,
        autoMigrations = {
        }
)
public abstract class CacheDB extends RoomDatabase {

    // On CacheDB_Impl each call returns one shared instance.
    @NotNull
    public abstract CacheEntityDao getCacheEntityDao();

    @NotNull
    public abstract ProjectSearchDao getProjectSearchDao();
}
