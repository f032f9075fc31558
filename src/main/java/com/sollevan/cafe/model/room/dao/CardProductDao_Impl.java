/*
 * Implements CardProductDao on the CardProduct table, whose rows hold an int id key and nullable
 * productId and cafeId. Each write wraps one prepared adapter or shared statement in its own
 * transaction, which commits only when no exception escapes. Each list or single-row read maps
 * cursor rows to new CardProduct objects, turns SQL NULL into null Longs, and frees its cursor and
 * query object in finally. getTotalCount instead returns LiveData that Room's invalidation tracker
 * recomputes after writes to the table. The hand-written queries spell the table cardproduct,
 * which SQLite treats as the same table name.
 */
package com.sollevan.cafe.model.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevan.cafe.model.room.entity.CardProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardProductDao_Impl implements CardProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardProduct> __insertionAdapterOfCardProduct;

  private final EntityDeletionOrUpdateAdapter<CardProduct> __deletionAdapterOfCardProduct;

  private final EntityDeletionOrUpdateAdapter<CardProduct> __updateAdapterOfCardProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByRoomId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT: inserting an id that already exists fails with a constraint exception, and the
    // transaction in insert rolls back.
    this.__insertionAdapterOfCardProduct = new EntityInsertionAdapter<CardProduct>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL, so SQLite assigns a new key.
        return "INSERT OR ABORT INTO `CardProduct` (`id`,`productId`,`cafeId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardProduct value) {
        // An id of 0 gets a new key. For example, a fresh CardProduct with id 0, on a table whose
        // highest id ever used is 4, gets 5, since the key is AUTOINCREMENT.
        stmt.bindLong(1, value.getId());
        // A null productId is stored as SQL NULL rather than 0.
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        if (value.getCafeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCafeId());
        }
      }
    };
    // Only the id is used to find the row; a row that no longer exists is skipped without error.
    this.__deletionAdapterOfCardProduct = new EntityDeletionOrUpdateAdapter<CardProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CardProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardProduct value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCardProduct = new EntityDeletionOrUpdateAdapter<CardProduct>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself, so the key never changes. A CardProduct whose id has
        // no row updates nothing and raises no error.
        return "UPDATE OR ABORT `CardProduct` SET `id` = ?,`productId` = ?,`cafeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardProduct value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        if (value.getCafeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCafeId());
        }
        // The fourth parameter is the WHERE id, the same value as the first.
        stmt.bindLong(4, value.getId());
      }
    };
    // Shared statements are compiled once and reused; every acquire must be matched by a release,
    // which the methods below do in finally.
    this.__preparedStmtOfDeleteProductByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cardproduct WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cardproduct";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CardProduct cardProduct) {
    // Throws if the current thread is inside a Room suspending transaction; each blocking method
    // here checks this first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid, which equals id because id is an INTEGER PRIMARY KEY.
      long _result = __insertionAdapterOfCardProduct.insertAndReturnId(cardProduct);
      // If the insert throws, this is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCardProduct(final CardProduct cardProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardProduct.handle(cardProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CardProduct product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCardProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductByRoomId(final int cardProductId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even on failure. A missing id deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByRoomId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardProductId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductByRoomId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Empties the table in one statement; the change tracker then updates getTotalCount observers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CardProduct> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM cardproduct";
    // Query objects are pooled; release in finally returns this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly instead of being copied into memory first, and no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      // Capacity is set from the row count, so the list does not regrow.
      final List<CardProduct> _result = new ArrayList<CardProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardProduct _item;
        _item = new CardProduct();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpProductId;
        // Checked first because getLong cannot return null; without this, NULL would come back as
        // a number.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _item.setCafeId(_tmpCafeId);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CardProduct getCardProductById(final int cardProductId) {
    final String _sql = "SELECT * FROM cardproduct WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardProductId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final CardProduct _result;
      // No row with that id gives null.
      if(_cursor.moveToFirst()) {
        _result = new CardProduct();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _result.setCafeId(_tmpCafeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CardProduct getCardProductByProductId(final Long productId) {
    final String _sql = "SELECT * FROM cardproduct WHERE productId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null productId the query compares with NULL, which is never true in SQL, so the
    // result is then always null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final CardProduct _result;
      // Only the first matching row is read.
      if(_cursor.moveToFirst()) {
        _result = new CardProduct();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _result.setCafeId(_tmpCafeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardProduct> getCardProductsByCafeId(final Long cafeId) {
    final String _sql = "SELECT * FROM cardproduct WHERE cafeId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same holds for cafeId: a null argument matches no row and gives an empty list.
    if (cafeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cafeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final List<CardProduct> _result = new ArrayList<CardProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardProduct _item;
        _item = new CardProduct();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _item.setCafeId(_tmpCafeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getTotalCount() {
    // COUNT(*) yields exactly one row; for example, three rows give 3 and an empty table gives 0.
    final String _sql = "SELECT COUNT(*) from cardproduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs when the LiveData becomes active and again after each committed write to
    // cardproduct; false means it is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cardproduct"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused by every rerun, so it is released only here, when the
      // Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
