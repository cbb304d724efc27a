/*
 * Implements TornetraDatabase on Room: it declares a 23-table SQLite schema, checks an existing
 * file against that schema, and hands out one cached DAO object per DAO interface.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop every table,
 * compare each table with its expected shape, and on every open switch on foreign keys, prepare
 * change tracking and forward to the registered callbacks. createInvalidationTracker lists the
 * same 23 table names so Room can tell query observers which tables a write touched. Each DAO
 * getter builds its implementation with this instance on first use, keeps it in a volatile field
 * and uses the instance itself as the lock. getRequiredTypeConverters and the two auto-migration
 * methods tell Room which converters the DAOs need and that no auto migrations exist.
 */
package com.tornetra.data.database;

import app.data.AdDao;
import app.data.AdDaoImpl;
import app.data.ItemDao;
import app.data.AnnouncementDaoImpl;
import app.data.DepartmentDao;
import app.data.DepartmentDaoImpl;
import app.data.AnnouncementLookupDao;
import app.data.DiaryDaoImpl;
import app.data.FileDao;
import app.data.FileDaoImpl;
import app.data.FinalGradesDao;
import app.data.FinalGradesDaoImpl;
import app.data.JournalDao2;
import app.data.JournalDaoImpl;
import app.data.ReportDao;
import app.data.JournalDataDaoImpl;
import app.data.JournalGroupDao;
import app.data.JournalGroupDaoImpl;
import app.data.JournalInfoDao;
import app.data.JournalInfoDaoImpl;
import app.data.JournalDao;
import app.data.JournalLessonDao;
import app.data.JournalModeDao;
import app.data.JournalModeDaoImpl;
import app.data.LessonMarkDao;
import app.data.LessonMarkDaoImpl;
import app.data.ScheduleDao2;
import app.data.MessageDaoImpl;
import app.data.PeriodDao;
import app.data.PeriodDaoImpl;
import app.data.ProfileDao;
import app.data.ProfileDaoImpl;
import app.data.ScheduleDao;
import app.data.ScheduleDaoImpl;
import app.data.AnnouncementQueryDao;
import app.data.StudentDaoImpl;
import app.data.TargetingDao;
import app.data.TargetingDaoImpl;
import app.data.UpdatesDao;
import app.data.UpdatesDaoImpl;
import app.data.UserDao;
import app.data.UserDaoImpl;
import app.data.UserGroupDao;
import app.data.UserGroupDaoImpl;
import app.data.UserSubgroupDao;
import app.data.UserSubgroupDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of TornetraDatabase holding 23 public volatile DAO fields that start null; each
 * getter assigns its field only while the field is still null and otherwise returns what is
 * already there, so repeated calls hand back one shared object per interface.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TornetraDatabase_Impl extends TornetraDatabase {
  // Cache for the AnnouncementQueryDao that announcementQueryDao() builds as a StudentDaoImpl;
  // volatile so a thread that reads it outside the lock sees either null or a fully built object.
  public volatile AnnouncementQueryDao studentDao;

  // Cache for the ScheduleDao that scheduleDao() builds as a ScheduleDaoImpl; null until that
  // getter first runs.
  public volatile ScheduleDao scheduleDao;

  // Cache for the ScheduleDao2 that scheduleDao2() builds as a MessageDaoImpl; the field name does
  // not match the interface it holds.
  public volatile ScheduleDao2 messageDao;

  // Cache for the UserDao that userDao() builds as a UserDaoImpl.
  public volatile UserDao userDao;

  // Cache for the UserSubgroupDao that userSubgroupDao() builds as a UserSubgroupDaoImpl.
  public volatile UserSubgroupDao userSubgroupDao;

  // Cache for the UserGroupDao that userGroupDao() builds as a UserGroupDaoImpl.
  public volatile UserGroupDao userGroupDao;

  // Cache for the FileDao that fileDao() builds as a FileDaoImpl.
  public volatile FileDao fileDao;

  // Cache for the LessonMarkDao that lessonMarkDao() builds as a LessonMarkDaoImpl; note the field
  // name has a plural the getter lacks.
  public volatile LessonMarkDao lessonMarksDao;

  // Cache for the ItemDao that itemDao() builds as an AnnouncementDaoImpl; the field name follows
  // the implementation, not the interface.
  public volatile ItemDao announcementDao;

  // Cache for the AnnouncementLookupDao that announcementLookupDao() builds as a DiaryDaoImpl.
  public volatile AnnouncementLookupDao diaryDao;

  // Cache for the UpdatesDao that updatesDao() builds as an UpdatesDaoImpl.
  public volatile UpdatesDao updatesDao;

  // Cache for the FinalGradesDao that finalGradesDao() builds as a FinalGradesDaoImpl.
  public volatile FinalGradesDao finalGradesDao;

  // Cache for the AdDao that adDao() builds as an AdDaoImpl.
  public volatile AdDao adDao;

  // Cache for the TargetingDao that targetingDao() builds as a TargetingDaoImpl.
  public volatile TargetingDao targetingDao;

  // Cache for the ProfileDao that profileDao() builds as a ProfileDaoImpl.
  public volatile ProfileDao profileUserInfoDao;

  // Cache for the DepartmentDao that departmentDao() builds as a DepartmentDaoImpl.
  public volatile DepartmentDao departmentDao;

  // Cache for the JournalModeDao that journalModeDao() builds as a JournalModeDaoImpl.
  public volatile JournalModeDao journalModeDao;

  // Cache for the JournalGroupDao that journalGroupDao() builds as a JournalGroupDaoImpl.
  public volatile JournalGroupDao journalGroupDao;

  // Cache for the JournalDao2 that journalDao2() builds as a JournalDaoImpl; it is not the field
  // read by journalDao().
  public volatile JournalDao2 journalDao;

  // Cache for the JournalInfoDao that journalInfoDao() builds as a JournalInfoDaoImpl.
  public volatile JournalInfoDao journalInfoDao;

  // Cache for the ReportDao that reportDao() builds as a JournalDataDaoImpl.
  public volatile ReportDao journalDataDao;

  // Cache for the JournalDao that journalDao() builds as a JournalLessonDao; keep it apart from
  // the journalDao field, which holds a JournalDao2.
  public volatile JournalDao journalLessonsDao;

  // Cache for the PeriodDao that periodDao() builds as a PeriodDaoImpl.
  public volatile PeriodDao periodDao;

  // Builds the helper Room opens the database through: the anonymous delegate carries the schema
  // logic, RoomOpenHelper adds version and identity handling around it, and the factory from the
  // configuration produces the final SupportSQLiteOpenHelper.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Delegate(18) gives Room the schema version this class describes, which RoomOpenHelper
    // compares with the version stored in the file to choose between creating and upgrading. The
    // first hash after the delegate must equal the one createAllTables writes into
    // room_master_table, because RoomOpenHelper checks the stored value on open and throws
    // IllegalStateException on a mismatch; the second is the alternate hash it also accepts. A
    // change to any table that leaves these values untouched fails either that check or
    // onValidateSchema.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(18) {
      // Runs on a fresh file and after dropAllTables. Every statement uses IF NOT EXISTS, so
      // rerunning it over tables that already exist adds nothing and keeps their rows; a table
      // with the wrong shape is not repaired here but caught later by onValidateSchema.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // One row per student id; id is the only NOT NULL column, so the name and class columns
        // may come back null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `student` (`id` TEXT NOT NULL, `fullName` TEXT, `lastName` TEXT, `firstName` TEXT, `studentClass` TEXT, PRIMARY KEY(`id`))");
        // Keyed by name; start and end are nullable INTEGER columns, so a period row can exist
        // without either bound.
        db.execSQL("CREATE TABLE IF NOT EXISTS `period` (`name` TEXT NOT NULL, `fullName` TEXT, `start` INTEGER, `end` INTEGER, `weeks` TEXT, PRIMARY KEY(`name`))");
        // One row per dayDate string; lessons and extraLessons are TEXT, so whatever the DAO
        // stores there is a single string value per day.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`dayDate` TEXT NOT NULL, `dayName` TEXT, `lessons` TEXT, `extraLessons` TEXT, PRIMARY KEY(`dayDate`))");
        // Keyed by messageId. isRead, hasFilesOrResources and messageFolderType are NOT NULL, so
        // an insert leaving any of them null fails; the user_id through info columns repeat the
        // user table's columns but carry no foreign key, so a message row stays when a user row
        // with that id is removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `date` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `messageFolderType` TEXT NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`messageId`))");
        // Keyed by user_id; the same six column names reappear at the end of message and
        // announcement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_subgroup` (`id_subgroup` TEXT NOT NULL, `nameGroup` TEXT, `users` TEXT, PRIMARY KEY(`id_subgroup`), FOREIGN KEY(`id_subgroup`) REFERENCES `user_group`(`id_group`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent of user_subgroup; its users and subgroups columns are plain TEXT with no link to
        // other tables beyond that cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_group` (`id_group` TEXT NOT NULL, `key` TEXT, `users` TEXT, `subgroups` TEXT, PRIMARY KEY(`id_group`))");
        // Keyed by filename, so two entries with the same name cannot both be stored; toHomeworkId
        // and isResource are nullable INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`filename` TEXT NOT NULL, `link` TEXT, `toHomeworkId` INTEGER, `isResource` INTEGER, PRIMARY KEY(`filename`))");
        // Composite key (studentId, name, periodDays), all three required: the same student and
        // name under a different periodDays value is a separate row, while repeating all three
        // hits the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lessonMarks` (`studentId` TEXT NOT NULL, `name` TEXT NOT NULL, `periodDays` TEXT NOT NULL, `average` TEXT, `averageConvert` INTEGER, `marks` TEXT, PRIMARY KEY(`studentId`, `name`, `periodDays`))");
        // Same layout as message except that dateTo and dateFrom replace date and there is no
        // messageFolderType; isRead and hasFilesOrResources remain NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`announcementId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `dateTo` INTEGER, `dateFrom` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`announcementId`))");
        // Composite key (dayDate, studentId) holds one row per day per student, so the same date
        // can appear once for each student.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `alert` TEXT, `holidayName` TEXT, `diaryLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        // One row per studentId with latest and old both NOT NULL and without defaults; an insert
        // missing either fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `updates` (`studentId` TEXT NOT NULL, `latest` TEXT NOT NULL, `old` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        // One row per studentId; subjects is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `finalGrades` (`studentId` TEXT NOT NULL, `subjects` TEXT, PRIMARY KEY(`studentId`))");
        // Holds nothing but its key, so each adType value is stored at most once and a row only
        // records that the value is present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`adType` TEXT NOT NULL, PRIMARY KEY(`adType`))");
        // id is an INTEGER declared as the sole primary key, which SQLite treats as an alias of
        // the rowid; the puid columns are all nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `targeting` (`id` INTEGER NOT NULL, `puid1Concated` TEXT, `puid2Concated` TEXT, `puid3Concated` TEXT, `puid4Concated` TEXT, `puid5Concated` TEXT, `puid6Concated` TEXT, `puid7Concated` TEXT, `puid13Concated` TEXT, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, so a profile row can only be written with all nine values
        // present; userID is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profileUserInfo` (`userID` TEXT NOT NULL, `userName` TEXT NOT NULL, `email` TEXT NOT NULL, `className` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `teacher` TEXT NOT NULL, `insuranceNumber` TEXT NOT NULL, `gender` TEXT NOT NULL, `marks` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        // Declares name before id, yet id is the key; column order here does not matter to
        // validation, which matches columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Key (id, departmentId): the same mode id may appear once per department.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journalModes` (`name` TEXT, `id` TEXT NOT NULL, `departmentId` INTEGER NOT NULL, PRIMARY KEY(`id`, `departmentId`))");
        // Key (id, departmentId, modeId): a group id can repeat across different department and
        // mode pairs; isManaged is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journalGroups` (`name` TEXT, `id` TEXT NOT NULL, `departmentId` INTEGER NOT NULL, `modeId` TEXT NOT NULL, `isManaged` INTEGER, PRIMARY KEY(`id`, `departmentId`, `modeId`))");
        // Four-part key (departmentId, modeId, groupId, key), so the same key value can exist
        // several times under different department, mode or group combinations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journals` (`departmentId` INTEGER NOT NULL, `modeId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT, `lesson` TEXT, `groupName` TEXT, PRIMARY KEY(`departmentId`, `modeId`, `groupId`, `key`))");
        // Keyed by key alone, so it holds at most one row per key value, whereas journals may hold
        // several rows sharing that value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journals_info` (`key` TEXT NOT NULL, `hasEditAccess` INTEGER, `journalConfig` TEXT, `periods` TEXT, `marks` TEXT, `markTypes` TEXT, PRIMARY KEY(`key`))");
        // Key (key, period): one row per key and period string, with every other column nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journals_data` (`key` TEXT NOT NULL, `period` TEXT NOT NULL, `className` TEXT, `lessonId` TEXT, `lessonName` TEXT, `groupId` TEXT, `groupName` TEXT, `groupNameShort` TEXT, `students` TEXT, `lessons` TEXT, `extraInfo` TEXT, PRIMARY KEY(`key`, `period`))");
        // Same (key, period) key as journals_data but a separate table, so both may hold a row for
        // the same pair; isHasPlan is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journals_lessons` (`key` TEXT NOT NULL, `period` TEXT NOT NULL, `isHasPlan` INTEGER, `planLessons` TEXT, `nextLessons` TEXT, `lessonID` TEXT, `lessonName` TEXT, `groupID` TEXT, `groupName` TEXT, `groupNameShort` TEXT, `lessons` TEXT, PRIMARY KEY(`key`, `period`))");
        // Room's bookkeeping table, created here but absent from dropAllTables,
        // createInvalidationTracker and onValidateSchema, so it survives a destructive migration
        // and is never checked as an app table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again after a
        // destructive migration overwrites the stored hash instead of adding a second one. The
        // literal must match the first hash given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e7afa7a4dcbafcbbfe42f24406e87e7')");
      }

      // Called by RoomOpenHelper when a version change has no migration and destructive fallback
      // is allowed; createAllTables then rebuilds the tables empty. All rows in these 23 tables
      // are lost.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `student`");
        db.execSQL("DROP TABLE IF EXISTS `period`");
        db.execSQL("DROP TABLE IF EXISTS `schedule`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        // user_subgroup is dropped before user_group: with foreign keys on, SQLite runs an
        // implicit delete before dropping a parent table, and with the child already gone there is
        // nothing for that delete to cascade into.
        db.execSQL("DROP TABLE IF EXISTS `user_subgroup`");
        db.execSQL("DROP TABLE IF EXISTS `user_group`");
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `lessonMarks`");
        db.execSQL("DROP TABLE IF EXISTS `announcement`");
        db.execSQL("DROP TABLE IF EXISTS `diary`");
        db.execSQL("DROP TABLE IF EXISTS `updates`");
        db.execSQL("DROP TABLE IF EXISTS `finalGrades`");
        db.execSQL("DROP TABLE IF EXISTS `ad`");
        db.execSQL("DROP TABLE IF EXISTS `targeting`");
        db.execSQL("DROP TABLE IF EXISTS `profileUserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `departments`");
        db.execSQL("DROP TABLE IF EXISTS `journalModes`");
        db.execSQL("DROP TABLE IF EXISTS `journalGroups`");
        db.execSQL("DROP TABLE IF EXISTS `journals`");
        db.execSQL("DROP TABLE IF EXISTS `journals_info`");
        db.execSQL("DROP TABLE IF EXISTS `journals_data`");
        db.execSQL("DROP TABLE IF EXISTS `journals_lessons`");
        // mCallbacks may be null, hence the check; the size is read once before the loop, and each
        // callback learns through onDestructiveMigration that the stored rows are gone.
        if (TornetraDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables when the file is first created and only forwards to the
      // registered callbacks; the tables already exist when they run, so a callback can write rows
      // into them.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (TornetraDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper's identity check has passed.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Stores the connection first so the invalidation tracker and the callbacks below see this
        // database as the one in use.
        TornetraDatabase_Impl.this.mDatabase = db;
        // SQLite starts each connection with foreign key enforcement off and the setting is not
        // kept in the file, so it is reissued on every open; without it the user_subgroup cascade
        // and reference check would not run.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before any callback runs.
        TornetraDatabase_Impl.this.internalInitInvalidationTracker(db);
        // Callbacks run last, so they see foreign keys on and the tracker already prepared.
        if (TornetraDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No step follows the schema check after a migration.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      // Hands db to DBUtil.dropFtsSyncTriggers before the schema check in onValidateSchema. This
      // method adds no statements of its own.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after migration steps. Checks the 23 tables in the order createAllTables creates them
      // and returns at the first mismatch, so one report names a single table even when several
      // differ; a true result comes only after all 23 pass.
      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column gives name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and a source marker; the map's initial capacity is
        // the column count, here 5.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStudent = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsStudent.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStudent.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("studentClass", new androidx.room.util.TableInfo.Column("studentClass", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices are expected on student; the raw HashSet fills
        // TableInfo's index slot with an empty set.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesStudent = new HashSet(0);
        final androidx.room.util.TableInfo _infoStudent = new androidx.room.util.TableInfo("student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        // TableInfo.read describes the table as it exists in the file; equals then compares the
        // name, columns by name and foreign keys, so a missing column, a flipped NOT NULL flag or
        // a moved key position all fail.
        final androidx.room.util.TableInfo _existingStudent = androidx.room.util.TableInfo.read(db, "student");
        if (!_infoStudent.equals(_existingStudent)) {
          // The message names the table and its model class, then prints the expected and found
          // shapes; RoomOpenHelper turns this false result into an IllegalStateException carrying
          // the text, so the open fails instead of proceeding with a mismatched table.
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "student(com.tornetra.data.database.model.StudentDbModel).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPeriod = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsPeriod.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsPeriod.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        // start and end are checked as nullable INTEGER, matching createAllTables; making either
        // NOT NULL in only one of the two places would fail this check.
        _columnsPeriod.put("start", new androidx.room.util.TableInfo.Column("start", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("end", new androidx.room.util.TableInfo.Column("end", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("weeks", new androidx.room.util.TableInfo.Column("weeks", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPeriod = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesPeriod = new HashSet(0);
        final androidx.room.util.TableInfo _infoPeriod = new androidx.room.util.TableInfo("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
        final androidx.room.util.TableInfo _existingPeriod = androidx.room.util.TableInfo.read(db, "period");
        if (!_infoPeriod.equals(_existingPeriod)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "period(com.tornetra.data.database.model.PeriodDbModel).\n"
                  + " Expected:\n" + _infoPeriod + "\n"
                  + " Found:\n" + _existingPeriod);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSchedule = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsSchedule.put("dayDate", new androidx.room.util.TableInfo.Column("dayDate", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("dayName", new androidx.room.util.TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("lessons", new androidx.room.util.TableInfo.Column("lessons", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("extraLessons", new androidx.room.util.TableInfo.Column("extraLessons", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesSchedule = new HashSet(0);
        final androidx.room.util.TableInfo _infoSchedule = new androidx.room.util.TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final androidx.room.util.TableInfo _existingSchedule = androidx.room.util.TableInfo.read(db, "schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "schedule(com.tornetra.data.database.model.ScheduleDbModel).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsMessage.put("messageId", new androidx.room.util.TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsMessage.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("shortText", new androidx.room.util.TableInfo.Column("shortText", "TEXT", false, 0, null, 1));
        _columnsMessage.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("usersTo", new androidx.room.util.TableInfo.Column("usersTo", "TEXT", false, 0, null, 1));
        // isRead, hasFilesOrResources and messageFolderType carry notNull true, matching their NOT
        // NULL declarations.
        _columnsMessage.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("hasFilesOrResources", new androidx.room.util.TableInfo.Column("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("messageFolderType", new androidx.room.util.TableInfo.Column("messageFolderType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("filesAndResources", new androidx.room.util.TableInfo.Column("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsMessage.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsMessage.put("info", new androidx.room.util.TableInfo.Column("info", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesMessage = new HashSet(0);
        final androidx.room.util.TableInfo _infoMessage = new androidx.room.util.TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final androidx.room.util.TableInfo _existingMessage = androidx.room.util.TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "message(com.tornetra.data.database.model.MessageDbModel).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsUser.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsUser.put("info", new androidx.room.util.TableInfo.Column("info", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesUser = new HashSet(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "user(com.tornetra.data.database.model.UserDbModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserSubgroup = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUserSubgroup.put("id_subgroup", new androidx.room.util.TableInfo.Column("id_subgroup", "TEXT", true, 1, null, 1));
        _columnsUserSubgroup.put("nameGroup", new androidx.room.util.TableInfo.Column("nameGroup", "TEXT", false, 0, null, 1));
        _columnsUserSubgroup.put("users", new androidx.room.util.TableInfo.Column("users", "TEXT", false, 0, null, 1));
        // Capacity 1: user_subgroup is the only table expected to have a foreign key.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserSubgroup = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns, so the check expects id_subgroup to point at user_group.id_group with CASCADE
        // on delete and NO ACTION on update, as the CREATE statement declares.
        _foreignKeysUserSubgroup.add(new androidx.room.util.TableInfo.ForeignKey("user_group", "CASCADE", "NO ACTION", Arrays.asList("id_subgroup"), Arrays.asList("id_group")));
        final HashSet _indicesUserSubgroup = new HashSet(0);
        final androidx.room.util.TableInfo _infoUserSubgroup = new androidx.room.util.TableInfo("user_subgroup", _columnsUserSubgroup, _foreignKeysUserSubgroup, _indicesUserSubgroup);
        final androidx.room.util.TableInfo _existingUserSubgroup = androidx.room.util.TableInfo.read(db, "user_subgroup");
        if (!_infoUserSubgroup.equals(_existingUserSubgroup)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "user_subgroup(com.tornetra.data.database.model.UserSubGroupDbModel).\n"
                  + " Expected:\n" + _infoUserSubgroup + "\n"
                  + " Found:\n" + _existingUserSubgroup);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserGroup = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsUserGroup.put("id_group", new androidx.room.util.TableInfo.Column("id_group", "TEXT", true, 1, null, 1));
        _columnsUserGroup.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("users", new androidx.room.util.TableInfo.Column("users", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("subgroups", new androidx.room.util.TableInfo.Column("subgroups", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserGroup = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesUserGroup = new HashSet(0);
        final androidx.room.util.TableInfo _infoUserGroup = new androidx.room.util.TableInfo("user_group", _columnsUserGroup, _foreignKeysUserGroup, _indicesUserGroup);
        final androidx.room.util.TableInfo _existingUserGroup = androidx.room.util.TableInfo.read(db, "user_group");
        if (!_infoUserGroup.equals(_existingUserGroup)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "user_group(com.tornetra.data.database.model.UserGroupDbModel).\n"
                  + " Expected:\n" + _infoUserGroup + "\n"
                  + " Found:\n" + _existingUserGroup);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFiles = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsFiles.put("filename", new androidx.room.util.TableInfo.Column("filename", "TEXT", true, 1, null, 1));
        _columnsFiles.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsFiles.put("toHomeworkId", new androidx.room.util.TableInfo.Column("toHomeworkId", "INTEGER", false, 0, null, 1));
        _columnsFiles.put("isResource", new androidx.room.util.TableInfo.Column("isResource", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesFiles = new HashSet(0);
        final androidx.room.util.TableInfo _infoFiles = new androidx.room.util.TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final androidx.room.util.TableInfo _existingFiles = androidx.room.util.TableInfo.read(db, "files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "files(com.tornetra.data.database.model.FileDbModel).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLessonMarks = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        // Key positions 1, 2 and 3 fix the order studentId, name, periodDays; a table keyed on the
        // same columns in another order fails the comparison.
        _columnsLessonMarks.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        _columnsLessonMarks.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsLessonMarks.put("periodDays", new androidx.room.util.TableInfo.Column("periodDays", "TEXT", true, 3, null, 1));
        _columnsLessonMarks.put("average", new androidx.room.util.TableInfo.Column("average", "TEXT", false, 0, null, 1));
        _columnsLessonMarks.put("averageConvert", new androidx.room.util.TableInfo.Column("averageConvert", "INTEGER", false, 0, null, 1));
        _columnsLessonMarks.put("marks", new androidx.room.util.TableInfo.Column("marks", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLessonMarks = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesLessonMarks = new HashSet(0);
        final androidx.room.util.TableInfo _infoLessonMarks = new androidx.room.util.TableInfo("lessonMarks", _columnsLessonMarks, _foreignKeysLessonMarks, _indicesLessonMarks);
        final androidx.room.util.TableInfo _existingLessonMarks = androidx.room.util.TableInfo.read(db, "lessonMarks");
        if (!_infoLessonMarks.equals(_existingLessonMarks)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "lessonMarks(com.tornetra.data.database.model.LessonMarksDbModel).\n"
                  + " Expected:\n" + _infoLessonMarks + "\n"
                  + " Found:\n" + _existingLessonMarks);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAnnouncement = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsAnnouncement.put("announcementId", new androidx.room.util.TableInfo.Column("announcementId", "TEXT", true, 1, null, 1));
        _columnsAnnouncement.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("shortText", new androidx.room.util.TableInfo.Column("shortText", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("dateTo", new androidx.room.util.TableInfo.Column("dateTo", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("dateFrom", new androidx.room.util.TableInfo.Column("dateFrom", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("usersTo", new androidx.room.util.TableInfo.Column("usersTo", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("hasFilesOrResources", new androidx.room.util.TableInfo.Column("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("filesAndResources", new androidx.room.util.TableInfo.Column("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("info", new androidx.room.util.TableInfo.Column("info", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesAnnouncement = new HashSet(0);
        final androidx.room.util.TableInfo _infoAnnouncement = new androidx.room.util.TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final androidx.room.util.TableInfo _existingAnnouncement = androidx.room.util.TableInfo.read(db, "announcement");
        if (!_infoAnnouncement.equals(_existingAnnouncement)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "announcement(com.tornetra.data.database.model.AnnouncementDbModel).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDiary = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsDiary.put("dayDate", new androidx.room.util.TableInfo.Column("dayDate", "TEXT", true, 1, null, 1));
        // studentId is key position 2, after dayDate at 1.
        _columnsDiary.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        _columnsDiary.put("dayName", new androidx.room.util.TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("alert", new androidx.room.util.TableInfo.Column("alert", "TEXT", false, 0, null, 1));
        _columnsDiary.put("holidayName", new androidx.room.util.TableInfo.Column("holidayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("diaryLessons", new androidx.room.util.TableInfo.Column("diaryLessons", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDiary = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesDiary = new HashSet(0);
        final androidx.room.util.TableInfo _infoDiary = new androidx.room.util.TableInfo("diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final androidx.room.util.TableInfo _existingDiary = androidx.room.util.TableInfo.read(db, "diary");
        if (!_infoDiary.equals(_existingDiary)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "diary(com.tornetra.data.database.model.DiaryDbModel).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUpdates = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUpdates.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        // latest and old are expected NOT NULL with no default, as in the CREATE statement.
        _columnsUpdates.put("latest", new androidx.room.util.TableInfo.Column("latest", "TEXT", true, 0, null, 1));
        _columnsUpdates.put("old", new androidx.room.util.TableInfo.Column("old", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUpdates = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesUpdates = new HashSet(0);
        final androidx.room.util.TableInfo _infoUpdates = new androidx.room.util.TableInfo("updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates);
        final androidx.room.util.TableInfo _existingUpdates = androidx.room.util.TableInfo.read(db, "updates");
        if (!_infoUpdates.equals(_existingUpdates)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "updates(com.tornetra.data.database.model.UpdatesDbModel).\n"
                  + " Expected:\n" + _infoUpdates + "\n"
                  + " Found:\n" + _existingUpdates);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFinalGrades = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsFinalGrades.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        _columnsFinalGrades.put("subjects", new androidx.room.util.TableInfo.Column("subjects", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFinalGrades = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesFinalGrades = new HashSet(0);
        final androidx.room.util.TableInfo _infoFinalGrades = new androidx.room.util.TableInfo("finalGrades", _columnsFinalGrades, _foreignKeysFinalGrades, _indicesFinalGrades);
        final androidx.room.util.TableInfo _existingFinalGrades = androidx.room.util.TableInfo.read(db, "finalGrades");
        if (!_infoFinalGrades.equals(_existingFinalGrades)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "finalGrades(com.tornetra.data.database.model.FinalGradesDbModel).\n"
                  + " Expected:\n" + _infoFinalGrades + "\n"
                  + " Found:\n" + _existingFinalGrades);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAd = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        // The only column of ad is its key.
        _columnsAd.put("adType", new androidx.room.util.TableInfo.Column("adType", "TEXT", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAd = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesAd = new HashSet(0);
        final androidx.room.util.TableInfo _infoAd = new androidx.room.util.TableInfo("ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final androidx.room.util.TableInfo _existingAd = androidx.room.util.TableInfo.read(db, "ad");
        if (!_infoAd.equals(_existingAd)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "ad(com.tornetra.data.database.model.AdDbModel).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTargeting = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        // id is expected as INTEGER, NOT NULL and key position 1.
        _columnsTargeting.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTargeting.put("puid1Concated", new androidx.room.util.TableInfo.Column("puid1Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid2Concated", new androidx.room.util.TableInfo.Column("puid2Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid3Concated", new androidx.room.util.TableInfo.Column("puid3Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid4Concated", new androidx.room.util.TableInfo.Column("puid4Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid5Concated", new androidx.room.util.TableInfo.Column("puid5Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid6Concated", new androidx.room.util.TableInfo.Column("puid6Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid7Concated", new androidx.room.util.TableInfo.Column("puid7Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid13Concated", new androidx.room.util.TableInfo.Column("puid13Concated", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTargeting = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesTargeting = new HashSet(0);
        final androidx.room.util.TableInfo _infoTargeting = new androidx.room.util.TableInfo("targeting", _columnsTargeting, _foreignKeysTargeting, _indicesTargeting);
        final androidx.room.util.TableInfo _existingTargeting = androidx.room.util.TableInfo.read(db, "targeting");
        if (!_infoTargeting.equals(_existingTargeting)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "targeting(com.tornetra.data.database.model.TargetingDbModel).\n"
                  + " Expected:\n" + _infoTargeting + "\n"
                  + " Found:\n" + _existingTargeting);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProfileUserInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        // All nine profileUserInfo columns are checked with notNull true.
        _columnsProfileUserInfo.put("userID", new androidx.room.util.TableInfo.Column("userID", "TEXT", true, 1, null, 1));
        _columnsProfileUserInfo.put("userName", new androidx.room.util.TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("schoolName", new androidx.room.util.TableInfo.Column("schoolName", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("teacher", new androidx.room.util.TableInfo.Column("teacher", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("insuranceNumber", new androidx.room.util.TableInfo.Column("insuranceNumber", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("marks", new androidx.room.util.TableInfo.Column("marks", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysProfileUserInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesProfileUserInfo = new HashSet(0);
        final androidx.room.util.TableInfo _infoProfileUserInfo = new androidx.room.util.TableInfo("profileUserInfo", _columnsProfileUserInfo, _foreignKeysProfileUserInfo, _indicesProfileUserInfo);
        final androidx.room.util.TableInfo _existingProfileUserInfo = androidx.room.util.TableInfo.read(db, "profileUserInfo");
        if (!_infoProfileUserInfo.equals(_existingProfileUserInfo)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "profileUserInfo(com.tornetra.data.database.model.ProfileUserInfoDbModel).\n"
                  + " Expected:\n" + _infoProfileUserInfo + "\n"
                  + " Found:\n" + _existingProfileUserInfo);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDepartments = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsDepartments.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // Position 1 marks id as the key although it is listed second; the map is keyed by name,
        // so listing order has no effect.
        _columnsDepartments.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDepartments = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesDepartments = new HashSet(0);
        final androidx.room.util.TableInfo _infoDepartments = new androidx.room.util.TableInfo("departments", _columnsDepartments, _foreignKeysDepartments, _indicesDepartments);
        final androidx.room.util.TableInfo _existingDepartments = androidx.room.util.TableInfo.read(db, "departments");
        if (!_infoDepartments.equals(_existingDepartments)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "departments(com.tornetra.data.database.model.DepartmentDbModel).\n"
                  + " Expected:\n" + _infoDepartments + "\n"
                  + " Found:\n" + _existingDepartments);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJournalModes = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsJournalModes.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsJournalModes.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // departmentId is INTEGER, unlike the TEXT id, and takes key position 2.
        _columnsJournalModes.put("departmentId", new androidx.room.util.TableInfo.Column("departmentId", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJournalModes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesJournalModes = new HashSet(0);
        final androidx.room.util.TableInfo _infoJournalModes = new androidx.room.util.TableInfo("journalModes", _columnsJournalModes, _foreignKeysJournalModes, _indicesJournalModes);
        final androidx.room.util.TableInfo _existingJournalModes = androidx.room.util.TableInfo.read(db, "journalModes");
        if (!_infoJournalModes.equals(_existingJournalModes)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "journalModes(com.tornetra.data.database.model.JournalModeDbModel).\n"
                  + " Expected:\n" + _infoJournalModes + "\n"
                  + " Found:\n" + _existingJournalModes);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJournalGroups = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsJournalGroups.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsJournalGroups.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsJournalGroups.put("departmentId", new androidx.room.util.TableInfo.Column("departmentId", "INTEGER", true, 2, null, 1));
        // modeId completes the three-part key at position 3.
        _columnsJournalGroups.put("modeId", new androidx.room.util.TableInfo.Column("modeId", "TEXT", true, 3, null, 1));
        _columnsJournalGroups.put("isManaged", new androidx.room.util.TableInfo.Column("isManaged", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJournalGroups = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesJournalGroups = new HashSet(0);
        final androidx.room.util.TableInfo _infoJournalGroups = new androidx.room.util.TableInfo("journalGroups", _columnsJournalGroups, _foreignKeysJournalGroups, _indicesJournalGroups);
        final androidx.room.util.TableInfo _existingJournalGroups = androidx.room.util.TableInfo.read(db, "journalGroups");
        if (!_infoJournalGroups.equals(_existingJournalGroups)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "journalGroups(com.tornetra.data.database.model.JournalGroupDbModel).\n"
                  + " Expected:\n" + _infoJournalGroups + "\n"
                  + " Found:\n" + _existingJournalGroups);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJournals = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        // departmentId, modeId, groupId and key take positions 1 to 4, the same order as the
        // PRIMARY KEY clause.
        _columnsJournals.put("departmentId", new androidx.room.util.TableInfo.Column("departmentId", "INTEGER", true, 1, null, 1));
        _columnsJournals.put("modeId", new androidx.room.util.TableInfo.Column("modeId", "TEXT", true, 2, null, 1));
        _columnsJournals.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "TEXT", true, 3, null, 1));
        _columnsJournals.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 4, null, 1));
        _columnsJournals.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsJournals.put("lesson", new androidx.room.util.TableInfo.Column("lesson", "TEXT", false, 0, null, 1));
        _columnsJournals.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJournals = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesJournals = new HashSet(0);
        final androidx.room.util.TableInfo _infoJournals = new androidx.room.util.TableInfo("journals", _columnsJournals, _foreignKeysJournals, _indicesJournals);
        final androidx.room.util.TableInfo _existingJournals = androidx.room.util.TableInfo.read(db, "journals");
        if (!_infoJournals.equals(_existingJournals)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "journals(com.tornetra.data.database.model.JournalDbModel).\n"
                  + " Expected:\n" + _infoJournals + "\n"
                  + " Found:\n" + _existingJournals);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJournalsInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsJournalsInfo.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsJournalsInfo.put("hasEditAccess", new androidx.room.util.TableInfo.Column("hasEditAccess", "INTEGER", false, 0, null, 1));
        _columnsJournalsInfo.put("journalConfig", new androidx.room.util.TableInfo.Column("journalConfig", "TEXT", false, 0, null, 1));
        _columnsJournalsInfo.put("periods", new androidx.room.util.TableInfo.Column("periods", "TEXT", false, 0, null, 1));
        _columnsJournalsInfo.put("marks", new androidx.room.util.TableInfo.Column("marks", "TEXT", false, 0, null, 1));
        _columnsJournalsInfo.put("markTypes", new androidx.room.util.TableInfo.Column("markTypes", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJournalsInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesJournalsInfo = new HashSet(0);
        final androidx.room.util.TableInfo _infoJournalsInfo = new androidx.room.util.TableInfo("journals_info", _columnsJournalsInfo, _foreignKeysJournalsInfo, _indicesJournalsInfo);
        final androidx.room.util.TableInfo _existingJournalsInfo = androidx.room.util.TableInfo.read(db, "journals_info");
        if (!_infoJournalsInfo.equals(_existingJournalsInfo)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "journals_info(com.tornetra.data.database.model.JournalInfoDbModel).\n"
                  + " Expected:\n" + _infoJournalsInfo + "\n"
                  + " Found:\n" + _existingJournalsInfo);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJournalsData = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsJournalsData.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        // period is position 2 of the (key, period) key.
        _columnsJournalsData.put("period", new androidx.room.util.TableInfo.Column("period", "TEXT", true, 2, null, 1));
        _columnsJournalsData.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("lessonId", new androidx.room.util.TableInfo.Column("lessonId", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("lessonName", new androidx.room.util.TableInfo.Column("lessonName", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("groupNameShort", new androidx.room.util.TableInfo.Column("groupNameShort", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("students", new androidx.room.util.TableInfo.Column("students", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("lessons", new androidx.room.util.TableInfo.Column("lessons", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("extraInfo", new androidx.room.util.TableInfo.Column("extraInfo", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJournalsData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesJournalsData = new HashSet(0);
        final androidx.room.util.TableInfo _infoJournalsData = new androidx.room.util.TableInfo("journals_data", _columnsJournalsData, _foreignKeysJournalsData, _indicesJournalsData);
        final androidx.room.util.TableInfo _existingJournalsData = androidx.room.util.TableInfo.read(db, "journals_data");
        if (!_infoJournalsData.equals(_existingJournalsData)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "journals_data(com.tornetra.data.database.model.JournalDataDbModel).\n"
                  + " Expected:\n" + _infoJournalsData + "\n"
                  + " Found:\n" + _existingJournalsData);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJournalsLessons = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsJournalsLessons.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        // Same key layout as journals_data, at positions 1 and 2.
        _columnsJournalsLessons.put("period", new androidx.room.util.TableInfo.Column("period", "TEXT", true, 2, null, 1));
        _columnsJournalsLessons.put("isHasPlan", new androidx.room.util.TableInfo.Column("isHasPlan", "INTEGER", false, 0, null, 1));
        _columnsJournalsLessons.put("planLessons", new androidx.room.util.TableInfo.Column("planLessons", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("nextLessons", new androidx.room.util.TableInfo.Column("nextLessons", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("lessonID", new androidx.room.util.TableInfo.Column("lessonID", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("lessonName", new androidx.room.util.TableInfo.Column("lessonName", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("groupID", new androidx.room.util.TableInfo.Column("groupID", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("groupNameShort", new androidx.room.util.TableInfo.Column("groupNameShort", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("lessons", new androidx.room.util.TableInfo.Column("lessons", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJournalsLessons = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesJournalsLessons = new HashSet(0);
        final androidx.room.util.TableInfo _infoJournalsLessons = new androidx.room.util.TableInfo("journals_lessons", _columnsJournalsLessons, _foreignKeysJournalsLessons, _indicesJournalsLessons);
        final androidx.room.util.TableInfo _existingJournalsLessons = androidx.room.util.TableInfo.read(db, "journals_lessons");
        if (!_infoJournalsLessons.equals(_existingJournalsLessons)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "journals_lessons(com.tornetra.data.database.model.JournalLessonsDbModel).\n"
                  + " Expected:\n" + _infoJournalsLessons + "\n"
                  + " Found:\n" + _existingJournalsLessons);
        }
        // Reached only when all 23 tables match; no message is needed since nothing is reported.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e7afa7a4dcbafcbbfe42f24406e87e7", "314337c60a09cf9d1b4ad5fdce028140");
    // configuration.name becomes the file name, and a null name gives an in-memory database;
    // _openCallback is how the helper reaches the delegate methods above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration builds the helper; nothing is opened yet, so the create,
    // validate and open steps run when the database is first used.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose writes Room reports to query observers; a table left off this list
  // would not trigger their refresh.
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 23 names as createAllTables, in the same order.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "student","period","schedule","message","user","user_subgroup","user_group","files","lessonMarks","announcement","diary","updates","finalGrades","ad","targeting","profileUserInfo","departments","journalModes","journalGroups","journals","journals_info","journals_data","journals_lessons");
  }

  // Maps each DAO interface to the converters its implementation reports. All 23 DAOs with a
  // getter below appear here.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces handed out below, and values are the lists each implementation
    // returns from a static method; Room uses them to confirm that every listed converter was
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnnouncementLookupDao.class, DiaryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserGroupDao.class, UserGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserSubgroupDao.class, UserSubgroupDaoImpl.getRequiredConverters());
    // LessonMarkDaoImpl reports its list through requiredTypes instead of getRequiredConverters;
    // JournalModeDaoImpl, JournalDaoImpl and JournalLessonDao do the same.
    _typeConvertersMap.put(LessonMarkDao.class, LessonMarkDaoImpl.requiredTypes());
    _typeConvertersMap.put(FileDao.class, FileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, AnnouncementDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UpdatesDao.class, UpdatesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FinalGradesDao.class, FinalGradesDaoImpl.getRequiredConverters());
    // AdDaoImpl reports through getEmptyList, as do ProfileDaoImpl and PeriodDaoImpl.
    _typeConvertersMap.put(AdDao.class, AdDaoImpl.getEmptyList());
    _typeConvertersMap.put(TargetingDao.class, TargetingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getEmptyList());
    _typeConvertersMap.put(DepartmentDao.class, DepartmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalModeDao.class, JournalModeDaoImpl.requiredTypes());
    _typeConvertersMap.put(JournalGroupDao.class, JournalGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalDao2.class, JournalDaoImpl.requiredTypes());
    _typeConvertersMap.put(JournalInfoDao.class, JournalInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, JournalDataDaoImpl.getRequiredConverters());
    // JournalDao's list comes from JournalLessonDao, the class journalDao() instantiates.
    _typeConvertersMap.put(JournalDao.class, JournalLessonDao.requiredTypes());
    _typeConvertersMap.put(AnnouncementQueryDao.class, StudentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao2.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PeriodDao.class, PeriodDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so Room needs no spec instances from the builder.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map autoMigrationSpecs) {
    // An empty list: no version step is migrated automatically, so an upgrade needs a migration
    // supplied to Room or falls back on dropAllTables when that is allowed.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  // Double-checked lazy creation: a non-null studentDao is returned without locking; otherwise the
  // block locks this instance, checks again and builds a StudentDaoImpl only if no other thread
  // did so meanwhile. Later calls return that same object.
  @Override
  public AnnouncementQueryDao announcementQueryDao() {
    if (studentDao != null) {
      return studentDao;
    } else {
      // All 23 getters lock on this same instance, so building one DAO briefly blocks building the
      // others.
      synchronized(this) {
        // Second check, because another thread may have filled the field while this one waited;
        // without it two StudentDaoImpl objects could be built and the first caller could keep an
        // object later replaced in the field.
        if(studentDao == null) {
          studentDao = new StudentDaoImpl(this);
        }
        return studentDao;
      }
    }
  }

  // Same double-checked pattern, caching a ScheduleDaoImpl in scheduleDao and returning it on
  // every later call.
  @Override
  public ScheduleDao scheduleDao() {
    if (scheduleDao != null) {
      return scheduleDao;
    } else {
      synchronized(this) {
        if(scheduleDao == null) {
          scheduleDao = new ScheduleDaoImpl(this);
        }
        return scheduleDao;
      }
    }
  }

  // Same pattern, building a MessageDaoImpl into messageDao; callers ask for a ScheduleDao2 and
  // get that object.
  @Override
  public ScheduleDao2 scheduleDao2() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  // Same pattern, caching a UserDaoImpl in userDao.
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Same pattern, caching a UserSubgroupDaoImpl in userSubgroupDao.
  @Override
  public UserSubgroupDao userSubgroupDao() {
    if (userSubgroupDao != null) {
      return userSubgroupDao;
    } else {
      synchronized(this) {
        if(userSubgroupDao == null) {
          userSubgroupDao = new UserSubgroupDaoImpl(this);
        }
        return userSubgroupDao;
      }
    }
  }

  // Same pattern, caching a UserGroupDaoImpl in userGroupDao.
  @Override
  public UserGroupDao userGroupDao() {
    if (userGroupDao != null) {
      return userGroupDao;
    } else {
      synchronized(this) {
        if(userGroupDao == null) {
          userGroupDao = new UserGroupDaoImpl(this);
        }
        return userGroupDao;
      }
    }
  }

  // Same pattern, caching a FileDaoImpl in fileDao.
  @Override
  public FileDao fileDao() {
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new FileDaoImpl(this);
        }
        return fileDao;
      }
    }
  }

  // Same pattern, caching a LessonMarkDaoImpl in lessonMarksDao.
  @Override
  public LessonMarkDao lessonMarkDao() {
    if (lessonMarksDao != null) {
      return lessonMarksDao;
    } else {
      synchronized(this) {
        if(lessonMarksDao == null) {
          lessonMarksDao = new LessonMarkDaoImpl(this);
        }
        return lessonMarksDao;
      }
    }
  }

  // Same pattern, building an AnnouncementDaoImpl into announcementDao for callers asking for an
  // ItemDao.
  @Override
  public ItemDao itemDao() {
    if (announcementDao != null) {
      return announcementDao;
    } else {
      synchronized(this) {
        if(announcementDao == null) {
          announcementDao = new AnnouncementDaoImpl(this);
        }
        return announcementDao;
      }
    }
  }

  // Same pattern, building a DiaryDaoImpl into diaryDao for callers asking for an
  // AnnouncementLookupDao.
  @Override
  public AnnouncementLookupDao announcementLookupDao() {
    if (diaryDao != null) {
      return diaryDao;
    } else {
      synchronized(this) {
        if(diaryDao == null) {
          diaryDao = new DiaryDaoImpl(this);
        }
        return diaryDao;
      }
    }
  }

  // Same pattern, caching an UpdatesDaoImpl in updatesDao.
  @Override
  public UpdatesDao updatesDao() {
    if (updatesDao != null) {
      return updatesDao;
    } else {
      synchronized(this) {
        if(updatesDao == null) {
          updatesDao = new UpdatesDaoImpl(this);
        }
        return updatesDao;
      }
    }
  }

  // Same pattern, caching a FinalGradesDaoImpl in finalGradesDao.
  @Override
  public FinalGradesDao finalGradesDao() {
    if (finalGradesDao != null) {
      return finalGradesDao;
    } else {
      synchronized(this) {
        if(finalGradesDao == null) {
          finalGradesDao = new FinalGradesDaoImpl(this);
        }
        return finalGradesDao;
      }
    }
  }

  // Same pattern, caching an AdDaoImpl in adDao.
  @Override
  public AdDao adDao() {
    if (adDao != null) {
      return adDao;
    } else {
      synchronized(this) {
        if(adDao == null) {
          adDao = new AdDaoImpl(this);
        }
        return adDao;
      }
    }
  }

  // Same pattern, caching a TargetingDaoImpl in targetingDao.
  @Override
  public TargetingDao targetingDao() {
    if (targetingDao != null) {
      return targetingDao;
    } else {
      synchronized(this) {
        if(targetingDao == null) {
          targetingDao = new TargetingDaoImpl(this);
        }
        return targetingDao;
      }
    }
  }

  // Same pattern, building a ProfileDaoImpl into profileUserInfoDao.
  @Override
  public ProfileDao profileDao() {
    if (profileUserInfoDao != null) {
      return profileUserInfoDao;
    } else {
      synchronized(this) {
        if(profileUserInfoDao == null) {
          profileUserInfoDao = new ProfileDaoImpl(this);
        }
        return profileUserInfoDao;
      }
    }
  }

  // Same pattern, caching a DepartmentDaoImpl in departmentDao.
  @Override
  public DepartmentDao departmentDao() {
    if (departmentDao != null) {
      return departmentDao;
    } else {
      synchronized(this) {
        if(departmentDao == null) {
          departmentDao = new DepartmentDaoImpl(this);
        }
        return departmentDao;
      }
    }
  }

  // Same pattern, caching a JournalModeDaoImpl in journalModeDao.
  @Override
  public JournalModeDao journalModeDao() {
    if (journalModeDao != null) {
      return journalModeDao;
    } else {
      synchronized(this) {
        if(journalModeDao == null) {
          journalModeDao = new JournalModeDaoImpl(this);
        }
        return journalModeDao;
      }
    }
  }

  // Same pattern, caching a JournalGroupDaoImpl in journalGroupDao.
  @Override
  public JournalGroupDao journalGroupDao() {
    if (journalGroupDao != null) {
      return journalGroupDao;
    } else {
      synchronized(this) {
        if(journalGroupDao == null) {
          journalGroupDao = new JournalGroupDaoImpl(this);
        }
        return journalGroupDao;
      }
    }
  }

  // Same pattern, building a JournalDaoImpl into the journalDao field; this getter, not
  // journalDao(), reads that field.
  @Override
  public JournalDao2 journalDao2() {
    if (journalDao != null) {
      return journalDao;
    } else {
      synchronized(this) {
        if(journalDao == null) {
          journalDao = new JournalDaoImpl(this);
        }
        return journalDao;
      }
    }
  }

  // Same pattern, caching a JournalInfoDaoImpl in journalInfoDao.
  @Override
  public JournalInfoDao journalInfoDao() {
    if (journalInfoDao != null) {
      return journalInfoDao;
    } else {
      synchronized(this) {
        if(journalInfoDao == null) {
          journalInfoDao = new JournalInfoDaoImpl(this);
        }
        return journalInfoDao;
      }
    }
  }

  // Same pattern, building a JournalDataDaoImpl into journalDataDao for callers asking for a
  // ReportDao.
  @Override
  public ReportDao reportDao() {
    if (journalDataDao != null) {
      return journalDataDao;
    } else {
      synchronized(this) {
        if(journalDataDao == null) {
          journalDataDao = new JournalDataDaoImpl(this);
        }
        return journalDataDao;
      }
    }
  }

  // Same pattern, building a JournalLessonDao into journalLessonsDao; it does not touch the
  // journalDao field despite its name.
  @Override
  public JournalDao journalDao() {
    if (journalLessonsDao != null) {
      return journalLessonsDao;
    } else {
      synchronized(this) {
        if(journalLessonsDao == null) {
          journalLessonsDao = new JournalLessonDao(this);
        }
        return journalLessonsDao;
      }
    }
  }

  // Same pattern, caching a PeriodDaoImpl in periodDao, the last of the 23 getters.
  @Override
  public PeriodDao periodDao() {
    if (periodDao != null) {
      return periodDao;
    } else {
      synchronized(this) {
        if(periodDao == null) {
          periodDao = new PeriodDaoImpl(this);
        }
        return periodDao;
      }
    }
  }

  // Room's own clear-all; the app empties its tables through clearData.
  @Override
  public void clearAllTables() {
    clearData();
  }
}
