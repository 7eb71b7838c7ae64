/*
 * A Room table of templates, keyed by an id the caller supplies. Times, file ids, names and URLs
 * are stored as plain strings.
 */
package com.fenvidor.excel.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 模板
 */
@Entity
public class TemplateEntity {
    @PrimaryKey
    public int id;
    public String create_time;
    public String update_time;
    public String delete_time;
    public int status;
    public int deleted;
    public String file_id;
    public String type;
    public String name;
    public String image_url;
    public String file_url;
    public int collect;
}
