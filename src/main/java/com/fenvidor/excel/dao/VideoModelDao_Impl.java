/*
 * Implements VideoModelDao over a RoomDatabase. An insertion adapter binds each VideoModel's
 * twelve fields into an INSERT OR REPLACE statement, and each call runs inside one transaction.
 * query copies at most one matching row into a new VideoModel. The insert's column list, the bind
 * positions and the cursor column names must stay aligned with the VideoModel table.
 */
package com.fenvidor.excel.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvidor.excel.entitys.VideoModel;

public final class VideoModelDao_Impl implements VideoModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoModel> __insertionAdapterOfVideoModel;

  public VideoModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoModel = new EntityInsertionAdapter<VideoModel>(__db) {
      @Override
      public String createQuery() {
        // The column names are wrapped in backticks because index is an SQLite keyword and would
        // not parse as a bare column name.
        return "INSERT OR REPLACE INTO `VideoModel`(`vid`,`pid`,`title`,`image`,`index`,`duration`,`position`,`watched`,`isShou`,`shouTime`,`isLishi`,`lishiTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoModel value) {
        // bindString does not accept null, so each String field, starting with vid, is written as
        // SQL NULL when unset.
        if (value.vid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.vid);
        }
        if (value.pid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pid);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.index == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.index);
        }
        if (value.duration == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.duration);
        }
        // From position onward the fields are bound with bindLong and no null check.
        stmt.bindLong(7, value.position);
        stmt.bindLong(8, value.watched);
        stmt.bindLong(9, value.isShou);
        stmt.bindLong(10, value.shouTime);
        stmt.bindLong(11, value.isLishi);
        stmt.bindLong(12, value.lishiTime);
      }
    };
  }

  @Override
  public void insertVideoModels(VideoModel... videoModels) {
    // If any row's insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back the whole batch of that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoModel.insert(videoModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VideoModel query(String vid) {
    final String _sql = "SELECT * FROM VideoModel WHERE vid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vid is bound as SQL NULL. Since vid = NULL is never true in SQL, query(null) finds no
    // row and returns null.
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfWatched = _cursor.getColumnIndexOrThrow("watched");
      final int _cursorIndexOfIsShou = _cursor.getColumnIndexOrThrow("isShou");
      final int _cursorIndexOfShouTime = _cursor.getColumnIndexOrThrow("shouTime");
      final int _cursorIndexOfIsLishi = _cursor.getColumnIndexOrThrow("isLishi");
      final int _cursorIndexOfLishiTime = _cursor.getColumnIndexOrThrow("lishiTime");
      final VideoModel _result;
      // Only the first row is read. When nothing matches, the cursor is empty, moveToFirst returns
      // false and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new VideoModel();
        _result.vid = _cursor.getString(_cursorIndexOfVid);
        _result.pid = _cursor.getString(_cursorIndexOfPid);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.index = _cursor.getString(_cursorIndexOfIndex);
        _result.duration = _cursor.getString(_cursorIndexOfDuration);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.watched = _cursor.getInt(_cursorIndexOfWatched);
        _result.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        // shouTime and lishiTime are read with getLong; the other numeric columns are read with
        // getInt.
        _result.shouTime = _cursor.getLong(_cursorIndexOfShouTime);
        _result.isLishi = _cursor.getInt(_cursorIndexOfIsLishi);
        _result.lishiTime = _cursor.getLong(_cursorIndexOfLishiTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls are in finally, so the cursor is closed and the statement returned to the pool
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
