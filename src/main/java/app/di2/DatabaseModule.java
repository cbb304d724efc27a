/*
 * Opens the app's Room database and hands out each of its DAOs, one provider method per DAO type.
 * Every method checks its argument for null first, and that check throws a NullPointerException
 * naming the parameter. The DAO methods only call accessors on the database passed in, so every
 * DAO comes from whatever database instance the caller supplies. The numbered provideDao methods
 * are wrapped by Provide...Factory classes, for example ProvideDao21Factory wraps provideDao20.
 */
package app.di2;

import android.content.Context;

import app.data.AdDao;
import app.data.AnnouncementLookupDao;
import app.data.AnnouncementQueryDao;
import app.data.DepartmentDao;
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
import app.data.UserGroupDao;

import com.tornetra.data.database.TornetraDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public final TornetraDatabase provideDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds a database stored under the name el_jur_db; fallbackToDestructiveMigration makes
        // Room drop and recreate the tables, losing stored rows, when a version change has no
        // migration. Each call runs a fresh builder.
        return androidx.room.Room.databaseBuilder(context, TornetraDatabase.class, "el_jur_db")
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * The DAO is taken from the db argument and not created here; a null db fails the check before
     * the accessor is reached.
     */
    public final AdDao provideDao1(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.adDao();
    }

    public final ItemDao provideDao2(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.itemDao();
    }

    public final DepartmentDao provideDao3(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.departmentDao();
    }

    public final AnnouncementLookupDao provideDao4(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.announcementLookupDao();
    }

    public final FinalGradesDao provideDao5(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.finalGradesDao();
    }

    public final ReportDao provideDao6(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.reportDao();
    }

    public final JournalGroupDao provideDao7(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.journalGroupDao();
    }

    public final JournalInfoDao provideDao8(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.journalInfoDao();
    }

    public final JournalDao provideDao9(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.journalDao();
    }

    public final JournalModeDao provideDao10(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.journalModeDao();
    }

    /**
     * JournalDao2 here and JournalDao at number 9 are separate bindings of distinct types.
     */
    public final JournalDao2 provideDao11(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.journalDao2();
    }

    public final LessonMarkDao provideDao12(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.lessonMarkDao();
    }

    /**
     * ScheduleDao2 is numbered 13 while ScheduleDao is 16; the numbers follow this file's order,
     * not the DAO names.
     */
    public final ScheduleDao2 provideDao13(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.scheduleDao2();
    }

    public final PeriodDao provideDao14(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.periodDao();
    }

    public final ProfileDao provideDao15(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.profileDao();
    }

    public final ScheduleDao provideDao16(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.scheduleDao();
    }

    public final AnnouncementQueryDao provideDao17(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.announcementQueryDao();
    }

    public final TargetingDao provideDao18(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.targetingDao();
    }

    public final UpdatesDao provideDao19(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.updatesDao();
    }

    /**
     * ProvideDao21Factory calls this method, so the factory and method numbers differ by one here.
     */
    public final UserGroupDao provideDao20(TornetraDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.userGroupDao();
    }
}
