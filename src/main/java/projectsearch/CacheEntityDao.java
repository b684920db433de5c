package projectsearch;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache.CacheEntity;

/**
 * 接口缓存，按 name 存取，同名的新数据替换旧数据。
 */
@Dao
public interface CacheEntityDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(CacheEntity entity);

  @Delete
  void delete(CacheEntity entity);

  @Query("DELETE FROM CacheEntity WHERE name = :name")
  void deleteByKey(String name);

  @Nullable
  @Query("SELECT * FROM CacheEntity WHERE name = :name")
  CacheEntity getByKey(String name);
}
