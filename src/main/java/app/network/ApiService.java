/*
 * Declares the Retrofit endpoints of the journal API using RxJava types. Reads return
 * Single<Response<ApiResponse<T>>>, with a model for each endpoint, and most writes return
 * Completable, which carries no body back. Methods marked FormUrlEncoded send their values as form
 * fields, and the others put every argument into the URL query string, including several POSTs.
 * The nested DefaultImpls helpers fill in default argument values picked by a bit mask, then call
 * the matching interface method on the service they are given. Paths are relative and resolve
 * against the base URL of the Retrofit client that builds the implementation.
 */
package app.network;

import com.tornetra.data.model.AnnouncementList;
import com.tornetra.data.model.AnnouncementSingle;
import com.tornetra.data.model.DiaryStudentNwModel;
import com.tornetra.data.model.ExtraItemsMenuNwModel;
import com.tornetra.data.model.FinalAssessmentsResult;
import com.tornetra.data.model.JournalAddColumnNwModel;
import com.tornetra.data.model.JournalDataNwModel;
import com.tornetra.data.model.JournalInfoNwModel;
import com.tornetra.data.model.JournalLessonsNwModel;
import com.tornetra.data.model.JournalsListNwModel;
import com.tornetra.data.model.MessageList;
import com.tornetra.data.model.MessageSingle;
import com.tornetra.data.model.ProfileUserInfoResultNwModel;
import com.tornetra.data.model.ReceiverResultModel;
import com.tornetra.data.model.TeacherNwPeriod;
import com.tornetra.data.model.UnreadMessageCount;
import com.tornetra.data.model.auth.UpdatesResponseNwModel;
import com.tornetra.data.model.marks.StudentsMarksNwModel;
import com.tornetra.data.model.profile.ProfileNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import com.tornetra.data.model.schedule.AppointmentNwModel;
import com.tornetra.data.model.schedule.ScheduleDaysNwModel;

import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method maps to one server path, and the annotation names, not the Java parameter names,
 * decide the wire field names.
 */
public interface ApiService {

    /**
     * Takes no arguments; the response is decoded into ReceiverResultModel inside the shared
     * ApiResponse and Response wrappers.
     */
    @GET("getmessagereceivers")
    Single<Response<ApiResponse<ReceiverResultModel>>> getReceiversUserGroups();


    /**
     * Each element of filesId and filesNames becomes its own fid[] or filename[] form field, in
     * list order. The two lists are encoded independently, so nothing here checks that their
     * lengths match.
     */
    @FormUrlEncoded
    @POST("sendmessage")
    Completable sendMessage(
            @Field(value = "subject") String subject,
            @Field(value = "text") String text,
            @Field(value = "users_to") String usersTo,
            @Field(value = "fid[]") List<String> filesId,
            @Field("filename[]") List<String> filesNames
    );

    /**
     * limit and page are sent as decimal text. DefaultImpls.getMessages$default supplies only
     * unreadOnly, which becomes "no" when omitted.
     */
    @GET("getmessages")
    Single<Response<ApiResponse<MessageList>>> getMessages(
            @Query(value = "folder") String folder,
            @Query(value = "unreadonly") String unreadOnly,
            @Query(value = "limit") int limit,
            @Query(value = "page") int page,
            @Query("filter") String filter
    );

    /**
     * key and period are both sent as query text exactly as given.
     */
    @GET("getjournal")
    Single<Response<ApiResponse<JournalDataNwModel>>> getJournal(
            @Query(value = "key") String key,
            @Query(value = "period") String period
    );

    /**
     * Sends key, column_key, type and comment as form fields and completes without reading any
     * result.
     */
    @FormUrlEncoded
    @POST("changecolumn")
    Completable changeColumn(@Field(value = "key") String key,
                     @Field(value = "column_key") String column_key,
                     @Field(value = "type") String type,
                     @Field(value = "comment") String comment
    );

    /**
     * Calls the same getmessages path as getMessages but decodes the reply as UnreadMessageCount,
     * so both methods take the same five query values.
     */
    @GET("getmessages")
    Single<Response<ApiResponse<UnreadMessageCount>>> getTotalUnreadMessage(
            @Query(value = "folder") String folder,
            @Query(value = "unreadonly") String unreadOnly,
            @Query(value = "limit") int limit,
            @Query(value = "page") int page,
            @Query("filter") String filter
    );

    /**
     * The weeks value goes straight into the query; its default of "__yes" comes from
     * DefaultImpls.
     */
    @GET("getperiodsteacher")
    Single<Response<ApiResponse<TeacherNwPeriod>>> getPeriods(@Query(value = "weeks") String weeks);

    @GET("getprofileuserinfo")
    Single<Response<ApiResponse<ProfileUserInfoResultNwModel>>> getProfileUserInfo(@Query(value = "student") String student);

    /**
     * student and days are passed through unchanged as query text.
     */
    @GET("getmarks")
    Single<Response<ApiResponse<StudentsMarksNwModel>>> getMarks(
            @Query(value = "student") String student,
            @Query(value = "days") String days
    );


    /**
     * The getrules reply is decoded into ProfileNwModel; no parameters are sent.
     */
    @GET("getrules")
    Single<Response<ApiResponse<ProfileNwModel>>> getProfile();

    /**
     * A POST with no form body: every value, including the homework text, travels in the URL
     * query. The parameter day is sent as lessonnum and lesson as plannum. addHomeTaskToVacation
     * uses the same path but takes an int for hometask_date_to.
     */
    @POST("addhometask")
    Completable addHomeTaskWithStringDate(
            @Query(value = "key") String key,
            @Query(value = "lessonnum") String day,
            @Query(value = "date") String date,
            @Query(value = "plannum") String lesson,
            @Query(value = "hometask_text") String hometaskText,
            @Query(value = "hometask_minutes") String hometaskMinutes,
            @Query(value = "files") String files,
            @Query(value = "hometask_date_to") String hometaskDateTo);

    /**
     * The argument teacherId is sent under the query name key.
     */
    @GET("getjournalinfo")
    Single<Response<ApiResponse<JournalInfoNwModel>>> getJournalInfo(@Query(value = "key") String teacherId);

    /**
     * weekdays is sent under the query name days.
     */
    @GET("getscheduleteacher")
    Single<Response<ApiResponse<ScheduleDaysNwModel>>> getSchedule(
            @Query("days") String weekdays
    );

    /**
     * Form POST that, unlike most writes here, returns a decoded AppointmentNwModel. pushToken is
     * sent as the register_id field.
     */
    @FormUrlEncoded
    @POST("postscheduleextday")
    Single<Response<ApiResponse<AppointmentNwModel>>> postScheduleExtraDay(@Field("student") String student, @Field("register_id") String pushToken);

    /**
     * messageId goes out as replyto; the file lists repeat as fid[] and filename[] fields, as in
     * sendMessage.
     */
    @FormUrlEncoded
    @POST("sendreplymessage")
    Completable sendReplyMessage(
            @Field("replyto") String messageId,
            @Field("text") String text,
            @Field("fid[]") List<String> fid,
            @Field("filename[]") List<String> filename
    );


    /**
     * All five values are form text, so a mark is passed as a string rather than a number.
     */
    @FormUrlEncoded
    @POST("setfinalmark")
    Completable setFinalMark(@Field(value = "key") String key,
                     @Field(value = "column_key") String column_key,
                     @Field(value = "student") String student,
                     @Field(value = "mark") String mark,
                     @Field(value = "comment") String comment
    );


    /**
     * Paged read: limit and page go out as decimal query values.
     */
    @GET("getupdates")
    Single<Response<ApiResponse<UpdatesResponseNwModel>>> getUpdates(
            @Query(value = "student") String student,
            @Query(value = "limit") int limit,
            @Query(value = "page") int page
    );


    /**
     * Every value, including the flag-like cw, na_miss, na_mark and last_two, is sent as the
     * string the caller passes.
     */
    @FormUrlEncoded
    @POST("setavg")
    Completable setAverageMark(@Field(value = "key") String key,
                       @Field(value = "student") String student,
                       @Field(value = "period") String period,
                       @Field(value = "avg") String avg,
                       @Field(value = "cw") String cw,
                       @Field(value = "na_miss") String na_miss,
                       @Field(value = "na_mark") String na_mark,
                       @Field(value = "last_two") String last_two
    );

    /**
     * POST whose values all travel in the query string; day maps to lessonnum.
     */
    @POST("setjournallesson")
    Completable setJournalLesson(
            @Query(value = "key") String key,
            @Query(value = "lessonnum") String day,
            @Query(value = "date") String date,
            @Query(value = "subject") String subject,
            @Query(value = "plannum") String plannum
    );

    /**
     * Paged read with only limit and page as parameters.
     */
    @GET("getboardnotices")
    Single<Response<ApiResponse<AnnouncementList>>> getBoardNotices(
            @Query(value = "limit") int limit,
            @Query(value = "page") int page
    );

    /**
     * Sends only the key query value and completes without reading a result.
     */
    @POST("removehometask")
    Completable removeHomeTask(@Query(value = "key") String key);

    /**
     * late and miss are primitive booleans, so they are always sent, as the text true or false;
     * late_minutes stays a string.
     */
    @FormUrlEncoded
    @POST("setmark")
    Completable setMark(@Field(value = "key") String key,
                @Field(value = "column_key") String apiColumnKey,
                @Field(value = "student") String student,
                @Field(value = "mark") String mark,
                @Field(value = "comment") String comment,
                @Field(value = "late") boolean late,
                @Field(value = "late_minutes") String late_minutes,
                @Field(value = "miss") boolean miss
    );

    @GET("getboardnoticeinfo")
    Single<Response<ApiResponse<AnnouncementSingle>>> getBoardNoticeInfo(@Query(value = "id") String id);

    /**
     * Form POST with key and column_key that completes without reading a result.
     */
    @FormUrlEncoded
    @POST("removecolumn")
    Completable removeColumn(@Field(value = "key") String key, @Field(value = "column_key") String column_key);

    /**
     * Unlike removeColumn and changeColumn, this returns the created column as
     * JournalAddColumnNwModel.
     */
    @FormUrlEncoded
    @POST("addcolumn")
    Single<Response<ApiResponse<JournalAddColumnNwModel>>> addColumn(
            @Field(value = "key") String key,
            @Field(value = "column_key") String column_key
    );

    /**
     * rings is a boxed Boolean, so a null value leaves the parameter out of the query.
     * getDiary$default turns an omitted rings into TRUE.
     */
    @GET("getdiary")
    Single<Response<ApiResponse<DiaryStudentNwModel>>> getDiary(
            @Query("student") String student,
            @Query("days") String days,
            @Query("rings") Boolean rings
    );

    /**
     * Uses the sethometask path with hometask_date_to as a string. setHomeTaskToVacation hits the
     * same path with an int.
     */
    @POST("sethometask")
    Completable updateHomeTaskWithDate(
            @Query(value = "key") String key,
            @Query(value = "hometask_text") String hometaskText,
            @Query(value = "hometask_minutes") String hometaskMinutes,
            @Query(value = "files") String files,
            @Query(value = "hometask_date_to") String hometaskDateTo);

    @GET("getmessageinfo")
    Single<Response<ApiResponse<MessageSingle>>> getMessageInfo(@Query(value = "id") String id);

    /**
     * Same path as updateHomeTaskWithDate; the int hometaskDateTo is sent as decimal text, and 0
     * when DefaultImpls fills it in.
     */
    @POST("sethometask")
    Completable setHomeTaskToVacation(
            @Query(value = "key") String key,
            @Query(value = "hometask_text") String hometaskText,
            @Query(value = "hometask_minutes") String hometaskMinutes,
            @Query(value = "files") String files,
            @Query(value = "hometask_date_to") int hometaskDateTo);

    /**
     * Same query layout as addHomeTaskWithStringDate except that hometask_date_to is an int.
     */
    @POST("addhometask")
    Completable addHomeTaskToVacation(
            @Query(value = "key") String key,
            @Query(value = "lessonnum") String day,
            @Query(value = "date") String date,
            @Query(value = "plannum") String lesson,
            @Query(value = "hometask_text") String hometaskText,
            @Query(value = "hometask_minutes") String hometaskMinutes,
            @Query(value = "files") String files,
            @Query(value = "hometask_date_to") int hometaskDateTo);

    /**
     * activate is sent as the text true or false alongside the token and app label.
     */
    @FormUrlEncoded
    @POST("setpushtokennew")
    Completable setPushToken(@Field("token") String pushToken, @Field("app") String appLabel, @Field("activate") boolean activate);

    /**
     * Each list element becomes a separate student query parameter in list order, so an empty list
     * sends no student parameter at all.
     */
    @GET("getfinalassessments")
    Single<Response<ApiResponse<FinalAssessmentsResult>>> getFinalAssessments(
            @Query(value = "student") List<String> student
    );

    @GET("getjournalslist")
    Single<Response<ApiResponse<JournalsListNwModel>>> getJournalsList();

    @GET("getextraitemsmenu")
    Single<Response<ApiResponse<ExtraItemsMenuNwModel>>> getExtraMenuItems();

    /**
     * key and period are sent as query text, as in getJournal.
     */
    @GET("getjournallessons")
    Single<Response<ApiResponse<JournalLessonsNwModel>>> getJournalLessons(
            @Query(value = "key") String key,
            @Query(value = "period") String period
    );

    // Значения по умолчанию для параметров; биты mask отмечают пропущенные аргументы
    abstract class DefaultImpls {
        /**
         * Bits follow parameter position after the service: key 0x1, day 0x2, date 0x4, lesson
         * 0x8, hometaskText 0x10, hometaskMinutes 0x20, files 0x40, hometaskDateTo 0x80. Only
         * hometaskDateTo has a default; the others pass through even when their bits are set. For
         * example, mask 0x80 with hometaskDateTo 5 sends 0.
         */
        public static Completable addHomeTaskToVacation(ApiService service, String key, String day, String date,
                String lesson, String hometaskText, String hometaskMinutes, String files, int hometaskDateTo, int mask,
                Object marker) {
            // A non-null marker is rejected before any request is built, and the same check opens
            // every helper below.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addHomeTaskToVacation");
            }
            return service.addHomeTaskToVacation(key, day, date, lesson, hometaskText, hometaskMinutes, files,
                    (mask & 0x80) != 0 ? 0 : hometaskDateTo);
        }

        /**
         * Bits 1, 2 and 4 select the defaults null, null and Boolean.TRUE for student, days and
         * rings. For example, mask 6 keeps student and sends days as null, which leaves it out of
         * the query, with rings set to TRUE.
         */
        public static Single getDiary$default(ApiService service, String student, String days, Boolean rings, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDiary");
            }
            return service.getDiary((mask & 1) != 0 ? null : student, (mask & 2) != 0 ? null : days,
                    (mask & 4) != 0 ? Boolean.TRUE : rings);
        }

        /**
         * The raw List is passed through without checking its element types.
         */
        public static Single getFinalAssessments$default(ApiService service, List student, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFinalAssessments");
            }
            // When the argument is omitted (bit 1), CollectionsKt.emptyList() is sent instead.
            return service.getFinalAssessments((mask & 1) != 0 ? CollectionsKt.emptyList() : student);
        }

        /**
         * Only bit 2 (unreadOnly) is honoured; folder, limit, page and filter are always forwarded
         * as given.
         */
        public static Single getMessages$default(ApiService service, String folder, String unreadOnly, int limit, int page,
                String filter, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessages");
            }
            return service.getMessages(folder, (mask & 2) != 0 ? "no" : unreadOnly, limit, page, filter);
        }

        /**
         * Bit 1 replaces weeks with "__yes"; any other mask forwards the caller's value.
         */
        public static Single getPeriods$default(ApiService service, String weeks, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPeriods");
            }
            return service.getPeriods((mask & 1) != 0 ? "__yes" : weeks);
        }

        /**
         * Every parameter has a default. With mask 0x1F the call becomes
         * getTotalUnreadMessage("inbox", "yes", 0, 1, ""), and with mask 0x8 only page is forced
         * to 1.
         */
        public static Single getTotalUnreadMessage$default(ApiService service, String folder, String unreadOnly, int limit,
                int page, String filter, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTotalUnreadMessage");
            }
            return service.getTotalUnreadMessage((mask & 1) != 0 ? "inbox" : folder, (mask & 2) != 0 ? "yes" : unreadOnly,
                    (mask & 4) != 0 ? 0 : limit, (mask & 8) != 0 ? 1 : page, (mask & 0x10) != 0 ? "" : filter);
        }

        /**
         * Bits go key 0x1, hometaskText 0x2, hometaskMinutes 0x4, files 0x8, hometaskDateTo 0x10,
         * and only hometaskDateTo is defaulted, to 0.
         */
        public static Completable setHomeTaskToVacation(ApiService service, String key, String hometaskText,
                String hometaskMinutes, String files, int hometaskDateTo, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setHomeTaskToVacation");
            }
            return service.setHomeTaskToVacation(key, hometaskText, hometaskMinutes, files,
                    (mask & 0x10) != 0 ? 0 : hometaskDateTo);
        }
    }
}
