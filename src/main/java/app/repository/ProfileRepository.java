/*
 * Loads profile details per student, trying the network first and falling back to the DAO cache.
 * It refreshes the signed-in profile from the API, storing the related students, updating the
 * crash logger's user fields and saving the entity into the user session. It reads the vendor and
 * the profile entity from the session lazily on subscription. It builds the extra menu with
 * localized names and the student id substituted into marked links. The static Step methods
 * forward to the named static helpers, which the Rx lambdas call.
 */
package app.repository;

import com.tornetra.data.model.ExtraItemsMenuNwModel;
import com.tornetra.data.model.ExtraSectionItemNwModel;
import com.tornetra.data.model.ProfileUserInfoNwModel;
import com.tornetra.data.model.ProfileUserInfoResultNwModel;
import com.tornetra.data.model.profile.ProfileNwModel;
import com.tornetra.data.model.profile.common.RelationsNwModel;
import com.tornetra.data.model.profile.common.StudentsNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import com.tornetra.domain.entity.ProfileEntity;

import app.data.AnnouncementQueryDao;
import app.data.ProfileDao;
import app.db.model.ProfileUserInfoDbModel;
import app.api.HistoryService;
import app.journal.model.AuthSession;
import app.journal.model.DataWithException;
import app.journal.model.ExtraItemsMenu;
import app.journal.model.ExtraSectionItem;
import app.journal.model.ProfileUserInfoEntity;
import app.mapper.ProfileMapper;
import app.mapper.ProfileUserInfoMapper;
import app.mapper.StudentMapper;
import app.network.ApiService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.session.UserSession;
import app.logging.CrashlyticUserInfoLogger;
import exceptions.NoVendorException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Repository for the signed-in user's profile, profile details, extra menu links and vendor.
 */
public final class ProfileRepository implements HistoryService {

    /**
     * Holds no members. The marker constructor only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() { }
    }

    public final ApiService coreAppApi;
    public final UserSession userSession;
    public final StudentMapper studentMapper;
    public final ProfileUserInfoMapper profileUserInfoMapper;
    /**
     * Used only by saveStudents, which passes it the students mapped from the profile's relations.
     */
    public final AnnouncementQueryDao studentDao;
    public final ProfileDao profileUserInfoDao;
    public final ProfileMapper mapper;
    public final CrashlyticUserInfoLogger crashlyticsLogger;

    public ProfileRepository(
            ApiService coreAppApi,
            UserSession userSession,
            StudentMapper studentMapper,
            ProfileUserInfoMapper profileUserInfoMapper,
            AnnouncementQueryDao studentDao,
            ProfileDao profileUserInfoDao,
            ProfileMapper mapper,
            CrashlyticUserInfoLogger crashlyticUserInfoLogger
    ) {
        this.coreAppApi = coreAppApi;
        this.userSession = userSession;
        this.studentMapper = studentMapper;
        this.profileUserInfoMapper = profileUserInfoMapper;
        this.studentDao = studentDao;
        this.profileUserInfoDao = profileUserInfoDao;
        this.mapper = mapper;
        this.crashlyticsLogger = crashlyticUserInfoLogger;
    }

    @Override
    public Single getProfileUserInfo(String studentId) {
        return this.coreAppApi.getProfileUserInfo(studentId)
                .map(rsp -> extractUserInfoModelStep((Response) rsp))
                .map(info -> mapUserInfoStep(this, studentId, (ProfileUserInfoNwModel) info))
                .doOnSuccess(info -> saveProfileUserInfoStep(this, (ProfileUserInfoDbModel) info))
                .map(info -> toDataResultStep((ProfileUserInfoDbModel) info))
                .onErrorResumeNext(throwable -> fallbackProfileStep(this, studentId, (Throwable) throwable))
                .map(result -> toDomainResultStep(this, (DataWithException) result));
    }

    @Override
    public Single getVendor() {
        // fromCallable defers reading the session until subscription. A NoVendorException is
        // delivered as an error signal rather than thrown to the caller.
        return Single.fromCallable(() -> readVendorId(this));
    }

    @Override
    public Single getProfile() {
        // Returns whatever entity refreshProfile last stored in the session. If the session holds
        // none, RxJava's fromCallable signals an error instead of emitting null.
        return Single.fromCallable(() -> readProfileEntity(this));
    }

    @Override
    public Single getExtraMenuItems(String studentId) {
        // Built from the network only, with no cache and no error fallback.
        return this.coreAppApi.getExtraMenuItems()
                .map(capturedResponse -> buildExtraMenuStep(studentId, (Response) capturedResponse));
    }

    @Override
    public Completable refreshProfile() {
        // Students and logger fields are updated from the raw network model before mapping, so
        // they are written even if mapping or the session save fails afterwards. ignoreElement
        // drops the entity, so callers see only completion or error.
        return this.coreAppApi.getProfile()
                .map(rsp -> extractProfileModelStep((Response) rsp))
                .doOnSuccess(model -> updateLoggerInfoStep(this, (ProfileNwModel) model))
                .map(model -> mapProfileEntityStep(this, (ProfileNwModel) model))
                .doOnSuccess(entity -> saveProfileEntityStep(this, (ProfileEntity) entity))
                .ignoreElement();
    }

    public static final void saveProfileEntity(ProfileRepository repository, ProfileEntity entity) {
        repository.userSession.setProfileEntity(entity);
    }

    public static final void saveProfileUserInfo(ProfileRepository repository, ProfileUserInfoDbModel userInfo) {
        repository.profileUserInfoDao.insert(userInfo);
    }

    public static final DataWithException<ProfileUserInfoDbModel> toDataResult(final ProfileUserInfoDbModel it) {
        // result without an exception
        return new DataWithException<>(it, null, 2, null);
    }

    /**
     * Each logger field falls back to "Unknown". Example: id "42", a null vendor and no auth
     * session set user id 42, vendor Unknown and name Unknown. saveStudents runs first, so a
     * failure while inserting students skips the logger update.
     */
    public static final void updateLoggerInfo(ProfileRepository repository, ProfileNwModel response) {
        repository.saveStudents(response);
        final CrashlyticUserInfoLogger logger = repository.crashlyticsLogger;
        String responseId = response.getId();
        String responseVendor = response.getVendor();
        String userId = responseId != null ? responseId : "Unknown";
        String vendor = responseVendor != null ? responseVendor : "Unknown";
        String userName = "Unknown";
        AuthSession authSession = repository.userSession.getAuthSession();
        if (authSession != null) {
            String maybeName = authSession.getUserName();
            if (maybeName != null) {
                userName = maybeName;
            }
        }
        logger.setUserId(userId);
        logger.setVendor(vendor);
        logger.setUserName(userName);
    }

    /**
     * The throwable always travels with the data, so callers can show cached info and still report
     * the failure. The DAO read runs directly on the thread that delivers the error.
     */
    public static final SingleSource<DataWithException<ProfileUserInfoDbModel>> fallbackProfile(ProfileRepository repository, String studentId, Throwable throwable) {
        ProfileUserInfoDbModel cachedInfo = repository.profileUserInfoDao.getByUserId(studentId);
        // cached info, or an empty record with default values when nothing is cached
        ProfileUserInfoDbModel fallback = cachedInfo != null
                ? cachedInfo
                : new ProfileUserInfoDbModel("", null, null, null, null, null, null, null, null, 510, null);
        return Single.just(new DataWithException<>(fallback, throwable));
    }

    /**
     * Converts only the data and keeps the exception unchanged. A fresh result stays error-free,
     * and a fallback keeps its cause.
     */
    public static final DataWithException<ProfileUserInfoEntity> toDomainResult(ProfileRepository repository, DataWithException<ProfileUserInfoDbModel> response) {
        ProfileUserInfoMapper userInfoMapper = repository.profileUserInfoMapper;
        ProfileUserInfoDbModel data = response.getData();
        return new DataWithException<>(
                userInfoMapper.mapProfileUserInfoToView(data),
                response.getException());
    }

    /**
     * Unwraps Response, then ApiResponse, then the result, then the user info, using unchecked
     * casts. A mismatched payload throws ClassCastException, which reaches the fallback in
     * getProfileUserInfo.
     */
    public static final ProfileUserInfoNwModel extractUserInfoModel(Response it) {
        return ((ProfileUserInfoResultNwModel) ((ApiResponse) it.getResponse()).getResult()).getUserInfo();
    }

    public static final ProfileUserInfoDbModel mapUserInfo(ProfileRepository repository, String studentId, ProfileUserInfoNwModel info) {
        return repository.profileUserInfoMapper.mapProfileUserInfo(info, studentId);
    }

    /**
     * The vendor is the auth session's school value. A missing session or a missing school both
     * throw NoVendorException.
     */
    public static final String readVendorId(ProfileRepository repository) throws NoVendorException {
        AuthSession authSession = repository.userSession.getAuthSession();
        if (authSession != null) {
            String vendorId = authSession.getSchool();
            if (vendorId != null) {
                return vendorId;
            }
        }
        throw new NoVendorException();
    }

    /**
     * refreshProfile has no error fallback, so a cast failure here fails the Completable.
     */
    public static final ProfileNwModel extractProfileModel(Response capturedResponse) {
        return (ProfileNwModel) ((ApiResponse) capturedResponse.getResponse()).getResult();
    }

    public static final ProfileEntity mapProfileEntity(ProfileRepository repository, ProfileNwModel capturedResponse) {
        return repository.mapper.map(capturedResponse);
    }

    public static final ProfileEntity readProfileEntity(ProfileRepository repository) {
        return repository.userSession.getProfileEntity();
    }

    /**
     * Reads the device default locale each time it is called. The language "ru" selects nameRu,
     * and any other language selects nameEn.
     */
    public static final ExtraItemsMenu buildExtraMenu(String studentId, Response capturedResponse) throws UnsupportedEncodingException {
        boolean isRusLang = Locale.getDefault().getLanguage().equals("ru");
        final List<ExtraSectionItemNwModel> nwSectionItems =
                ((ExtraItemsMenuNwModel) ((ApiResponse) capturedResponse.getResponse()).getResult()).getExtraSectionItems();
        final List<ExtraSectionItem> domainItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nwSectionItems, 10));

        for (ExtraSectionItemNwModel nwSectionItem : nwSectionItems) {
            // Decoding happens before the placeholder test, so a URL-encoded placeholder is still
            // found. The decoded text is kept only when a substitution happens; otherwise the
            // original, still-encoded link is used.
            String rawLink = URLDecoder.decode(nwSectionItem.getLink(), "UTF-8");
            String finalLink;
            // user-specific links get the student id substituted into the placeholder
            if (nwSectionItem.getSelectUser()) {
                // The placeholder match is case-sensitive.
                if (StringsKt.contains(rawLink, "{{user_id}}", false)) {
                    // A null or empty id keeps the original link with the placeholder still in it.
                    // Example: decoded "a?u={{user_id}}" with id "7" becomes "a?u=7", while id ""
                    // leaves the raw link unchanged.
                    boolean shouldUpdate = (studentId == null || studentId.length() == 0);
                    if (shouldUpdate) {
                        finalLink = nwSectionItem.getLink();
                    } else {
                        String appliedStudentId = studentId;
                        String replaced = StringsKt.replace(rawLink,
                                "{{user_id}}",
                                appliedStudentId, false);
                        finalLink = replaced;
                    }
                } else {
                    finalLink = nwSectionItem.getLink();
                }
            } else {
                finalLink = nwSectionItem.getLink();
            }

            // Produces one domain item per network item, in the same order. The icon and section
            // id are copied unchanged.
            domainItems.add(
                    new ExtraSectionItem(
                            nwSectionItem.getIconSection(),
                            finalLink,
                            isRusLang
                                    ? nwSectionItem.getNameRu()
                                    : nwSectionItem.getNameEn(),
                            nwSectionItem.getNameSectionId()
                    )
            );
        }

        return new ExtraItemsMenu(domainItems);
    }

    /**
     * Each value of the relations' students map becomes one mapped student, and the keys are
     * ignored. With no relations or no students map, insertAll still runs, with an empty list.
     */
    public final void saveStudents(ProfileNwModel capturedResponse) {
        AnnouncementQueryDao announcementQueryDao = this.studentDao;

        List insertions;
        RelationsNwModel relationsNwModel = capturedResponse.getRelations();
        Map<?, StudentsNwModel> studentsNwModelMap = relationsNwModel != null ? relationsNwModel.getStudents() : null;

        if (studentsNwModelMap != null) {
            insertions = new ArrayList<>(studentsNwModelMap.size());

            for (Map.Entry<?, StudentsNwModel> entry : studentsNwModelMap.entrySet()) {
                insertions.add(studentMapper.mapStudent(entry.getValue()));
            }
        } else {
            insertions = CollectionsKt.emptyList();
        }

        announcementQueryDao.insertAll(insertions);
    }

    /**
     * Forwards unchanged to toDataResult. Like the other Step methods, it exists for the Rx
     * lambdas above.
     */
    public static DataWithException<ProfileUserInfoDbModel> toDataResultStep(ProfileUserInfoDbModel it) {
        return toDataResult(it);
    }

    public static SingleSource fallbackProfileStep(ProfileRepository repository, String studentId, Throwable throwable) {
        return fallbackProfile(repository, studentId, throwable);
    }

    public static void updateLoggerInfoStep(ProfileRepository repository, ProfileNwModel response) {
        updateLoggerInfo(repository, response);
    }

    public static DataWithException<ProfileUserInfoEntity> toDomainResultStep(ProfileRepository repository, DataWithException<ProfileUserInfoDbModel> response) {
        return toDomainResult(repository, response);
    }

    public static ProfileEntity mapProfileEntityStep(ProfileRepository repository, ProfileNwModel capturedResponse) {
        return mapProfileEntity(repository, capturedResponse);
    }

    public static ProfileUserInfoDbModel mapUserInfoStep(ProfileRepository repository, String studentId, ProfileUserInfoNwModel info) {
        return mapUserInfo(repository, studentId, info);
    }

    public static ProfileNwModel extractProfileModelStep(Response capturedResponse) {
        return extractProfileModel(capturedResponse);
    }

    public static void saveProfileEntityStep(ProfileRepository repository, ProfileEntity entity) {
        saveProfileEntity(repository, entity);
    }

    public static ProfileUserInfoNwModel extractUserInfoModelStep(Response it) {
        return extractUserInfoModel(it);
    }

    public static void saveProfileUserInfoStep(ProfileRepository repository, ProfileUserInfoDbModel info) {
        saveProfileUserInfo(repository, info);
    }

    public static ExtraItemsMenu buildExtraMenuStep(String studentId, Response capturedResponse) throws UnsupportedEncodingException {
        return buildExtraMenu(studentId, capturedResponse);
    }
}
