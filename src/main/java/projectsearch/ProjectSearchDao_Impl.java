package projectsearch;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenvenor.android.common.database.entity.ProjectSearchData;

import g.o0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t2.h_2;

/**
 * Room DAO for ProjectSearchData. Every write runs between __db.e() and __db.k(), and reaches
 * __db.Q() only if no row threw.
 */
public final class ProjectSearchDao_Impl implements ProjectSearchDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProjectSearchData> __insertionAdapterOfProjectSearchData;

  public final EntityDeletionOrUpdateAdapter<ProjectSearchData> __deletionAdapterOfProjectSearchData;

  public final EntityDeletionOrUpdateAdapter<ProjectSearchData> __updateAdapterOfProjectSearchData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public ProjectSearchDao_Impl(@o0_2 final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectSearchData = new EntityInsertionAdapter<ProjectSearchData>(__db) {
      @Override
      @o0_2
      public String e() {
        // An existing row with the same id is replaced, not rejected. Placeholders 1 to 3 are id,
        // searchWord and searType, matching the bind indices below.
        return "INSERT OR REPLACE INTO `ProjectSearchData` (`id`,`searchWord`,`searType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@o0_2 final h_2 statement,
          @o0_2 final ProjectSearchData entity) {
        // Each nullable field takes the r0 branch when null, so a missing value is never unboxed.
        if (entity.getRowId() == null) {
          statement.r0(1);
        } else {
          statement.g0(1, entity.getRowId());
        }
        if (entity.getSearchWordValue() == null) {
          statement.r0(2);
        } else {
          statement.a0(2, entity.getSearchWordValue());
        }
        if (entity.getSearchTypeValue() == null) {
          statement.r0(3);
        } else {
          statement.g0(3, entity.getSearchTypeValue());
        }
      }
    };
    this.__deletionAdapterOfProjectSearchData = new EntityDeletionOrUpdateAdapter<ProjectSearchData>(__db) {
      @Override
      @o0_2
      public String e() {
        // A null id binds as NULL, and `id = NULL` matches no row, so such an entity deletes
        // nothing.
        return "DELETE FROM `ProjectSearchData` WHERE `id` = ?";
      }

      @Override
      public void bind(@o0_2 final h_2 statement,
          @o0_2 final ProjectSearchData entity) {
        if (entity.getRowId() == null) {
          statement.r0(1);
        } else {
          statement.g0(1, entity.getRowId());
        }
      }
    };
    this.__updateAdapterOfProjectSearchData = new EntityDeletionOrUpdateAdapter<ProjectSearchData>(__db) {
      @Override
      @o0_2
      public String e() {
        // A conflict aborts this statement, and the exception reaches the calling method.
        return "UPDATE OR ABORT `ProjectSearchData` SET `id` = ?,`searchWord` = ?,`searType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@o0_2 final h_2 statement,
          @o0_2 final ProjectSearchData entity) {
        if (entity.getRowId() == null) {
          statement.r0(1);
        } else {
          statement.g0(1, entity.getRowId());
        }
        if (entity.getSearchWordValue() == null) {
          statement.r0(2);
        } else {
          statement.a0(2, entity.getSearchWordValue());
        }
        if (entity.getSearchTypeValue() == null) {
          statement.r0(3);
        } else {
          statement.g0(3, entity.getSearchTypeValue());
        }
        // Index 4 is the WHERE id. The row is found by its current id, and a null id updates
        // nothing.
        if (entity.getRowId() == null) {
          statement.r0(4);
        } else {
          statement.g0(4, entity.getRowId());
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @o0_2
      public String e() {
        // The column is spelled searType here as in the schema strings, not searchType.
        final String _query = "DELETE FROM ProjectSearchData WHERE searType = ?";
        return _query;
      }
    };
  }

  @o0_2
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to Long, String or Integer.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ProjectSearchData> projectSearchData) {
    __db.d();
    __db.e();
    try {
      // k runs even if a row throws, while Q is skipped in that case.
      __deletionAdapterOfProjectSearchData.handleMultiple(projectSearchData);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteByType(final int searType) {
    __db.d();
    // The outer finally returns the shared statement after the inner finally has run k.
    final h_2 _stmt = __preparedStmtOfDeleteByType.b();
    _stmt.g0(1, searType);
    try {
      __db.e();
      try {
        _stmt.s();
        __db.Q();
      } finally {
        __db.k();
      }
    } finally {
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void updateAll(final List<? extends ProjectSearchData> data) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfProjectSearchData.handleMultiple(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertList(final List<? extends ProjectSearchData> data) {
    __db.d();
    __db.e();
    try {
      // This has the same body as insertAll.
      __insertionAdapterOfProjectSearchData.j(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insert(final ProjectSearchData data) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfProjectSearchData.k(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertAll(final List<? extends ProjectSearchData> data) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfProjectSearchData.j(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public List<ProjectSearchData> queryByType(final int searType) {
    final String _sql = "SELECT * FROM ProjectSearchData WHERE searType = ?";
    // The argument count 1 matches the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.g0(_argIndex, searType);
    __db.d();
    final Cursor _cursor = r2.b_2.f(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, since SELECT * does not fix their order.
      final int _cursorIndexOfRowId = r2.a_2.e(_cursor, "id");
      final int _cursorIndexOfSearchWord = r2.a_2.e(_cursor, "searchWord");
      final int _cursorIndexOfSearchTypeValue = r2.a_2.e(_cursor, "searType");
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
      _statement.v();
    }
  }

  @Override
  public void insertArray(final ProjectSearchData... data) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfProjectSearchData.l(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteArray(final ProjectSearchData... data) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfProjectSearchData.handleMultiple(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void updateArray(final ProjectSearchData... data) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfProjectSearchData.handleMultiple(data);
      __db.Q();
    } finally {
      __db.k();
    }
  }
}
