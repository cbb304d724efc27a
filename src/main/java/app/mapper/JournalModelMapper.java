/*
 * Converts journal data in two stages: NwModel objects become DbModel objects through
 * mapJournalInfo and its helpers, and DbModel objects become entity objects through
 * mapJournalInfoToEntity and the ToDb helpers. The two top-level methods reject null arguments.
 * The config, average and list helpers return null for null input, while the single-element
 * mappers do not check their argument. Most fields are copied as they are; the few changes are
 * turning the hometask string and the period id string into Integer values, replacing null names
 * and ids with "", and parsing period dates. The injected DateParser is used only for that last
 * step.
 */
package app.mapper;

import app.dates.DateParser;
import app.db.model.Avg;
import app.db.model.JournalConfigDbModel;
import app.db.model.JournalInfoDbModel;
import app.db.model.JournalPeriod;
import app.db.model.MarkTypeDbModel;
import app.db.model.MarksDbModel;
import app.db.model.RatingScaleDbModel;
import app.journal.model.AverageSettings;
import app.journal.model.JournalConfigEntity;
import app.journal.model.JournalInfoEntity;
import app.journal.model.JournalMark;
import app.journal.model.JournalMarkType;
import app.journal.model.RatingScaleEntity;
import com.tornetra.data.model.AvgNwModel;
import com.tornetra.data.model.JournalConfigNwModel;
import com.tornetra.data.model.JournalInfoNwModel;
import com.tornetra.data.model.MarkTypeNwModel;
import com.tornetra.data.model.MarksNwModel;
import com.tornetra.data.model.PeriodNwModel;
import com.tornetra.data.model.RatingScaleNwModel;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds no state besides the parser, so one instance can be reused for any number of conversions
 * in either direction.
 */
public final class JournalModelMapper {
    /**
     * Read only by mapPeriodsToDb, which turns the start and end strings of periods into dates.
     */
    public final DateParser dateParser;

    public JournalModelMapper(DateParser dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * Builds the stored form of a journal under the given key. It delegates each nested part to
     * its own helper, so a null config, period list, mark list or mark-type list in the source
     * becomes null in the result rather than an empty value.
     */
    public final JournalInfoDbModel mapJournalInfo(JournalInfoNwModel from, String key) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(key, "key");
        return new JournalInfoDbModel(
                key,
                from.getHasEditAccess(),
                mapJournalConfig(from.getJournalConfig()),
                mapPeriods(from.getPeriods()),
                mapMarksList(from.getMarks()),
                mapMarkTypes(from.getMarkTypes())
        );
    }

    /**
     * Copies every config flag and number unchanged, with three exceptions: both rating-scale maps
     * are rebuilt with RatingScaleDbModel values, avg goes through mapAverage, and the hometask
     * string is turned into an Integer. A null model gives null.
     */
    public final JournalConfigDbModel mapJournalConfig(JournalConfigNwModel model) {
        JournalConfigDbModel journalConfigDbModel;
        if (model != null) {
            Boolean isRating = model.getIsRating();
            Boolean maxMarkOn = model.getMaxMarkOn();
            Boolean declaringMarksOn = model.getDeclaringMarksOn();
            Integer declaringMarksPercent = model.getDeclaringMarksPercent();
            Boolean requiredWorksOn = model.getRequiredWorksOn();
            Boolean partMaxMarkOn = model.getPartMaxMarkOn();
            Boolean calcAvgRating = model.getCalcAvgRating();
            Boolean calcFinalAsAvg = model.getCalcFinalAsAvg();
            Boolean calcFinalInFiveSystem = model.getCalcFinalInFiveSystem();
            Boolean calcYearlyInFiveSystem = model.getCalcYearlyInFiveSystem();
            Boolean showFinalPercent = model.getShowFinalPercent();
            Boolean computeRatingPercent = model.getComputeRatingPercent();
            Boolean ignoreSimpleMarks = model.getIgnoreSimpleMarks();
            Boolean ignoreJustifiableMiss = model.getIgnoreJustifiableMiss();
            Integer subtractRatingBallForMiss = model.getSubtractRatingBallForMiss();
            Boolean allowTwoMarks = model.getAllowTwoMarks();
            Boolean marksBlockAfter = model.getMarksBlockAfter();
            Map ratingScaleNwMap = model.getRatingScale();
            Map hashMap;
            // A null rating scale stays null. Otherwise each entry is turned into a key and
            // RatingScaleDbModel pair in the source map's iteration order, and those pairs are
            // then loaded into a new map.
            if (ratingScaleNwMap != null) {
                Iterable<Pair> list = MapsKt.toList(ratingScaleNwMap);
                // collectionSizeOrDefault returns the real size when its argument is a Collection
                // and falls back to 10 otherwise, so this only sets the starting capacity of the
                // list.
                List<Pair> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Pair pair : list) {
                    // Each value is cast to RatingScaleNwModel and only its min and max are
                    // carried over; the key object is reused as it is.
                    destination.add(new Pair(pair.getFirst(), new RatingScaleDbModel(
                            ((RatingScaleNwModel) pair.getSecond()).getMin(),
                            ((RatingScaleNwModel) pair.getSecond()).getMax()
                    )));
                }
                // Sizes the map so it can hold all entries without a resize, with a floor of 16.
                // For example, five entries get the floor of 16, while 30 entries get 30 / 0.75 +
                // 1 = 41.
                int size = RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination, 10)), 16);
                // LinkedHashMap keeps the order of the scale entries as they were read from the
                // source. Because the source is itself a map, no key can arrive twice.
                Map linkedHashMap = new LinkedHashMap(size);
                for (Pair element : destination) {
                    Pair pair = TuplesKt.to(element.getFirst(), element.getSecond());
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                hashMap = linkedHashMap;
            } else {
                hashMap = null;
            }
            // The previous rating scale goes through the same conversion, kept separately, and a
            // null map likewise stays null.
            Map prevRatingScale = model.getPrevRatingScale();
            Map hashMap2;
            if (prevRatingScale != null) {
                Iterable<Pair> list2 = MapsKt.toList(prevRatingScale);
                List<Pair> destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Pair pair2 : list2) {
                    destination2.add(new Pair(pair2.getFirst(), new RatingScaleDbModel(
                            ((RatingScaleNwModel) pair2.getSecond()).getMin(),
                            ((RatingScaleNwModel) pair2.getSecond()).getMax()
                    )));
                }
                int size2 = RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination2, 10)), 16);
                Map linkedHashMap2 = new LinkedHashMap(size2);
                for (Pair element2 : destination2) {
                    Pair pair3 = TuplesKt.to(element2.getFirst(), element2.getSecond());
                    linkedHashMap2.put(pair3.getFirst(), pair3.getSecond());
                }
                hashMap2 = linkedHashMap2;
            } else {
                hashMap2 = null;
            }
            Integer roundResultTo = model.getRoundResultTo();
            Integer roundAverageTo = model.getRoundAverageTo();
            // A null avg section stays null; otherwise all sixteen average settings are copied
            // across by mapAverage.
            Avg avg = mapAverage(model.getAvg());
            Boolean isCS = model.getIsCS();
            Boolean isPrePart = model.getIsPrePart();
            Boolean isPercent = model.getIsPercent();
            Boolean allowMissmark = model.getAllowMissmark();
            Integer maxAllowMark = model.getMaxAllowMark();
            Boolean allowPlus = model.getAllowPlus();
            Boolean lastTwoShow = model.getLastTwoShow();
            Boolean groupBySets = model.getGroupBySets();
            Boolean closeDebtInNextColumns = model.getCloseDebtInNextColumns();
            Integer roundTo = model.getRoundTo();
            Boolean weightOn = model.getWeightOn();
            Boolean weightFloat = model.getWeightFloat();
            Integer usualWeight = model.getUsualWeight();
            Integer hometaskMaxDateTime;
            // "tomorrow" is stored as 0, anything unparsable as null
            if (Intrinsics.areEqual(model.getHometaskMaxDateTime(), "tomorrow")) {
                hometaskMaxDateTime = 0;
            } else {
                try {
                    // A null value gives null without attempting to parse. A numeric string such
                    // as "18" gives 18.
                    hometaskMaxDateTime = model.getHometaskMaxDateTime() != null ? Integer.parseInt(model.getHometaskMaxDateTime()) : null;
                } catch (Exception ignored) {
                    // Integer.parseInt rejects strings such as " 18", "18.5" or "", so any of
                    // these ends up here as null instead of failing the whole mapping.
                    hometaskMaxDateTime = null;
                }
            }
            // The arguments must stay in the constructor's positional order; both scale maps sit
            // after marksBlockAfter, and the converted hometask value comes last.
            journalConfigDbModel = new JournalConfigDbModel(
                    isRating,
                    maxMarkOn,
                    declaringMarksOn,
                    declaringMarksPercent,
                    requiredWorksOn,
                    partMaxMarkOn,
                    calcAvgRating,
                    calcFinalAsAvg,
                    calcFinalInFiveSystem,
                    calcYearlyInFiveSystem,
                    showFinalPercent,
                    computeRatingPercent,
                    ignoreSimpleMarks,
                    ignoreJustifiableMiss,
                    subtractRatingBallForMiss,
                    allowTwoMarks,
                    marksBlockAfter,
                    hashMap,
                    hashMap2,
                    roundResultTo,
                    roundAverageTo,
                    avg,
                    isCS,
                    isPrePart,
                    isPercent,
                    allowMissmark,
                    maxAllowMark,
                    allowPlus,
                    lastTwoShow,
                    groupBySets,
                    closeDebtInNextColumns,
                    roundTo,
                    weightOn,
                    weightFloat,
                    usualWeight,
                    hometaskMaxDateTime
            );
        } else {
            journalConfigDbModel = null;
        }
        return journalConfigDbModel;
    }

    /**
     * Copies the average settings field by field, in the same order as the getters, into Avg;
     * returns null for a null model.
     */
    public final Avg mapAverage(AvgNwModel model) {
        return model != null ? new Avg(
                model.getMinMarks(),
                model.getRoundByCW(),
                model.getRoundByZavich(),
                model.getRoundByDown(),
                model.getSetZavich(),
                model.getLastTwo(),
                model.getMissCW(),
                model.getResultCW(),
                model.getResultLast(),
                model.getResultZavuch(),
                model.getResultDown(),
                model.getResult50naZavuch(),
                model.getRound(),
                model.getDisput(),
                model.getLastTwoShow(),
                model.getMinPresencePercent()) : null;
    }

    /**
     * Maps each mark in list order with mapMarks. A null list gives null, not an empty list.
     */
    public final List<MarksDbModel> mapMarksList(List<MarksNwModel> list) {
        return list != null ? list.stream()
                .map(this::mapMarks)
                .collect(Collectors.toList()) : null;
    }

    /**
     * Keeps only the name and value of a mark; the model must not be null.
     */
    public final MarksDbModel mapMarks(MarksNwModel model) {
        return new MarksDbModel(model.getName(), model.getValue());
    }

    /**
     * Converts each mark type with mapMarkType, keeping list order; a null list gives null.
     */
    public final List<MarkTypeDbModel> mapMarkTypes(List<MarkTypeNwModel> list) {
        return list != null ? list.stream()
                .map(this::mapMarkType)
                .collect(Collectors.toList()) : null;
    }

    /**
     * Converts each period with mapPeriod, keeping list order; a null list gives null.
     */
    public final List<JournalPeriod> mapPeriods(List<PeriodNwModel> list) {
        return list != null ? list.stream()
                .map(this::mapPeriod)
                .collect(Collectors.toList()) : null;
    }

    /**
     * Name, start and end are copied as strings. The id string is turned into an Integer with
     * toIntOrNull, so "12" becomes 12 while "12a" or "" becomes null.
     */
    public final JournalPeriod mapPeriod(PeriodNwModel model) {
        return new JournalPeriod(
                model.getName(),
                model.getStart(),
                model.getEnd(),
                StringsKt.toIntOrNull(model.getId())
        );
    }

    /**
     * Copies all thirteen mark-type fields unchanged, including a possibly null ID, which
     * mapMarkTypeToDb later replaces with "".
     */
    public final MarkTypeDbModel mapMarkType(MarkTypeNwModel model) {
        return new MarkTypeDbModel(
                model.getID(),
                model.getName(),
                model.getNameShort(),
                model.getControl(),
                model.getWeight(),
                model.getColor(),
                model.getGlobal(),
                model.getSetID(),
                model.getMaxMark(),
                model.getRequired(),
                model.getDeclaringIgnore(),
                model.getTitle(),
                model.getStyle()
        );
    }

    /**
     * Second stage, from DbModel to entity. The JournalInfoEntity constructor takes its parts in a
     * different order from JournalInfoDbModel: periods, mark types, marks, the edit-access flag,
     * then the config.
     */
    public final JournalInfoEntity mapJournalInfoToEntity(JournalInfoDbModel from, String key) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(key, "key");
        return new JournalInfoEntity(
                key,
                mapPeriodsToDb(from.getPeriods()),
                mapMarkTypesToDb(from.getMarkTypes()),
                mapMarksListToDb(from.getMarks()),
                from.getHasEditAccess(),
                mapJournalConfigToDb(from.getJournalConfig())
        );
    }

    /**
     * Mirrors mapJournalConfig, but builds a JournalConfigEntity with RatingScaleEntity values and
     * AverageSettings. A null config gives null.
     */
    public final JournalConfigEntity mapJournalConfigToDb(JournalConfigDbModel journalConfig) {
        JournalConfigEntity journalConfigEntity;
        if (journalConfig != null) {
            Boolean isRating = journalConfig.getIsRating();
            Boolean maxMarkOn = journalConfig.getMaxMarkOn();
            Boolean declaringMarksOn = journalConfig.getDeclaringMarksOn();
            Integer declaringMarksPercent = journalConfig.getDeclaringMarksPercent();
            Boolean requiredWorksOn = journalConfig.getRequiredWorksOn();
            Boolean partMaxMarkOn = journalConfig.getPartMaxMarkOn();
            Boolean calcAvgRating = journalConfig.getCalcAvgRating();
            Boolean calcFinalAsAvg = journalConfig.getCalcFinalAsAvg();
            Boolean calcFinalInFiveSystem = journalConfig.getCalcFinalInFiveSystem();
            Boolean calcYearlyInFiveSystem = journalConfig.getCalcYearlyInFiveSystem();
            Boolean showFinalPercent = journalConfig.getShowFinalPercent();
            Boolean computeRatingPercent = journalConfig.getComputeRatingPercent();
            Boolean ignoreSimpleMarks = journalConfig.getIgnoreSimpleMarks();
            Boolean ignoreJustifiableMiss = journalConfig.getIgnoreJustifiableMiss();
            Integer subtractRatingBallForMiss = journalConfig.getSubtractRatingBallForMiss();
            Boolean allowTwoMarks = journalConfig.getAllowTwoMarks();
            Boolean marksBlockAfter = journalConfig.getMarksBlockAfter();
            Map ratingScaleDbMap = journalConfig.getRatingScale();
            Map hashMap;
            // This is the same conversion as the NwModel side: null stays null, and otherwise each
            // scale value is cast to RatingScaleDbModel and rebuilt as a RatingScaleEntity in a
            // LinkedHashMap that keeps the entry order.
            if (ratingScaleDbMap != null) {
                Iterable<Pair> list = MapsKt.toList(ratingScaleDbMap);
                List<Pair> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Pair pair : list) {
                    destination.add(new Pair(pair.getFirst(), new RatingScaleEntity(
                            ((RatingScaleDbModel) pair.getSecond()).getMin(),
                            ((RatingScaleDbModel) pair.getSecond()).getMax()
                    )));
                }
                int size = RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination, 10)), 16);
                Map linkedHashMap = new LinkedHashMap(size);
                for (Pair element : destination) {
                    Pair pair = TuplesKt.to(element.getFirst(), element.getSecond());
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                hashMap = linkedHashMap;
            } else {
                hashMap = null;
            }
            Map prevRatingScaleDbMap = journalConfig.getPrevRatingScale();
            Map hashMap2;
            // The previous rating scale is converted the same way, independently of the current
            // one.
            if (prevRatingScaleDbMap != null) {
                Iterable<Pair> list2 = MapsKt.toList(prevRatingScaleDbMap);
                List<Pair> destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Pair pair2 : list2) {
                    destination2.add(new Pair(pair2.getFirst(), new RatingScaleEntity(
                            ((RatingScaleDbModel) pair2.getSecond()).getMin(),
                            ((RatingScaleDbModel) pair2.getSecond()).getMax()
                    )));
                }
                int size2 = RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination2, 10)), 16);
                Map linkedHashMap2 = new LinkedHashMap(size2);
                for (Pair element2 : destination2) {
                    Pair pair3 = TuplesKt.to(element2.getFirst(), element2.getSecond());
                    linkedHashMap2.put(pair3.getFirst(), pair3.getSecond());
                }
                hashMap2 = linkedHashMap2;
            } else {
                hashMap2 = null;
            }
            Integer roundResultTo = journalConfig.getRoundResultTo();
            Integer roundAverageTo = journalConfig.getRoundAverageTo();
            // Keeps the nested average section null when it is null, as mapAverage does.
            AverageSettings avg = mapAverageToDb(journalConfig.getAvg());
            Boolean isCS = journalConfig.getIsCS();
            Boolean isPrePart = journalConfig.getIsPrePart();
            Boolean isPercent = journalConfig.getIsPercent();
            Boolean allowMissmark = journalConfig.getAllowMissmark();
            Integer maxAllowMark = journalConfig.getMaxAllowMark();
            Boolean allowPlus = journalConfig.getAllowPlus();
            Boolean lastTwoShow = journalConfig.getLastTwoShow();
            Boolean groupBySets = journalConfig.getGroupBySets();
            Boolean closeDebtInNextColumns = journalConfig.getCloseDebtInNextColumns();
            Integer roundTo = journalConfig.getRoundTo();
            Boolean weightOn = journalConfig.getWeightOn();
            Boolean weightFloat = journalConfig.getWeightFloat();
            Integer usualWeight = journalConfig.getUsualWeight();
            // This value is already an Integer here, so it is copied without parsing. In the
            // constructor call below, the seventh argument, between partMaxMarkOn and
            // calcAvgRating, has no counterpart in JournalConfigDbModel and is passed as null.
            Integer hometaskMaxDateTime = journalConfig.getHometaskMaxDateTime();
            // the trailing arguments are the default-value masks and marker
            journalConfigEntity = new JournalConfigEntity(
                    isRating,
                    maxMarkOn,
                    declaringMarksOn,
                    declaringMarksPercent,
                    requiredWorksOn,
                    partMaxMarkOn,
                    null,
                    calcAvgRating,
                    calcFinalAsAvg,
                    calcFinalInFiveSystem,
                    calcYearlyInFiveSystem,
                    showFinalPercent,
                    computeRatingPercent,
                    ignoreSimpleMarks,
                    ignoreJustifiableMiss,
                    subtractRatingBallForMiss,
                    allowTwoMarks,
                    marksBlockAfter,
                    hashMap,
                    hashMap2,
                    roundResultTo,
                    roundAverageTo,
                    avg,
                    isCS,
                    isPrePart,
                    isPercent,
                    allowMissmark,
                    maxAllowMark,
                    allowPlus,
                    lastTwoShow,
                    groupBySets,
                    closeDebtInNextColumns,
                    roundTo,
                    weightOn,
                    weightFloat,
                    usualWeight,
                    hometaskMaxDateTime,
                    64,
                    0,
                    null
            );
        } else {
            journalConfigEntity = null;
        }
        return journalConfigEntity;
    }

    /**
     * Copies the sixteen average fields of Avg into AverageSettings in getter order; a null avg
     * gives null.
     */
    public final AverageSettings mapAverageToDb(Avg avg) {
        return avg != null ? new AverageSettings(
                avg.getMinMarks(),
                avg.getRoundByCW(),
                avg.getRoundByZavich(),
                avg.getRoundByDown(),
                avg.getSetZavich(),
                avg.getLastTwo(),
                avg.getMissCW(),
                avg.getResultCW(),
                avg.getResultLast(),
                avg.getResultZavuch(),
                avg.getResultDown(),
                avg.getResult50naZavuch(),
                avg.getRound(),
                avg.getDisput(),
                avg.getLastTwoShow(),
                avg.getMinPresencePercent()) : null;
    }

    /**
     * Keeps name and value only; the caller must pass a non-null model.
     */
    private final JournalMark mapMarkToDb(MarksDbModel marksDbModel) {
        return new JournalMark(
                marksDbModel.getName(),
                marksDbModel.getValue()
        );
    }

    /**
     * Converts marks in list order; a null list gives null.
     */
    public final List<JournalMark> mapMarksListToDb(List<MarksDbModel> list) {
        return list != null ? list.stream()
                .map(this::mapMarkToDb)
                .collect(Collectors.toList()) : null;
    }

    /**
     * The entity is always given a non-null id: a null id becomes "", and every other field is
     * copied as it is.
     */
    private final JournalMarkType mapMarkTypeToDb(MarkTypeDbModel markTypeDbModel) {
        String id = markTypeDbModel.getId();
        return new JournalMarkType(
                id == null ? "" : id,
                markTypeDbModel.getName(),
                markTypeDbModel.getNameShort(),
                markTypeDbModel.getControl(),
                markTypeDbModel.getWeight(),
                markTypeDbModel.getColor(),
                markTypeDbModel.getGlobal(),
                markTypeDbModel.getSetId(),
                markTypeDbModel.getMaxMark(),
                markTypeDbModel.getRequired(),
                markTypeDbModel.getDeclaringIgnore(),
                markTypeDbModel.getTitle(),
                markTypeDbModel.getStyle()
        );
    }

    /**
     * Converts mark types in list order; a null list gives null.
     */
    public final List<JournalMarkType> mapMarkTypesToDb(List<MarkTypeDbModel> list) {
        return list != null ? list.stream()
                .map(this::mapMarkTypeToDb)
                .collect(Collectors.toList()) : null;
    }

    /**
     * The input holds JournalPeriod objects from the DbModel side, and the output holds the
     * journal-model JournalPeriod with parsed dates. A null list gives null.
     */
    public final List mapPeriodsToDb(List list) {
        ArrayList result;
        if (list != null) {
            // Presizes the result to the input size, since exactly one entry is added per period.
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            // The raw list is cast element by element, so a list holding any other type fails here
            // with ClassCastException.
            for (JournalPeriod period : (List<JournalPeriod>) list) {
                String name = period.getName();
                // This is the same date format LessonMapper uses for lesson and task dates. A null
                // name becomes "", and the Integer id from mapPeriod is passed through unchanged.
                DateParser.DateFormat2 format = DateParser.DateFormat2.ANNOUNCEMENT;
                // the trailing arguments are the default-value mask and marker
                result.add(new app.journal.model.JournalPeriod(
                        name == null ? "" : name,
                        null,
                        null,
                        null,
                        dateParser.parse(period.getStart(), format),
                        dateParser.parse(period.getEnd(), format),
                        null,
                        period.getId(),
                        78,
                        null
                ));
            }
        } else {
            result = null;
        }
        return result;
    }

}
