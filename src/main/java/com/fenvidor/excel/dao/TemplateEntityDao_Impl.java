/*
 * Implements TemplateEntityDao over a RoomDatabase. Writes go through one insertion adapter, which
 * binds an entity's twelve fields into an INSERT OR REPLACE statement. Each read takes a pooled
 * query object, runs it and copies every cursor row into a new TemplateEntity, field by field. The
 * insert's column list, the bind positions and the column names read back must all match the
 * TemplateEntity table, and a mismatch shows up only at run time.
 */
package com.fenvidor.excel.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.excel.entitys.TemplateEntity;

import java.util.ArrayList;
import java.util.List;

public final class TemplateEntityDao_Impl implements TemplateEntityDao {
  /**
   * The database that the adapter and every query method run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateEntity> __insertionAdapterOfTemplateEntity;

  public TemplateEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's createQuery supplies the SQL, and bind fills its twelve placeholders for one
    // entity at a time.
    this.__insertionAdapterOfTemplateEntity = new EntityInsertionAdapter<TemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE carries the REPLACE conflict strategy declared on the interface. The
        // placeholders map by position to the listed columns, so the column list and the bind
        // indexes below must change together.
        return "INSERT OR REPLACE INTO `TemplateEntity`(`id`,`create_time`,`update_time`,`delete_time`,`status`,`deleted`,`file_id`,`type`,`name`,`image_url`,`file_url`,`collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateEntity value) {
        // Placeholders are 1-based: index 1 is id and 12 is collect. The id is bound exactly as
        // given, so an entity whose id is 0 is written with id 0.
        stmt.bindLong(1, value.id);
        // bindString does not accept null, so each String field is checked first and a null is
        // written as SQL NULL.
        if (value.create_time == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.create_time);
        }
        if (value.update_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.update_time);
        }
        if (value.delete_time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.delete_time);
        }
        // status and deleted are int fields that cannot be null, so they are bound directly with
        // no check.
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.deleted);
        if (value.file_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.file_id);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.image_url == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.image_url);
        }
        if (value.file_url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file_url);
        }
        stmt.bindLong(12, value.collect);
      }
    };
  }

  @Override
  public void insertTemplates(TemplateEntity... templateEntities) {
    // The whole batch runs in one transaction. If any row's insert throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back the
    // earlier rows, so a call writes all of its entities or none of them.
    __db.beginTransaction();
    try {
      // With an empty argument list nothing is inserted, and the empty transaction commits.
      __insertionAdapterOfTemplateEntity.insert(templateEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows with status 1 in ascending id order. When nothing matches it returns an empty
   * list, not null.
   */
  @Override
  public List<TemplateEntity> getEnabledTemplates() {
    final String _sql = "SELECT * FROM TemplateEntity WHERE status = 1 ORDER BY id ASC";
    // The second argument is the number of ? parameters in the SQL, here 0. The pooled object must
    // be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor starts before the first row, which is why the loop below calls moveToNext before
    // reading.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column's position is looked up by name once, before the loop, so rows are read by
      // index. getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
      // result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      // The list's capacity is set from the row count so it does not grow while filling; for
      // example, 5 matching rows give a list sized 5.
      final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateEntity _item;
        // Each row gets a new entity. Reusing one object would leave every list element holding
        // the last row's values.
        _item = new TemplateEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.file_id = _cursor.getString(_cursorIndexOfFileId);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.collect = _cursor.getInt(_cursorIndexOfCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so they run even when a column lookup throws. The cursor is
      // closed before its statement goes back to the pool.
      _cursor.close();
      // release returns the query object to the shared pool, so _statement must not be used after
      // this line.
      _statement.release();
    }
  }

  @Override
  public TemplateEntity getTemplateById(int id) {
    final String _sql = "SELECT * FROM TemplateEntity WHERE id = ?";
    // The SQL has one ? parameter, so the query object is acquired with a count of 1 and the id is
    // bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      final TemplateEntity _result;
      // Only the first row is mapped. If several rows shared the id, the rest would be ignored,
      // and with no ORDER BY the SQL does not fix which row comes first.
      if (_cursor.moveToFirst()) {
        _result = new TemplateEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _result.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result.file_id = _cursor.getString(_cursorIndexOfFileId);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _result.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _result.collect = _cursor.getInt(_cursorIndexOfCollect);
      } else {
        // When no row matches, the method returns null rather than an empty entity, so callers
        // must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  /**
   * Maps rows the same way as getEnabledTemplates; only the filter differs, keeping rows whose
   * collect is 1.
   */
  @Override
  public List<TemplateEntity> getCollectedTemplates() {
    final String _sql = "SELECT * FROM TemplateEntity WHERE collect = 1 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateEntity _item;
        _item = new TemplateEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.file_id = _cursor.getString(_cursorIndexOfFileId);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.collect = _cursor.getInt(_cursorIndexOfCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  /**
   * Returns every row whose file_url is set, whatever its status or collect value, in ascending id
   * order.
   */
  @Override
  public List<TemplateEntity> getTemplatesWithFileUrl() {
    final String _sql = "SELECT * FROM TemplateEntity WHERE file_url NOT NULL  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDeleteTime = _cursor.getColumnIndexOrThrow("delete_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("file_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("collect");
      final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateEntity _item;
        _item = new TemplateEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.update_time = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.delete_time = _cursor.getString(_cursorIndexOfDeleteTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.file_id = _cursor.getString(_cursorIndexOfFileId);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.image_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.file_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.collect = _cursor.getInt(_cursorIndexOfCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
