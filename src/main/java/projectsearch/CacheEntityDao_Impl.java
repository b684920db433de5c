package projectsearch;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.CacheEntity;
import app.cache.DeadLine;
import app.time.DateConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Room DAO for CacheEntity. The embedded DeadLine is stored as TimeValue, Unit (the TimeUnit name)
 * and createTime (milliseconds through DateConverter).
 */
public final class CacheEntityDao_Impl implements CacheEntityDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  public final DateConverter __dateConverter = new DateConverter();

  public final EntityDeletionOrUpdateAdapter<CacheEntity> __deletionAdapterOfCacheEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public CacheEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next id; a row with the same name is
        // replaced.
        return "INSERT OR REPLACE INTO `CacheEntity` (`id`,`name`,`result`,`TimeValue`,`Unit`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getResult());
        final DeadLine _tmpDeadLine = entity.getDeadLine();
        statement.bindLong(4, _tmpDeadLine.getTimeValue());
        statement.bindString(5, _tmpDeadLine.getUnit().name());
        statement.bindLong(6, __dateConverter.toMillis(_tmpDeadLine.getCreateTime()));
      }
    };
    this.__deletionAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `CacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM CacheEntity WHERE name = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    _stmt.bindString(1, name);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public CacheEntity getByKey(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CacheEntity WHERE name = ?", 1);
    _statement.bindString(1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeValue");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The unique index on name allows at most one row; none gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final DeadLine _tmpDeadLine = new DeadLine(_cursor.getInt(_cursorIndexOfTimeValue),
          TimeUnit.valueOf(_cursor.getString(_cursorIndexOfUnit)),
          __dateConverter.fromMillis(_cursor.getLong(_cursorIndexOfCreateTime)));
      return new CacheEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
          _tmpDeadLine, _cursor.getString(_cursorIndexOfResult));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
