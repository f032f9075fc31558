/*
 * Implements ProductDao on Room by binding arguments to SQL on the Product table and mapping each
 * cursor row, column by column, onto a Product. Writes use adapters and shared statements built
 * once in the constructor, each run inside a transaction that commits only if the statement
 * finishes. The two ProductModifier readers walk the product rows twice: a first pass collects
 * roomIds as keys, the private relationship fetcher loads the matching my_modifier_item rows with
 * IN queries, and a second pass builds each product and attaches its list. LiveData readers keep
 * their query until finalize and rerun it on table changes.
 */
package com.sollevan.cafe.model.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.entity.ProductModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Products of the cart in the Product table. A product's modifier items are the rows of
 * my_modifier_item whose productIdInRoom is the product's roomId. Lists of a product (images,
 * modifiers, sizes, categories, edited modifiers) are not stored in this table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Every statement, transaction and LiveData in this class goes through this one database; the
  // adapters below are tied to it in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT used by insert; reusing it across calls avoids compiling the SQL each time.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Used by deleteProduct; it binds only roomId, so the other fields of the passed Product have no
  // effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Used by update; rewrites all fifteen columns of the row found by roomId, setting roomId to the
  // same value it is matched on.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Pooled DELETE by key for deleteProductByRoomId; each use must acquire it and release it
  // afterwards so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByRoomId;

  // Pooled DELETE with no WHERE for deleteAll, handled with the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the statement holders, each tied to the given database; no SQL runs until a DAO
  // method uses one of them.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      // INSERT OR ABORT makes the statement throw when the row breaks a table constraint; the
      // exception reaches the caller of insert and the transaction there rolls back, so nothing is
      // written.
      @Override
      public String createQuery() {
        // A roomId of 0 is stored as NULL, so SQLite assigns a new key.
        return "INSERT OR ABORT INTO `Product` (`roomId`,`id`,`title`,`description`,`price`,`newPrice`,`cafeId`,`rootCafeId`,`isCanFree`,`freeCount`,`start`,`end`,`cafe_name`,`specialInstruction`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes follow the column list of createQuery, 1 for roomId through 15 for
      // count; moving a column in the SQL needs the same move here.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Bound as is even for a new product: the SQL turns 0 into NULL, so a product must keep
        // roomId 0 to get a fresh key, while any other value is written as given.
        stmt.bindLong(1, value.getRoomId());
        // Nullable wrapper fields get an explicit NULL; passing them straight to bindLong or
        // bindDouble would unbox null and throw.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrice());
        }
        if (value.getNewPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getNewPrice());
        }
        if (value.getCafeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCafeId());
        }
        if (value.getRootCafeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRootCafeId());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below map
        // any nonzero value back to true.
        final int _tmp;
        _tmp = value.isCanFree() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // freeCount and count have no null branch, unlike id or price; the readers below treat
        // both as int.
        stmt.bindLong(10, value.getFreeCount());
        // start, end and specialInstruction have no null branch either, so they must be set before
        // the product is written.
        stmt.bindString(11, value.getStart());
        stmt.bindString(12, value.getEnd());
        if (value.getCafe_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCafe_name());
        }
        stmt.bindString(14, value.getSpecialInstruction());
        stmt.bindLong(15, value.getCount());
      }
    };
    // Delete by key; handle returns the number of rows removed, which deleteProduct does not use.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Product` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // A product still holding roomId 0, one whose new key was never copied onto it, matches no
        // row, so the delete does nothing.
        stmt.bindLong(1, value.getRoomId());
      }
    };
    // Used by update; the row is found by roomId and every column is replaced from the object.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Product` SET `roomId` = ?,`id` = ?,`title` = ?,`description` = ?,`price` = ?,`newPrice` = ?,`cafeId` = ?,`rootCafeId` = ?,`isCanFree` = ?,`freeCount` = ?,`start` = ?,`end` = ?,`cafe_name` = ?,`specialInstruction` = ?,`count` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Parameter 1 writes roomId with the same value parameter 16 matches on, so the key itself
        // never changes through an update.
        stmt.bindLong(1, value.getRoomId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPrice());
        }
        if (value.getNewPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getNewPrice());
        }
        if (value.getCafeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCafeId());
        }
        if (value.getRootCafeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRootCafeId());
        }
        // Same 1 and 0 encoding as the insert, so a row keeps one format whichever path wrote it.
        final int _tmp;
        _tmp = value.isCanFree() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getFreeCount());
        stmt.bindString(11, value.getStart());
        stmt.bindString(12, value.getEnd());
        if (value.getCafe_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCafe_name());
        }
        stmt.bindString(14, value.getSpecialInstruction());
        stmt.bindLong(15, value.getCount());
        stmt.bindLong(16, value.getRoomId());
      }
    };
    // Backs deleteProductByRoomId; same DELETE as the deletion adapter but fed a bare key, so
    // callers need no Product object.
    this.__preparedStmtOfDeleteProductByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product WHERE roomId = ?";
        return _query;
      }
    };
    // Backs deleteAll; with no WHERE clause it removes every product row in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  // Returns the new key but leaves the passed Product's roomId unchanged; callers that need it on
  // the object, or as productIdInRoom of its modifier items, must copy it over themselves.
  @Override
  public long insert(final Product product) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The write is wrapped so that a thrown exception skips setTransactionSuccessful and
    // endTransaction rolls back instead of committing.
    __db.beginTransaction();
    try {
      // The new row's rowid, which is its roomId.
      long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the object, so a field left null in it replaces the stored value with
  // NULL rather than keeping the old one.
  @Override
  public void update(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matched on roomId; a product that is not stored changes nothing.
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with this product's roomId; its other fields may be stale or empty without
  // changing the result.
  @Override
  public void deleteProduct(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the product row goes; its modifier items are deleted through ModifierItemDao.
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same delete as deleteProduct but from a bare key; the int is widened to long for binding, and
  // a key with no row deletes nothing.
  @Override
  public void deleteProductByRoomId(final int roomId) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared pool before the transaction and handed back in the finally below,
    // after the transaction ends, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByRoomId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductByRoomId.release(_stmt);
    }
  }

  // Empties Product in one statement; observers of getTotalCount and getAllLiveData refresh once
  // the transaction commits.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // COUNT(*) always yields exactly one row, 0 for an empty table, so observers get 0 rather than
  // null; the null branches below are the generic cursor mapping.
  @Override
  public LiveData<Integer> getTotalCount() {
    final String _sql = "SELECT COUNT(*) from Product";
    // Acquired once for the LiveData and reused on every refresh, so it is not released after each
    // query but in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The count is read again on a background thread whenever the Product table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs as a single read outside any transaction, as the false flag passed to
        // createLiveData asks.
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

      // Returns the pooled query when the Callable is garbage collected; until then every refresh
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Matches the local key roomId, not the id column that getProductByProductId uses; returns null
  // when no row has that key.
  @Override
  public Product getProductById(final int id) {
    final String _sql = "SELECT * FROM Product WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once per query; a column missing from the result throws
      // here, unlike the relationship fetcher, which accepts -1.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final int _cursorIndexOfRootCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCafeId");
      final int _cursorIndexOfIsCanFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanFree");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfCafeName = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final Product _result;
      // Only the first row is mapped; an empty result gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        // Text columns are read without an isNull check, since getString yields null for SQL NULL.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpNewPrice;
        if (_cursor.isNull(_cursorIndexOfNewPrice)) {
          _tmpNewPrice = null;
        } else {
          _tmpNewPrice = _cursor.getDouble(_cursorIndexOfNewPrice);
        }
        _result.setNewPrice(_tmpNewPrice);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _result.setCafeId(_tmpCafeId);
        final Long _tmpRootCafeId;
        if (_cursor.isNull(_cursorIndexOfRootCafeId)) {
          _tmpRootCafeId = null;
        } else {
          _tmpRootCafeId = _cursor.getLong(_cursorIndexOfRootCafeId);
        }
        _result.setRootCafeId(_tmpRootCafeId);
        // Stored as 0 or 1 by the writers; any nonzero value reads as true.
        final boolean _tmpIsCanFree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanFree);
        _tmpIsCanFree = _tmp != 0;
        _result.setCanFree(_tmpIsCanFree);
        // Primitive columns read SQL NULL as 0, so a missing freeCount or count becomes 0.
        final int _tmpFreeCount;
        _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
        _result.setFreeCount(_tmpFreeCount);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(_tmpEnd);
        final String _tmpCafeName;
        _tmpCafeName = _cursor.getString(_cursorIndexOfCafeName);
        _result.setCafe_name(_tmpCafeName);
        final String _tmpSpecialInstruction;
        _tmpSpecialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        _result.setSpecialInstruction(_tmpSpecialInstruction);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed, then the query goes back to Room's pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every product with its modifier items, in the same shape getAllLiveData
  // emits; the SQL has no ORDER BY, so list order is whatever SQLite returns.
  @Override
  public List<ProductModifier> getProductWithModifiers() {
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The products and their modifier items are read in one transaction, so they match.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, once for keys and once for products, so it stays open until
      // both passes end.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
        final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
        final int _cursorIndexOfRootCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCafeId");
        final int _cursorIndexOfIsCanFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanFree");
        final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
        final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
        final int _cursorIndexOfCafeName = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe_name");
        final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        // Maps each roomId to the list its modifier items go into; the fetcher appends into these
        // same list objects, so they must exist before it runs.
        final LongSparseArray<ArrayList<ModifierItem>> _collectionModifierItemList = new LongSparseArray<ArrayList<ModifierItem>>();
        // First pass only collects keys; a repeated roomId reuses its list instead of adding a
        // second one.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRoomId);
          ArrayList<ModifierItem> _tmpModifierItemListCollection = _collectionModifierItemList.get(_tmpKey);
          if (_tmpModifierItemListCollection == null) {
            _tmpModifierItemListCollection = new ArrayList<ModifierItem>();
            _collectionModifierItemList.put(_tmpKey, _tmpModifierItemListCollection);
          }
        }
        // Rewinds to before the first row; without it the second pass would start past the end and
        // the result would be empty.
        _cursor.moveToPosition(-1);
        // Appends each product's modifier items to its list in place; with no products the map is
        // empty and no query runs.
        __fetchRelationshipmyModifierItemAscomSollevanCafeModelModifierItem(_collectionModifierItemList);
        // Sized to the row count, which is also the final length: one ProductModifier per product
        // row.
        final List<ProductModifier> _result = new ArrayList<ProductModifier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ProductModifier _item;
          final Product _tmpProduct;
          // A Product is built unless all fifteen columns are NULL; one non-null column is enough,
          // with NULL text read as null and NULL numbers as null or 0 by type.
          if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfNewPrice) && _cursor.isNull(_cursorIndexOfCafeId) && _cursor.isNull(_cursorIndexOfRootCafeId) && _cursor.isNull(_cursorIndexOfIsCanFree) && _cursor.isNull(_cursorIndexOfFreeCount) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfCafeName) && _cursor.isNull(_cursorIndexOfSpecialInstruction) && _cursor.isNull(_cursorIndexOfCount))) {
            _tmpProduct = new Product();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _tmpProduct.setRoomId(_tmpRoomId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpProduct.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _tmpProduct.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _tmpProduct.setDescription(_tmpDescription);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _tmpProduct.setPrice(_tmpPrice);
            final Double _tmpNewPrice;
            if (_cursor.isNull(_cursorIndexOfNewPrice)) {
              _tmpNewPrice = null;
            } else {
              _tmpNewPrice = _cursor.getDouble(_cursorIndexOfNewPrice);
            }
            _tmpProduct.setNewPrice(_tmpNewPrice);
            final Long _tmpCafeId;
            if (_cursor.isNull(_cursorIndexOfCafeId)) {
              _tmpCafeId = null;
            } else {
              _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
            }
            _tmpProduct.setCafeId(_tmpCafeId);
            final Long _tmpRootCafeId;
            if (_cursor.isNull(_cursorIndexOfRootCafeId)) {
              _tmpRootCafeId = null;
            } else {
              _tmpRootCafeId = _cursor.getLong(_cursorIndexOfRootCafeId);
            }
            _tmpProduct.setRootCafeId(_tmpRootCafeId);
            final boolean _tmpIsCanFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCanFree);
            _tmpIsCanFree = _tmp != 0;
            _tmpProduct.setCanFree(_tmpIsCanFree);
            final int _tmpFreeCount;
            _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
            _tmpProduct.setFreeCount(_tmpFreeCount);
            final String _tmpStart;
            _tmpStart = _cursor.getString(_cursorIndexOfStart);
            _tmpProduct.setStart(_tmpStart);
            final String _tmpEnd;
            _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
            _tmpProduct.setEnd(_tmpEnd);
            final String _tmpCafeName;
            _tmpCafeName = _cursor.getString(_cursorIndexOfCafeName);
            _tmpProduct.setCafe_name(_tmpCafeName);
            final String _tmpSpecialInstruction;
            _tmpSpecialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
            _tmpProduct.setSpecialInstruction(_tmpSpecialInstruction);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _tmpProduct.setCount(_tmpCount);
          } else {
            _tmpProduct = null;
          }
          // Looks the list up by the same roomId used in the first pass; the empty-list fallback
          // gives every ProductModifier a non-null list even if its key is absent from the map.
          ArrayList<ModifierItem> _tmpModifierItemListCollection_1 = null;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRoomId);
          _tmpModifierItemListCollection_1 = _collectionModifierItemList.get(_tmpKey_1);
          if (_tmpModifierItemListCollection_1 == null) {
            _tmpModifierItemListCollection_1 = new ArrayList<ModifierItem>();
          }
          // Pairs the product, possibly null, with its list, so a product with no modifier items
          // carries an empty list.
          _item = new ProductModifier();
          _item.setProduct(_tmpProduct);
          _item.setModifierItemList(_tmpModifierItemListCollection_1);
          _result.add(_item);
        }
        // Reached only after both passes and the fetch succeed; the transaction writes nothing, so
        // committing only ends it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are freed first, then the outer finally ends the transaction they
        // were read in.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the same product-with-modifiers list as getProductWithModifiers and reloads it on each
  // change; the query object lives as long as the LiveData.
  @Override
  public LiveData<List<ProductModifier>> getAllLiveData() {
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables: a change to a product or to any modifier item reloads the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_modifier_item","Product"}, true, new Callable<List<ProductModifier>>() {
      @Override
      public List<ProductModifier> call() throws Exception {
        // Opens its own transaction around each refresh; the steps inside mirror
        // getProductWithModifiers.
        __db.beginTransaction();
        try {
          // Walked twice, as in getProductWithModifiers, so it stays open until the second pass
          // ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
            final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
            final int _cursorIndexOfRootCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCafeId");
            final int _cursorIndexOfIsCanFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanFree");
            final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfCafeName = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe_name");
            final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            // Rebuilt on every refresh, so lists handed out in an earlier emission are never
            // appended to again.
            final LongSparseArray<ArrayList<ModifierItem>> _collectionModifierItemList = new LongSparseArray<ArrayList<ModifierItem>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfRoomId);
              ArrayList<ModifierItem> _tmpModifierItemListCollection = _collectionModifierItemList.get(_tmpKey);
              if (_tmpModifierItemListCollection == null) {
                _tmpModifierItemListCollection = new ArrayList<ModifierItem>();
                _collectionModifierItemList.put(_tmpKey, _tmpModifierItemListCollection);
              }
            }
            // Rewind for the second pass, as in getProductWithModifiers.
            _cursor.moveToPosition(-1);
            // Runs inside this refresh's transaction, so the items match the products in this
            // cursor.
            __fetchRelationshipmyModifierItemAscomSollevanCafeModelModifierItem(_collectionModifierItemList);
            final List<ProductModifier> _result = new ArrayList<ProductModifier>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductModifier _item;
              final Product _tmpProduct;
              if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfNewPrice) && _cursor.isNull(_cursorIndexOfCafeId) && _cursor.isNull(_cursorIndexOfRootCafeId) && _cursor.isNull(_cursorIndexOfIsCanFree) && _cursor.isNull(_cursorIndexOfFreeCount) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfCafeName) && _cursor.isNull(_cursorIndexOfSpecialInstruction) && _cursor.isNull(_cursorIndexOfCount))) {
                _tmpProduct = new Product();
                final int _tmpRoomId;
                _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                _tmpProduct.setRoomId(_tmpRoomId);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpProduct.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tmpProduct.setTitle(_tmpTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.setDescription(_tmpDescription);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _tmpProduct.setPrice(_tmpPrice);
                final Double _tmpNewPrice;
                if (_cursor.isNull(_cursorIndexOfNewPrice)) {
                  _tmpNewPrice = null;
                } else {
                  _tmpNewPrice = _cursor.getDouble(_cursorIndexOfNewPrice);
                }
                _tmpProduct.setNewPrice(_tmpNewPrice);
                final Long _tmpCafeId;
                if (_cursor.isNull(_cursorIndexOfCafeId)) {
                  _tmpCafeId = null;
                } else {
                  _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
                }
                _tmpProduct.setCafeId(_tmpCafeId);
                final Long _tmpRootCafeId;
                if (_cursor.isNull(_cursorIndexOfRootCafeId)) {
                  _tmpRootCafeId = null;
                } else {
                  _tmpRootCafeId = _cursor.getLong(_cursorIndexOfRootCafeId);
                }
                _tmpProduct.setRootCafeId(_tmpRootCafeId);
                final boolean _tmpIsCanFree;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCanFree);
                _tmpIsCanFree = _tmp != 0;
                _tmpProduct.setCanFree(_tmpIsCanFree);
                final int _tmpFreeCount;
                _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
                _tmpProduct.setFreeCount(_tmpFreeCount);
                final String _tmpStart;
                _tmpStart = _cursor.getString(_cursorIndexOfStart);
                _tmpProduct.setStart(_tmpStart);
                final String _tmpEnd;
                _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                _tmpProduct.setEnd(_tmpEnd);
                final String _tmpCafeName;
                _tmpCafeName = _cursor.getString(_cursorIndexOfCafeName);
                _tmpProduct.setCafe_name(_tmpCafeName);
                final String _tmpSpecialInstruction;
                _tmpSpecialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
                _tmpProduct.setSpecialInstruction(_tmpSpecialInstruction);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _tmpProduct.setCount(_tmpCount);
              } else {
                _tmpProduct = null;
              }
              ArrayList<ModifierItem> _tmpModifierItemListCollection_1 = null;
              // Missing keys fall back to an empty list, so every emitted ProductModifier has one.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRoomId);
              _tmpModifierItemListCollection_1 = _collectionModifierItemList.get(_tmpKey_1);
              if (_tmpModifierItemListCollection_1 == null) {
                _tmpModifierItemListCollection_1 = new ArrayList<ModifierItem>();
              }
              _item = new ProductModifier();
              _item.setProduct(_tmpProduct);
              _item.setModifierItemList(_tmpModifierItemListCollection_1);
              _result.add(_item);
            }
            // Commits the read-only transaction; on an exception this refresh fails and the
            // transaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement is kept for the next refresh and
            // released in finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the Callable, and with it the LiveData, is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every product, without modifier lists; an empty table gives an empty list, and row order is
  // whatever SQLite returns.
  @Override
  public List<Product> getAll() {
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final int _cursorIndexOfRootCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCafeId");
      final int _cursorIndexOfIsCanFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanFree");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfCafeName = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Sized to the row count; one Product per row, none skipped.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Double _tmpNewPrice;
        if (_cursor.isNull(_cursorIndexOfNewPrice)) {
          _tmpNewPrice = null;
        } else {
          _tmpNewPrice = _cursor.getDouble(_cursorIndexOfNewPrice);
        }
        _item.setNewPrice(_tmpNewPrice);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _item.setCafeId(_tmpCafeId);
        final Long _tmpRootCafeId;
        if (_cursor.isNull(_cursorIndexOfRootCafeId)) {
          _tmpRootCafeId = null;
        } else {
          _tmpRootCafeId = _cursor.getLong(_cursorIndexOfRootCafeId);
        }
        _item.setRootCafeId(_tmpRootCafeId);
        final boolean _tmpIsCanFree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanFree);
        _tmpIsCanFree = _tmp != 0;
        _item.setCanFree(_tmpIsCanFree);
        final int _tmpFreeCount;
        _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
        _item.setFreeCount(_tmpFreeCount);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(_tmpEnd);
        final String _tmpCafeName;
        _tmpCafeName = _cursor.getString(_cursorIndexOfCafeName);
        _item.setCafe_name(_tmpCafeName);
        final String _tmpSpecialInstruction;
        _tmpSpecialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        _item.setSpecialInstruction(_tmpSpecialInstruction);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A null cafeId binds NULL, and cafeId = NULL is never true in SQL, so it returns an empty list
  // rather than the products that have no cafe.
  @Override
  public List<Product> getProductsByCafeId(final Long cafeId) {
    final String _sql = "SELECT * FROM Product WHERE cafeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cafeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cafeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final int _cursorIndexOfRootCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCafeId");
      final int _cursorIndexOfIsCanFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanFree");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfCafeName = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // An empty list, not null, when no product has that cafeId.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Double _tmpNewPrice;
        if (_cursor.isNull(_cursorIndexOfNewPrice)) {
          _tmpNewPrice = null;
        } else {
          _tmpNewPrice = _cursor.getDouble(_cursorIndexOfNewPrice);
        }
        _item.setNewPrice(_tmpNewPrice);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _item.setCafeId(_tmpCafeId);
        final Long _tmpRootCafeId;
        if (_cursor.isNull(_cursorIndexOfRootCafeId)) {
          _tmpRootCafeId = null;
        } else {
          _tmpRootCafeId = _cursor.getLong(_cursorIndexOfRootCafeId);
        }
        _item.setRootCafeId(_tmpRootCafeId);
        final boolean _tmpIsCanFree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanFree);
        _tmpIsCanFree = _tmp != 0;
        _item.setCanFree(_tmpIsCanFree);
        final int _tmpFreeCount;
        _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
        _item.setFreeCount(_tmpFreeCount);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(_tmpEnd);
        final String _tmpCafeName;
        _tmpCafeName = _cursor.getString(_cursorIndexOfCafeName);
        _item.setCafe_name(_tmpCafeName);
        final String _tmpSpecialInstruction;
        _tmpSpecialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        _item.setSpecialInstruction(_tmpSpecialInstruction);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the id column; if several rows share it, only the first one SQLite returns is mapped,
  // and a null productId finds nothing for the same NULL reason as getProductsByCafeId.
  @Override
  public Product getProductByProductId(final Long productId) {
    final String _sql = "SELECT * FROM Product WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
      final int _cursorIndexOfCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cafeId");
      final int _cursorIndexOfRootCafeId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCafeId");
      final int _cursorIndexOfIsCanFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanFree");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfCafeName = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final Product _result;
      // Only the first match is mapped; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpNewPrice;
        if (_cursor.isNull(_cursorIndexOfNewPrice)) {
          _tmpNewPrice = null;
        } else {
          _tmpNewPrice = _cursor.getDouble(_cursorIndexOfNewPrice);
        }
        _result.setNewPrice(_tmpNewPrice);
        final Long _tmpCafeId;
        if (_cursor.isNull(_cursorIndexOfCafeId)) {
          _tmpCafeId = null;
        } else {
          _tmpCafeId = _cursor.getLong(_cursorIndexOfCafeId);
        }
        _result.setCafeId(_tmpCafeId);
        final Long _tmpRootCafeId;
        if (_cursor.isNull(_cursorIndexOfRootCafeId)) {
          _tmpRootCafeId = null;
        } else {
          _tmpRootCafeId = _cursor.getLong(_cursorIndexOfRootCafeId);
        }
        _result.setRootCafeId(_tmpRootCafeId);
        final boolean _tmpIsCanFree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanFree);
        _tmpIsCanFree = _tmp != 0;
        _result.setCanFree(_tmpIsCanFree);
        final int _tmpFreeCount;
        _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
        _result.setFreeCount(_tmpFreeCount);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(_tmpStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(_tmpEnd);
        final String _tmpCafeName;
        _tmpCafeName = _cursor.getString(_cursorIndexOfCafeName);
        _result.setCafe_name(_tmpCafeName);
        final String _tmpSpecialInstruction;
        _tmpSpecialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        _result.setSpecialInstruction(_tmpSpecialInstruction);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Appends each modifier item whose productIdInRoom is a key of _map to that key's list; lists
  // change in place, so callers read results from the map they passed, and keys with no items keep
  // their empty list.
  private void __fetchRelationshipmyModifierItemAscomSollevanCafeModelModifierItem(final LongSparseArray<ArrayList<ModifierItem>> _map) {
    // No products means nothing to look up.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each key takes one bind parameter, so keys are copied into chunks of at most
      // MAX_BIND_PARAMETER_CNT and each chunk recurses; the chunks hold the same list objects, so
      // results still land in the caller's map. With a limit of N and 2N+5 keys, two full chunks
      // run inside the loop and the last 5 keys run after it.
      LongSparseArray<ArrayList<ModifierItem>> _tmpInnerMap = new LongSparseArray<ArrayList<ModifierItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced with a fresh one, since the recursive call
        // has used the old one.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmyModifierItemAscomSollevanCafeModelModifierItem(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModifierItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; skipped when the key count is an exact multiple of the
      // limit, which would leave it empty.
      if(_tmpIndex > 0) {
        __fetchRelationshipmyModifierItemAscomSollevanCafeModelModifierItem(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one placeholder per key, so three keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itemIdInRoom`,`id`,`title`,`price`,`selected`,`available`,`isSize`,`productIdInRoom`,`groupTitle` FROM `my_modifier_item` WHERE `productIdInRoom` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are arguments, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map index order, ascending for a LongSparseArray, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; both callers already hold one, which keeps products and items
    // in step.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the key column no item could be
      // matched to a list, so the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "productIdInRoom");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field below is set only if its column is in the result; a missing column leaves the
      // ModifierItem's default value.
      final int _cursorIndexOfItemIdInRoom = CursorUtil.getColumnIndex(_cursor, "itemIdInRoom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfIsSize = CursorUtil.getColumnIndex(_cursor, "isSize");
      final int _cursorIndexOfProductIdInRoom = CursorUtil.getColumnIndex(_cursor, "productIdInRoom");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndex(_cursor, "groupTitle");
      while(_cursor.moveToNext()) {
        // Rows with NULL productIdInRoom are skipped, as they cannot match any key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ModifierItem> _tmpRelation = _map.get(_tmpKey);
          // Only keys in this call's map get items; in a chunked call the IN list already limits
          // rows to the chunk's keys.
          if (_tmpRelation != null) {
            final ModifierItem _item_1;
            _item_1 = new ModifierItem();
            if (_cursorIndexOfItemIdInRoom != -1) {
              final int _tmpItemIdInRoom;
              _tmpItemIdInRoom = _cursor.getInt(_cursorIndexOfItemIdInRoom);
              _item_1.setItemIdInRoom(_tmpItemIdInRoom);
            }
            if (_cursorIndexOfId != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            }
            if (_cursorIndexOfTitle != -1) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _item_1.setTitle(_tmpTitle);
            }
            if (_cursorIndexOfPrice != -1) {
              // Read as a primitive double, so a NULL price becomes 0.
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
            }
            // selected, available and isSize are stored as integers; any nonzero value reads as
            // true.
            if (_cursorIndexOfSelected != -1) {
              final boolean _tmpSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp != 0;
              _item_1.setSelected(_tmpSelected);
            }
            if (_cursorIndexOfAvailable != -1) {
              final boolean _tmpAvailable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
              _tmpAvailable = _tmp_1 != 0;
              _item_1.setAvailable(_tmpAvailable);
            }
            if (_cursorIndexOfIsSize != -1) {
              final boolean _tmpIsSize;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSize);
              _tmpIsSize = _tmp_2 != 0;
              _item_1.setSize(_tmpIsSize);
            }
            if (_cursorIndexOfProductIdInRoom != -1) {
              final long _tmpProductIdInRoom;
              _tmpProductIdInRoom = _cursor.getLong(_cursorIndexOfProductIdInRoom);
              _item_1.setProductIdInRoom(_tmpProductIdInRoom);
            }
            if (_cursorIndexOfGroupTitle != -1) {
              final String _tmpGroupTitle;
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
              _item_1.setGroupTitle(_tmpGroupTitle);
            }
            // Items are appended in cursor order, after any the list already holds.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed even if mapping throws; lists already filled keep their items.
      _cursor.close();
    }
  }
}
