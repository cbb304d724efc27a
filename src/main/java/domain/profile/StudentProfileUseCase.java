/*
 * Fetches a student's user info by passing the id in Params to the repository's getProfileUserInfo
 * and returning that Single unchanged.
 */
package domain.profile;

import io.reactivex.Single;

import app.api.HistoryService;

import usecase.UseCase;

public final class StudentProfileUseCase extends UseCase {
    public final HistoryService profileRepository;

    public StudentProfileUseCase(HistoryService profileRepository) {
        super();
        this.profileRepository = profileRepository;
    }

    @Override
    public Single execute(Object parameters) {
        // The argument is cast to Params, so any other type fails with ClassCastException before
        // the request is built.
        return build((Params) parameters);
    }

    public Single build(Params parameters) {
        return profileRepository.getProfileUserInfo(parameters.getStudentID());
    }

    public static final class Params {
        public final String studentID;

        public Params(String studentID) {
            this.studentID = studentID;
        }

        public final String getStudentID() {
            return studentID;
        }
    }
}
