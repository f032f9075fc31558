/*
 * Concrete RoomManager: createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates,
 * drops and validates the four tables, and each DAO getter builds its DAO object once and reuses
 * it. createAllTables and onValidateSchema describe the same schema twice, once as SQL and once as
 * TableInfo maps. They must list the same columns, or a file built from the SQL would not match
 * the maps. The invalidation tracker watches all four tables, so LiveData queries in the DAOs
 * rerun after writes. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.sollevan.cafe.model.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.sollevan.cafe.model.room.dao.CardModifierItemDao;
import com.sollevan.cafe.model.room.dao.CardModifierItemDao_Impl;
import com.sollevan.cafe.model.room.dao.CardProductDao;
import com.sollevan.cafe.model.room.dao.CardProductDao_Impl;
import com.sollevan.cafe.model.room.dao.ModifierItemDao;
import com.sollevan.cafe.model.room.dao.ModifierItemDao_Impl;
import com.sollevan.cafe.model.room.dao.ProductDao;
import com.sollevan.cafe.model.room.dao.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {
  // Each DAO is built on the first request, under the lock on this object, and kept in its
  // volatile field for later calls.
  private volatile ProductDao _productDao;

  private volatile ModifierItemDao _modifierItemDao;

  private volatile CardProductDao _cardProductDao;

  private volatile CardModifierItemDao _cardModifierItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the version in RoomManager's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // roomId is the local autoincrement key. The server id is a plain nullable column with no
        // unique index, so the same id can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `description` TEXT, `price` REAL, `newPrice` REAL, `cafeId` INTEGER, `rootCafeId` INTEGER, `isCanFree` INTEGER NOT NULL, `freeCount` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `cafe_name` TEXT, `specialInstruction` TEXT NOT NULL, `count` INTEGER NOT NULL)");
        // No table declares a foreign key, so deleting a row leaves the rows of the other tables
        // untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_modifier_item` (`itemIdInRoom` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `price` REAL NOT NULL, `selected` INTEGER NOT NULL, `available` INTEGER NOT NULL, `isSize` INTEGER NOT NULL, `productIdInRoom` INTEGER NOT NULL, `groupTitle` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `cafeId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardModifierItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modifierId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productIdInRoom` INTEGER NOT NULL, `title` TEXT, `price` REAL NOT NULL)");
        // room_master_table holds one row with the schema hash. It is created with the app tables
        // but is not listed in dropAllTables, the tracker or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the first one passed to RoomOpenHelper below. Room compares the
        // two on later opens to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f068b802b9a7d34c2abeec905090c296')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the file after a destructive migration; all stored rows are lost
        // before createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `my_modifier_item`");
        _db.execSQL("DROP TABLE IF EXISTS `CardProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `CardModifierItem`");
        // mCallbacks holds the callbacks given to the builder and is null when none were added;
        // RoomManager's builder adds none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only notifies the registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the RoomDatabase and starts change tracking on it before
        // any registered callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration; none of these four tables is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, SQL type, NOT NULL, position in the primary key (1 for
        // the key, 0 for other columns), default value and origin. roomId is thus a NOT NULL
        // INTEGER and the first key column.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(15);
        _columnsProduct.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("newPrice", new TableInfo.Column("newPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cafeId", new TableInfo.Column("cafeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("rootCafeId", new TableInfo.Column("rootCafeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isCanFree, freeCount, start, end, specialInstruction and count are NOT NULL here as in
        // the CREATE statement, so a file missing that constraint fails the check.
        _columnsProduct.put("isCanFree", new TableInfo.Column("isCanFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("freeCount", new TableInfo.Column("freeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("end", new TableInfo.Column("end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cafe_name", new TableInfo.Column("cafe_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("specialInstruction", new TableInfo.Column("specialInstruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected on Product, so an index present in the file would also fail the
        // check.
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        // TableInfo.read reads the table as it exists in the file. equals compares columns,
        // foreign keys and indices. On a mismatch this returns invalid with both descriptions, and
        // Room reports that instead of opening.
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.sollevan.cafe.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // my_modifier_item is the table name for ModifierItem, so the check reads that name rather
        // than the class name.
        final HashMap<String, TableInfo.Column> _columnsMyModifierItem = new HashMap<String, TableInfo.Column>(9);
        _columnsMyModifierItem.put("itemIdInRoom", new TableInfo.Column("itemIdInRoom", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Here id is NOT NULL, unlike the nullable id of Product.
        _columnsMyModifierItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("isSize", new TableInfo.Column("isSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("productIdInRoom", new TableInfo.Column("productIdInRoom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyModifierItem.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyModifierItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyModifierItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyModifierItem = new TableInfo("my_modifier_item", _columnsMyModifierItem, _foreignKeysMyModifierItem, _indicesMyModifierItem);
        final TableInfo _existingMyModifierItem = TableInfo.read(_db, "my_modifier_item");
        if (! _infoMyModifierItem.equals(_existingMyModifierItem)) {
          return new RoomOpenHelper.ValidationResult(false, "my_modifier_item(com.sollevan.cafe.model.ModifierItem).\n"
                  + " Expected:\n" + _infoMyModifierItem + "\n"
                  + " Found:\n" + _existingMyModifierItem);
        }
        final HashMap<String, TableInfo.Column> _columnsCardProduct = new HashMap<String, TableInfo.Column>(3);
        // CardProduct has only its id key and two nullable columns, productId and cafeId.
        _columnsCardProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardProduct.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardProduct.put("cafeId", new TableInfo.Column("cafeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardProduct = new TableInfo("CardProduct", _columnsCardProduct, _foreignKeysCardProduct, _indicesCardProduct);
        final TableInfo _existingCardProduct = TableInfo.read(_db, "CardProduct");
        if (! _infoCardProduct.equals(_existingCardProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "CardProduct(com.sollevan.cafe.model.room.entity.CardProduct).\n"
                  + " Expected:\n" + _infoCardProduct + "\n"
                  + " Found:\n" + _existingCardProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsCardModifierItem = new HashMap<String, TableInfo.Column>(6);
        // Every column of CardModifierItem except title is NOT NULL.
        _columnsCardModifierItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardModifierItem.put("modifierId", new TableInfo.Column("modifierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardModifierItem.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardModifierItem.put("productIdInRoom", new TableInfo.Column("productIdInRoom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardModifierItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardModifierItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardModifierItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardModifierItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardModifierItem = new TableInfo("CardModifierItem", _columnsCardModifierItem, _foreignKeysCardModifierItem, _indicesCardModifierItem);
        final TableInfo _existingCardModifierItem = TableInfo.read(_db, "CardModifierItem");
        if (! _infoCardModifierItem.equals(_existingCardModifierItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CardModifierItem(com.sollevan.cafe.model.room.entity.CardModifierItem).\n"
                  + " Expected:\n" + _infoCardModifierItem + "\n"
                  + " Found:\n" + _existingCardModifierItem);
        }
        // All four tables match, so the file is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f068b802b9a7d34c2abeec905090c296", "9d00617693bfa65189c80dbb1ddb0057");
    // configuration.name is the "cafe_database" passed to Room.databaseBuilder in RoomManager, so
    // this helper opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. RoomManager sets none, so Room's default framework
    // SQLite helper is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views to map. The tracker watches the four named tables and
    // matches names without regard to case, so CardProductDao_Impl's observation of "cardproduct"
    // covers CardProduct.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","my_modifier_item","CardProduct","CardModifierItem");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, which
    // RoomManager does not do.
    super.assertNotMainThread();
    // The writable connection is taken before the transaction, so the checkpoint and VACUUM in
    // finally can run on it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together; if one throws, endTransaction in finally rolls back all
      // of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `my_modifier_item`");
      _db.execSQL("DELETE FROM `CardProduct`");
      _db.execSQL("DELETE FROM `CardModifierItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends, so committed pages reach the main
      // file, and then VACUUM rebuilds the file to free space. VACUUM is skipped while an outer
      // transaction is open, because SQLite refuses it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProductDao getProductDao() {
    // Fast path without locking once the DAO exists. The second null check inside synchronized
    // stops two threads from creating two instances; the other three getters follow the same
    // pattern.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ModifierItemDao getModifierItemDao() {
    if (_modifierItemDao != null) {
      return _modifierItemDao;
    } else {
      synchronized(this) {
        if(_modifierItemDao == null) {
          _modifierItemDao = new ModifierItemDao_Impl(this);
        }
        return _modifierItemDao;
      }
    }
  }

  @Override
  public CardProductDao getCardProduct() {
    if (_cardProductDao != null) {
      return _cardProductDao;
    } else {
      synchronized(this) {
        if(_cardProductDao == null) {
          _cardProductDao = new CardProductDao_Impl(this);
        }
        return _cardProductDao;
      }
    }
  }

  @Override
  public CardModifierItemDao getModifierItem() {
    if (_cardModifierItemDao != null) {
      return _cardModifierItemDao;
    } else {
      synchronized(this) {
        if(_cardModifierItemDao == null) {
          _cardModifierItemDao = new CardModifierItemDao_Impl(this);
        }
        return _cardModifierItemDao;
      }
    }
  }
}
