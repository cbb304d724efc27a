package com.tornetra.data.database;

import app.data.AdDao;
import app.data.AdDaoImpl;
import dao.AnnouncementDao;
import app.data.AnnouncementDaoImpl;
import app.data.DepartmentDao;
import app.data.DepartmentDaoImpl;
import dao.DiaryDao;
import app.data.DiaryDaoImpl;
import dao.FileDao;
import dao.FileDaoImpl;
import app.data.FinalGradesDao;
import app.data.FinalGradesDaoImpl;
import app.data.JournalDao;
import app.data.JournalDaoImpl;
import dao.JournalDataDao;
import app.data.JournalDataDaoImpl;
import app.data.JournalGroupDao;
import app.data.JournalGroupDaoImpl;
import app.data.JournalInfoDao;
import app.data.JournalInfoDaoImpl;
import dao.JournalLessonsDao;
import dao.JournalLessonsDaoImpl;
import app.data.JournalModeDao;
import app.data.JournalModeDaoImpl;
import dao.LessonMarksDao;
import dao.LessonMarksDaoImpl;
import dao.MessageDao;
import app.data.MessageDaoImpl;
import dao.ProfileUserInfoDao;
import dao.ProfileUserInfoDaoImpl;
import app.data.ScheduleDao;
import app.data.ScheduleDaoImpl;
import dao.StudentDao;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TornetraDatabase_Impl extends TornetraDatabase {
  public volatile StudentDao studentDao;

  public volatile ScheduleDao scheduleDao;

  public volatile MessageDao messageDao;

  public volatile UserDao userDao;

  public volatile UserSubgroupDao userSubgroupDao;

  public volatile UserGroupDao userGroupDao;

  public volatile FileDao fileDao;

  public volatile LessonMarksDao lessonMarksDao;

  public volatile AnnouncementDao announcementDao;

  public volatile DiaryDao diaryDao;

  public volatile UpdatesDao updatesDao;

  public volatile FinalGradesDao finalGradesDao;

  public volatile AdDao adDao;

  public volatile TargetingDao targetingDao;

  public volatile ProfileUserInfoDao profileUserInfoDao;

  public volatile DepartmentDao departmentDao;

  public volatile JournalModeDao journalModeDao;

  public volatile JournalGroupDao journalGroupDao;

  public volatile JournalDao journalDao;

  public volatile JournalInfoDao journalInfoDao;

  public volatile JournalDataDao journalDataDao;

  public volatile JournalLessonsDao journalLessonsDao;

  // Builds the open helper for this database: table creation, dropping, opening hooks and a schema
  // check, all bound to the configuration passed in.
  @Override
  public q1.h_2 h(m1.f_2 configuration) {
    // The string "7e7afa7a4dcbafcbbfe42f24406e87e7" passed after the callback must equal the
    // identity_hash written to room_master_table at creation. Change the schema in one place only
    // and the two no longer agree.
    final m1.w_2 _openCallback = new m1.w_2(configuration, new m1.w_2.b_2(18) {
      // Creates every table on an empty file. Each statement uses IF NOT EXISTS, so running it
      // again over tables that already exist leaves them and their rows untouched.
      @Override
      public void a(q1.g_2 db) {
        db.t("CREATE TABLE IF NOT EXISTS `student` (`id` TEXT NOT NULL, `fullName` TEXT, `lastName` TEXT, `firstName` TEXT, `studentClass` TEXT, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `period` (`name` TEXT NOT NULL, `fullName` TEXT, `start` INTEGER, `end` INTEGER, `weeks` TEXT, PRIMARY KEY(`name`))");
        db.t("CREATE TABLE IF NOT EXISTS `schedule` (`dayDate` TEXT NOT NULL, `dayName` TEXT, `lessons` TEXT, `extraLessons` TEXT, PRIMARY KEY(`dayDate`))");
        db.t("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `date` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `messageFolderType` TEXT NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`messageId`))");
        db.t("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`user_id`))");
        // user_subgroup is created before user_group even though it references it. SQLite accepts
        // a foreign key to a table that does not exist yet and resolves it only when rows are
        // written, so this order is allowed.
        db.t("CREATE TABLE IF NOT EXISTS `user_subgroup` (`id_subgroup` TEXT NOT NULL, `nameGroup` TEXT, `users` TEXT, PRIMARY KEY(`id_subgroup`), FOREIGN KEY(`id_subgroup`) REFERENCES `user_group`(`id_group`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.t("CREATE TABLE IF NOT EXISTS `user_group` (`id_group` TEXT NOT NULL, `key` TEXT, `users` TEXT, `subgroups` TEXT, PRIMARY KEY(`id_group`))");
        db.t("CREATE TABLE IF NOT EXISTS `files` (`filename` TEXT NOT NULL, `link` TEXT, `toHomeworkId` INTEGER, `isResource` INTEGER, PRIMARY KEY(`filename`))");
        // The key here is composite (studentId, name, periodDays). The same subject name can be
        // stored once per student and per period.
        db.t("CREATE TABLE IF NOT EXISTS `lessonMarks` (`studentId` TEXT NOT NULL, `name` TEXT NOT NULL, `periodDays` TEXT NOT NULL, `average` TEXT, `averageConvert` INTEGER, `marks` TEXT, PRIMARY KEY(`studentId`, `name`, `periodDays`))");
        db.t("CREATE TABLE IF NOT EXISTS `announcement` (`announcementId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `dateTo` INTEGER, `dateFrom` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`announcementId`))");
        // The key (dayDate, studentId) allows one diary row per day for each student, not one per
        // day overall.
        db.t("CREATE TABLE IF NOT EXISTS `diary` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `alert` TEXT, `holidayName` TEXT, `diaryLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        db.t("CREATE TABLE IF NOT EXISTS `updates` (`studentId` TEXT NOT NULL, `latest` TEXT NOT NULL, `old` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        db.t("CREATE TABLE IF NOT EXISTS `finalGrades` (`studentId` TEXT NOT NULL, `subjects` TEXT, PRIMARY KEY(`studentId`))");
        db.t("CREATE TABLE IF NOT EXISTS `ad` (`adType` TEXT NOT NULL, PRIMARY KEY(`adType`))");
        db.t("CREATE TABLE IF NOT EXISTS `targeting` (`id` INTEGER NOT NULL, `puid1Concated` TEXT, `puid2Concated` TEXT, `puid3Concated` TEXT, `puid4Concated` TEXT, `puid5Concated` TEXT, `puid6Concated` TEXT, `puid7Concated` TEXT, `puid13Concated` TEXT, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `profileUserInfo` (`userID` TEXT NOT NULL, `userName` TEXT NOT NULL, `email` TEXT NOT NULL, `className` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `teacher` TEXT NOT NULL, `insuranceNumber` TEXT NOT NULL, `gender` TEXT NOT NULL, `marks` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        db.t("CREATE TABLE IF NOT EXISTS `departments` (`name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `journalModes` (`name` TEXT, `id` TEXT NOT NULL, `departmentId` INTEGER NOT NULL, PRIMARY KEY(`id`, `departmentId`))");
        db.t("CREATE TABLE IF NOT EXISTS `journalGroups` (`name` TEXT, `id` TEXT NOT NULL, `departmentId` INTEGER NOT NULL, `modeId` TEXT NOT NULL, `isManaged` INTEGER, PRIMARY KEY(`id`, `departmentId`, `modeId`))");
        // This four-column key must keep the order departmentId, modeId, groupId, key. The schema
        // check below records the positions 1 to 4 in that order.
        db.t("CREATE TABLE IF NOT EXISTS `journals` (`departmentId` INTEGER NOT NULL, `modeId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT, `lesson` TEXT, `groupName` TEXT, PRIMARY KEY(`departmentId`, `modeId`, `groupId`, `key`))");
        db.t("CREATE TABLE IF NOT EXISTS `journals_info` (`key` TEXT NOT NULL, `hasEditAccess` INTEGER, `journalConfig` TEXT, `periods` TEXT, `marks` TEXT, `markTypes` TEXT, PRIMARY KEY(`key`))");
        db.t("CREATE TABLE IF NOT EXISTS `journals_data` (`key` TEXT NOT NULL, `period` TEXT NOT NULL, `className` TEXT, `lessonId` TEXT, `lessonName` TEXT, `groupId` TEXT, `groupName` TEXT, `groupNameShort` TEXT, `students` TEXT, `lessons` TEXT, `extraInfo` TEXT, PRIMARY KEY(`key`, `period`))");
        db.t("CREATE TABLE IF NOT EXISTS `journals_lessons` (`key` TEXT NOT NULL, `period` TEXT NOT NULL, `isHasPlan` INTEGER, `planLessons` TEXT, `nextLessons` TEXT, `lessonID` TEXT, `lessonName` TEXT, `groupID` TEXT, `groupName` TEXT, `groupNameShort` TEXT, `lessons` TEXT, PRIMARY KEY(`key`, `period`))");
        // The id and identity_hash stored here are later compared with the hash given to the
        // helper. INSERT OR REPLACE keeps a single row under id 42 however often this runs.
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e7afa7a4dcbafcbbfe42f24406e87e7')");
      }

      // Drops every table this class knows, then calls b(db) on each entry of h. A null h is
      // skipped.
      @Override
      public void b(q1.g_2 db) {
        db.t("DROP TABLE IF EXISTS `student`");
        db.t("DROP TABLE IF EXISTS `period`");
        db.t("DROP TABLE IF EXISTS `schedule`");
        db.t("DROP TABLE IF EXISTS `message`");
        db.t("DROP TABLE IF EXISTS `user`");
        // user_subgroup goes before its parent user_group. That way the cascade from user_group
        // never has to delete child rows while the drops run.
        db.t("DROP TABLE IF EXISTS `user_subgroup`");
        db.t("DROP TABLE IF EXISTS `user_group`");
        db.t("DROP TABLE IF EXISTS `files`");
        db.t("DROP TABLE IF EXISTS `lessonMarks`");
        db.t("DROP TABLE IF EXISTS `announcement`");
        db.t("DROP TABLE IF EXISTS `diary`");
        db.t("DROP TABLE IF EXISTS `updates`");
        db.t("DROP TABLE IF EXISTS `finalGrades`");
        db.t("DROP TABLE IF EXISTS `ad`");
        db.t("DROP TABLE IF EXISTS `targeting`");
        db.t("DROP TABLE IF EXISTS `profileUserInfo`");
        db.t("DROP TABLE IF EXISTS `departments`");
        db.t("DROP TABLE IF EXISTS `journalModes`");
        db.t("DROP TABLE IF EXISTS `journalGroups`");
        db.t("DROP TABLE IF EXISTS `journals`");
        db.t("DROP TABLE IF EXISTS `journals_info`");
        db.t("DROP TABLE IF EXISTS `journals_data`");
        db.t("DROP TABLE IF EXISTS `journals_lessons`");
        // The size is read once before the loop, so entries added to h during the calls are not
        // visited.
        if (TornetraDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.h.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      // Passes db to a(db) on each entry of h. It does nothing more, and does nothing when h is
      // null.
      @Override
      public void c(q1.g_2 db) {
        if (TornetraDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.h.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      // Runs every time the database is opened. The handle is kept in a first so the later steps
      // and the DAOs act on this connection.
      @Override
      public void d(q1.g_2 db) {
        TornetraDatabase_Impl.this.a = db;
        db.t("PRAGMA foreign_keys = ON");
        // v(db) runs only after foreign keys are on, so anything it does already works under the
        // cascade rules.
        TornetraDatabase_Impl.this.v(db);
        if (TornetraDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = TornetraDatabase_Impl.this.h.size(); _i < _size; _i++) {
            TornetraDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(q1.g_2 db) {
      }

      // Hands db to o1.b_2.a before the schema check in g. This method adds no statements of its
      // own.
      @Override
      public void f(q1.g_2 db) {
        o1.b_2.a(db);
      }

      // Checks the tables on disk against the schema expected here, one table at a time. It
      // returns a failed result with "Expected" and "Found" dumps for the first table that
      // differs, and success only when all 23 match.
      @Override
      public m1.w_2.c_2 g(q1.g_2 db) {
        // Each column entry holds name, type, NOT NULL flag, primary-key position (0 when the
        // column is not in the key), a null default and the value 1. These must mirror the CREATE
        // statement above exactly, or every open fails this check.
        final HashMap<String, o1.e_2.a_2> _columnsStudent = new HashMap<String, o1.e_2.a_2>(5);
        _columnsStudent.put("id", new o1.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStudent.put("fullName", new o1.e_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("lastName", new o1.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("firstName", new o1.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsStudent.put("studentClass", new o1.e_2.a_2("studentClass", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysStudent = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesStudent = new HashSet(0);
        final o1.e_2 _infoStudent = new o1.e_2("student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final o1.e_2 _existingStudent = o1.e_2.a(db, "student");
        // Any difference in columns, foreign keys or indices makes these unequal, including a type
        // change or a dropped NOT NULL. Checking stops at the first mismatch.
        if (!_infoStudent.equals(_existingStudent)) {
          return new m1.w_2.c_2(false, "student(com.tornetra.data.database.model.StudentDbModel).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        final HashMap<String, o1.e_2.a_2> _columnsPeriod = new HashMap<String, o1.e_2.a_2>(5);
        _columnsPeriod.put("name", new o1.e_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsPeriod.put("fullName", new o1.e_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsPeriod.put("start", new o1.e_2.a_2("start", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("end", new o1.e_2.a_2("end", "INTEGER", false, 0, null, 1));
        _columnsPeriod.put("weeks", new o1.e_2.a_2("weeks", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysPeriod = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesPeriod = new HashSet(0);
        final o1.e_2 _infoPeriod = new o1.e_2("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
        final o1.e_2 _existingPeriod = o1.e_2.a(db, "period");
        if (!_infoPeriod.equals(_existingPeriod)) {
          return new m1.w_2.c_2(false, "period(com.tornetra.data.database.model.PeriodDbModel).\n"
                  + " Expected:\n" + _infoPeriod + "\n"
                  + " Found:\n" + _existingPeriod);
        }
        final HashMap<String, o1.e_2.a_2> _columnsSchedule = new HashMap<String, o1.e_2.a_2>(4);
        _columnsSchedule.put("dayDate", new o1.e_2.a_2("dayDate", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("dayName", new o1.e_2.a_2("dayName", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("lessons", new o1.e_2.a_2("lessons", "TEXT", false, 0, null, 1));
        _columnsSchedule.put("extraLessons", new o1.e_2.a_2("extraLessons", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysSchedule = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesSchedule = new HashSet(0);
        final o1.e_2 _infoSchedule = new o1.e_2("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final o1.e_2 _existingSchedule = o1.e_2.a(db, "schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new m1.w_2.c_2(false, "schedule(com.tornetra.data.database.model.ScheduleDbModel).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, o1.e_2.a_2> _columnsMessage = new HashMap<String, o1.e_2.a_2>(16);
        _columnsMessage.put("messageId", new o1.e_2.a_2("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("subject", new o1.e_2.a_2("subject", "TEXT", false, 0, null, 1));
        _columnsMessage.put("text", new o1.e_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("shortText", new o1.e_2.a_2("shortText", "TEXT", false, 0, null, 1));
        _columnsMessage.put("date", new o1.e_2.a_2("date", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("usersTo", new o1.e_2.a_2("usersTo", "TEXT", false, 0, null, 1));
        // isRead and hasFilesOrResources are NOT NULL here, matching the CREATE statement. Writing
        // a null for them fails at insert time.
        _columnsMessage.put("isRead", new o1.e_2.a_2("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("hasFilesOrResources", new o1.e_2.a_2("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("messageFolderType", new o1.e_2.a_2("messageFolderType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("filesAndResources", new o1.e_2.a_2("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsMessage.put("user_id", new o1.e_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("firstName", new o1.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("lastName", new o1.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("middleName", new o1.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("search", new o1.e_2.a_2("search", "TEXT", false, 0, null, 1));
        _columnsMessage.put("info", new o1.e_2.a_2("info", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysMessage = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesMessage = new HashSet(0);
        final o1.e_2 _infoMessage = new o1.e_2("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final o1.e_2 _existingMessage = o1.e_2.a(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new m1.w_2.c_2(false, "message(com.tornetra.data.database.model.MessageDbModel).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, o1.e_2.a_2> _columnsUser = new HashMap<String, o1.e_2.a_2>(6);
        _columnsUser.put("user_id", new o1.e_2.a_2("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("firstName", new o1.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new o1.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("middleName", new o1.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("search", new o1.e_2.a_2("search", "TEXT", false, 0, null, 1));
        _columnsUser.put("info", new o1.e_2.a_2("info", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysUser = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesUser = new HashSet(0);
        final o1.e_2 _infoUser = new o1.e_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final o1.e_2 _existingUser = o1.e_2.a(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new m1.w_2.c_2(false, "user(com.tornetra.data.database.model.UserDbModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, o1.e_2.a_2> _columnsUserSubgroup = new HashMap<String, o1.e_2.a_2>(3);
        _columnsUserSubgroup.put("id_subgroup", new o1.e_2.a_2("id_subgroup", "TEXT", true, 1, null, 1));
        _columnsUserSubgroup.put("nameGroup", new o1.e_2.a_2("nameGroup", "TEXT", false, 0, null, 1));
        _columnsUserSubgroup.put("users", new o1.e_2.a_2("users", "TEXT", false, 0, null, 1));
        // user_subgroup is the only table with a foreign key. The entry lists the target table, ON
        // DELETE CASCADE, ON UPDATE NO ACTION, the local column and the referenced column, all of
        // which must match the CREATE clause.
        final HashSet<o1.e_2.c_2> _foreignKeysUserSubgroup = new HashSet<o1.e_2.c_2>(1);
        _foreignKeysUserSubgroup.add(new o1.e_2.c_2("user_group", "CASCADE", "NO ACTION", Arrays.asList("id_subgroup"), Arrays.asList("id_group")));
        final HashSet _indicesUserSubgroup = new HashSet(0);
        final o1.e_2 _infoUserSubgroup = new o1.e_2("user_subgroup", _columnsUserSubgroup, _foreignKeysUserSubgroup, _indicesUserSubgroup);
        final o1.e_2 _existingUserSubgroup = o1.e_2.a(db, "user_subgroup");
        if (!_infoUserSubgroup.equals(_existingUserSubgroup)) {
          return new m1.w_2.c_2(false, "user_subgroup(com.tornetra.data.database.model.UserSubGroupDbModel).\n"
                  + " Expected:\n" + _infoUserSubgroup + "\n"
                  + " Found:\n" + _existingUserSubgroup);
        }
        final HashMap<String, o1.e_2.a_2> _columnsUserGroup = new HashMap<String, o1.e_2.a_2>(4);
        _columnsUserGroup.put("id_group", new o1.e_2.a_2("id_group", "TEXT", true, 1, null, 1));
        _columnsUserGroup.put("key", new o1.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("users", new o1.e_2.a_2("users", "TEXT", false, 0, null, 1));
        _columnsUserGroup.put("subgroups", new o1.e_2.a_2("subgroups", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysUserGroup = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesUserGroup = new HashSet(0);
        final o1.e_2 _infoUserGroup = new o1.e_2("user_group", _columnsUserGroup, _foreignKeysUserGroup, _indicesUserGroup);
        final o1.e_2 _existingUserGroup = o1.e_2.a(db, "user_group");
        if (!_infoUserGroup.equals(_existingUserGroup)) {
          return new m1.w_2.c_2(false, "user_group(com.tornetra.data.database.model.UserGroupDbModel).\n"
                  + " Expected:\n" + _infoUserGroup + "\n"
                  + " Found:\n" + _existingUserGroup);
        }
        final HashMap<String, o1.e_2.a_2> _columnsFiles = new HashMap<String, o1.e_2.a_2>(4);
        _columnsFiles.put("filename", new o1.e_2.a_2("filename", "TEXT", true, 1, null, 1));
        _columnsFiles.put("link", new o1.e_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsFiles.put("toHomeworkId", new o1.e_2.a_2("toHomeworkId", "INTEGER", false, 0, null, 1));
        _columnsFiles.put("isResource", new o1.e_2.a_2("isResource", "INTEGER", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysFiles = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesFiles = new HashSet(0);
        final o1.e_2 _infoFiles = new o1.e_2("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final o1.e_2 _existingFiles = o1.e_2.a(db, "files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new m1.w_2.c_2(false, "files(com.tornetra.data.database.model.FileDbModel).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        final HashMap<String, o1.e_2.a_2> _columnsLessonMarks = new HashMap<String, o1.e_2.a_2>(6);
        // The key positions 1, 2 and 3 follow the PRIMARY KEY(studentId, name, periodDays) order.
        // Reordering the key in the CREATE statement also means renumbering these.
        _columnsLessonMarks.put("studentId", new o1.e_2.a_2("studentId", "TEXT", true, 1, null, 1));
        _columnsLessonMarks.put("name", new o1.e_2.a_2("name", "TEXT", true, 2, null, 1));
        _columnsLessonMarks.put("periodDays", new o1.e_2.a_2("periodDays", "TEXT", true, 3, null, 1));
        _columnsLessonMarks.put("average", new o1.e_2.a_2("average", "TEXT", false, 0, null, 1));
        _columnsLessonMarks.put("averageConvert", new o1.e_2.a_2("averageConvert", "INTEGER", false, 0, null, 1));
        _columnsLessonMarks.put("marks", new o1.e_2.a_2("marks", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysLessonMarks = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesLessonMarks = new HashSet(0);
        final o1.e_2 _infoLessonMarks = new o1.e_2("lessonMarks", _columnsLessonMarks, _foreignKeysLessonMarks, _indicesLessonMarks);
        final o1.e_2 _existingLessonMarks = o1.e_2.a(db, "lessonMarks");
        if (!_infoLessonMarks.equals(_existingLessonMarks)) {
          return new m1.w_2.c_2(false, "lessonMarks(com.tornetra.data.database.model.LessonMarksDbModel).\n"
                  + " Expected:\n" + _infoLessonMarks + "\n"
                  + " Found:\n" + _existingLessonMarks);
        }
        final HashMap<String, o1.e_2.a_2> _columnsAnnouncement = new HashMap<String, o1.e_2.a_2>(16);
        _columnsAnnouncement.put("announcementId", new o1.e_2.a_2("announcementId", "TEXT", true, 1, null, 1));
        _columnsAnnouncement.put("subject", new o1.e_2.a_2("subject", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("text", new o1.e_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("shortText", new o1.e_2.a_2("shortText", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("dateTo", new o1.e_2.a_2("dateTo", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("dateFrom", new o1.e_2.a_2("dateFrom", "INTEGER", false, 0, null, 1));
        _columnsAnnouncement.put("usersTo", new o1.e_2.a_2("usersTo", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("isRead", new o1.e_2.a_2("isRead", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("hasFilesOrResources", new o1.e_2.a_2("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        _columnsAnnouncement.put("filesAndResources", new o1.e_2.a_2("filesAndResources", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("user_id", new o1.e_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("firstName", new o1.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("lastName", new o1.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("middleName", new o1.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("search", new o1.e_2.a_2("search", "TEXT", false, 0, null, 1));
        _columnsAnnouncement.put("info", new o1.e_2.a_2("info", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysAnnouncement = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesAnnouncement = new HashSet(0);
        final o1.e_2 _infoAnnouncement = new o1.e_2("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final o1.e_2 _existingAnnouncement = o1.e_2.a(db, "announcement");
        if (!_infoAnnouncement.equals(_existingAnnouncement)) {
          return new m1.w_2.c_2(false, "announcement(com.tornetra.data.database.model.AnnouncementDbModel).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        final HashMap<String, o1.e_2.a_2> _columnsDiary = new HashMap<String, o1.e_2.a_2>(6);
        _columnsDiary.put("dayDate", new o1.e_2.a_2("dayDate", "TEXT", true, 1, null, 1));
        _columnsDiary.put("studentId", new o1.e_2.a_2("studentId", "TEXT", true, 2, null, 1));
        _columnsDiary.put("dayName", new o1.e_2.a_2("dayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("alert", new o1.e_2.a_2("alert", "TEXT", false, 0, null, 1));
        _columnsDiary.put("holidayName", new o1.e_2.a_2("holidayName", "TEXT", false, 0, null, 1));
        _columnsDiary.put("diaryLessons", new o1.e_2.a_2("diaryLessons", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysDiary = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesDiary = new HashSet(0);
        final o1.e_2 _infoDiary = new o1.e_2("diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final o1.e_2 _existingDiary = o1.e_2.a(db, "diary");
        if (!_infoDiary.equals(_existingDiary)) {
          return new m1.w_2.c_2(false, "diary(com.tornetra.data.database.model.DiaryDbModel).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        final HashMap<String, o1.e_2.a_2> _columnsUpdates = new HashMap<String, o1.e_2.a_2>(3);
        _columnsUpdates.put("studentId", new o1.e_2.a_2("studentId", "TEXT", true, 1, null, 1));
        _columnsUpdates.put("latest", new o1.e_2.a_2("latest", "TEXT", true, 0, null, 1));
        _columnsUpdates.put("old", new o1.e_2.a_2("old", "TEXT", true, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysUpdates = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesUpdates = new HashSet(0);
        final o1.e_2 _infoUpdates = new o1.e_2("updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates);
        final o1.e_2 _existingUpdates = o1.e_2.a(db, "updates");
        if (!_infoUpdates.equals(_existingUpdates)) {
          return new m1.w_2.c_2(false, "updates(com.tornetra.data.database.model.UpdatesDbModel).\n"
                  + " Expected:\n" + _infoUpdates + "\n"
                  + " Found:\n" + _existingUpdates);
        }
        final HashMap<String, o1.e_2.a_2> _columnsFinalGrades = new HashMap<String, o1.e_2.a_2>(2);
        _columnsFinalGrades.put("studentId", new o1.e_2.a_2("studentId", "TEXT", true, 1, null, 1));
        _columnsFinalGrades.put("subjects", new o1.e_2.a_2("subjects", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysFinalGrades = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesFinalGrades = new HashSet(0);
        final o1.e_2 _infoFinalGrades = new o1.e_2("finalGrades", _columnsFinalGrades, _foreignKeysFinalGrades, _indicesFinalGrades);
        final o1.e_2 _existingFinalGrades = o1.e_2.a(db, "finalGrades");
        if (!_infoFinalGrades.equals(_existingFinalGrades)) {
          return new m1.w_2.c_2(false, "finalGrades(com.tornetra.data.database.model.FinalGradesDbModel).\n"
                  + " Expected:\n" + _infoFinalGrades + "\n"
                  + " Found:\n" + _existingFinalGrades);
        }
        final HashMap<String, o1.e_2.a_2> _columnsAd = new HashMap<String, o1.e_2.a_2>(1);
        _columnsAd.put("adType", new o1.e_2.a_2("adType", "TEXT", true, 1, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysAd = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesAd = new HashSet(0);
        final o1.e_2 _infoAd = new o1.e_2("ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final o1.e_2 _existingAd = o1.e_2.a(db, "ad");
        if (!_infoAd.equals(_existingAd)) {
          return new m1.w_2.c_2(false, "ad(com.tornetra.data.database.model.AdDbModel).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        final HashMap<String, o1.e_2.a_2> _columnsTargeting = new HashMap<String, o1.e_2.a_2>(9);
        _columnsTargeting.put("id", new o1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTargeting.put("puid1Concated", new o1.e_2.a_2("puid1Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid2Concated", new o1.e_2.a_2("puid2Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid3Concated", new o1.e_2.a_2("puid3Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid4Concated", new o1.e_2.a_2("puid4Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid5Concated", new o1.e_2.a_2("puid5Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid6Concated", new o1.e_2.a_2("puid6Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid7Concated", new o1.e_2.a_2("puid7Concated", "TEXT", false, 0, null, 1));
        _columnsTargeting.put("puid13Concated", new o1.e_2.a_2("puid13Concated", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysTargeting = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesTargeting = new HashSet(0);
        final o1.e_2 _infoTargeting = new o1.e_2("targeting", _columnsTargeting, _foreignKeysTargeting, _indicesTargeting);
        final o1.e_2 _existingTargeting = o1.e_2.a(db, "targeting");
        if (!_infoTargeting.equals(_existingTargeting)) {
          return new m1.w_2.c_2(false, "targeting(com.tornetra.data.database.model.TargetingDbModel).\n"
                  + " Expected:\n" + _infoTargeting + "\n"
                  + " Found:\n" + _existingTargeting);
        }
        final HashMap<String, o1.e_2.a_2> _columnsProfileUserInfo = new HashMap<String, o1.e_2.a_2>(9);
        _columnsProfileUserInfo.put("userID", new o1.e_2.a_2("userID", "TEXT", true, 1, null, 1));
        // Every column in profileUserInfo is NOT NULL, so each field must have a value before a
        // row can be stored.
        _columnsProfileUserInfo.put("userName", new o1.e_2.a_2("userName", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("email", new o1.e_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("className", new o1.e_2.a_2("className", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("schoolName", new o1.e_2.a_2("schoolName", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("teacher", new o1.e_2.a_2("teacher", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("insuranceNumber", new o1.e_2.a_2("insuranceNumber", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("gender", new o1.e_2.a_2("gender", "TEXT", true, 0, null, 1));
        _columnsProfileUserInfo.put("marks", new o1.e_2.a_2("marks", "TEXT", true, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysProfileUserInfo = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesProfileUserInfo = new HashSet(0);
        final o1.e_2 _infoProfileUserInfo = new o1.e_2("profileUserInfo", _columnsProfileUserInfo, _foreignKeysProfileUserInfo, _indicesProfileUserInfo);
        final o1.e_2 _existingProfileUserInfo = o1.e_2.a(db, "profileUserInfo");
        if (!_infoProfileUserInfo.equals(_existingProfileUserInfo)) {
          return new m1.w_2.c_2(false, "profileUserInfo(com.tornetra.data.database.model.ProfileUserInfoDbModel).\n"
                  + " Expected:\n" + _infoProfileUserInfo + "\n"
                  + " Found:\n" + _existingProfileUserInfo);
        }
        final HashMap<String, o1.e_2.a_2> _columnsDepartments = new HashMap<String, o1.e_2.a_2>(2);
        // The column order in departments differs from the key order: name comes first, and id
        // holds key position 1. Only the position numbers matter to the check.
        _columnsDepartments.put("name", new o1.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsDepartments.put("id", new o1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysDepartments = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesDepartments = new HashSet(0);
        final o1.e_2 _infoDepartments = new o1.e_2("departments", _columnsDepartments, _foreignKeysDepartments, _indicesDepartments);
        final o1.e_2 _existingDepartments = o1.e_2.a(db, "departments");
        if (!_infoDepartments.equals(_existingDepartments)) {
          return new m1.w_2.c_2(false, "departments(com.tornetra.data.database.model.DepartmentDbModel).\n"
                  + " Expected:\n" + _infoDepartments + "\n"
                  + " Found:\n" + _existingDepartments);
        }
        final HashMap<String, o1.e_2.a_2> _columnsJournalModes = new HashMap<String, o1.e_2.a_2>(3);
        _columnsJournalModes.put("name", new o1.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsJournalModes.put("id", new o1.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsJournalModes.put("departmentId", new o1.e_2.a_2("departmentId", "INTEGER", true, 2, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysJournalModes = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesJournalModes = new HashSet(0);
        final o1.e_2 _infoJournalModes = new o1.e_2("journalModes", _columnsJournalModes, _foreignKeysJournalModes, _indicesJournalModes);
        final o1.e_2 _existingJournalModes = o1.e_2.a(db, "journalModes");
        if (!_infoJournalModes.equals(_existingJournalModes)) {
          return new m1.w_2.c_2(false, "journalModes(com.tornetra.data.database.model.JournalModeDbModel).\n"
                  + " Expected:\n" + _infoJournalModes + "\n"
                  + " Found:\n" + _existingJournalModes);
        }
        final HashMap<String, o1.e_2.a_2> _columnsJournalGroups = new HashMap<String, o1.e_2.a_2>(5);
        _columnsJournalGroups.put("name", new o1.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsJournalGroups.put("id", new o1.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsJournalGroups.put("departmentId", new o1.e_2.a_2("departmentId", "INTEGER", true, 2, null, 1));
        _columnsJournalGroups.put("modeId", new o1.e_2.a_2("modeId", "TEXT", true, 3, null, 1));
        _columnsJournalGroups.put("isManaged", new o1.e_2.a_2("isManaged", "INTEGER", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysJournalGroups = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesJournalGroups = new HashSet(0);
        final o1.e_2 _infoJournalGroups = new o1.e_2("journalGroups", _columnsJournalGroups, _foreignKeysJournalGroups, _indicesJournalGroups);
        final o1.e_2 _existingJournalGroups = o1.e_2.a(db, "journalGroups");
        if (!_infoJournalGroups.equals(_existingJournalGroups)) {
          return new m1.w_2.c_2(false, "journalGroups(com.tornetra.data.database.model.JournalGroupDbModel).\n"
                  + " Expected:\n" + _infoJournalGroups + "\n"
                  + " Found:\n" + _existingJournalGroups);
        }
        final HashMap<String, o1.e_2.a_2> _columnsJournals = new HashMap<String, o1.e_2.a_2>(7);
        _columnsJournals.put("departmentId", new o1.e_2.a_2("departmentId", "INTEGER", true, 1, null, 1));
        _columnsJournals.put("modeId", new o1.e_2.a_2("modeId", "TEXT", true, 2, null, 1));
        _columnsJournals.put("groupId", new o1.e_2.a_2("groupId", "TEXT", true, 3, null, 1));
        _columnsJournals.put("key", new o1.e_2.a_2("key", "TEXT", true, 4, null, 1));
        _columnsJournals.put("name", new o1.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsJournals.put("lesson", new o1.e_2.a_2("lesson", "TEXT", false, 0, null, 1));
        _columnsJournals.put("groupName", new o1.e_2.a_2("groupName", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysJournals = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesJournals = new HashSet(0);
        final o1.e_2 _infoJournals = new o1.e_2("journals", _columnsJournals, _foreignKeysJournals, _indicesJournals);
        final o1.e_2 _existingJournals = o1.e_2.a(db, "journals");
        if (!_infoJournals.equals(_existingJournals)) {
          return new m1.w_2.c_2(false, "journals(com.tornetra.data.database.model.JournalDbModel).\n"
                  + " Expected:\n" + _infoJournals + "\n"
                  + " Found:\n" + _existingJournals);
        }
        final HashMap<String, o1.e_2.a_2> _columnsJournalsInfo = new HashMap<String, o1.e_2.a_2>(6);
        _columnsJournalsInfo.put("key", new o1.e_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsJournalsInfo.put("hasEditAccess", new o1.e_2.a_2("hasEditAccess", "INTEGER", false, 0, null, 1));
        _columnsJournalsInfo.put("journalConfig", new o1.e_2.a_2("journalConfig", "TEXT", false, 0, null, 1));
        _columnsJournalsInfo.put("periods", new o1.e_2.a_2("periods", "TEXT", false, 0, null, 1));
        _columnsJournalsInfo.put("marks", new o1.e_2.a_2("marks", "TEXT", false, 0, null, 1));
        _columnsJournalsInfo.put("markTypes", new o1.e_2.a_2("markTypes", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysJournalsInfo = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesJournalsInfo = new HashSet(0);
        final o1.e_2 _infoJournalsInfo = new o1.e_2("journals_info", _columnsJournalsInfo, _foreignKeysJournalsInfo, _indicesJournalsInfo);
        final o1.e_2 _existingJournalsInfo = o1.e_2.a(db, "journals_info");
        if (!_infoJournalsInfo.equals(_existingJournalsInfo)) {
          return new m1.w_2.c_2(false, "journals_info(com.tornetra.data.database.model.JournalInfoDbModel).\n"
                  + " Expected:\n" + _infoJournalsInfo + "\n"
                  + " Found:\n" + _existingJournalsInfo);
        }
        final HashMap<String, o1.e_2.a_2> _columnsJournalsData = new HashMap<String, o1.e_2.a_2>(11);
        _columnsJournalsData.put("key", new o1.e_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsJournalsData.put("period", new o1.e_2.a_2("period", "TEXT", true, 2, null, 1));
        _columnsJournalsData.put("className", new o1.e_2.a_2("className", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("lessonId", new o1.e_2.a_2("lessonId", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("lessonName", new o1.e_2.a_2("lessonName", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("groupId", new o1.e_2.a_2("groupId", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("groupName", new o1.e_2.a_2("groupName", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("groupNameShort", new o1.e_2.a_2("groupNameShort", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("students", new o1.e_2.a_2("students", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("lessons", new o1.e_2.a_2("lessons", "TEXT", false, 0, null, 1));
        _columnsJournalsData.put("extraInfo", new o1.e_2.a_2("extraInfo", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysJournalsData = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesJournalsData = new HashSet(0);
        final o1.e_2 _infoJournalsData = new o1.e_2("journals_data", _columnsJournalsData, _foreignKeysJournalsData, _indicesJournalsData);
        final o1.e_2 _existingJournalsData = o1.e_2.a(db, "journals_data");
        if (!_infoJournalsData.equals(_existingJournalsData)) {
          return new m1.w_2.c_2(false, "journals_data(com.tornetra.data.database.model.JournalDataDbModel).\n"
                  + " Expected:\n" + _infoJournalsData + "\n"
                  + " Found:\n" + _existingJournalsData);
        }
        final HashMap<String, o1.e_2.a_2> _columnsJournalsLessons = new HashMap<String, o1.e_2.a_2>(11);
        _columnsJournalsLessons.put("key", new o1.e_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsJournalsLessons.put("period", new o1.e_2.a_2("period", "TEXT", true, 2, null, 1));
        _columnsJournalsLessons.put("isHasPlan", new o1.e_2.a_2("isHasPlan", "INTEGER", false, 0, null, 1));
        _columnsJournalsLessons.put("planLessons", new o1.e_2.a_2("planLessons", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("nextLessons", new o1.e_2.a_2("nextLessons", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("lessonID", new o1.e_2.a_2("lessonID", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("lessonName", new o1.e_2.a_2("lessonName", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("groupID", new o1.e_2.a_2("groupID", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("groupName", new o1.e_2.a_2("groupName", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("groupNameShort", new o1.e_2.a_2("groupNameShort", "TEXT", false, 0, null, 1));
        _columnsJournalsLessons.put("lessons", new o1.e_2.a_2("lessons", "TEXT", false, 0, null, 1));
        final HashSet<o1.e_2.c_2> _foreignKeysJournalsLessons = new HashSet<o1.e_2.c_2>(0);
        final HashSet _indicesJournalsLessons = new HashSet(0);
        final o1.e_2 _infoJournalsLessons = new o1.e_2("journals_lessons", _columnsJournalsLessons, _foreignKeysJournalsLessons, _indicesJournalsLessons);
        final o1.e_2 _existingJournalsLessons = o1.e_2.a(db, "journals_lessons");
        if (!_infoJournalsLessons.equals(_existingJournalsLessons)) {
          return new m1.w_2.c_2(false, "journals_lessons(com.tornetra.data.database.model.JournalLessonsDbModel).\n"
                  + " Expected:\n" + _infoJournalsLessons + "\n"
                  + " Found:\n" + _existingJournalsLessons);
        }
        // Reached only when all 23 tables matched.
        return new m1.w_2.c_2(true, null);
      }
    }, "7e7afa7a4dcbafcbbfe42f24406e87e7", "314337c60a09cf9d1b4ad5fdce028140");
    // Combines the context and name from the configuration with the open callback above. The
    // helper factory in the configuration then builds the helper from this.
    final q1.h_2.b_2 _sqliteConfig = q1.h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final q1.h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  // Names every table for the object built from m1.o_2. There are no shadow tables and no views,
  // so both maps are empty.
  @Override
  public m1.o_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must contain the same 23 tables as the CREATE statements. A table left out here is
    // created but never named to m1.o_2.
    return new m1.o_2(this, _shadowTablesMap, _viewTables, "student","period","schedule","message","user","user_subgroup","user_group","files","lessonMarks","announcement","diary","updates","finalGrades","ad","targeting","profileUserInfo","departments","journalModes","journalGroups","journals","journals_info","journals_data","journals_lessons");
  }

  // Maps each DAO interface to the converters its implementation reports. All 22 DAOs with a
  // getter below appear here.
  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DiaryDao.class, DiaryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserGroupDao.class, UserGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserSubgroupDao.class, UserSubgroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonMarksDao.class, LessonMarksDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UpdatesDao.class, UpdatesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FinalGradesDao.class, FinalGradesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdDao.class, AdDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TargetingDao.class, TargetingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileUserInfoDao.class, ProfileUserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DepartmentDao.class, DepartmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalModeDao.class, JournalModeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalGroupDao.class, JournalGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalDao.class, JournalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalInfoDao.class, JournalInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalDataDao.class, JournalDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JournalLessonsDao.class, JournalLessonsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StudentDao.class, StudentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, which is new on every call.
  @Override
  public Set o() {
    return new HashSet<>();
  }

  // No auto-migrations: the result is always an empty list, whatever map is passed in.
  @Override
  public List<n1.a_2> j(Map autoMigrationSpecs) {
    return Arrays.asList(new n1.a_2[0]);
  }

  // Lazily creates the DAO with double-checked locking. The field is volatile, so a thread that
  // sees it non-null also sees a fully built object. The second null check inside the lock keeps
  // two racing threads from creating two instances. Every getter below follows the same pattern,
  // and each DAO is built at most once per database instance.
  @Override
  public StudentDao getStudentDao() {
    if (studentDao != null) {
      return studentDao;
    } else {
      synchronized(this) {
        if(studentDao == null) {
          studentDao = new StudentDaoImpl(this);
        }
        return studentDao;
      }
    }
  }

  @Override
  public ScheduleDao getScheduleDao() {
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

  @Override
  public MessageDao getMessageDao() {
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

  @Override
  public UserDao getUserDao() {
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

  @Override
  public UserSubgroupDao getUserSubgroupDao() {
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

  @Override
  public UserGroupDao getUserGroupDao() {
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

  @Override
  public FileDao getFileDao() {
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

  @Override
  public LessonMarksDao getLessonMarksDao() {
    if (lessonMarksDao != null) {
      return lessonMarksDao;
    } else {
      synchronized(this) {
        if(lessonMarksDao == null) {
          lessonMarksDao = new LessonMarksDaoImpl(this);
        }
        return lessonMarksDao;
      }
    }
  }

  @Override
  public AnnouncementDao getAnnouncementDao() {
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

  @Override
  public DiaryDao getDiaryDao() {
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

  @Override
  public UpdatesDao getUpdatesDao() {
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

  @Override
  public FinalGradesDao getFinalGradesDao() {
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

  @Override
  public AdDao getAdDao() {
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

  @Override
  public TargetingDao getTargetingDao() {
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

  @Override
  public ProfileUserInfoDao getProfileUserInfoDao() {
    if (profileUserInfoDao != null) {
      return profileUserInfoDao;
    } else {
      synchronized(this) {
        if(profileUserInfoDao == null) {
          profileUserInfoDao = new ProfileUserInfoDaoImpl(this);
        }
        return profileUserInfoDao;
      }
    }
  }

  @Override
  public DepartmentDao getDepartmentDao() {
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

  @Override
  public JournalModeDao getJournalModeDao() {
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

  @Override
  public JournalGroupDao getJournalGroupDao() {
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

  @Override
  public JournalDao getJournalDao() {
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

  @Override
  public JournalInfoDao getJournalInfoDao() {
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

  @Override
  public JournalDataDao getJournalDataDao() {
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

  @Override
  public JournalLessonsDao getJournalLessonsDao() {
    if (journalLessonsDao != null) {
      return journalLessonsDao;
    } else {
      synchronized(this) {
        if(journalLessonsDao == null) {
          journalLessonsDao = new JournalLessonsDaoImpl(this);
        }
        return journalLessonsDao;
      }
    }
  }
}
