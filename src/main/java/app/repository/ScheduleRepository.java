/*
 * Loads schedules for a day range with a database fallback, and records appointment sign-ups.
 * getSchedule fetches from the API, maps the days to database models, stores them, and returns
 * them mapped for display with no error. On any failure it switches to getScheduleFromCache, which
 * reads all stored schedules and keeps those whose day falls inside the range. It returns them
 * together with the error, or the error alone if none match. makeAppointment posts a sign-up and
 * writes the resulting registered flag into every cached extra lesson with that register id before
 * returning the mapped appointment.
 */
package app.repository;

import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import com.tornetra.data.model.schedule.AppointmentNwModel;
import com.tornetra.data.model.schedule.ScheduleDaysNwModel;

import app.api.CollectionService;
import app.data.ScheduleDao;
import app.db.model.ExtraLessonDbModel;
import app.db.model.ScheduleDbModel;
import app.journal.model.AppointmentEntity;
import app.journal.model.DataWithException;
import app.mapper.AppointmentMapper;
import app.mapper.ScheduleMapper;
import app.network.ApiService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScheduleRepository implements CollectionService {
   public final ApiService coreAppApi;
   public final ScheduleDao scheduleDao;
   public final ScheduleMapper scheduleMapper;
   public final AppointmentMapper appointmentEntityMapper;

   public ScheduleRepository(ApiService coreAppApi, ScheduleDao scheduleDao, ScheduleMapper scheduleMapper, AppointmentMapper appointmentEntityMapper) {
      Intrinsics.checkNotNullParameter(coreAppApi, "coreAppApi");
      Intrinsics.checkNotNullParameter(scheduleDao, "scheduleDao");
      Intrinsics.checkNotNullParameter(scheduleMapper, "scheduleMapper");
      Intrinsics.checkNotNullParameter(appointmentEntityMapper, "appointmentEntityMapper");
      this.coreAppApi = coreAppApi;
      this.scheduleDao = scheduleDao;
      this.scheduleMapper = scheduleMapper;
      this.appointmentEntityMapper = appointmentEntityMapper;
   }

   // An empty cache turns into the original error, otherwise the cached data is returned along with it.
   public static final SingleSource errorIfEmpty$lambda$1(Throwable throwable, List it) {
      Intrinsics.checkNotNullParameter(throwable, "$throwable");
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isEmpty() ? Single.error(throwable) : Single.just(new DataWithException(it, throwable));
   }

   /**
    * A null days list becomes an empty list, so an empty schedule is stored and returned as a
    * success and does not trigger the cache fallback.
    */
   public static final List getSchedule$lambda$2(Response it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List days = ((ScheduleDaysNwModel)((ApiResponse)it.getBody()).getData()).getDays();
      List result = days;
      if (days == null) {
         result = CollectionsKt.emptyList();
      }

      return result;
   }

   public static final List getSchedule$lambda$3(ScheduleRepository this$0, List it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.scheduleMapper.mapSchedules(it);
   }

   /**
    * Stores the fresh models before they are mapped for display; if insertAll throws, the error
    * sends the chain to the cache fallback just like a network failure.
    */
   public static final void getSchedule$lambda$4(ScheduleRepository this$0, List list) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ScheduleDao dao = this$0.scheduleDao;
      Intrinsics.checkNotNullExpressionValue(list, "it");
      dao.insertAll(list);
   }

   public static final DataWithException getSchedule$lambda$5(ScheduleRepository this$0, List it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DataWithException(this$0.scheduleMapper.mapSchedulesToView(it), (Throwable)null);
   }

   public static final SingleSource getSchedule$lambda$6(ScheduleRepository this$0, String $days, Throwable it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($days, "$days");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.getScheduleFromCache(it, $days);
   }

   public static final AppointmentNwModel makeAppointment$lambda$7(Response it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return (AppointmentNwModel)((ApiResponse)it.getBody()).getData();
   }

   public static final void makeAppointment$lambda$8(ScheduleRepository this$0, String $registerId, AppointmentNwModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($registerId, "$registerId");
      // areEqual with TRUE treats a null registration status as false, so the cache is set to
      // unregistered in that case.
      this$0.setRegistrationFlag($registerId, Intrinsics.areEqual(it.isStudentRegistered(), Boolean.TRUE));
   }

   public static final AppointmentEntity makeAppointment$lambda$9(ScheduleRepository this$0, AppointmentNwModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.appointmentEntityMapper.mapAppointment(it);
   }

   public static final List getScheduleFromCache$lambda$10(ScheduleRepository this$0, String $days, List list) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($days, "$days");
      Intrinsics.checkNotNullParameter(list, "list");
      return this$0.filterByDateRange(list, $days);
   }

   public static final List getScheduleFromCache$lambda$11(ScheduleRepository this$0, List it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.scheduleMapper.mapSchedulesToView(it);
   }

   // Updates the registration flag of the matching extra lesson in every cached schedule.
   public final void setRegistrationFlag(String registerId, boolean isStudentRegistered) {
      // Scans every cached schedule rather than one day, so each lesson with this register id is
      // updated wherever it is stored; schedules without extra lessons are skipped.
      List cachedSchedules = this.scheduleDao.getAll();
      Iterator scheduleIterator = cachedSchedules.iterator();

      while(scheduleIterator.hasNext()) {
         Iterable extraLessons = ((ScheduleDbModel)scheduleIterator.next()).getExtraLessons();
         if (extraLessons != null) {
            Iterator lessonIterator = extraLessons.iterator();

            while(lessonIterator.hasNext()) {
               ExtraLessonDbModel lesson = (ExtraLessonDbModel)lessonIterator.next();
               if (Intrinsics.areEqual(lesson.getRegisterId(), registerId)) {
                  lesson.setStudentRegistered(isStudentRegistered);
               }
            }
         }
      }

      // The flags were changed only on the loaded objects, so the whole list is written back, even
      // when no lesson matched. A DAO failure here fails the appointment Single from inside
      // doOnSuccess.
      this.scheduleDao.insertAll(cachedSchedules);
   }

   @Override
   public Single getSchedule(String days) {
      Intrinsics.checkNotNullParameter(days, "days");
      Single result = this.coreAppApi.getSchedule(days).map(it -> getSchedule$lambda$2((Response)it)).map(it -> getSchedule$lambda$3(this, (List)it));
      // onErrorResumeNext sits last, so it also catches errors from the store and display steps,
      // not only from the request. The fallback result carries the error, so callers can tell
      // cached data from fresh data.
      result = result.doOnSuccess(it -> getSchedule$lambda$4(this, (List)it)).map(it -> getSchedule$lambda$5(this, (List)it)).onErrorResumeNext(it -> getSchedule$lambda$6(this, days, (Throwable)it));
      Intrinsics.checkNotNullExpressionValue(result, "coreAppApi.getSchedule(d…geCacheSource(it, days) }");
      return result;
   }

   @Override
   public Single makeAppointment(String student, String registerId) {
      Intrinsics.checkNotNullParameter(student, "student");
      Intrinsics.checkNotNullParameter(registerId, "registerId");
      Single result = this.coreAppApi.postScheduleExtraDay(student, registerId).map(it -> makeAppointment$lambda$7((Response)it));
      // The flag is written to the cache before the appointment is mapped, so a failed cache write
      // stops the result from reaching the subscriber.
      result = result.doOnSuccess(it -> makeAppointment$lambda$8(this, registerId, (AppointmentNwModel)it)).map(it -> makeAppointment$lambda$9(this, (AppointmentNwModel)it));
      Intrinsics.checkNotNullExpressionValue(result, "coreAppApi.makeAppointme…entEntityMapper.map(it) }");
      return result;
   }

   /**
    * Keeps schedules whose dayDate, read as a long, lies within start and end inclusive. With days
    * "5-9", dayDate "5" and "9" are kept and "10" is dropped; with days "5" the end is 0, so
    * nothing is kept. A dayDate that is not a number throws NumberFormatException and fails the
    * cache Single.
    */
   public final List filterByDateRange(List schedules, String days) {
      Pair range = this.parseDateRange(days);
      int start = (Integer)range.component1();
      int end = (Integer)range.component2();
      Collection filtered = (Collection)(new ArrayList());
      Iterator iterator = schedules.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         ScheduleDbModel schedule = (ScheduleDbModel)element;
         long parseLong = Long.parseLong(schedule.getDayDate());
         int inRange;
         if ((long)start <= parseLong && parseLong <= (long)end) {
            inRange = 1;
         } else {
            inRange = 0;
         }

         if (inRange != 0) {
            filtered.add(element);
         }
      }

      return (List)filtered;
   }

   // Splits "start-end" into two numbers, a missing part becomes 0.
   public final Pair parseDateRange(String days) {
      // Integer.parseInt rejects parts that are not numeric or fall outside the int range, such as
      // "5-x", with a NumberFormatException. Parts beyond the second are ignored, so "1-2-3" gives
      // 1 and 2.
      List parts = StringsKt.split(days, new String[]{"-"}, false, 0);
      Object first = CollectionsKt.getOrNull(parts, 0);
      first = first != null ? Integer.parseInt((String)first) : 0;
      Object second = CollectionsKt.getOrNull(parts, 1);
      second = second != null ? Integer.parseInt((String)second) : 0;
      return new Pair(first, second);
   }

   /**
    * In this fallback Single, the range filter runs before the display mapping, and errorIfEmpty
    * then decides between cached data with the error attached and the original error alone. An
    * error thrown by filtering or mapping replaces the original error.
    */
   public final Single getScheduleFromCache(Throwable throwable, String days) {
      Single result = this.scheduleDao.observeAll().map(it -> getScheduleFromCache$lambda$10(this, days, (List)it)).map(it -> getScheduleFromCache$lambda$11(this, (List)it)).flatMap(it -> errorIfEmpty$lambda$1(throwable, (List)it));
      Intrinsics.checkNotNullExpressionValue(result, "scheduleDao.getScheduleS\u2026          )\n            }");
      return result;
   }
}
