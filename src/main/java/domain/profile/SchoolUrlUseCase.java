/*
 * Turns the profile's vendor value into a school web address and emits it as a Single of String.
 */
package domain.profile;

import io.reactivex.Single;

import app.api.HistoryService;

import usecase.UseCase;

public final class SchoolUrlUseCase extends UseCase {
    public static final Companion Companion = new Companion();
    public final HistoryService profileRepository;

    public SchoolUrlUseCase(HistoryService profileRepository) {
        super();
        this.profileRepository = profileRepository;
    }

    public static final String buildSchoolUrl(String value) {
        return "https://" + value + ".journal.example";
    }

    @Override
    public Single execute(Object parameters) {
        // Params carries no data; it is cast and then ignored by build().
        return build((Params) parameters);
    }

    public Single build(Params parameters) {
        return profileRepository
                .getVendor()
                // Convert a "vendor" relative to the absolute URL
                .map(vendor -> buildSchoolUrl((String) vendor));
    }

    public static final class Companion {
        public Companion() {}
    }

    public static final class Params {}
}
