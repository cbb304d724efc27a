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

import se.k_2;

/**
 * Builds the single database and hands out each DAO from it; the numbered provide methods do not
 * follow the letters of the getters.
 */
public final class DatabaseModule {

    public final TornetraDatabase provideDatabase(Context context) {
        k_2.f(context, "context");
        // The database file name el_jur_db must stay the same, or existing installs open a new
        // empty database.
        return m1.t_2.a(context, TornetraDatabase.class, "el_jur_db")
                .e()
                .d();
    }

    public final AdDao provideDao1(TornetraDatabase db) {
        k_2.f(db, "db");
        // Each DAO method only forwards a getter of the database passed in.
        return db.getDaoD();
    }

    public final ItemDao provideDao2(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoE();
    }

    public final DepartmentDao provideDao3(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoF();
    }

    public final AnnouncementLookupDao provideDao4(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoG();
    }

    public final FinalGradesDao provideDao5(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoH();
    }

    public final ReportDao provideDao6(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoI();
    }

    public final JournalGroupDao provideDao7(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoJ();
    }

    public final JournalInfoDao provideDao8(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoK();
    }

    public final JournalDao provideDao9(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoL();
    }

    public final JournalModeDao provideDao10(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoM();
    }

    public final JournalDao2 provideDao11(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoN();
    }

    public final LessonMarkDao provideDao12(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoO();
    }

    public final ScheduleDao2 provideDao13(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoP();
    }

    public final PeriodDao provideDao14(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoQ();
    }

    public final ProfileDao provideDao15(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoR();
    }

    public final ScheduleDao provideDao16(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoS();
    }

    public final AnnouncementQueryDao provideDao17(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoT();
    }

    public final TargetingDao provideDao18(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoU();
    }

    public final UpdatesDao provideDao19(TornetraDatabase db) {
        k_2.f(db, "db");
        return db.getDaoV();
    }

    public final UserGroupDao provideDao20(TornetraDatabase db) {
        k_2.f(db, "db");
        // provideDao20 calls getDaoX; ProvideDao21Factory depends on this method.
        return db.getDaoX();
    }
}
