package projectsearch;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvenor.android.common.database.entity.ProjectSearchData;

import java.util.List;

/**
 * 搜索记录，searType 区分搜索页面。
 */
@Dao
public interface ProjectSearchDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(ProjectSearchData data);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertList(List<? extends ProjectSearchData> data);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<? extends ProjectSearchData> data);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertArray(ProjectSearchData... data);

  @Delete
  void deleteAll(List<? extends ProjectSearchData> projectSearchData);

  @Delete
  void deleteArray(ProjectSearchData... data);

  @Query("DELETE FROM ProjectSearchData WHERE searType = :searType")
  void deleteByType(int searType);

  @Update
  void updateAll(List<? extends ProjectSearchData> data);

  @Update
  void updateArray(ProjectSearchData... data);

  @Query("SELECT * FROM ProjectSearchData WHERE searType = :searType")
  List<ProjectSearchData> queryByType(int searType);
}
