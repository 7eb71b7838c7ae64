/*
 * Exposes one Room query that lists courseware templates with status 1, in descending create_time
 * order.
 */
package com.fenvidor.excel.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.fenvidor.excel.entitys.CoursewareTemplateEntity;

import java.util.List;

@Dao
public interface CoursewareTemplateDao {
  @Query("SELECT * FROM CoursewareTemplateEntity WHERE status = 1 ORDER BY create_time DESC")
      List<CoursewareTemplateEntity> getEnabledCoursewareTemplates();
}
