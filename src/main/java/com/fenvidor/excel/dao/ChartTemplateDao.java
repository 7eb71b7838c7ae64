/*
 * Declares the Room queries for chart templates: a bulk insert that replaces rows on conflict, a
 * list of rows with status 1 in descending create_time order, a lookup by id, and a list of rows
 * whose collect is 1 in ascending id order.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.List;

@Dao
public interface ChartTemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE) // 使用 REPLACE 策略以防重复
    void insertChartTemplates(ChartTemplateEntity... chartTemplates);

    @Query("SELECT * FROM ChartTemplateEntity WHERE status = 1 ORDER BY create_time DESC")
    List<ChartTemplateEntity> getEnabledChartTemplates();

    @Query("SELECT * FROM ChartTemplateEntity WHERE id = :id") // 查询特定ID的模板
    ChartTemplateEntity getChartTemplateById(int id);

    @Query("SELECT * FROM ChartTemplateEntity WHERE collect = 1 ORDER BY id ASC") // 查询收藏的模板
    List<TemplateEntity> getCollectedChartTemplates();
}
