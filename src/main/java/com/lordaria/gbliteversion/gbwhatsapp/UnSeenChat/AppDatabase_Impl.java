/*
 * Implements AppDatabase over one Room table, Model, which has an autoincrement id and four
 * nullable text columns. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops
 * and validates that table. The helper compares the identity hash stored in room_master_table with
 * the one passed in to detect schema changes, and the configuration's factory supplies the final
 * SQLite helper. getModelDao builds one ChatDaoImpl per database on first use. clearAllTables
 * deletes every row and then compacts the file.
 */
package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import android.annotation.SuppressLint;
import android.content.Context;

import app.unseen.chat.ChatDao;
import app.unseen.chat.ChatDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the lock-free first check in getModelDao sees a fully built DAO.
     */
    public volatile ChatDao _modelDao;

    @Override
    @SuppressLint("RestrictedApi")
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; a stored version that differs leads Room into its migration path.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and invalidation tracking starts before user callbacks
                // run, so those callbacks see a ready database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Must match the columns expected in onValidateSchema exactly, or every open fails
                // validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `image` TEXT, `date` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 records the identity hash. It must equal the identity string passed to
                // the helper below for an existing file to open without migration.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875285bbe56b95928a6ee4fb3090995')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After dropping the table, the loop only checks that each callback is non-null;
                // none of them is invoked.
                db.execSQL("DROP TABLE IF EXISTS `Model`");
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                // id is the only NOT NULL column and sits at primary-key position 1. The other
                // columns are nullable and have position 0, meaning they are not part of the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                columns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                // Validation expects no foreign keys and no indices on Model.
                TableInfo expected = new TableInfo("Model", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "Model");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result carries the expected and found table descriptions, which Room
                // reports when the open fails.
                return new RoomOpenHelper.ValidationResult(false, "Model(com.ashosofttech.chatmassage.hidechat.hideWAchat.hiddenchat.Model).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
            }
        }, "7875285bbe56b95928a6ee4fb3090995", "3c791972de118b44866e273dfed8ceae");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context ends in IllegalArgumentException instead of a helper.
        if (context != null) {
            SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
            return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or view mappings; only Model is tracked for invalidation.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Model");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Model`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally so the WAL is checkpointed even if the delete fails. VACUUM is
            // skipped while an outer transaction is open, because SQLite refuses it inside a
            // transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChatDao getModelDao() {
        ChatDao chatDao;
        // Fast path without the lock; the synchronized block re-checks so that only one DAO is
        // created when threads race.
        if (this._modelDao != null) {
            return this._modelDao;
        }
        synchronized (this) {
            if (this._modelDao == null) {
                this._modelDao = new ChatDaoImpl(this);
            }
            chatDao = this._modelDao;
        }
        return chatDao;
    }
}
