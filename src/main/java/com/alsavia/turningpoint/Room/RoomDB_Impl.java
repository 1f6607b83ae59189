/*
 * Concrete RoomDB that creates, opens and checks the SQLite file holding a single Exam table, and
 * hands out one shared ExamDao. createOpenHelper wraps a RoomOpenHelper delegate for schema
 * version 6 in the configured SQLite factory. On first creation the delegate builds Exam and the
 * room_master_table hash row. On open or migration it checks the live Exam columns against the
 * expected layout. On open it also stores the database and starts invalidation tracking before
 * registered onOpen callbacks run. The tracker watches only Exam, and clearAllTables empties it
 * inside a transaction.
 */
package com.alsavia.turningpoint.Room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.db.ExamDao;
import app.core.data.db.ExamDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
  /**
   * volatile lets getExamDao's unsynchronized first read see a DAO fully built by another thread.
   */
  public volatile ExamDao _examDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version RoomOpenHelper compares with the file's version to decide on
    // creation or migration.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must agree exactly with onValidateSchema below,
        // or validation reports a mismatch. IF NOT EXISTS leaves an existing table untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exam` (`user_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `attend_qs` INTEGER NOT NULL, `miss_qs` INTEGER NOT NULL, `correct_ans` INTEGER NOT NULL, `wrong_ans` INTEGER NOT NULL, `result` TEXT, `type` INTEGER NOT NULL, `examId` TEXT NOT NULL, `examNewId` TEXT, `examName` TEXT, `districtId` INTEGER NOT NULL, `instituteId` INTEGER NOT NULL, `is_physical` INTEGER NOT NULL, `student_id` TEXT, PRIMARY KEY(`examId`))");
        final SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row. The stored hash must equal the first hash
        // passed to RoomOpenHelper, or opening the database fails.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8043f6f7f77c303592c2b0ef50216b6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes Exam. Each registered callback is then only checked for null; a null entry
        // throws NullPointerException.
        _db.execSQL("DROP TABLE IF EXISTS `Exam`");
        final List<? extends RoomDatabase.Callback> _callbacks = RoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(RoomDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = RoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(RoomDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set before callbacks run, so a callback's
        // onOpen already sees a usable database.
        RoomDB_Impl.this.mDatabase = _db;
        RoomDB_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = RoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes sync triggers kept for full-text tables. With only Exam defined, there are none
        // to match.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 matches the 15 columns of Exam.
        final HashMap<String, TableInfo.Column> _columnsExam = new HashMap<String, TableInfo.Column>(15);
        _columnsExam.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsExam.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsExam.put("attend_qs", new TableInfo.Column("attend_qs", "INTEGER", true, 0, null, 1));
        _columnsExam.put("miss_qs", new TableInfo.Column("miss_qs", "INTEGER", true, 0, null, 1));
        _columnsExam.put("correct_ans", new TableInfo.Column("correct_ans", "INTEGER", true, 0, null, 1));
        _columnsExam.put("wrong_ans", new TableInfo.Column("wrong_ans", "INTEGER", true, 0, null, 1));
        _columnsExam.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
        _columnsExam.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // The fourth argument, 1, marks examId as the first and only primary-key column, matching
        // PRIMARY KEY(`examId`).
        _columnsExam.put("examId", new TableInfo.Column("examId", "TEXT", true, 1, null, 1));
        _columnsExam.put("examNewId", new TableInfo.Column("examNewId", "TEXT", false, 0, null, 1));
        _columnsExam.put("examName", new TableInfo.Column("examName", "TEXT", false, 0, null, 1));
        _columnsExam.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, 1));
        _columnsExam.put("instituteId", new TableInfo.Column("instituteId", "INTEGER", true, 0, null, 1));
        _columnsExam.put("is_physical", new TableInfo.Column("is_physical", "INTEGER", true, 0, null, 1));
        _columnsExam.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so an Exam table that has any would fail the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExam = new TableInfo("Exam", _columnsExam, _foreignKeysExam, _indicesExam);
        final TableInfo _existingExam = TableInfo.read(_db, "Exam");
        // TableInfo equality covers name, columns, foreign keys and indices. On a false result,
        // RoomOpenHelper treats the migration as failed and reports this message.
        if (! _infoExam.equals(_existingExam)) {
          return new RoomOpenHelper.ValidationResult(false, "Exam(com.alsavia.turningpoint.Model.Exam).\n"
                  + " Expected:\n" + _infoExam + "\n"
                  + " Found:\n" + _existingExam);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8043f6f7f77c303592c2b0ef50216b6", "4a465aa039315000fbebd82d47603ab8");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked before the factory is used, so a missing context fails here with a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Factory _factory = configuration.sqliteOpenHelperFactory;
    // The delegate-backed RoomOpenHelper becomes the callback that the factory's helper calls on
    // create, upgrade and open.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so Exam is the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Exam");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // The finally block ends the transaction even if the DELETE throws. Without
      // setTransactionSuccessful, the delete is rolled back.
      beginTransaction();
      _db.execSQL("DELETE FROM `Exam`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public ExamDao getExamDao() {
    // Fast path without locking. The synchronized re-check below makes sure at most one
    // ExamDao_Impl is ever created.
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDao_Impl(this);
        }
        return _examDao;
      }
    }
  }
}
