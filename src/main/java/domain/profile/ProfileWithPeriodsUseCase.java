/*
 * Loads the user's profile, then adds its extra menu items, then refreshes the periods, as one
 * chain of Singles built by build(). Only a failure to load the profile itself reaches the
 * subscriber. The two later steps fall back to the profile they received, so the result is the
 * profile with or without its details.
 */
package domain.profile;

import app.journal.model.ExtraItemsMenu;

import com.tornetra.domain.entity.ProfileEntity;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.api.FavoritesService;
import app.api.HistoryService;

import usecase.UseCase;

public final class ProfileWithPeriodsUseCase extends UseCase {
    public final HistoryService profileRepository;
    public final FavoritesService periodsRepository;

    public ProfileWithPeriodsUseCase(HistoryService profileRepository, FavoritesService periodsRepository) {
        super();
        this.profileRepository = profileRepository;
        this.periodsRepository = periodsRepository;
    }

    /**
     * Replaces the profile's extra menu field with the items fetched for its id.
     */
    private SingleSource loadDetails(ProfileEntity profile) {
        return profileRepository
                .getExtraMenuItems(profile.getId())
                // The mask 520191 keeps every other field of the profile as it is
                .map(details -> ProfileEntity.copy$default(profile, null, null, null, null, null, null, null, null,
                        null, null, false, null, (ExtraItemsMenu) details, null, null, null, null, null, null,
                        520191, null))
                // Keep the same profile if details loading failed
                .onErrorReturn(error -> profile);
    }

    /**
     * The refresh emits no value; toSingleDefault then emits the profile it was given, so nothing
     * from the refresh is stored on it.
     */
    private SingleSource loadPeriods(ProfileEntity profile) {
        return periodsRepository
                .refreshPeriods()
                .toSingleDefault(profile)
                // Keep the same profile if periods loading failed
                .onErrorReturn(error -> profile);
    }

    @Override
    public Single execute(Object parameters) {
        // Params carries no data and is only cast here.
        return build((Params) parameters);
    }

    public Single build(Params parameters) {
        return profileRepository
                .getProfile()
                .flatMap(profile -> loadDetails((ProfileEntity) profile))
                .flatMap(profile -> loadPeriods((ProfileEntity) profile));
    }

    public static final class Params {}
}
