/*
 * Implements CardModifierItemDao on a RoomDatabase with explicitly bound SQLite statements. Each
 * write runs in its own transaction that is committed only once setTransactionSuccessful is
 * reached, so an exception leaves endTransaction to roll it back. The two delete statements are
 * compiled once and shared: each call acquires one and releases it in finally. Each read takes a
 * pooled RoomSQLiteQuery, maps the cursor's columns by name onto new CardModifierItem objects, and
 * closes the cursor and releases the query when done.
 */
package com.sollevan.cafe.model.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevan.cafe.model.room.entity.CardModifierItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardModifierItemDao_Impl implements CardModifierItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardModifierItem> __insertionAdapterOfCardModifierItem;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public CardModifierItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardModifierItem = new EntityInsertionAdapter<CardModifierItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id. For example,
        // an item with id 0 gets the next free id while one with id 5 is stored as 5, and OR ABORT
        // makes a clash with an existing id throw.
        return "INSERT OR ABORT INTO `CardModifierItem` (`id`,`modifierId`,`productId`,`productIdInRoom`,`title`,`price`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardModifierItem value) {
        // Bind positions 1 to 6 must follow the column order listed in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getModifierId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getProductIdInRoom());
        // A null title is bound as SQL NULL instead of being passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindDouble(6, value.getPrice());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cardmodifieritem where productIdInRoom =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cardmodifieritem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CardModifierItem cardModifierItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardModifierItem.insert(cardModifierItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CardModifierItem... cardModifierItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes in within one transaction, so if one insert aborts, none of the array is
      // kept.
      __insertionAdapterOfCardModifierItem.insert(cardModifierItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long productIdInRoom) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally even
    // when the delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productIdInRoom);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public List<CardModifierItem> getModifierByProductId(final long id) {
    final String _sql = "SELECT * FROM  CardModifierItem WHERE productIdInRoom = ?";
    // The pooled query is sized for one argument and is returned to the pool in finally, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductIdInRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdInRoom");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Sized from the cursor's row count, so no matching rows yields an empty list, never null.
      final List<CardModifierItem> _result = new ArrayList<CardModifierItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardModifierItem _item;
        _item = new CardModifierItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setModifierId(_cursor.getInt(_cursorIndexOfModifierId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setProductIdInRoom(_cursor.getLong(_cursorIndexOfProductIdInRoom));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardModifierItem> getAllModifierItems() {
    final String _sql = "SELECT * FROM CardModifierItem";
    // Acquired with zero arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductIdInRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdInRoom");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<CardModifierItem> _result = new ArrayList<CardModifierItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardModifierItem _item;
        _item = new CardModifierItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setModifierId(_cursor.getInt(_cursorIndexOfModifierId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setProductIdInRoom(_cursor.getLong(_cursorIndexOfProductIdInRoom));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
