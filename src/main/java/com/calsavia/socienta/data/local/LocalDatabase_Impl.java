/*
 * Sets up a Room database with one table, dynamic_request, and hands out the single data-access
 * object for it. createOpenDelegate supplies the callbacks Room runs around opening the file:
 * creating the table and the master identity row, dropping the table when asked, clearing FTS sync
 * triggers before migrations, and checking that the stored table matches the expected
 * thirteen-column layout. The invalidation tracker, clearAllTables and the DAO all refer to the
 * same table name, so a rename must reach each of them. requestDao lazily builds one
 * DynamicRequestDao_Impl that every caller shares.
 */
package com.calsavia.socienta.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.calsavia.socienta.data.local.dao.DynamicRequestDao;
import com.calsavia.socienta.data.local.dao.DynamicRequestDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Volatile so that the double-checked initialisation in requestDao publishes a fully constructed
  // DAO to other threads; it is written only once, under the lock on this.
  private volatile DynamicRequestDao _dynamicRequestDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The first hash string must stay equal to the value
    // written into room_master_table in createAllTables below.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "c45303865fe30ac3408ae54e6cb0124b", "257af5e22ea36c7b451f6160a3408097") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS keeps this harmless when the table is already there. AUTOINCREMENT stops
        // SQLite from reusing a deleted row's id. Every column except id is nullable, which
        // matches the validation map in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dynamic_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` TEXT, `requestType` TEXT, `propertyGroupId` TEXT, `communityName` TEXT, `startDate` TEXT, `endDate` TEXT, `documents` TEXT, `termsAndConditionAccepted` INTEGER, `pages` TEXT, `status` TEXT, `requestNumber` TEXT, `adminRemarks` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row key is fixed, so INSERT OR REPLACE overwrites the stored hash on each call and
        // the master table never gains a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c45303865fe30ac3408ae54e6cb0124b')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table stays, and createAllTables
        // overwrites its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dynamic_request`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so that later changes to dynamic_request reach observing queries such
        // as getAllRequests.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column records the name, the SQLite type, a NOT NULL flag, the primary-key position
        // (1 for id, 0 for the rest) and no default value. The initial capacity of 13 equals the
        // column count.
        final Map<String, TableInfo.Column> _columnsDynamicRequest = new HashMap<String, TableInfo.Column>(13);
        _columnsDynamicRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("requestType", new TableInfo.Column("requestType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("propertyGroupId", new TableInfo.Column("propertyGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("termsAndConditionAccepted", new TableInfo.Column("termsAndConditionAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("requestNumber", new TableInfo.Column("requestNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicRequest.put("adminRemarks", new TableInfo.Column("adminRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDynamicRequest = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDynamicRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicRequest = new TableInfo("dynamic_request", _columnsDynamicRequest, _foreignKeysDynamicRequest, _indicesDynamicRequest);
        // Reads the live table's layout. The equality check covers columns, foreign keys and
        // indices, so a column whose type changed from TEXT to INTEGER fails validation and the
        // message prints both layouts.
        final TableInfo _existingDynamicRequest = TableInfo.read(connection, "dynamic_request");
        if (!_infoDynamicRequest.equals(_existingDynamicRequest)) {
          return new RoomOpenDelegate.ValidationResult(false, "dynamic_request(com.calsavia.socienta.model.version2.DynamicRequestModel).\n"
                  + " Expected:\n" + _infoDynamicRequest + "\n"
                  + " Found:\n" + _existingDynamicRequest);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // dynamic_request is tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dynamic_request");
  }

  @Override
  public void clearAllTables() {
    // false is the foreign-key flag, which matches the empty foreign-key set declared in
    // onValidateSchema.
    super.performClear(false, "dynamic_request");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's list is empty, so Room has no converter instances to inject for it.
    _typeConvertersMap.put(DynamicRequestDao.class, DynamicRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DynamicRequestDao requestDao() {
    // Fast path without locking. The second null check inside synchronized stops two threads that
    // both passed this check from building two DAOs.
    if (_dynamicRequestDao != null) {
      return _dynamicRequestDao;
    } else {
      synchronized(this) {
        if(_dynamicRequestDao == null) {
          _dynamicRequestDao = new DynamicRequestDao_Impl(this);
        }
        return _dynamicRequestDao;
      }
    }
  }
}
