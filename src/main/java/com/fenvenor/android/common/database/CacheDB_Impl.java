/*
 * Concrete Room database for CacheDB. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates the three tables plus Room's master table on a new file, drops them on destructive
 * migration, forwards create and open events to registered callbacks, and checks the on-disk
 * schema against the expected columns and indices. createInvalidationTracker names the same three
 * tables so observers hear of changes, clearAllTables empties them in one transaction, and the DAO
 * getters build each DAO once. Table names, columns and the identity hash must stay in step across
 * createAllTables, onValidateSchema and the tracker.
 */
package com.fenvenor.android.common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import projectsearch.CacheEntityDao;
import projectsearch.CacheEntityDao_Impl;
import projectsearch.ProjectSearchDao;
import projectsearch.ProjectSearchDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheDB_Impl extends CacheDB {

    /**
     * Written once under the lock in getCacheEntityDao; volatile so the unlocked read there sees a
     * fully built instance.
     */
    public volatile CacheEntityDao _cacheEntityDao;

    /**
     * Same lazy, volatile pattern, filled by getProjectSearchDao.
     */
    public volatile ProjectSearchDao _projectSearchDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate(1) carries the schema version, matching @Database(version = 1). The two strings
        // after the delegate are the identity hash, also written into room_master_table, and the
        // legacy hash; RoomOpenHelper compares them with what an existing file stores to decide
        // whether the schema changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Every CacheEntity column is NOT NULL and name has a unique index, so a second
                // row with an existing name conflicts instead of adding a duplicate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `result` TEXT NOT NULL, `TimeValue` INTEGER NOT NULL, `Unit` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CacheEntity_name` ON `CacheEntity` (`name`)");
                // This id has no NOT NULL, and under SQLite rules a unique index treats NULLs as
                // distinct, so several rows with a null searchWord can coexist while equal
                // non-null words conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectSearchData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `searchWord` TEXT, `searType` INTEGER)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProjectSearchData_searchWord` ON `ProjectSearchData` (`searchWord`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchMapData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `beginUpdateTime` TEXT, `endUpdateTime` TEXT, `projectPurposeIDs` TEXT, `projectStageIDs` TEXT, `projectPurpose` TEXT, `projectStage` TEXT)");
                // id is both primary key and covered by its own unique index; onValidateSchema
                // expects that index too, so the two must change together.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchMapData_id` ON `SearchMapData` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; on later opens RoomOpenHelper reads it back, and
                // a mismatch counts as a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a191167dd9ae5231587db0c76ec8d82')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Used for destructive migration: all three tables are dropped, then each
                // registered callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `CacheEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ProjectSearchData`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchMapData`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker set up before callbacks
                // run, so callbacks find both in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers after a migration; none of the three tables here are
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with TableInfo.read from
                // disk. Column arguments are name, type, not-null flag, primary-key position (0
                // means not in the key) and default; id here is INTEGER, not null, key position 1.
                final HashMap<String, TableInfo.Column> _columnsCacheEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsCacheEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheEntity.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheEntity.put("TimeValue", new TableInfo.Column("TimeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheEntity.put("Unit", new TableInfo.Column("Unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCacheEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCacheEntity = new HashSet<TableInfo.Index>(1);
                _indicesCacheEntity.add(new TableInfo.Index("index_CacheEntity_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                final TableInfo _infoCacheEntity = new TableInfo("CacheEntity", _columnsCacheEntity, _foreignKeysCacheEntity, _indicesCacheEntity);
                final TableInfo _existingCacheEntity = TableInfo.read(_db, "CacheEntity");
                // Returns at the first differing table, so a CacheEntity mismatch hides any in
                // later tables; the message prints both shapes for RoomOpenHelper to report.
                if (!_infoCacheEntity.equals(_existingCacheEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CacheEntity(com.fenvenor.android.common.database.entity.CacheEntity).\n"
                            + " Expected:\n" + _infoCacheEntity + "\n"
                            + " Found:\n" + _existingCacheEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsProjectSearchData = new HashMap<String, TableInfo.Column>(3);
                // Not null is false for this id because its CREATE statement has no NOT NULL;
                // changing one without the other fails validation.
                _columnsProjectSearchData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProjectSearchData.put("searchWord", new TableInfo.Column("searchWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProjectSearchData.put("searType", new TableInfo.Column("searType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProjectSearchData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProjectSearchData = new HashSet<TableInfo.Index>(1);
                _indicesProjectSearchData.add(new TableInfo.Index("index_ProjectSearchData_searchWord", true, Arrays.asList("searchWord"), Arrays.asList("ASC")));
                final TableInfo _infoProjectSearchData = new TableInfo("ProjectSearchData", _columnsProjectSearchData, _foreignKeysProjectSearchData, _indicesProjectSearchData);
                final TableInfo _existingProjectSearchData = TableInfo.read(_db, "ProjectSearchData");
                if (!_infoProjectSearchData.equals(_existingProjectSearchData)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProjectSearchData(com.fenvenor.android.common.database.entity.ProjectSearchData).\n"
                            + " Expected:\n" + _infoProjectSearchData + "\n"
                            + " Found:\n" + _existingProjectSearchData);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchMapData = new HashMap<String, TableInfo.Column>(7);
                _columnsSearchMapData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMapData.put("beginUpdateTime", new TableInfo.Column("beginUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMapData.put("endUpdateTime", new TableInfo.Column("endUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMapData.put("projectPurposeIDs", new TableInfo.Column("projectPurposeIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMapData.put("projectStageIDs", new TableInfo.Column("projectStageIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMapData.put("projectPurpose", new TableInfo.Column("projectPurpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMapData.put("projectStage", new TableInfo.Column("projectStage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchMapData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchMapData = new HashSet<TableInfo.Index>(1);
                _indicesSearchMapData.add(new TableInfo.Index("index_SearchMapData_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoSearchMapData = new TableInfo("SearchMapData", _columnsSearchMapData, _foreignKeysSearchMapData, _indicesSearchMapData);
                final TableInfo _existingSearchMapData = TableInfo.read(_db, "SearchMapData");
                if (!_infoSearchMapData.equals(_existingSearchMapData)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchMapData(com.fenvenor.android.common.database.entity.SearchMapData).\n"
                            + " Expected:\n" + _infoSearchMapData + "\n"
                            + " Found:\n" + _existingSearchMapData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2a191167dd9ae5231587db0c76ec8d82", "38775bc41fc81f5f5d8730227c41018d");
        // The configuration's helper factory opens the named file with _openCallback, so every
        // create, open and migration goes through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or views exist; the tracker watches
        // just the three named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheEntity", "ProjectSearchData", "SearchMapData");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CacheEntity`");
            _db.execSQL("DELETE FROM `ProjectSearchData`");
            _db.execSQL("DELETE FROM `SearchMapData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages back to the
            // main file; VACUUM is skipped while an outer transaction is still open, since SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs, so Room can
        // check they were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CacheEntityDao.class, CacheEntityDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProjectSearchDao.class, ProjectSearchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because @Database lists no auto-migrations, so no specs or migrations are needed.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public CacheEntityDao getCacheEntityDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside synchronized stops two threads from both constructing one, so every
        // caller shares a single instance.
        if (_cacheEntityDao != null) {
            return _cacheEntityDao;
        } else {
            synchronized(this) {
                if(_cacheEntityDao == null) {
                    _cacheEntityDao = new CacheEntityDao_Impl(this);
                }
                return _cacheEntityDao;
            }
        }
    }

    @Override
    public ProjectSearchDao getProjectSearchDao() {
        // Same double-checked pattern as getCacheEntityDao, locking on this database object.
        if (_projectSearchDao != null) {
            return _projectSearchDao;
        } else {
            synchronized(this) {
                if(_projectSearchDao == null) {
                    _projectSearchDao = new ProjectSearchDao_Impl(this);
                }
                return _projectSearchDao;
            }
        }
    }
}
