/*
 * Builds a map of ad targeting parameters from the one stored targeting record and reports whether
 * an ad type is enabled by checking the stored ads. Both methods read only the local DAOs and do
 * no network work.
 */
package app.repository;

import app.api.ConfigStore;
import app.data.AdDao;
import app.data.TargetingDao;
import app.db.model.Ad;
import app.db.model.TargetingDbModel;
import app.journal.model.DiaryType;
import app.network.ApiService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdTargetingRepository implements ConfigStore {
    public static final Companion Companion = new Companion(null);
    public final ApiService api;
    public final AdDao adDao;
    public final TargetingDao targetingDao;

    public AdTargetingRepository(ApiService api, AdDao adDao, TargetingDao targetingDao) {
        this.api = api;
        this.adDao = adDao;
        this.targetingDao = targetingDao;
    }

    @Override
    public Map getAdTargeting() {
        // LinkedHashMap keeps keys in insertion order: adf_puid1 to adf_puid7, then adf_puid13. If
        // no targeting record is stored, the map comes back empty.
        final Map map = new LinkedHashMap();
        TargetingDbModel targeting = targetingDao.get();
        if (targeting != null) {
            String puid1Concated = targeting.getPuid1Concated();
            // Null values are skipped, so a key appears only when its concatenated value exists.
            // The previous value returned by put is discarded.
            if (puid1Concated != null) {
                String str = (String) map.put("adf_puid1", puid1Concated);
            }
            String puid2Concated = targeting.getPuid2Concated();
            if (puid2Concated != null) {
                String str2 = (String) map.put("adf_puid2", puid2Concated);
            }
            String puid3Concated = targeting.getPuid3Concated();
            if (puid3Concated != null) {
                String str3 = (String) map.put("adf_puid3", puid3Concated);
            }
            String puid4Concated = targeting.getPuid4Concated();
            if (puid4Concated != null) {
                String str4 = (String) map.put("adf_puid4", puid4Concated);
            }
            String puid5Concated = targeting.getPuid5Concated();
            if (puid5Concated != null) {
                String str5 = (String) map.put("adf_puid5", puid5Concated);
            }
            String puid6Concated = targeting.getPuid6Concated();
            if (puid6Concated != null) {
                String str6 = (String) map.put("adf_puid6", puid6Concated);
            }
            String puid7Concated = targeting.getPuid7Concated();
            if (puid7Concated != null) {
                String str7 = (String) map.put("adf_puid7", puid7Concated);
            }
            // The thirteenth value goes under adf_puid13. No keys are produced for puid8 to
            // puid12.
            String nativeTech2 = targeting.getPuid13Concated();
            if (nativeTech2 != null) {
                String str8 = (String) map.put("adf_puid13", nativeTech2);
            }
        }

        return map;
    }

    @Override
    public boolean isAdEnabled(DiaryType adType) {
        List<Ad> ads = adDao.getAll();
        // Collects the ad type of every stored ad. The list is presized to the ad count, or to 10
        // when the size is not known.
        final Collection<DiaryType> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
        for (Ad ad : ads) {
            result.add(ad.getAdType());
        }
        // Converting to a set drops duplicate types before the membership test. An empty ad table
        // gives false for every type.
        return
                CollectionsKt.toSet(result).contains(adType);
    }

    /**
     * Holds no members. The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
