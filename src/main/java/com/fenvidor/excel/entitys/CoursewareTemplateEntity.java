/*
 * A Room table of courseware templates, keyed by an id the caller supplies.
 */
package com.fenvidor.excel.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 课件模板
 */
@Entity
public class CoursewareTemplateEntity {
    @PrimaryKey
    public int id;
    public String create_time;
    public int status;
}
