/*
 * Room database whose abstract accessors each return one data-access object, plus clearData, which
 * empties stored data by calling clear on 22 of those DAOs one after another. The accessors have
 * no bodies here; Room provides the implementation of the class.
 */
package com.tornetra.data.database;

import app.data.AdDao;
import app.data.AnnouncementLookupDao;
import app.data.AnnouncementQueryDao;
import app.data.DepartmentDao;
import app.data.FileDao;
import app.data.FinalGradesDao;
import app.data.ItemDao;
import app.data.JournalDao;
import app.data.JournalDao2;
import app.data.JournalGroupDao;
import app.data.JournalInfoDao;
import app.data.JournalModeDao;
import app.data.LessonMarkDao;
import app.data.PeriodDao;
import app.data.ProfileDao;
import app.data.ReportDao;
import app.data.ScheduleDao;
import app.data.ScheduleDao2;
import app.data.TargetingDao;
import app.data.UpdatesDao;
import app.data.UserDao;
import app.data.UserGroupDao;
import app.data.UserSubgroupDao;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TornetraDatabase extends RoomDatabase {

    /**
     * Holds no state or methods; both constructors just create an empty instance.
     */
    public static final Companion companion = new Companion(null);

    /**
     * clearData obtains every DAO through these accessors rather than holding its own instances.
     */
    public abstract AdDao adDao();

    public abstract ItemDao itemDao();

    public abstract DepartmentDao departmentDao();

    public abstract FileDao fileDao();

    public abstract AnnouncementLookupDao announcementLookupDao();

    public abstract FinalGradesDao finalGradesDao();

    public abstract ReportDao reportDao();

    public abstract JournalGroupDao journalGroupDao();

    public abstract JournalInfoDao journalInfoDao();

    public abstract JournalDao journalDao();

    public abstract JournalModeDao journalModeDao();

    public abstract JournalDao2 journalDao2();

    public abstract LessonMarkDao lessonMarkDao();

    public abstract ScheduleDao2 scheduleDao2();

    public abstract PeriodDao periodDao();

    public abstract ProfileDao profileDao();

    public abstract ScheduleDao scheduleDao();

    public abstract AnnouncementQueryDao announcementQueryDao();

    public abstract TargetingDao targetingDao();

    public abstract UpdatesDao updatesDao();

    public abstract UserDao userDao();

    public abstract UserGroupDao userGroupDao();

    public abstract UserSubgroupDao userSubgroupDao();


    /**
     * Calls run strictly in the listed order and no transaction is opened here, so an exception
     * from one clear stops every call after it. fileDao is the one accessor this method does not
     * call, so its data is left in place.
     */
    public final void clearData() {
        announcementQueryDao().clear();
        periodDao().clear();
        scheduleDao().clear();
        scheduleDao2().clear();
        userDao().clear();
        userGroupDao().clear();
        userSubgroupDao().clear();
        lessonMarkDao().clear();
        itemDao().clear();
        announcementLookupDao().clear();
        updatesDao().clear();
        finalGradesDao().clear();
        adDao().clear();
        targetingDao().clear();
        profileDao().clear();
        departmentDao().clear();
        journalModeDao().clear();
        journalGroupDao().clear();
        journalDao2().clear();
        journalInfoDao().clear();
        reportDao().clear();
        journalDao().clear();
    }

    public static final class Companion {
        /**
         * Delegates to the no-arg constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
