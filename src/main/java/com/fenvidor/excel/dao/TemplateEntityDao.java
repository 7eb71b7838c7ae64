/*
 * Declares the Room queries for TemplateEntity rows; TemplateEntityDao_Impl in this package
 * implements each one by running the same SQL text.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.List;

@Dao
public interface TemplateEntityDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE) // 使用 REPLACE 策略以防重复
  void insertTemplates(TemplateEntity... templates);

  @Query("SELECT * FROM TemplateEntity WHERE status = 1 ORDER BY id ASC")
  List<TemplateEntity> getEnabledTemplates();

  /**
   * Returns null when no row has this id.
   */
  @Query("SELECT * FROM TemplateEntity WHERE id = :id") // 查询特定ID的模板
  TemplateEntity getTemplateById(int id);

  @Query("SELECT * FROM TemplateEntity WHERE collect = 1 ORDER BY id ASC")
  List<TemplateEntity> getCollectedTemplates();

  /**
   * SQLite reads the postfix NOT NULL as IS NOT NULL, so rows with a NULL file_url are left out.
   */
  @Query("SELECT * FROM TemplateEntity WHERE file_url NOT NULL  ORDER BY id ASC")
  List<TemplateEntity> getTemplatesWithFileUrl();

}
