/*
 * Creates, drops, opens and checks the SQLite tables of one of two schemas, chosen once by
 * databaseIndex. Index 0 holds work-scheduling tables that point at WorkSpec through cascading
 * foreign keys; any other index holds twenty-one identical id/word tables plus one challenge
 * table. a creates the tables and writes the room_master_table row. b drops the tables and then
 * walks the database object's g list, and c and d walk that same list after their own steps. g
 * rebuilds the expected shape of every table and compares it with the e_2 that e_2.a returns for
 * db. The state they share is the database field: d writes db into its a field, and the other
 * methods read its g list, so any schema change must be mirrored in a, b and g.
 */
package app.database.schema;

import androidx.activity.f_2;

import com.zendetor.wordkuku.database.NameDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import n1.d0_2;
import n1.g0_2;
import n1.h0_2;
import n1.i0_2;
import p1.a_2;
import p1.b_2;
import p1.d_2;
import p1.e_2;
import s1.c_2;

/**
 * One instance serves one database, because databaseIndex is final and fixed in the constructor.
 * The casts in b, c and d assume database is a WorkDatabase_Impl when the index is 0 and a
 * NameDatabase_Impl otherwise. Any other pairing throws ClassCastException the first time one of
 * those methods runs.
 */
public final class SchemaCallback extends h0_2 {
    /**
     * Kept as the common g_2 type and cast inside each branch. d stores the opened db in its a
     * field, and b, c and d read its g list, which may be null.
     */
    public final g0_2 database;
    // 0 selects the WorkManager schema, any other value the word database schema
    public final int databaseIndex;


    /**
     * version is passed up together with a fixed 0. idx is stored without any check, so every
     * value other than 0, negative ones included, selects the word schema.
     */
    public SchemaCallback(final g0_2 database, int version, int idx) {
        super(version, 0);
        databaseIndex = idx;
        this.database = database;
    }

    /**
     * Creates every table and index of the selected schema and then writes the master row. Each
     * CREATE uses IF NOT EXISTS, so running a again on a database that already has these tables
     * adds nothing and raises no error. It also leaves an existing table unchanged when its
     * columns differ from these, and g is what reports such a difference.
     */
    @Override
    public final void a(final c_2 db) {
        switch (databaseIndex) {
            case 0:
                // Dependency is created before the WorkSpec table it references. SQLite accepts a
                // foreign key to a table that does not exist yet and only resolves it when rows
                // are written, so this order is legal. Both columns form the composite primary
                // key, so a given pair can be stored only once.
                db.k("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                // The primary key's leading column is work_spec_id, so lookups by prerequisite_id
                // alone cannot use it and need this separate index.
                db.k("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Twenty-five columns, of which only input_merger_class_name,
                // required_network_type and content_uri_triggers allow NULL. g expects exactly
                // that pattern through the last argument of each a_2 it builds, so a change of
                // nullability here must be repeated there.
                db.k("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The key is (tag, work_spec_id), so the primary key cannot serve searches by
                // work_spec_id alone, and the index created next covers them. Deleting or renaming
                // a WorkSpec id cascades into this table only while foreign keys are enforced,
                // which d turns on.
                db.k("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // Keyed on work_spec_id alone, so each WorkSpec row has at most one system_id. No
                // extra index is created because the primary key already covers that column.
                db.k("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // Same one-row-per-WorkSpec shape as SystemIdInfo, holding a progress BLOB that
                // may not be NULL.
                db.k("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The only table of this schema without a foreign key; long_value may be NULL.
                db.k("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is created in both branches and is dropped by neither branch
                // of b, so its row outlives a drop.
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the row with id 42 instead of adding a second one,
                // so repeated runs still leave exactly one row. The literal differs from the one
                // in the word branch, so each database records its own value.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                // All twenty-one word tables share these two columns. AUTOINCREMENT makes SQLite
                // avoid reusing the ids of deleted rows by tracking the largest id in
                // sqlite_sequence. id has no NOT NULL, which is why g expects false for it.
                db.k("CREATE TABLE IF NOT EXISTS `en` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `cs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `da` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `de` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `el` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `es` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                // From here on, names start with a capital letter. SQLite compares identifiers
                // without regard to case, but b and g spell each name exactly as it appears here.
                // Keep all three in step when a table is added or renamed.
                db.k("CREATE TABLE IF NOT EXISTS `Fi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Fr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Hu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `It` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Ja` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Ko` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Nl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `No` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Pl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Pt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Ro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Ru` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Sv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Sw` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `Tr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
                // Unlike the word tables, the key here is named _id and every other column is
                // nullable. time, state and hint are INTEGER; json_data and date are TEXT.
                db.k("CREATE TABLE IF NOT EXISTS `wordkuku_CHALLENGE_TABLE_NAME` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER, `state` INTEGER, `json_data` TEXT, `date` TEXT, `hint` INTEGER)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row rule as the work branch: id 42 is replaced, not duplicated.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee3c1be79ed93aaff4fba7b54aff7720')");
                break;
        }
    }

    /**
     * Drops every table of the selected schema and then passes db to b on each element of the
     * database's g list. IF EXISTS lets each drop succeed even when the table is already gone, so
     * b can run on a partly built database. Because room_master_table is not dropped, a later call
     * to a replaces its row rather than creating the table afresh.
     */
    @Override
    public final void b(final c_2 db) {
        switch (databaseIndex) {
            case 0:
                // When foreign keys are enforced, dropping WorkSpec runs SQLite's implicit delete
                // of its rows. Rows still present in WorkTag, SystemIdInfo, WorkName and
                // WorkProgress at that moment are then removed by their ON DELETE CASCADE before
                // those tables are dropped themselves.
                db.k("DROP TABLE IF EXISTS `Dependency`");
                db.k("DROP TABLE IF EXISTS `WorkSpec`");
                db.k("DROP TABLE IF EXISTS `WorkTag`");
                db.k("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.k("DROP TABLE IF EXISTS `WorkName`");
                db.k("DROP TABLE IF EXISTS `WorkProgress`");
                db.k("DROP TABLE IF EXISTS `Preference`");
                // The list is read only after all drops have run. The null check makes the loop
                // optional when the database holds no g list.
                final androidx.work.impl.WorkDatabase_Impl workDatabase = (androidx.work.impl.WorkDatabase_Impl) database;
                if (workDatabase.g != null) {
                    int _size = workDatabase.g.size();
                    // The size is read once before the loop, so elements appended during the loop
                    // are not visited. Elements are called in list order.
                    for (int _i = 0; _i < _size; _i++) ((d0_2) workDatabase.g.get(_i)).b(db);
                }
                break;
            default:
                db.k("DROP TABLE IF EXISTS `en`");
                db.k("DROP TABLE IF EXISTS `cs`");
                db.k("DROP TABLE IF EXISTS `da`");
                db.k("DROP TABLE IF EXISTS `de`");
                db.k("DROP TABLE IF EXISTS `el`");
                db.k("DROP TABLE IF EXISTS `es`");
                db.k("DROP TABLE IF EXISTS `Fi`");
                db.k("DROP TABLE IF EXISTS `Fr`");
                db.k("DROP TABLE IF EXISTS `Hu`");
                db.k("DROP TABLE IF EXISTS `It`");
                db.k("DROP TABLE IF EXISTS `Ja`");
                db.k("DROP TABLE IF EXISTS `Ko`");
                db.k("DROP TABLE IF EXISTS `Nl`");
                db.k("DROP TABLE IF EXISTS `No`");
                db.k("DROP TABLE IF EXISTS `Pl`");
                db.k("DROP TABLE IF EXISTS `Pt`");
                db.k("DROP TABLE IF EXISTS `Ro`");
                db.k("DROP TABLE IF EXISTS `Ru`");
                db.k("DROP TABLE IF EXISTS `Sv`");
                db.k("DROP TABLE IF EXISTS `Sw`");
                db.k("DROP TABLE IF EXISTS `Tr`");
                db.k("DROP TABLE IF EXISTS `wordkuku_CHALLENGE_TABLE_NAME`");
                // Same pattern as the work branch: all twenty-two drops run first, then each
                // element of g gets b(db) in list order.
                final NameDatabase_Impl mainDatabase = (NameDatabase_Impl) database;
                if (mainDatabase.g != null) {
                    int _size = mainDatabase.g.size();
                    for (int _i = 0; _i < _size; _i++) ((d0_2) mainDatabase.g.get(_i)).b(db);
                }
                break;
        }
    }

    /**
     * Creates and drops nothing itself. It only passes db to a on each element of the database's g
     * list, in index order, after a null check. Both branches run the same code through different
     * casts, so a mismatched index still fails here with ClassCastException.
     */
    @Override
    public final void c(final c_2 db) {
        switch (databaseIndex) {
            case 0:
                final androidx.work.impl.WorkDatabase_Impl workDatabase = (androidx.work.impl.WorkDatabase_Impl) database;
                if (workDatabase.g != null) {
                    int _size = workDatabase.g.size();
                    for (int _i = 0; _i < _size; _i++) ((d0_2) workDatabase.g.get(_i)).a(db);
                }
                break;
            default:
                final NameDatabase_Impl mainDatabase = (NameDatabase_Impl) database;
                if (mainDatabase.g != null) {
                    int _size = mainDatabase.g.size();
                    for (int _i = 0; _i < _size; _i++) ((d0_2) mainDatabase.g.get(_i)).a(db);
                }
                break;
        }
    }

    /**
     * Stores db in the database's a field first, so m(db) and each element's c(db) run after that
     * field already refers to this db. Only the work branch turns on foreign keys, and it does so
     * before m(db) and the list walk, so whatever those steps write is already checked.
     */
    @Override
    public final void d(final c_2 db) {
        switch (databaseIndex) {
            case 0:
                ((androidx.work.impl.WorkDatabase_Impl) database).a = db;
                db.k("PRAGMA foreign_keys = ON");
                ((androidx.work.impl.WorkDatabase_Impl) database).m(db);
                if (((androidx.work.impl.WorkDatabase_Impl) database).g != null) {
                    int _size = ((androidx.work.impl.WorkDatabase_Impl) database).g.size();
                    for (int _i = 0; _i < _size; _i++) ((d0_2) ((androidx.work.impl.WorkDatabase_Impl) database).g.get(_i)).c(db);
                }
                break;
            default:
                ((NameDatabase_Impl) database).a = db;
                ((NameDatabase_Impl) database).m(db);
                if (((NameDatabase_Impl) database).g != null) {
                    int _size = ((NameDatabase_Impl) database).g.size();
                    for (int _i = 0; _i < _size; _i++) ((d0_2) ((NameDatabase_Impl) database).g.get(_i)).c(db);
                }
                break;
        }
    }

    /**
     * Empty body, whichever index is set.
     */
    @Override
    public final void e() {

    }

    /**
     * Both cases make the same call, o3.a_2.i(db), so databaseIndex has no effect on f. The switch
     * only mirrors the shape of the other methods.
     */
    @Override
    public final void f(final c_2 db) {
        switch (databaseIndex) {
            case 0:
                o3.a_2.i(db);
                break;
            default:
                o3.a_2.i(db);
                break;
        }
    }

    /**
     * Compares the stored tables with the shape the code expects and returns an i0_2. At the first
     * table whose e_2 differs, it returns a message naming the table with the expected and found
     * values, together with false. When every table matches, it returns null with true. Tables are
     * checked in a fixed order, so one report names only the first mismatch even if several tables
     * differ. room_master_table is not checked.
     */
    @Override
    public final i0_2 g(final c_2 db) {
        switch (databaseIndex) {
            case 0:
                // The map capacity equals the table's column count, 2 here. The first a_2 argument
                // is the column's place in the primary key: 1 for work_spec_id, 2 for
                // prerequisite_id, 0 for a non-key column. The last argument is true exactly where
                // the CREATE statement says NOT NULL.
                final HashMap<String, a_2> _columnsDependency = new HashMap<String, a_2>(2);
                _columnsDependency.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                // The last column of each table goes to f_2.q together with the map instead of
                // being put directly, and the set it returns then collects the foreign keys. Its
                // int argument equals the number of foreign keys added right after: 2 here, 1 for
                // the four child tables, 0 for WorkSpec, Preference and every word table.
                final HashSet<b_2> _foreignKeysDependency = f_2.q(_columnsDependency, "prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true), 2);
                // Each b_2 names the referenced table, two actions (both CASCADE, as in the DDL),
                // then the local and referenced column lists. These must mirror the FOREIGN KEY
                // clauses in a exactly for equals to succeed.
                _foreignKeysDependency.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _foreignKeysDependency.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // Index names and columns repeat the CREATE INDEX statements. Renaming an index in
                // a without updating it here makes this check fail.
                final HashSet<d_2> _indicesDependency = new HashSet<d_2>(2);
                _indicesDependency.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                _indicesDependency.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                final e_2 _infoDependency = new e_2("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
                // equals compares the whole description, so a single changed type, nullability,
                // key position, foreign key or index is enough to fail.
                final e_2 _existingDependency = e_2.a(db, "Dependency");
                // On a mismatch the method returns here, and the later tables are never examined.
                if (!_infoDependency.equals(_existingDependency)) return new i0_2(f_2.m("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n",
                        _infoDependency, "\n Found:\n", _existingDependency), false);
                // Capacity 25 matches WorkSpec's column count: twenty-four columns are put here,
                // and content_uri_triggers, the twenty-fifth, is passed through f_2.q below.
                final HashMap<String, a_2> _columnsWorkSpec = new HashMap<String, a_2>(25);
                // id is the only key column, so it alone gets 1 and every other WorkSpec column
                // gets 0.
                _columnsWorkSpec.put("id", new a_2(1, 1, "id", "TEXT", null, true));
                _columnsWorkSpec.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
                _columnsWorkSpec.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
                // false matches the absence of NOT NULL for this column in a.
                // required_network_type and content_uri_triggers are the other two columns with
                // false.
                _columnsWorkSpec.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
                _columnsWorkSpec.put("input", new a_2(0, 1, "input", "BLOB", null, true));
                _columnsWorkSpec.put("output", new a_2(0, 1, "output", "BLOB", null, true));
                _columnsWorkSpec.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
                _columnsWorkSpec.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
                _columnsWorkSpec.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
                _columnsWorkSpec.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
                _columnsWorkSpec.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
                _columnsWorkSpec.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                _columnsWorkSpec.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
                _columnsWorkSpec.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                _columnsWorkSpec.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
                _columnsWorkSpec.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
                _columnsWorkSpec.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                _columnsWorkSpec.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
                _columnsWorkSpec.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
                _columnsWorkSpec.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
                _columnsWorkSpec.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                _columnsWorkSpec.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                _columnsWorkSpec.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                _columnsWorkSpec.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                // 0 because WorkSpec references no other table, so its foreign-key set stays
                // empty.
                final HashSet<b_2> _foreignKeysWorkSpec = f_2.q(_columnsWorkSpec, "content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false), 0);
                final HashSet<d_2> _indicesWorkSpec = new HashSet<d_2>(2);
                _indicesWorkSpec.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                _indicesWorkSpec.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                final e_2 _infoWorkSpec = new e_2("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
                final e_2 _existingWorkSpec = e_2.a(db, "WorkSpec");
                if (!_infoWorkSpec.equals(_existingWorkSpec)) return new i0_2(f_2.m("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n",
                        _infoWorkSpec, "\n Found:\n", _existingWorkSpec), false);
                final HashMap<String, a_2> _columnsWorkTag = new HashMap<String, a_2>(2);
                _columnsWorkTag.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
                // tag holds key position 1 and work_spec_id position 2. The 1 matches the single
                // foreign key added next.
                final HashSet<b_2> _foreignKeysWorkTag = f_2.q(_columnsWorkTag, "work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true), 1);
                _foreignKeysWorkTag.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<d_2> _indicesWorkTag = new HashSet<d_2>(1);
                _indicesWorkTag.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                final e_2 _infoWorkTag = new e_2("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
                final e_2 _existingWorkTag = e_2.a(db, "WorkTag");
                if (!_infoWorkTag.equals(_existingWorkTag)) return new i0_2(f_2.m("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n",
                        _infoWorkTag, "\n Found:\n", _existingWorkTag), false);
                final HashMap<String, a_2> _columnsSystemIdInfo = new HashMap<String, a_2>(2);
                _columnsSystemIdInfo.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                // system_id is not part of the key, so it gets position 0. The one foreign key on
                // work_spec_id follows.
                final HashSet<b_2> _foreignKeysSystemIdInfo = f_2.q(_columnsSystemIdInfo, "system_id", new a_2(0, 1, "system_id", "INTEGER", null, true), 1);
                _foreignKeysSystemIdInfo.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Empty index set, since no CREATE INDEX targets SystemIdInfo.
                final HashSet<d_2> _indicesSystemIdInfo = new HashSet<d_2>(0);
                final e_2 _infoSystemIdInfo = new e_2("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
                final e_2 _existingSystemIdInfo = e_2.a(db, "SystemIdInfo");
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) return new i0_2(f_2.m("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n",
                        _infoSystemIdInfo, "\n Found:\n", _existingSystemIdInfo), false);
                final HashMap<String, a_2> _columnsWorkName = new HashMap<String, a_2>(2);
                _columnsWorkName.put("name", new a_2(1, 1, "name", "TEXT", null, true));
                final HashSet<b_2> _foreignKeysWorkName = f_2.q(_columnsWorkName, "work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true), 1);
                _foreignKeysWorkName.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<d_2> _indicesWorkName = new HashSet<d_2>(1);
                _indicesWorkName.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                final e_2 _infoWorkName = new e_2("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
                final e_2 _existingWorkName = e_2.a(db, "WorkName");
                if (!_infoWorkName.equals(_existingWorkName)) return new i0_2(f_2.m("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n",
                        _infoWorkName, "\n Found:\n", _existingWorkName), false);
                final HashMap<String, a_2> _columnsWorkProgress = new HashMap<String, a_2>(2);
                _columnsWorkProgress.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                // progress is not a key column and is NOT NULL, so it gets 0 and true.
                final HashSet<b_2> _foreignKeysWorkProgress = f_2.q(_columnsWorkProgress, "progress", new a_2(0, 1, "progress", "BLOB", null, true), 1);
                _foreignKeysWorkProgress.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<d_2> _indicesWorkProgress = new HashSet<d_2>(0);
                final e_2 _infoWorkProgress = new e_2("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
                final e_2 _existingWorkProgress = e_2.a(db, "WorkProgress");
                if (!_infoWorkProgress.equals(_existingWorkProgress)) return new i0_2(f_2.m("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n",
                        _infoWorkProgress, "\n Found:\n", _existingWorkProgress), false);
                final HashMap<String, a_2> _columnsPreference = new HashMap<String, a_2>(2);
                _columnsPreference.put("key", new a_2(1, 1, "key", "TEXT", null, true));
                // long_value is nullable, hence false, and 0 because Preference has no foreign
                // key. This matches its DDL.
                final HashSet<b_2> _foreignKeysPreference = f_2.q(_columnsPreference, "long_value", new a_2(0, 1, "long_value", "INTEGER", null, false), 0);
                final HashSet<d_2> _indicesPreference = new HashSet<d_2>(0);
                final e_2 _infoPreference = new e_2("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
                final e_2 _existingPreference = e_2.a(db, "Preference");
                if (!_infoPreference.equals(_existingPreference)) return new i0_2(f_2.m("Preference(androidx.work.impl.model.Preference).\n Expected:\n",
                        _infoPreference, "\n Found:\n", _existingPreference), false);
                // Reached only when all seven tables of the work schema have matched.
                return new i0_2(null, true);
            default:
                // Each word table repeats this block with only the name changing. id has key
                // position 1 and nullability false because its DDL gives no NOT NULL. word is TEXT
                // NOT NULL. There are no foreign keys and no indices.
                final HashMap<String, a_2> _columnsEn = new HashMap<String, a_2>(2);
                _columnsEn.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysEn = f_2.q(_columnsEn, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesEn = new HashSet<d_2>(0);
                final e_2 _infoEn = new e_2("en", _columnsEn, _foreignKeysEn, _indicesEn);
                final e_2 _existingEn = e_2.a(db, "en");
                // A mismatch in en returns at once, so the remaining word tables are not checked.
                if (!_infoEn.equals(_existingEn)) return new i0_2(f_2.m("en(com.zendetor.wordkuku.database.Name).\n Expected:\n",
                        _infoEn, "\n Found:\n", _existingEn), false);
                final HashMap<String, a_2> _columnsCs = new HashMap<String, a_2>(2);
                _columnsCs.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysCs = f_2.q(_columnsCs, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesCs = new HashSet<d_2>(0);
                final e_2 _infoCs = new e_2("cs", _columnsCs, _foreignKeysCs, _indicesCs);
                final e_2 _existingCs = e_2.a(db, "cs");
                if (!_infoCs.equals(_existingCs)) return new i0_2(f_2.m("cs(com.zendetor.wordkuku.database.NameCs).\n Expected:\n",
                        _infoCs, "\n Found:\n", _existingCs), false);
                final HashMap<String, a_2> _columnsDa = new HashMap<String, a_2>(2);
                _columnsDa.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysDa = f_2.q(_columnsDa, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesDa = new HashSet<d_2>(0);
                final e_2 _infoDa = new e_2("da", _columnsDa, _foreignKeysDa, _indicesDa);
                final e_2 _existingDa = e_2.a(db, "da");
                if (!_infoDa.equals(_existingDa)) return new i0_2(f_2.m("da(com.zendetor.wordkuku.database.NameDa).\n Expected:\n",
                        _infoDa, "\n Found:\n", _existingDa), false);
                final HashMap<String, a_2> _columnsDe = new HashMap<String, a_2>(2);
                _columnsDe.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysDe = f_2.q(_columnsDe, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesDe = new HashSet<d_2>(0);
                final e_2 _infoDe = new e_2("de", _columnsDe, _foreignKeysDe, _indicesDe);
                final e_2 _existingDe = e_2.a(db, "de");
                if (!_infoDe.equals(_existingDe)) return new i0_2(f_2.m("de(com.zendetor.wordkuku.database.NameDe).\n Expected:\n",
                        _infoDe, "\n Found:\n", _existingDe), false);
                final HashMap<String, a_2> _columnsEl = new HashMap<String, a_2>(2);
                _columnsEl.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysEl = f_2.q(_columnsEl, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesEl = new HashSet<d_2>(0);
                final e_2 _infoEl = new e_2("el", _columnsEl, _foreignKeysEl, _indicesEl);
                final e_2 _existingEl = e_2.a(db, "el");
                if (!_infoEl.equals(_existingEl)) return new i0_2(f_2.m("el(com.zendetor.wordkuku.database.NameEl).\n Expected:\n",
                        _infoEl, "\n Found:\n", _existingEl), false);
                final HashMap<String, a_2> _columnsEs = new HashMap<String, a_2>(2);
                _columnsEs.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysEs = f_2.q(_columnsEs, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesEs = new HashSet<d_2>(0);
                final e_2 _infoEs = new e_2("es", _columnsEs, _foreignKeysEs, _indicesEs);
                final e_2 _existingEs = e_2.a(db, "es");
                if (!_infoEs.equals(_existingEs)) return new i0_2(f_2.m("es(com.zendetor.wordkuku.database.NameEs).\n Expected:\n",
                        _infoEs, "\n Found:\n", _existingEs), false);
                final HashMap<String, a_2> _columnsFi = new HashMap<String, a_2>(2);
                _columnsFi.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysFi = f_2.q(_columnsFi, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesFi = new HashSet<d_2>(0);
                // Looked up with the same capitalisation used in a and b.
                final e_2 _infoFi = new e_2("Fi", _columnsFi, _foreignKeysFi, _indicesFi);
                final e_2 _existingFi = e_2.a(db, "Fi");
                if (!_infoFi.equals(_existingFi)) return new i0_2(f_2.m("Fi(com.zendetor.wordkuku.database.NameFi).\n Expected:\n",
                        _infoFi, "\n Found:\n", _existingFi), false);
                final HashMap<String, a_2> _columnsFr = new HashMap<String, a_2>(2);
                _columnsFr.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysFr = f_2.q(_columnsFr, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesFr = new HashSet<d_2>(0);
                final e_2 _infoFr = new e_2("Fr", _columnsFr, _foreignKeysFr, _indicesFr);
                final e_2 _existingFr = e_2.a(db, "Fr");
                if (!_infoFr.equals(_existingFr)) return new i0_2(f_2.m("Fr(com.zendetor.wordkuku.database.NameFr).\n Expected:\n",
                        _infoFr, "\n Found:\n", _existingFr), false);
                final HashMap<String, a_2> _columnsHu = new HashMap<String, a_2>(2);
                _columnsHu.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysHu = f_2.q(_columnsHu, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesHu = new HashSet<d_2>(0);
                final e_2 _infoHu = new e_2("Hu", _columnsHu, _foreignKeysHu, _indicesHu);
                final e_2 _existingHu = e_2.a(db, "Hu");
                if (!_infoHu.equals(_existingHu)) return new i0_2(f_2.m("Hu(com.zendetor.wordkuku.database.NameHu).\n Expected:\n",
                        _infoHu, "\n Found:\n", _existingHu), false);
                final HashMap<String, a_2> _columnsIt = new HashMap<String, a_2>(2);
                _columnsIt.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysIt = f_2.q(_columnsIt, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesIt = new HashSet<d_2>(0);
                final e_2 _infoIt = new e_2("It", _columnsIt, _foreignKeysIt, _indicesIt);
                final e_2 _existingIt = e_2.a(db, "It");
                if (!_infoIt.equals(_existingIt)) return new i0_2(f_2.m("It(com.zendetor.wordkuku.database.NameIt).\n Expected:\n",
                        _infoIt, "\n Found:\n", _existingIt), false);
                final HashMap<String, a_2> _columnsJa = new HashMap<String, a_2>(2);
                _columnsJa.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysJa = f_2.q(_columnsJa, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesJa = new HashSet<d_2>(0);
                final e_2 _infoJa = new e_2("Ja", _columnsJa, _foreignKeysJa, _indicesJa);
                final e_2 _existingJa = e_2.a(db, "Ja");
                if (!_infoJa.equals(_existingJa)) return new i0_2(f_2.m("Ja(com.zendetor.wordkuku.database.NameJa).\n Expected:\n",
                        _infoJa, "\n Found:\n", _existingJa), false);
                final HashMap<String, a_2> _columnsKo = new HashMap<String, a_2>(2);
                _columnsKo.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysKo = f_2.q(_columnsKo, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesKo = new HashSet<d_2>(0);
                final e_2 _infoKo = new e_2("Ko", _columnsKo, _foreignKeysKo, _indicesKo);
                final e_2 _existingKo = e_2.a(db, "Ko");
                if (!_infoKo.equals(_existingKo)) return new i0_2(f_2.m("Ko(com.zendetor.wordkuku.database.NameKo).\n Expected:\n",
                        _infoKo, "\n Found:\n", _existingKo), false);
                final HashMap<String, a_2> _columnsNl = new HashMap<String, a_2>(2);
                _columnsNl.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysNl = f_2.q(_columnsNl, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesNl = new HashSet<d_2>(0);
                final e_2 _infoNl = new e_2("Nl", _columnsNl, _foreignKeysNl, _indicesNl);
                final e_2 _existingNl = e_2.a(db, "Nl");
                if (!_infoNl.equals(_existingNl)) return new i0_2(f_2.m("Nl(com.zendetor.wordkuku.database.NameNl).\n Expected:\n",
                        _infoNl, "\n Found:\n", _existingNl), false);
                final HashMap<String, a_2> _columnsNo = new HashMap<String, a_2>(2);
                _columnsNo.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysNo = f_2.q(_columnsNo, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesNo = new HashSet<d_2>(0);
                final e_2 _infoNo = new e_2("No", _columnsNo, _foreignKeysNo, _indicesNo);
                final e_2 _existingNo = e_2.a(db, "No");
                if (!_infoNo.equals(_existingNo)) return new i0_2(f_2.m("No(com.zendetor.wordkuku.database.NameNo).\n Expected:\n",
                        _infoNo, "\n Found:\n", _existingNo), false);
                final HashMap<String, a_2> _columnsPl = new HashMap<String, a_2>(2);
                _columnsPl.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysPl = f_2.q(_columnsPl, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesPl = new HashSet<d_2>(0);
                final e_2 _infoPl = new e_2("Pl", _columnsPl, _foreignKeysPl, _indicesPl);
                final e_2 _existingPl = e_2.a(db, "Pl");
                if (!_infoPl.equals(_existingPl)) return new i0_2(f_2.m("Pl(com.zendetor.wordkuku.database.NamePl).\n Expected:\n",
                        _infoPl, "\n Found:\n", _existingPl), false);
                final HashMap<String, a_2> _columnsPt = new HashMap<String, a_2>(2);
                _columnsPt.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysPt = f_2.q(_columnsPt, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesPt = new HashSet<d_2>(0);
                final e_2 _infoPt = new e_2("Pt", _columnsPt, _foreignKeysPt, _indicesPt);
                final e_2 _existingPt = e_2.a(db, "Pt");
                if (!_infoPt.equals(_existingPt)) return new i0_2(f_2.m("Pt(com.zendetor.wordkuku.database.NamePt).\n Expected:\n",
                        _infoPt, "\n Found:\n", _existingPt), false);
                final HashMap<String, a_2> _columnsRo = new HashMap<String, a_2>(2);
                _columnsRo.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysRo = f_2.q(_columnsRo, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesRo = new HashSet<d_2>(0);
                final e_2 _infoRo = new e_2("Ro", _columnsRo, _foreignKeysRo, _indicesRo);
                final e_2 _existingRo = e_2.a(db, "Ro");
                if (!_infoRo.equals(_existingRo)) return new i0_2(f_2.m("Ro(com.zendetor.wordkuku.database.NameRo).\n Expected:\n",
                        _infoRo, "\n Found:\n", _existingRo), false);
                final HashMap<String, a_2> _columnsRu = new HashMap<String, a_2>(2);
                _columnsRu.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysRu = f_2.q(_columnsRu, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesRu = new HashSet<d_2>(0);
                final e_2 _infoRu = new e_2("Ru", _columnsRu, _foreignKeysRu, _indicesRu);
                final e_2 _existingRu = e_2.a(db, "Ru");
                if (!_infoRu.equals(_existingRu)) return new i0_2(f_2.m("Ru(com.zendetor.wordkuku.database.NameRu).\n Expected:\n",
                        _infoRu, "\n Found:\n", _existingRu), false);
                final HashMap<String, a_2> _columnsSv = new HashMap<String, a_2>(2);
                _columnsSv.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysSv = f_2.q(_columnsSv, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesSv = new HashSet<d_2>(0);
                final e_2 _infoSv = new e_2("Sv", _columnsSv, _foreignKeysSv, _indicesSv);
                final e_2 _existingSv = e_2.a(db, "Sv");
                if (!_infoSv.equals(_existingSv)) return new i0_2(f_2.m("Sv(com.zendetor.wordkuku.database.NameSv).\n Expected:\n",
                        _infoSv, "\n Found:\n", _existingSv), false);
                final HashMap<String, a_2> _columnsSw = new HashMap<String, a_2>(2);
                _columnsSw.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysSw = f_2.q(_columnsSw, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesSw = new HashSet<d_2>(0);
                final e_2 _infoSw = new e_2("Sw", _columnsSw, _foreignKeysSw, _indicesSw);
                final e_2 _existingSw = e_2.a(db, "Sw");
                if (!_infoSw.equals(_existingSw)) return new i0_2(f_2.m("Sw(com.zendetor.wordkuku.database.NameSw).\n Expected:\n",
                        _infoSw, "\n Found:\n", _existingSw), false);
                final HashMap<String, a_2> _columnsTr = new HashMap<String, a_2>(2);
                _columnsTr.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                final HashSet<b_2> _foreignKeysTr = f_2.q(_columnsTr, "word", new a_2(0, 1, "word", "TEXT", null, true), 0);
                final HashSet<d_2> _indicesTr = new HashSet<d_2>(0);
                final e_2 _infoTr = new e_2("Tr", _columnsTr, _foreignKeysTr, _indicesTr);
                final e_2 _existingTr = e_2.a(db, "Tr");
                if (!_infoTr.equals(_existingTr)) return new i0_2(f_2.m("Tr(com.zendetor.wordkuku.database.NameTr).\n Expected:\n",
                        _infoTr, "\n Found:\n", _existingTr), false);
                // Capacity 6 for _id, time, state, json_data, date and hint. Every flag is false
                // because none of these columns is declared NOT NULL, and _id alone holds key
                // position 1.
                final HashMap<String, a_2> _columnsChallenge = new HashMap<String, a_2>(6);
                _columnsChallenge.put("_id", new a_2(1, 1, "_id", "INTEGER", null, false));
                _columnsChallenge.put("time", new a_2(0, 1, "time", "INTEGER", null, false));
                _columnsChallenge.put("state", new a_2(0, 1, "state", "INTEGER", null, false));
                _columnsChallenge.put("json_data", new a_2(0, 1, "json_data", "TEXT", null, false));
                _columnsChallenge.put("date", new a_2(0, 1, "date", "TEXT", null, false));
                // hint is the sixth column, passed with 0 because the table declares no foreign
                // key.
                final HashSet<b_2> _foreignKeysChallenge = f_2.q(_columnsChallenge, "hint", new a_2(0, 1, "hint", "INTEGER", null, false), 0);
                final HashSet<d_2> _indicesChallenge = new HashSet<d_2>(0);
                final e_2 _infoChallenge = new e_2("wordkuku_CHALLENGE_TABLE_NAME", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
                final e_2 _existingChallenge = e_2.a(db, "wordkuku_CHALLENGE_TABLE_NAME");
                if (!_infoChallenge.equals(_existingChallenge)) return new i0_2(f_2.m("wordkuku_CHALLENGE_TABLE_NAME(com.zendetor.wordkuku.database.Challenge).\n Expected:\n",
                        _infoChallenge, "\n Found:\n", _existingChallenge), false);
                // Reached only after all twenty-two tables of the word schema have matched.
                return new i0_2(null, true);
        }
    }
}
