package projectsearch;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenvenor.android.common.database.entity.ProjectSearchData;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for ProjectSearchData. Every write runs between __db.beginTransaction() and __db.endTransaction(), and reaches
 * __db.setTransactionSuccessful() only if no row threw.
 */
public final class ProjectSearchDao_Impl implements ProjectSearchDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProjectSearchData> __insertionAdapterOfProjectSearchData;

  public final EntityDeletionOrUpdateAdapter<ProjectSearchData> __deletionAdapterOfProjectSearchData;

  public final EntityDeletionOrUpdateAdapter<ProjectSearchData> __updateAdapterOfProjectSearchData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public ProjectSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectSearchData = new EntityInsertionAdapter<ProjectSearchData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An existing row with the same id is replaced, not rejected. Placeholders 1 to 3 are id,
        // searchWord and searType, matching the bind indices below.
        return "INSERT OR REPLACE INTO `ProjectSearchData` (`id`,`searchWord`,`searType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectSearchData entity) {
        // Each nullable field takes the bindNull branch when null, so a missing value is never unboxed.
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
        if (entity.getSearchWordValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchWordValue());
        }
        if (entity.getSearchTypeValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSearchTypeValue());
        }
      }
    };
    this.__deletionAdapterOfProjectSearchData = new EntityDeletionOrUpdateAdapter<ProjectSearchData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null id binds as NULL, and `id = NULL` matches no row, so such an entity deletes
        // nothing.
        return "DELETE FROM `ProjectSearchData` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectSearchData entity) {
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
      }
    };
    this.__updateAdapterOfProjectSearchData = new EntityDeletionOrUpdateAdapter<ProjectSearchData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A conflict aborts this statement, and the exception reaches the calling method.
        return "UPDATE OR ABORT `ProjectSearchData` SET `id` = ?,`searchWord` = ?,`searType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectSearchData entity) {
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRowId());
        }
        if (entity.getSearchWordValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchWordValue());
        }
        if (entity.getSearchTypeValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSearchTypeValue());
        }
        // Index 4 is the WHERE id. The row is found by its current id, and a null id updates
        // nothing.
        if (entity.getRowId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRowId());
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column is spelled searType here as in the schema strings, not searchType.
        final String _query = "DELETE FROM ProjectSearchData WHERE searType = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to Long, String or Integer.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ProjectSearchData> projectSearchData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction runs even if a row throws, while setTransactionSuccessful is skipped in that case.
      __deletionAdapterOfProjectSearchData.handleMultiple(projectSearchData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final int searType) {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement after the inner finally has run endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    _stmt.bindLong(1, searType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void updateAll(final List<? extends ProjectSearchData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProjectSearchData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends ProjectSearchData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This has the same body as insertAll.
      __insertionAdapterOfProjectSearchData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProjectSearchData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectSearchData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ProjectSearchData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectSearchData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProjectSearchData> queryByType(final int searType) {
    final String _sql = "SELECT * FROM ProjectSearchData WHERE searType = ?";
    // The argument count 1 matches the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, searType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, since SELECT * does not fix their order.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final int _cursorIndexOfSearchTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searType");
      final List<ProjectSearchData> _result = new ArrayList<ProjectSearchData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectSearchData _item;
        final Long _tmpRowId;
        // SQL NULL stays null instead of turning into a zero value.
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        final Integer _tmpSearchTypeValue;
        if (_cursor.isNull(_cursorIndexOfSearchTypeValue)) {
          _tmpSearchTypeValue = null;
        } else {
          _tmpSearchTypeValue = _cursor.getInt(_cursorIndexOfSearchTypeValue);
        }
        // The constructor order is row id, search word, search type.
        _item = new ProjectSearchData(_tmpRowId,_tmpSearchWord,_tmpSearchTypeValue);
        _result.add(_item);
      }
      // No matching rows gives an empty list, never null.
      return _result;
    } finally {
      // Both calls run even if mapping throws. The cursor is closed before the statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertArray(final ProjectSearchData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectSearchData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArray(final ProjectSearchData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectSearchData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateArray(final ProjectSearchData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProjectSearchData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
