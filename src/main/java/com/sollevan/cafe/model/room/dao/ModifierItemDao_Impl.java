/*
 * Implements ModifierItemDao on a Room database, keeping modifier items in the table
 * my_modifier_item. Inserts and entity deletes go through adapters that bind a ModifierItem's
 * fields to a prepared statement. Deletes by product or of the whole table reuse shared statements
 * that each call acquires and releases. Every write runs in its own transaction, which commits
 * only if the statement finishes without throwing. Both reads run a SELECT, turn each cursor row
 * into a new ModifierItem by column name, and return the rows as a list.
 */
package com.sollevan.cafe.model.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevan.cafe.model.ModifierItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModifierItemDao_Impl implements ModifierItemDao {
  // The database that every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // Builds the INSERT OR ABORT statement and binds one item to it, so a constraint conflict makes
  // the insert throw instead of replacing the existing row.
  private final EntityInsertionAdapter<ModifierItem> __insertionAdapterOfModifierItem;

  // Matches rows only by the primary key itemIdInRoom, so the item's other fields play no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<ModifierItem> __deletionAdapterOfModifierItem;

  // Shared statement that deletes by productIdInRoom; it is reused across calls, so each use must
  // acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that deletes every row in the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public ModifierItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModifierItem = new EntityInsertionAdapter<ModifierItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an itemIdInRoom of 0 as NULL (0 becomes NULL, 5 stays 5), which lets
        // SQLite pick the value when this is a rowid key column.
        return "INSERT OR ABORT INTO `my_modifier_item` (`itemIdInRoom`,`id`,`title`,`price`,`selected`,`available`,`isSize`,`productIdInRoom`,`groupTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierItem value) {
        // Placeholder numbers 1 to 9 follow the column order in the INSERT above, so reordering
        // either side without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getItemIdInRoom());
        stmt.bindLong(2, value.getId());
        // bindString does not accept null, so a missing title is bound as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindDouble(4, value.getPrice());
        // Booleans are stored as integers 1 or 0, and the readers below turn any nonzero value
        // back into true.
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSize() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getProductIdInRoom());
        if (value.getGroupTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupTitle());
        }
      }
    };
    this.__deletionAdapterOfModifierItem = new EntityDeletionOrUpdateAdapter<ModifierItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_modifier_item` WHERE `itemIdInRoom` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierItem value) {
        // Only the key is bound; it fills the single placeholder in the DELETE.
        stmt.bindLong(1, value.getItemIdInRoom());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from my_modifier_item where productIdInRoom =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from my_modifier_item";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModifierItem item) {
    // This check must pass before a blocking transaction is opened on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts it throws, so setTransactionSuccessful is skipped and endTransaction
      // rolls the transaction back.
      __insertionAdapterOfModifierItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModifierItem... modifierItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if one insert aborts, none of the items in the call
      // are kept.
      __insertionAdapterOfModifierItem.insert(modifierItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ModifierItem... modifierItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by its key, one after another. An item with no matching row changes
      // nothing and raises no error.
      __deletionAdapterOfModifierItem.handleMultiple(modifierItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ModifierItem> modifierItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModifierItem.handleMultiple(modifierItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long productId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. Release runs in finally, after
    // endTransaction, so the shared statement is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // productId fills the productIdInRoom placeholder; every modifier of that product is removed.
    _stmt.bindLong(_argIndex, productId);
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
      // This has no WHERE clause, so it removes every row, whatever product it belongs to.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public List<ModifierItem> getModifierByProductId(final long productId) {
    final String _sql = "SELECT * FROM  my_modifier_item WHERE productIdInRoom = ?";
    // The query comes from a pool and is sized for one argument. It must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // Runs with maybeCopy false and no cancellation signal, so the live cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // instead of putting data in the wrong fields.
      final int _cursorIndexOfItemIdInRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIdInRoom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfIsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSize");
      final int _cursorIndexOfProductIdInRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdInRoom");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      // The list is sized from the row count. No rows gives an empty list, never null.
      final List<ModifierItem> _result = new ArrayList<ModifierItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModifierItem _item;
        _item = new ModifierItem();
        final int _tmpItemIdInRoom;
        _tmpItemIdInRoom = _cursor.getInt(_cursorIndexOfItemIdInRoom);
        _item.setItemIdInRoom(_tmpItemIdInRoom);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero value reads as true: 1 gives true, 0 gives false.
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpIsSize;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSize);
        _tmpIsSize = _tmp_2 != 0;
        _item.setSize(_tmpIsSize);
        final long _tmpProductIdInRoom;
        // productIdInRoom is read with getLong, while itemIdInRoom and id above are read with
        // getInt.
        _tmpProductIdInRoom = _cursor.getLong(_cursorIndexOfProductIdInRoom);
        _item.setProductIdInRoom(_tmpProductIdInRoom);
        final String _tmpGroupTitle;
        // A NULL groupTitle comes back as null, matching how bind stored it.
        _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        _item.setGroupTitle(_tmpGroupTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModifierItem> getAllModifierItems() {
    // The row mapping below repeats getModifierByProductId line for line, so a column change must
    // be made in both methods.
    final String _sql = "SELECT * FROM my_modifier_item";
    // The query takes zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemIdInRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIdInRoom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfIsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSize");
      final int _cursorIndexOfProductIdInRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdInRoom");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final List<ModifierItem> _result = new ArrayList<ModifierItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModifierItem _item;
        _item = new ModifierItem();
        final int _tmpItemIdInRoom;
        _tmpItemIdInRoom = _cursor.getInt(_cursorIndexOfItemIdInRoom);
        _item.setItemIdInRoom(_tmpItemIdInRoom);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpIsSize;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSize);
        _tmpIsSize = _tmp_2 != 0;
        _item.setSize(_tmpIsSize);
        final long _tmpProductIdInRoom;
        _tmpProductIdInRoom = _cursor.getLong(_cursorIndexOfProductIdInRoom);
        _item.setProductIdInRoom(_tmpProductIdInRoom);
        final String _tmpGroupTitle;
        _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        _item.setGroupTitle(_tmpGroupTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
