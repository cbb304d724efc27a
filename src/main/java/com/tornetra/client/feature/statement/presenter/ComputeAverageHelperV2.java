/*
 * Computes one student's averages, weighted sums and percentages from journal marks under a
 * journal configuration, in three buckets: marks outside control works, control works, and all
 * marks together. calculate() drives a fixed order: prepareMarks parses each non-empty mark
 * through parseMark, splits two-value marks, rewrites values as float text and adds zero marks for
 * unmarked required works. initResultSupplier then picks the criterial, rating or arithmetic path
 * and filters filteredMarks again; the grouped-by-sets average or the chosen path runs, and
 * formatResult rounds everything and appends percent signs. Numbers travel between steps as text
 * inside Result objects and are parsed back with toFloatOrNull at each stage, so text that is not
 * a number reads as 0 or is kept unchanged. The instance is stateful: filteredMarks is reassigned
 * by the constructor, prepareMarks, initResultSupplier and parseMark itself, and lesCount and
 * missCount grow on every prepareMarks call.
 */
package com.tornetra.client.feature.statement.presenter;

import kotlin.Pair;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.journal.model.AverageSettings;
import app.journal.model.JournalConfigEntity;
import app.journal.model.JournalMark;
import app.journal.model.RatingScaleEntity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * A second calculate() call runs prepareMarks on filteredMarks as the first call left it, already
 * rewritten to float text, and adds to lesCount and missCount again; it does not start over from
 * rawMarks.
 */
public final class ComputeAverageHelperV2 {
    /**
     * Incremented in prepareMarks for each filtered mark whose set has missCount TRUE, before the
     * mark is parsed, so marks that parseMark rejects still count.
     */
    public int missCount;
    /**
     * Incremented in prepareMarks for each filtered mark whose set has lesCount TRUE; a MarkSet
     * built with default arguments has lesCount TRUE, so such marks count here.
     */
    public int lesCount;
    /**
     * Set by calculate() from countMarks(): the size of rawMarks, marks with empty text included.
     */
    public int totalMarks;
    /**
     * Set by calculate() from countMarks(): raw marks with non-empty text whose set has an empty
     * miss string.
     */
    public int markedCount;
    /**
     * The caller's marks as given; only the constructor and countMarks read it, so later filtering
     * never changes the counts.
     */
    public List rawMarks;
    public final JournalConfigEntity config;
    /**
     * Journal marks that a mark's text must match; parseMark rejects every mark while this list is
     * empty.
     */
    public final List allowedMarks;
    /**
     * Weight passed on to the sum and rating calculations; the defaulting constructor uses 1.0.
     */
    public final float usualWeight;
    /**
     * MarkSet entries that calcControlWorks matches by date against incoming marks; may be null,
     * and calcRatingResult then passes an empty list instead.
     */
    public final List typesForMaxMark;
    /**
     * Key looked up first in partMaxMark, then in the config's part-max-mark map, by
     * calcRatingResult.
     */
    public final String groupId;
    public final String studentId;
    /**
     * Together with isCS TRUE, makes getRoundingScale return 0 whatever the other settings say.
     */
    public final boolean calcOnly;
    /**
     * When false, calcCriterialResult copies every withoutCwAcc field into totalAverageAcc.
     */
    public final boolean shortResult;
    /**
     * When non-empty, calculate() clears marksForAverage before any calculation runs.
     */
    public final String teacher;
    /**
     * Per-group maximum checked before the config map; a missing or null entry falls through to
     * the config.
     */
    public final Map partMaxMark;
    /**
     * Working list of marks; every calculation path reads it, and the constructor, prepareMarks,
     * initResultSupplier and parseMark each replace it with a new list.
     */
    public List filteredMarks;
    /**
     * MarkSet list whose setId and weight weightedAverage uses for the grouped total; while it is
     * empty the grouped total sum, weight and average are all 0.
     */
    public List marksForAverage;
    /**
     * Last result returned by calculate(), already rounded and formatted for display.
     */
    public FullResult result;
    public List markSetNames;
    /**
     * Records which path initResultSupplier chose; stays Unknown before that call.
     */
    public CalcType calcType;
    /**
     * Produces the unformatted FullResult for the chosen path; calculate() invokes it only when
     * groupBySets is not TRUE.
     */
    public Function0 resultSupplier;

    /**
     * All references except typesForMaxMark must be non-null. Marks with empty text are dropped
     * from filteredMarks here but kept in rawMarks and markSetNames; text made only of spaces is
     * not empty, passes this filter and is trimmed later by parseMark.
     */
    public ComputeAverageHelperV2(List rawMarks, JournalConfigEntity config, List allowedMarks, float usualWeight,
            List typesForMaxMark, String groupId, String studentId, boolean calcOnly, boolean shortResult,
            String teacher, Map partMaxMark) {
        Intrinsics.checkNotNullParameter(rawMarks, "rawMarks");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(allowedMarks, "allowedMarks");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(teacher, "teacher");
        Intrinsics.checkNotNullParameter(partMaxMark, "partMaxMark");
        this.rawMarks = rawMarks;
        this.config = config;
        this.allowedMarks = allowedMarks;
        this.usualWeight = usualWeight;
        this.typesForMaxMark = typesForMaxMark;
        this.groupId = groupId;
        this.studentId = studentId;
        this.calcOnly = calcOnly;
        this.shortResult = shortResult;
        this.teacher = teacher;
        this.partMaxMark = partMaxMark;
        ArrayList nonEmptyMarks = new ArrayList<>();
        for (Object item : rawMarks) {
            if (((MarkValue) item).getMark().length() > 0) {
                nonEmptyMarks.add(item);
            }
        }
        filteredMarks = nonEmptyMarks;
        marksForAverage = CollectionsKt.emptyList();
        // Mask 7 sets all three buckets to a fresh default Result: sum and totalAverage "0.00",
        // gainedPercent and partMarkPercent empty, numbers 0.
        result = new FullResult(null, null, null, 7, null);
        // markSetNames holds the MarkSet of each mark, empty ones included, in the same order.
        // prepareMarks() scans it for required works that have no mark.
        ArrayList sets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawMarks, 10));
        for (MarkValue mark : (Iterable<MarkValue>) rawMarks) {
            sets.add(mark.getSet());
        }
        markSetNames = sets;
        calcType = CalcType.Unknown;
        // Placeholder until initResultSupplier() picks the calculation type
        resultSupplier = () -> new FullResult(null, null, null, 7, null);
    }

    /**
     * Defaulting constructor: each set bit from 8 upward replaces one argument, in order
     * usualWeight 1.0, typesForMaxMark null, groupId, studentId and teacher empty, calcOnly and
     * shortResult false, and partMaxMark an empty map. Bits 1, 2 and 4 are never checked, so
     * rawMarks, config and allowedMarks always come from the caller. Example: mask 0x408 uses
     * weight 1.0 and an empty map and passes every other argument through.
     */
    public ComputeAverageHelperV2(List rawMarks, JournalConfigEntity config, List allowedMarks, float usualWeight,
            List typesForMaxMark, String groupId, String studentId, boolean calcOnly, boolean shortResult,
            String teacher, Map partMaxMark, int mask, DefaultConstructorMarker marker) {
        this(rawMarks, config, allowedMarks, (mask & 8) != 0 ? 1.0F : usualWeight,
                (mask & 0x10) != 0 ? null : typesForMaxMark, (mask & 0x20) != 0 ? "" : groupId,
                (mask & 0x40) != 0 ? "" : studentId, (mask & 0x80) != 0 ? false : calcOnly,
                (mask & 0x100) != 0 ? false : shortResult, (mask & 0x200) != 0 ? "" : teacher,
                (mask & 0x400) != 0 ? MapsKt.emptyMap() : partMaxMark);
    }

    /**
     * Turns one mark into a FullResult holding only that mark. The weight is the set weight when
     * weightOn is TRUE and 1 otherwise, and text that is not a number adds 0 to the sum while its
     * weight still counts. Only cwAcc and totalAverageAcc receive the mark; withoutCwAcc keeps its
     * defaults. Example: mark "4", weight 2, weightOn TRUE, control 1 gives cw sum "8.0" and count
     * 2, and total sum "8.0" and count 2.0.
     */
    public final FullResult singleMarkResult(MarkValue mark, JournalConfigEntity config, float usualWeight) {
        float weight = mark.getSet().getWeight();
        Boolean weightedAverage = config.getWeightFloat();
        Intrinsics.areEqual(weightedAverage, Boolean.TRUE);
        if (!Intrinsics.areEqual(config.getWeightOn(), Boolean.TRUE)) {
            weight = 1.0F;
        }
        Float value = StringsKt.toFloatOrNull(mark.getMark());
        float weightedValue = (value != null ? value.floatValue() : 0.0F) * weight;
        FullResult fullResult = new FullResult(null, null, null, 7, null);
        if (weightedValue == 0.0F && weight == 0.0F) {
            weight = 0.0F;
        }
        // A set with an id and weight 0 contributes nothing, not even a count. Sets from the
        // defaulting MarkSet constructor have id 0, which is not null, so this test applies to
        // them as well.
        if (mark.getSet().getId() != null && mark.getSet().getWeight() == 0.0F) {
            return fullResult;
        }
        // Control 0 is not a control work here; only a non-zero control value adds to cwAcc.
        if (mark.getSet().getControl() != null) {
            Integer control = mark.getSet().getControl();
            if (control == null || control.intValue() != 0) {
                Result cw = fullResult.getCwAcc();
                Float cwSum = StringsKt.toFloatOrNull(fullResult.getCwAcc().getSum());
                cw.setSum(String.valueOf((cwSum != null ? cwSum.floatValue() : 0.0F) + weightedValue));
                Result cwCount = fullResult.getCwAcc();
                // The control-work count adds the weight after it passes through
                // MathKt.roundToInt, while the total count below adds the raw float weight. The
                // two counts can therefore differ for fractional weights.
                cwCount.setMarksNumber(cwCount.getMarksNumber() + kotlin.math.MathKt.roundToInt(weight));
            }
        }
        // Every mark that gets this far adds to the total bucket; the sum is parsed from the
        // default "0.00", so the first result reads like "8.0".
        Result total = fullResult.getTotalAverageAcc();
        Float totalSum = StringsKt.toFloatOrNull(fullResult.getTotalAverageAcc().getSum());
        total.setSum(String.valueOf((totalSum != null ? totalSum.floatValue() : 0.0F) + weightedValue));
        Result totalCount = fullResult.getTotalAverageAcc();
        totalCount.setMarksNumber(totalCount.getMarksNumber() + weight);
        return fullResult;
    }

    /**
     * Rounds with HALF_UP on the exact binary value of the float, not on its shortest decimal
     * text. Example: 4.25f is exact, so scale 1 gives "4.3"; 2.675f is stored just below 2.675, so
     * scale 2 gives "2.67". The result is never null.
     */
    public final String formatFloat(float value, int scale) {
        String formatted = new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toString();
        Intrinsics.checkNotNullExpressionValue(formatted, "BigDecimal(value.toDoubl\u2026gMode.HALF_UP).toString()");
        return formatted;
    }

    /**
     * Turns filteredMarks into MarkValues whose text is one numeric value each. Marks that
     * parseMark rejects, and parsed marks with no values such as bare misses, are dropped;
     * two-value marks become two entries; each value is rewritten as float text, so "5" becomes
     * "5.0". When required works are on, unmarked required works then receive a zero mark.
     * initResultSupplier depends on this rewrite, since it keeps marks by their numeric text.
     */
    public final void prepareMarks() {
        ArrayList parsed = new ArrayList<>();
        Iterator iterator = filteredMarks.iterator();
        while (iterator.hasNext()) {
            MarkValue mark = (MarkValue) iterator.next();
            // The flag counters run before parsing, so they include marks that are rejected below.
            if (Intrinsics.areEqual(mark.getSet().getLesCount(), Boolean.TRUE)) {
                lesCount++;
            }
            if (Intrinsics.areEqual(mark.getSet().getMissCount(), Boolean.TRUE)) {
                missCount++;
            }
            // parseMark reassigns filteredMarks as a side effect; this loop keeps the iterator
            // taken above on the earlier list, and the field is overwritten again at the end of
            // this method.
            ParsedMark parsedMark = parseMark(mark, config, allowedMarks);
            if (parsedMark != null) {
                parsed.add(parsedMark);
            }
        }
        // Double marks are split into separate entries, every entry keeps its first numeric value
        List parsedMarks = new ArrayList<>();
        for (ParsedMark parsedMark : (ArrayList<ParsedMark>) parsed) {
            // Empty value lists come from empty text and from misses without a mark; skipping them
            // here keeps CollectionsKt.first below from ever seeing an empty list, on which it
            // would throw.
            if (parsedMark.getMarks().isEmpty()) {
                continue;
            }
            List variants;
            // Only the slash form yields two values; the two-digit double mark already holds a
            // single average. Example: "4/5" with values ["4", "5"] becomes two ParsedMarks, each
            // with one value and the same set.
            if (parsedMark.getMarks().size() == 2) {
                Iterable values = parsedMark.getMarks();
                variants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (String value : (Iterable<String>) values) {
                    variants.add(new ParsedMark(value, CollectionsKt.listOf(value), value, parsedMark.isMiss(), parsedMark.getSet()));
                }
            } else {
                variants = CollectionsKt.listOf(parsedMark);
            }
            Collection normalized = new ArrayList<>();
            for (ParsedMark variant : (List<ParsedMark>) variants) {
                String first = (String) CollectionsKt.first(variant.getMarks());
                Float number;
                String text;
                ParsedMark copy;
                // Mask 30 keeps marks, display, miss and set and replaces only mark. Example: "5"
                // parses to 5.0 and becomes "5.0"; a first value that is not a number yields no
                // entry and the mark is lost.
                if (first != null && (number = StringsKt.toFloatOrNull(first)) != null && (text = number.toString()) != null) {
                    copy = ParsedMark.copy(variant, text, null, null, false, null, 30, null);
                } else {
                    copy = null;
                }
                if (copy != null) {
                    normalized.add(copy);
                }
            }
            parsedMarks.addAll(normalized);
        }
        // Zero marks for unmarked required works are added only when requiredWorksOn is TRUE and
        // either groupBySets or isRating is TRUE.
        if (Intrinsics.areEqual(config.getRequiredWorksOn(), Boolean.TRUE)
                && (Intrinsics.areEqual(config.getGroupBySets(), Boolean.TRUE)
                        || Intrinsics.areEqual(config.isRating(), Boolean.TRUE))) {
            ArrayList requiredSets = new ArrayList<>();
            // markSetNames still holds the sets of marks with empty text, which is how a required
            // work without any mark is found.
            for (Object item : markSetNames) {
                MarkSet set = (MarkSet) item;
                boolean include = false;
                Integer required = set.getRequired();
                // Only required equal to 1 qualifies. With grouping on, every such set qualifies;
                // without it the set also needs a setId that is not 0, a null setId included.
                if (required != null && required.intValue() == 1) {
                    if (!Intrinsics.areEqual(config.getGroupBySets(), Boolean.TRUE)) {
                        Integer setId = set.getSetId();
                        if (setId == null || setId.intValue() != 0) {
                            include = true;
                        }
                    } else {
                        include = true;
                    }
                }
                if (include) {
                    requiredSets.add(item);
                }
            }
            int index = 0;
            for (Object item : requiredSets) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                MarkSet set = (MarkSet) item;
                String date = set.getDate();
                Object found = null;
                // A required set counts as marked when any parsed mark has an equal date string,
                // so two works on the same date share one mark for this test; two null dates also
                // match.
                for (Object parsedItem : parsedMarks) {
                    if (Intrinsics.areEqual(((ParsedMark) parsedItem).getSet().getDate(), date)) {
                        found = parsedItem;
                        break;
                    }
                }
                if (found == null) {
                    Integer control = set.getControl();
                    // A zero is added when the work is a control work (control 1), or
                    // ignoreJustifiableMiss is FALSE, or the set's miss is neither "u" nor "b". A
                    // non-control work with one of those two miss codes gets no zero while the
                    // flag is TRUE or null.
                    if (control != null && control.intValue() == 1
                            || Intrinsics.areEqual(config.getIgnoreJustifiableMiss(), Boolean.FALSE)
                            || !Intrinsics.areEqual(set.getMiss(), "u") && !Intrinsics.areEqual(set.getMiss(), "b")) {
                        // A missing required work counts as a zero mark
                        ParsedMark zeroMark = parseMark(new MarkValue("0", set), config, allowedMarks);
                        // parseMark may reject "0", for example when allowedMarks is empty, and
                        // then no zero is added. The zero keeps the text parseMark gives it, since
                        // it is added after the float rewrite above.
                        if (zeroMark != null) {
                            // The list is rebuilt through CollectionsKt.toMutableList before
                            // adding, and the result is
                            // reassigned, so the add does not go into the list that was iterated
                            // earlier.
                            List updated = CollectionsKt.toMutableList((Collection) parsedMarks);
                            updated.add(zeroMark);
                            parsedMarks = updated;
                        }
                    }
                }
                index = nextIndex;
            }
        }
        // The rebuilt list keeps only the value text and the set; display and miss from ParsedMark
        // are not carried over.
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsedMarks, 10));
        for (ParsedMark parsedMark : (Iterable<ParsedMark>) parsedMarks) {
            values.add(new MarkValue(parsedMark.getMark(), parsedMark.getSet()));
        }
        filteredMarks = values;
    }

    /**
     * Returns a new FullResult whose three buckets are copies with sum and totalAverage formatted
     * to the scale; optScale null uses getRoundingScale(). Mask 510 keeps marksNumber,
     * gainedPercent, maxPossibleMark, the counters and partMarkPercent from the original and takes
     * sum and totalAverage from the arguments. Example: sum "8.333333" at scale 2 becomes "8.33".
     * Text that is not a number, such as "null" written by computeAverages, is kept as it is.
     */
    public final FullResult roundResults(FullResult cws, Integer optScale) {
        Intrinsics.checkNotNullParameter(cws, "cws");
        int scale;
        if (optScale != null) {
            scale = optScale;
        } else {
            scale = getRoundingScale();
        }
        Result total = cws.getTotalAverageAcc();
        Float totalSum = StringsKt.toFloatOrNull(cws.getTotalAverageAcc().getSum());
        String totalSumText;
        // formatFloat never returns null, so the fallback applies only when the text does not
        // parse as a float.
        if (totalSum == null || (totalSumText = formatFloat(totalSum.floatValue(), scale)) == null) {
            totalSumText = cws.getTotalAverageAcc().getSum();
        }
        String totalAverage = cws.getTotalAverageAcc().getTotalAverage();
        Float totalAverageValue;
        String totalAverageText;
        if (totalAverage == null || (totalAverageValue = StringsKt.toFloatOrNull(totalAverage)) == null
                || (totalAverageText = formatFloat(totalAverageValue.floatValue(), scale)) == null) {
            totalAverageText = cws.getTotalAverageAcc().getTotalAverage();
        }
        Result roundedTotal = Result.copy(total, totalSumText, 0.0F, null, 0, 0, 0, 0, 0, null, totalAverageText, 510,
                null);
        Result cw = cws.getCwAcc();
        Float cwSum = StringsKt.toFloatOrNull(cws.getCwAcc().getSum());
        String cwSumText;
        if (cwSum == null || (cwSumText = formatFloat(cwSum.floatValue(), scale)) == null) {
            cwSumText = cws.getCwAcc().getSum();
        }
        String cwAverage = cws.getCwAcc().getTotalAverage();
        Float cwAverageValue;
        String cwAverageText;
        if (cwAverage == null || (cwAverageValue = StringsKt.toFloatOrNull(cwAverage)) == null
                || (cwAverageText = formatFloat(cwAverageValue.floatValue(), scale)) == null) {
            cwAverageText = cws.getCwAcc().getTotalAverage();
        }
        Result roundedCw = Result.copy(cw, cwSumText, 0.0F, null, 0, 0, 0, 0, 0, null, cwAverageText, 510, null);
        Result withoutCw = cws.getWithoutCwAcc();
        Float withoutCwSum = StringsKt.toFloatOrNull(cws.getWithoutCwAcc().getSum());
        String withoutCwSumText;
        if (withoutCwSum == null || (withoutCwSumText = formatFloat(withoutCwSum.floatValue(), scale)) == null) {
            withoutCwSumText = cws.getWithoutCwAcc().getSum();
        }
        String withoutCwAverage = cws.getWithoutCwAcc().getTotalAverage();
        Float withoutCwAverageValue;
        String withoutCwAverageText;
        if (withoutCwAverage == null || (withoutCwAverageValue = StringsKt.toFloatOrNull(withoutCwAverage)) == null
                || (withoutCwAverageText = formatFloat(withoutCwAverageValue.floatValue(), scale)) == null) {
            withoutCwAverageText = cws.getWithoutCwAcc().getTotalAverage();
        }
        // copy takes the buckets in the order withoutCw, cw, total, matching the FullResult
        // constructor.
        return cws.copy(Result.copy(withoutCw, withoutCwSumText, 0.0F, null, 0, 0, 0, 0, 0, null,
                withoutCwAverageText, 510, null), roundedCw, roundedTotal);
    }

    /**
     * Takes an (index, FullResult) pair and returns the same index with a new FullResult in which
     * each bucket's totalAverage is sum divided by marksNumber. A bucket with count 0 gets "0.0";
     * a sum that does not parse gets the text "null" through String.valueOf. Mask 511 copies every
     * field except totalAverage. Example: sum "9.0" and count 2.0 give "4.5".
     */
    public final Pair computeAverages(Pair pair) {
        int index = ((Number) pair.getFirst()).intValue();
        FullResult fullResult = (FullResult) pair.getSecond();
        float totalMarksNumber = fullResult.getTotalAverageAcc().getMarksNumber();
        // This boxed 0 also serves as the average of the first two buckets when their count is 0.
        Float withoutCwAverage = 0.0F;
        Float totalAverage;
        if (totalMarksNumber != 0.0F) {
            Float sum = StringsKt.toFloatOrNull(fullResult.getTotalAverageAcc().getSum());
            totalAverage = sum != null
                    ? Float.valueOf(sum.floatValue() / fullResult.getTotalAverageAcc().getMarksNumber())
                    : null;
        } else {
            totalAverage = withoutCwAverage;
        }
        Float cwAverage;
        if (fullResult.getCwAcc().getMarksNumber() != 0.0F) {
            Float sum = StringsKt.toFloatOrNull(fullResult.getCwAcc().getSum());
            cwAverage = sum != null ? Float.valueOf(sum.floatValue() / fullResult.getCwAcc().getMarksNumber()) : null;
        } else {
            cwAverage = withoutCwAverage;
        }
        if (fullResult.getWithoutCwAcc().getMarksNumber() != 0.0F) {
            Float sum = StringsKt.toFloatOrNull(fullResult.getWithoutCwAcc().getSum());
            if (sum != null) {
                withoutCwAverage = sum.floatValue() / fullResult.getWithoutCwAcc().getMarksNumber();
            } else {
                withoutCwAverage = null;
            }
        }
        Result total = Result.copy(fullResult.getTotalAverageAcc(), null, 0.0F, null, 0, 0, 0, 0, 0, null,
                String.valueOf(totalAverage), 511, null);
        Result cw = Result.copy(fullResult.getCwAcc(), null, 0.0F, null, 0, 0, 0, 0, 0, null,
                String.valueOf(cwAverage), 511, null);
        FullResult averaged = fullResult.copy(Result.copy(fullResult.getWithoutCwAcc(), null, 0.0F, null, 0, 0, 0, 0,
                0, null, String.valueOf(withoutCwAverage), 511, null), cw, total);
        return new Pair(index, averaged);
    }

    /**
     * Rating percentages when declaring marks is on. cwAcc comes from the full list. withoutCwAcc
     * is recomputed over regular marks that count, those before a control work that reached the
     * configured percent, those after the last control work, and transition marks, but divided by
     * the full list's maximum, so marks that do not count still lower the percentage.
     * totalAverageAcc covers the counted marks plus every mark with a control value. The withoutCw
     * and total percentages here are whole numbers as text.
     */
    public final FullResult calcControlWorks(List marks, List incomingMarks, JournalConfigEntity config,
            float usualWeight, List typesForMaxMark) {
        RatingSystemCalcOptions options = new RatingSystemCalcOptions(config.getCalcAvgRating(), usualWeight,
                config.getRequiredWorksOn(), typesForMaxMark, config.getIgnoreJustifiableMiss());
        FullResult ratingResult = calcRatingPercents(marks, config, options);
        Result cw = ratingResult.getCwAcc();
        // The cw percent is forced to "100" when above 100, when the sum is empty, or when the sum
        // is "0" with maximum 0.
        Float cwPercent = StringsKt.toFloatOrNull(cw.getGainedPercent());
        if (cwPercent != null) {
            if (cwPercent.floatValue() > 100.0F || cw.getSum().length() == 0
                    || Intrinsics.areEqual(cw.getSum(), "0") && cw.getMaxPossibleMark() == 0) {
                cw.setGainedPercent("100");
            }
        }
        // Marks before a control work count only if that control work reached the threshold
        Iterable indexedMarks = CollectionsKt.withIndex(marks);
        List counted = new ArrayList<>();
        int lastControlIndex = 0;
        // Each control work (control above 0) closes a window that starts at the previous control
        // work. Only window marks with control exactly 0 are added, and only when the closing
        // control work reached declaringMarksPercent; marks with null control are left to the tail
        // and transition steps.
        for (IndexedValue indexed : (Iterable<IndexedValue>) indexedMarks) {
            MarkValue mark = (MarkValue) indexed.getValue();
            Integer control = mark.getSet().getControl();
            int controlValue = control != null ? control.intValue() : 0;
            float weight = mark.getSet().getWeight();
            if (controlValue > 0) {
                // toIntOrNull gives null for text with a decimal point such as "8.0", and such a
                // mark counts as 0 in the ratio below.
                Integer markValue = StringsKt.toIntOrNull(mark.getMark());
                double weighted = (markValue != null ? markValue.intValue() : 0) * weight;
                Double.isNaN(weighted);
                // The ratio below is mark*weight*100 over maxMark*weight, with a null maxMark read
                // as 1. Example: mark 8, weight 2, maxMark 10 gives 1600 / 20 = 80, which passes a
                // threshold of 75. Weight 0 gives 0/0, which is NaN and fails every comparison, so
                // that window is not counted.
                double percent = weighted * 100.0;
                Integer maxMark = mark.getSet().getMaxMark();
                double maxWeighted = (maxMark != null ? maxMark.intValue() : 1) * weight;
                Double.isNaN(maxWeighted);
                // The window runs from the previous control work, inclusive, up to the current
                // one, exclusive; the previous control work is in it but fails the control-0 test.
                Iterable preceding = CollectionsKt.slice(marks, kotlin.ranges.RangesKt.until(lastControlIndex, indexed.getIndex()));
                lastControlIndex = indexed.getIndex();
                // A null threshold reads as 0, which every non-negative ratio passes.
                Integer threshold = config.getDeclaringMarksPercent();
                Collection passed;
                if (percent / maxWeighted >= (threshold != null ? threshold.intValue() : 0)) {
                    passed = new ArrayList<>();
                    for (Object item : preceding) {
                        Integer itemControl = ((MarkValue) item).getSet().getControl();
                        if (itemControl != null && itemControl.intValue() == 0) {
                            passed.add(item);
                        }
                    }
                } else {
                    passed = CollectionsKt.emptyList();
                }
                counted.addAll(passed);
            }
        }
        // The tail starts after the last control work; when lastControlIndex is 0 it starts at
        // index 0, which covers both a list without control works and one whose only control work
        // is first, since that mark fails the null-control test below.
        Iterable tail = CollectionsKt.slice(marks,
                kotlin.ranges.RangesKt.until(lastControlIndex != 0 ? lastControlIndex + 1 : lastControlIndex, marks.size()));
        ArrayList withoutControl = new ArrayList<>();
        for (Object item : tail) {
            if (((MarkValue) item).getSet().getControl() == null) {
                withoutControl.add(item);
            }
        }
        Collection notTransition = new ArrayList<>();
        for (Object item : withoutControl) {
            if (!Intrinsics.areEqual(((MarkValue) item).getSet().getTransition(), Boolean.TRUE)) {
                notTransition.add(item);
            }
        }
        counted.addAll(notTransition);
        // Transition marks with null control count from anywhere in the list; the tail step
        // excluded transitions, so these two steps never add the same mark twice.
        Collection transitionMarks = new ArrayList<>();
        for (Object item : marks) {
            MarkValue mark = (MarkValue) item;
            if (Intrinsics.areEqual(mark.getSet().getTransition(), Boolean.TRUE) && mark.getSet().getControl() == null) {
                transitionMarks.add(item);
            }
        }
        counted.addAll(transitionMarks);
        // withoutCw is recomputed over counted marks only, but its maximum is replaced by the one
        // from the full list. Example: counted sum 12 against a full maximum of 20 gives
        // roundToInt(60.0) = 60, stored as "60".
        Result withoutCw = calcRatingPercents(counted, config, options).getWithoutCwAcc();
        withoutCw.setMaxPossibleMark(ratingResult.getWithoutCwAcc().getMaxPossibleMark());
        String withoutCwPercent;
        if (withoutCw.getMaxPossibleMark() > 0) {
            Float sum = StringsKt.toFloatOrNull(withoutCw.getSum());
            withoutCwPercent = String.valueOf(
                    kotlin.math.MathKt.roundToInt((sum != null ? sum.floatValue() : 0.0F) / withoutCw.getMaxPossibleMark() * 100));
        } else {
            withoutCwPercent = "100";
        }
        withoutCw.setGainedPercent(withoutCwPercent);
        Float withoutCwPercentValue = StringsKt.toFloatOrNull(withoutCw.getGainedPercent());
        // Above 100 becomes "100"; so does an integer sum of 0 with maximum 0. A sum with a
        // decimal point fails toIntOrNull and reads as 0 in that test.
        if (!((withoutCwPercentValue != null ? withoutCwPercentValue.floatValue() : 0.0F) > 100.0F)) {
            Integer sumValue = StringsKt.toIntOrNull(withoutCw.getSum());
            if ((sumValue != null ? sumValue.intValue() : 0) == 0 && withoutCw.getMaxPossibleMark() == 0) {
                withoutCw.setGainedPercent("100");
            }
        } else {
            withoutCw.setGainedPercent("100");
        }
        List allMarks = new ArrayList<>();
        allMarks.addAll(counted);
        Collection controlMarks = new ArrayList<>();
        for (Object item : marks) {
            if (((MarkValue) item).getSet().getControl() != null) {
                controlMarks.add(item);
            }
        }
        allMarks.addAll(controlMarks);
        // The total is recomputed over counted marks plus every mark with a non-null control,
        // again divided by the full list's maximum; its marksNumber is also taken from the full
        // list.
        Result total = calcRatingPercents(allMarks, config, options).getTotalAverageAcc();
        total.setMaxPossibleMark(ratingResult.getTotalAverageAcc().getMaxPossibleMark());
        String totalPercent;
        if (total.getMaxPossibleMark() > 0) {
            Float sum = StringsKt.toFloatOrNull(total.getSum());
            totalPercent = String.valueOf(
                    kotlin.math.MathKt.roundToInt((sum != null ? sum.floatValue() : 0.0F) / total.getMaxPossibleMark() * 100.0F));
        } else {
            totalPercent = "100";
        }
        total.setGainedPercent(totalPercent);
        Float totalPercentValue = StringsKt.toFloatOrNull(total.getGainedPercent());
        if ((totalPercentValue != null ? totalPercentValue.floatValue() : 0.0F) > 100.0F) {
            total.setGainedPercent("100");
        }
        total.setMarksNumber(ratingResult.getTotalAverageAcc().getMarksNumber());
        Object uncountedType = null;
        // Looks for the first type entry whose set has a control value and whose matched incoming
        // mark, the first one whose date contains the entry's first ten date characters, is
        // missing, has no control value or is not a transition.
        for (Object item : typesForMaxMark) {
            MarkSet set = (MarkSet) item;
            String date = set.getDate();
            String day = "";
            if (date == null) {
                date = "";
            }
            // Only the first ten characters of the type's date are compared, so anything after the
            // tenth character is ignored.
            if (date.length() >= 10) {
                day = StringsKt.slice(date, kotlin.ranges.RangesKt.until(0, 10));
            }
            MarkValue incoming = null;
            for (Object incomingItem : incomingMarks) {
                MarkValue candidate = (MarkValue) incomingItem;
                if (candidate.getSet().getDate() != null && StringsKt.contains(candidate.getSet().getDate(), day, false)) {
                    incoming = candidate;
                    break;
                }
            }
            if (!(incoming != null && incoming.getSet().getControl() != null
                    && Intrinsics.areEqual(incoming.getSet().getTransition(), Boolean.TRUE)
                    || set.getControl() == null)) {
                uncountedType = item;
                break;
            }
        }
        boolean hasUncountedControl = uncountedType != null;
        Object firstControl = null;
        for (Object item : marks) {
            if (((MarkValue) item).getSet().getControl() != null) {
                firstControl = item;
                break;
            }
        }
        boolean hasControl = firstControl != null;
        FullResult calculated = new FullResult(withoutCw, cw, total);
        // When such an entry exists but marks hold no control work at all, the whole computation
        // is discarded and an all-default result is returned.
        return hasUncountedControl && !hasControl ? new FullResult(null, null, null, 7, null) : calculated;
    }

    /**
     * Sums the marks with sumResults, sets each bucket's maxPossibleMark from maxPossibleMarks
     * over the marks' sets, counts substruct marks, and writes gainedPercent as sum*100/maximum
     * per bucket. A percentage in 0..100 is kept as float text, anything outside becomes "100",
     * and a zero maximum gives "0" first. Example: sum "15.0" against maximum 20 gives "75.0"; sum
     * 25 against 20 gives "100". From options only usualWeight is read.
     */
    public final FullResult calcRatingPercents(List marks, JournalConfigEntity config, RatingSystemCalcOptions options) {
        float usualWeight = options.getUsualWeight();
        FullResult fullResult = sumResults(marks, config, usualWeight);
        // Control marks have a non-null, non-zero control; regular marks have null or 0, so the
        // two lists split the input without overlap.
        Collection controlMarks = new ArrayList<>();
        for (Object item : marks) {
            MarkValue mark = (MarkValue) item;
            boolean isControl = false;
            if (mark.getSet().getControl() != null) {
                Integer control = mark.getSet().getControl();
                if (control == null || control.intValue() != 0) {
                    isControl = true;
                }
            }
            if (isControl) {
                controlMarks.add(item);
            }
        }
        Collection regularMarks = new ArrayList<>();
        for (Object item : marks) {
            MarkValue mark = (MarkValue) item;
            boolean isRegular;
            if (mark.getSet().getControl() != null) {
                Integer control = mark.getSet().getControl();
                if (control == null || control.intValue() != 0) {
                    isRegular = false;
                } else {
                    isRegular = true;
                }
            } else {
                isRegular = true;
            }
            if (isRegular) {
                regularMarks.add(item);
            }
        }
        // sets and markByIndex are aligned by position with marks, which lets maxPossibleMarks
        // look up each set's own mark text by index.
        ArrayList sets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marks, 10));
        for (Object item : marks) {
            sets.add(((MarkValue) item).getSet());
        }
        Iterable indexedMarks = CollectionsKt.withIndex(marks);
        // Sizes the map for the mark count, never below 16.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedMarks, 10)), 16);
        Map markByIndex = new LinkedHashMap<>(capacity);
        for (IndexedValue indexed : (Iterable<IndexedValue>) indexedMarks) {
            Pair entry = kotlin.TuplesKt.to(indexed.getIndex(), ((MarkValue) indexed.getValue()).getMark());
            markByIndex.put(entry.getFirst(), entry.getSecond());
        }
        FullResult maxPossible = maxPossibleMarks(sets, usualWeight, config.getRequiredWorksOn(),
                config.getIgnoreJustifiableMiss(), markByIndex);
        // Only the maxima come from maxPossibleMarks; sums and counts stay those from sumResults.
        fullResult.getCwAcc().setMaxPossibleMark(maxPossible.getCwAcc().getMaxPossibleMark());
        fullResult.getWithoutCwAcc().setMaxPossibleMark(maxPossible.getWithoutCwAcc().getMaxPossibleMark());
        fullResult.getTotalAverageAcc().setMaxPossibleMark(maxPossible.getTotalAverageAcc().getMaxPossibleMark());
        // Every mark whose set has substruct TRUE adds 1 to the total bucket's counter.
        for (Object item : marks) {
            if (Intrinsics.areEqual(((MarkValue) item).getSet().getSubstruct(), Boolean.TRUE)) {
                Result total = fullResult.getTotalAverageAcc();
                total.setSubstruct(total.getSubstruct() + 1);
            }
        }
        Result total = fullResult.getTotalAverageAcc();
        String totalPercent;
        if (fullResult.getTotalAverageAcc().getMaxPossibleMark() != 0) {
            Float sum = StringsKt.toFloatOrNull(fullResult.getTotalAverageAcc().getSum());
            float percent = (sum != null ? sum.floatValue() : 0.0F) * 100.0F
                    / fullResult.getTotalAverageAcc().getMaxPossibleMark();
            // An out-of-range percentage is replaced by the Integer 100, so its text is "100"
            // without a decimal point, while in-range values read like "75.0".
            totalPercent = (!(percent < 0.0F) && !(percent > 100.0F) ? (Number) Float.valueOf(percent)
                    : Integer.valueOf(100)).toString();
        } else {
            totalPercent = "0";
        }
        total.setGainedPercent(totalPercent);
        Result cw = fullResult.getCwAcc();
        String cwPercent;
        if (fullResult.getCwAcc().getMaxPossibleMark() != 0) {
            Float sum = StringsKt.toFloatOrNull(fullResult.getCwAcc().getSum());
            float percent = (sum != null ? sum.floatValue() : 0.0F) * 100.0F / fullResult.getCwAcc().getMaxPossibleMark();
            cwPercent = (!(percent < 0.0F) && !(percent > 100.0F) ? (Number) Float.valueOf(percent)
                    : Integer.valueOf(100)).toString();
        } else {
            cwPercent = "0";
        }
        cw.setGainedPercent(cwPercent);
        Result withoutCw = fullResult.getWithoutCwAcc();
        String withoutCwPercent;
        if (fullResult.getWithoutCwAcc().getMaxPossibleMark() != 0) {
            Float sum = StringsKt.toFloatOrNull(fullResult.getWithoutCwAcc().getSum());
            float percent = (sum != null ? sum.floatValue() : 0.0F) * 100.0F
                    / fullResult.getWithoutCwAcc().getMaxPossibleMark();
            withoutCwPercent = (!(percent < 0.0F) && !(percent > 100.0F) ? (Number) Float.valueOf(percent)
                    : Integer.valueOf(100)).toString();
        } else {
            withoutCwPercent = "0";
        }
        withoutCw.setGainedPercent(withoutCwPercent);
        // Sets "100" when the bucket's maximum is 0 and the list has at least one regular mark,
        // replacing the "0" written above. The two blocks below do the same for control marks and
        // for marks of either kind.
        if (fullResult.getWithoutCwAcc().getMaxPossibleMark() == 0
                && Intrinsics.areEqual(fullResult.getWithoutCwAcc().getSum(), "0.0") && !regularMarks.isEmpty()
                && fullResult.getWithoutCwAcc().getMaxPossibleMark() > 0
                || fullResult.getWithoutCwAcc().getMaxPossibleMark() == 0 && !regularMarks.isEmpty()) {
            fullResult.getWithoutCwAcc().setGainedPercent("100");
        }
        if (fullResult.getCwAcc().getMaxPossibleMark() == 0 && Intrinsics.areEqual(fullResult.getCwAcc().getSum(), "0")
                && !controlMarks.isEmpty() && fullResult.getCwAcc().getMaxPossibleMark() > 0
                || fullResult.getCwAcc().getMaxPossibleMark() == 0 && !controlMarks.isEmpty()) {
            fullResult.getCwAcc().setGainedPercent("100");
        }
        if (fullResult.getTotalAverageAcc().getMaxPossibleMark() == 0
                && Intrinsics.areEqual(fullResult.getTotalAverageAcc().getSum(), "0")
                && (!controlMarks.isEmpty() || !regularMarks.isEmpty())
                && fullResult.getTotalAverageAcc().getMaxPossibleMark() > 0
                || fullResult.getTotalAverageAcc().getMaxPossibleMark() == 0
                        && (!controlMarks.isEmpty() || !regularMarks.isEmpty())) {
            fullResult.getTotalAverageAcc().setGainedPercent("100");
        }
        return fullResult;
    }

    /**
     * Runs the full parseMark check; like any parseMark call it also reassigns filteredMarks.
     */
    public final boolean isValidMark(MarkValue markValue) {
        Intrinsics.checkNotNullParameter(markValue, "markValue");
        return parseMark(markValue, config, allowedMarks) != null;
    }

    /**
     * Runs the steps in the order they depend on: prepareMarks rewrites marks as numeric text,
     * initResultSupplier filters by that text and picks a path, the result is formatted, then raw
     * counts are taken. With groupBySets TRUE the grouped average is used and the supplier is
     * never invoked, though initResultSupplier still runs for its filtering and its maxMark
     * changes.
     */
    public final FullResult calculate() {
        CharSequence teacherName = teacher;
        // A non-empty teacher clears marksForAverage, so a grouped total computed afterwards is 0.
        if (!(teacherName == null || teacherName.length() == 0)) {
            marksForAverage = CollectionsKt.emptyList();
        }
        prepareMarks();
        initResultSupplier();
        result = formatResult(Intrinsics.areEqual(config.getGroupBySets(), Boolean.TRUE) ? calcGroupedResult()
                : (FullResult) resultSupplier.invoke());
        Pair counts = countMarks();
        totalMarks = ((Number) counts.getFirst()).intValue();
        markedCount = ((Number) counts.getSecond()).intValue();
        return result;
    }

    /**
     * Keeps the values that parse as floats, in order. Example: ["5", "a", "4.5"] gives [5.0,
     * 4.5].
     */
    public final List parseFloats(List values) {
        ArrayList numbers = new ArrayList<>();
        for (String value : (List<String>) values) {
            Float number;
            if (isNumeric(value)) {
                number = StringsKt.toFloatOrNull(value);
            } else {
                number = null;
            }
            if (number != null) {
                numbers.add(number);
            }
        }
        return numbers;
    }

    /**
     * Picks the path, criterial before rating before arithmetic, then filters filteredMarks:
     * numeric text is kept; other text is kept when groupBySets is TRUE, or under rating with
     * percent scale for a set whose id is neither null nor 0; everything else is dropped. Under
     * rating, each kept mark whose set id is 0 gets its set's maxMark set to 0; MarkSet objects
     * are shared with rawMarks and markSetNames, so the change shows there too.
     */
    public final void initResultSupplier() {
        if (Intrinsics.areEqual(config.isCS(), Boolean.TRUE)) {
            calcType = CalcType.Criterial;
            resultSupplier = () -> calcCriterialResult();
        } else if (Intrinsics.areEqual(config.isRating(), Boolean.TRUE)) {
            calcType = CalcType.Rating;
            resultSupplier = () -> calcRatingResult();
            ArrayList withSet = new ArrayList<>();
            for (Object item : filteredMarks) {
                if (((MarkValue) item).getSet() != null) {
                    withSet.add(item);
                }
            }
            filteredMarks = withSet;
        } else {
            calcType = CalcType.Ariphmetic;
            resultSupplier = () -> calcArithmeticResult();
        }
        ArrayList usable = new ArrayList<>();
        for (Object item : filteredMarks) {
            MarkValue mark = (MarkValue) item;
            boolean keep;
            // break accepted skips the drop test and goes on to the maxMark step; break decided
            // ends the mark with keep false.
            decided: {
                accepted: {
                    if (StringsKt.toFloatOrNull(mark.getMark()) == null) {
                        if (Intrinsics.areEqual(config.isRating(), Boolean.TRUE)
                                && Intrinsics.areEqual(config.isPercent(), Boolean.TRUE)
                                && mark.getSet().getId() != null) {
                            Integer id = mark.getSet().getId();
                            if (id == null || id.intValue() != 0) {
                                break accepted;
                            }
                        }
                        if (!Intrinsics.areEqual(config.getGroupBySets(), Boolean.TRUE)) {
                            keep = false;
                            break decided;
                        }
                    }
                }
                if (Intrinsics.areEqual(config.isRating(), Boolean.TRUE)) {
                    Integer id = mark.getSet().getId();
                    if (id != null && id.intValue() == 0) {
                        // After this, maxPossibleMarks adds 0 for the set, since a maxMark of 0
                        // contributes nothing to any maximum.
                        mark.getSet().setMaxMark(0);
                    }
                }
                keep = true;
            }
            if (keep) {
                usable.add(item);
            }
        }
        filteredMarks = usable;
    }

    /**
     * Formats for display on top of roundResults, which returns fresh Result objects, so the
     * setters here leave the supplier's result unchanged. With grouping, the total's gainedPercent
     * takes its sum and withoutCw's sum takes its average. Each gainedPercent becomes a whole
     * number plus "%", text that does not parse giving "0%"; sums and averages are formatted again
     * to the scale, and text that does not parse becomes empty. Example: "75.5" becomes "76%".
     */
    public final FullResult formatResult(FullResult fullResult) {
        FullResult rounded = roundResults(fullResult, getRoundingScale());
        if (Intrinsics.areEqual(config.getGroupBySets(), Boolean.TRUE)) {
            rounded.getTotalAverageAcc().setGainedPercent(rounded.getTotalAverageAcc().getSum());
        }
        if (Intrinsics.areEqual(config.getGroupBySets(), Boolean.TRUE)) {
            String average = rounded.getWithoutCwAcc().getTotalAverage();
            if (average != null) {
                rounded.getWithoutCwAcc().setSum(average);
            }
        }
        Result cw = rounded.getCwAcc();
        Float cwPercent = StringsKt.toFloatOrNull(rounded.getCwAcc().getGainedPercent());
        cw.setGainedPercent(new StringBuilder()
                .append(kotlin.math.MathKt.roundToInt(cwPercent != null ? cwPercent.floatValue() : 0.0F)).append('%').toString());
        Result total = rounded.getTotalAverageAcc();
        Float totalPercent = StringsKt.toFloatOrNull(rounded.getTotalAverageAcc().getGainedPercent());
        total.setGainedPercent(new StringBuilder()
                .append(kotlin.math.MathKt.roundToInt(totalPercent != null ? totalPercent.floatValue() : 0.0F)).append('%').toString());
        Result withoutCw = rounded.getWithoutCwAcc();
        Float withoutCwPercent = StringsKt.toFloatOrNull(rounded.getWithoutCwAcc().getGainedPercent());
        withoutCw.setGainedPercent(new StringBuilder()
                .append(kotlin.math.MathKt.roundToInt(withoutCwPercent != null ? withoutCwPercent.floatValue() : 0.0F)).append('%')
                .toString());
        Float cwSum = StringsKt.toFloatOrNull(rounded.getCwAcc().getSum());
        String cwSumText;
        if (cwSum == null || (cwSumText = formatFloat(cwSum.floatValue(), getRoundingScale())) == null) {
            cwSumText = "";
        }
        cw.setSum(cwSumText);
        Float totalSum = StringsKt.toFloatOrNull(rounded.getTotalAverageAcc().getSum());
        String totalSumText;
        if (totalSum == null || (totalSumText = formatFloat(totalSum.floatValue(), getRoundingScale())) == null) {
            totalSumText = "";
        }
        total.setSum(totalSumText);
        Float withoutCwSum = StringsKt.toFloatOrNull(rounded.getWithoutCwAcc().getSum());
        String withoutCwSumText;
        if (withoutCwSum == null
                || (withoutCwSumText = formatFloat(withoutCwSum.floatValue(), getRoundingScale())) == null) {
            withoutCwSumText = "";
        }
        withoutCw.setSum(withoutCwSumText);
        String cwAverage = rounded.getCwAcc().getTotalAverage();
        Float cwAverageValue;
        String cwAverageText;
        if (cwAverage == null || (cwAverageValue = StringsKt.toFloatOrNull(cwAverage)) == null
                || (cwAverageText = formatFloat(cwAverageValue.floatValue(), getRoundingScale())) == null) {
            cwAverageText = "";
        }
        cw.setTotalAverage(cwAverageText);
        String totalAverage = rounded.getTotalAverageAcc().getTotalAverage();
        Float totalAverageValue;
        String totalAverageText;
        if (totalAverage == null || (totalAverageValue = StringsKt.toFloatOrNull(totalAverage)) == null
                || (totalAverageText = formatFloat(totalAverageValue.floatValue(), getRoundingScale())) == null) {
            totalAverageText = "";
        }
        total.setTotalAverage(totalAverageText);
        String withoutCwAverageText = "";
        String withoutCwAverage = rounded.getWithoutCwAcc().getTotalAverage();
        if (withoutCwAverage != null) {
            Float withoutCwAverageValue = StringsKt.toFloatOrNull(withoutCwAverage);
            if (withoutCwAverageValue != null) {
                String formatted = formatFloat(withoutCwAverageValue.floatValue(), getRoundingScale());
                if (formatted != null) {
                    withoutCwAverageText = formatted;
                }
            }
        }
        withoutCw.setTotalAverage(withoutCwAverageText);
        return rounded;
    }

    /**
     * Sums filteredMarks with sumResults and adds averages through computeAverages. Example: "4.0"
     * and "5.0" with weight 1 and null control give total sum "9.0", count 2.0 and average "4.5".
     */
    public final FullResult calcArithmeticResult() {
        FullResult sums = sumResults(filteredMarks, config, usualWeight);
        return (FullResult) computeAverages(new Pair(0, sums)).getSecond();
    }

    /**
     * Grouped-by-sets averages: required exam marks go to cwAcc, all others to withoutCwAcc, and
     * totalAverageAcc is the weighted average of per-setId group averages over marksForAverage.
     * Marks with null setId are grouped under -1, a key that a MarkSet with null setId never looks
     * up in weightedAverage. Mask 508 takes sum, marksNumber and totalAverage from the arguments
     * and defaults the rest.
     */
    public final FullResult calcGroupedResult() {
        List requiredMarks = new ArrayList<>();
        List otherMarks = new ArrayList<>();
        for (MarkValue mark : (List<MarkValue>) filteredMarks) {
            if (isRequiredExamMark(mark)) {
                requiredMarks.add(mark);
                continue;
            }
            otherMarks.add(mark);
        }
        Map marksBySet = new LinkedHashMap<>();
        // marksBySet keeps setIds in first-seen order, and each mark goes into exactly one group.
        for (MarkValue mark : (Iterable<MarkValue>) filteredMarks) {
            Integer setId = mark.getSet().getSetId();
            int key;
            if (setId != null) {
                key = setId;
            } else {
                key = -1;
            }
            if (!marksBySet.containsKey(key)) {
                marksBySet.put(key, new ArrayList<>());
            }
            List group = (List) marksBySet.get(key);
            if (group != null) {
                group.add(mark);
            }
        }
        // Required and other averages are plain averageOf results; only the total uses the set
        // weights in marksForAverage.
        AverageBySets required = averageOf(requiredMarks);
        AverageBySets other = averageOf(otherMarks);
        Collection averages = new ArrayList<>(marksBySet.size());
        for (Map.Entry entry : (Set<Map.Entry>) marksBySet.entrySet()) {
            averages.add(kotlin.TuplesKt.to(entry.getKey(), averageOf((List) entry.getValue())));
        }
        AverageBySets total = weightedAverage(MapsKt.toMap(averages), marksForAverage);
        Result totalResult = new Result(String.valueOf(total.getSum()), total.getMarksNumber(), null, 0, 0, 0, 0, 0,
                null, String.valueOf(total.getTotalAverage()), 508, null);
        Result requiredResult = new Result(String.valueOf(required.getSum()), required.getMarksNumber(), null, 0, 0, 0,
                0, 0, null, String.valueOf(required.getTotalAverage()), 508, null);
        Result otherResult = new Result(String.valueOf(other.getSum()), other.getMarksNumber(), null, 0, 0, 0, 0, 0,
                null, String.valueOf(other.getTotalAverage()), 508, null);
        return new FullResult(otherResult, requiredResult, totalResult);
    }

    /**
     * Weighted average that skips inactive sets. The weight is 1 unless control is non-null, in
     * which case it is the set weight; under rating with percent scale a set with an id multiplies
     * the value by 100. Text that is not a number adds 0 but its weight still counts. Example:
     * "4.0" with null control and weight 3, plus "5.0" with control 1 and weight 2, give sum 14,
     * weight 3, average about 4.667. A total weight of 0 gives average 0.
     */
    public final AverageBySets averageOf(List marks) {
        Iterator iterator = marks.iterator();
        float zero = 0.0F;
        float marksNumber = 0.0F;
        float sum = 0.0F;
        while (iterator.hasNext()) {
            MarkValue mark = (MarkValue) iterator.next();
            MarkSet set = mark.getSet();
            if (Intrinsics.areEqual(set.getInactive(), Boolean.TRUE)) {
                continue;
            }
            float weight = set.getWeight();
            Float value = StringsKt.toFloatOrNull(mark.getMark());
            // When control is null the mark counts once in both the sum and the count. For
            // example, mark 4 with weight 2 adds 4 to the sum and 1 to the count.
            if (mark.getSet().getControl() == null) {
                Integer control = mark.getSet().getControl();
                if (control == null || control.intValue() != 1) {
                    weight = 1.0F;
                }
            }
            float weighted = (value != null ? value.floatValue() : 0.0F) * weight;
            if (Intrinsics.areEqual(config.isRating(), Boolean.TRUE)
                    && Intrinsics.areEqual(config.isPercent(), Boolean.TRUE) && mark.getSet().getId() != null) {
                weighted *= 100.0F;
            }
            marksNumber += weight;
            sum += weighted;
        }
        float average = marksNumber > 0.0F ? sum / marksNumber : zero;
        return new AverageBySets(marksNumber, sum, average);
    }

    /**
     * Adds up maxMark times weight per bucket, weight being the set weight only when weightOn is
     * TRUE. With requiredWorksOn TRUE only sets with required above 0 take part; indices still
     * refer to the full list, so markByIndex stays aligned. Sets with non-zero control go to
     * cwAcc, null or 0 to withoutCwAcc, and every active set to the total; a null maxMark adds 0.
     */
    public final FullResult maxPossibleMarks(List sets, float usualWeight, Boolean requiredWorksOn,
            Boolean ignoreJustifiableMiss, Map markByIndex) {
        Iterable indexedSets;
        if (Intrinsics.areEqual(requiredWorksOn, Boolean.TRUE)) {
            Iterable allIndexed = CollectionsKt.withIndex(sets);
            ArrayList requiredSets = new ArrayList<>();
            indexedSets = requiredSets;
            for (Object item : allIndexed) {
                Integer required = ((MarkSet) ((IndexedValue) item).getValue()).getRequired();
                // required above 0 is enough here, while prepareMarks adds zero marks only for
                // required equal to 1.
                if (required != null && required.intValue() > 0) {
                    requiredSets.add(item);
                }
            }
        } else {
            indexedSets = CollectionsKt.withIndex(sets);
        }
        FullResult fullResult = new FullResult(null, null, null, 7, null);
        for (IndexedValue indexed : (Iterable<IndexedValue>) indexedSets) {
            MarkSet set = (MarkSet) indexed.getValue();
            float weight = set.getWeight();
            Boolean useWeights = config.getWeightOn();
            config.getWeightFloat();
            // weightOn TRUE uses the set weight; any other value, null included, uses 1.
            if (!Intrinsics.areEqual(useWeights, Boolean.TRUE)) {
                weight = 1.0F;
            }
            Integer maxMark = set.getMaxMark();
            float maxWeighted = (maxMark != null ? maxMark.intValue() : 0) * weight;
            if (Intrinsics.areEqual(set.getInactive(), Boolean.TRUE)) {
                continue;
            }
            // Stops early and returns the totals so far when a set with null control has a "b" or
            // "u" miss, ignoreJustifiableMiss is TRUE and its mark reads as an int; "5" does,
            // "5.0" does not. Sets after it are then not counted.
            String mark = (String) markByIndex.get(indexed.getIndex());
            if ((mark != null ? StringsKt.toIntOrNull(mark) : null) != null && Intrinsics.areEqual(ignoreJustifiableMiss, Boolean.TRUE)
                    && set.getMiss().length() > 0
                    && (Intrinsics.areEqual(set.getMiss(), "b") || Intrinsics.areEqual(set.getMiss(), "u"))
                    && set.getControl() == null) {
                return fullResult;
            }
            // A NaN maximum also ends the loop with the totals gathered so far.
            if (Float.isNaN(maxWeighted)) {
                return fullResult;
            }
            Result target;
            Result source;
            if (set.getControl() != null) {
                Integer control = set.getControl();
                if (control == null || control.intValue() != 0) {
                    target = fullResult.getCwAcc();
                    source = fullResult.getCwAcc();
                } else {
                    target = fullResult.getWithoutCwAcc();
                    source = fullResult.getWithoutCwAcc();
                }
            } else {
                target = fullResult.getWithoutCwAcc();
                source = fullResult.getWithoutCwAcc();
            }
            // Each new maximum goes through MathKt.roundToInt before it is stored as an int.
            target.setMaxPossibleMark(kotlin.math.MathKt.roundToInt(source.getMaxPossibleMark() + maxWeighted));
            // Rounding after each addition accumulates. Example: two sets with maxMark 5 and
            // weight 0.5 add 2.5, stored as 3, then 3 + 2.5 = 5.5, stored as 6, where the
            // unrounded total would be 5.
            fullResult.getTotalAverageAcc()
                    .setMaxPossibleMark(kotlin.math.MathKt.roundToInt(fullResult.getTotalAverageAcc().getMaxPossibleMark() + maxWeighted));
        }
        return fullResult;
    }

    /**
     * Returns (all raw marks, filled marks), where filled means non-empty text and an empty miss
     * string. Example: 5 raw marks of which 3 have text and one of those has a miss gives (5, 2).
     */
    public final Pair countMarks() {
        int size = rawMarks.size();
        int filled = 0;
        Iterator iterator = rawMarks.iterator();
        while (iterator.hasNext()) {
            MarkValue mark = (MarkValue) iterator.next();
            if (mark.getMark().length() > 0) {
                if (mark.getSet().getMiss().length() == 0) {
                    filled++;
                }
            }
        }
        return new Pair(size, filled);
    }

    /**
     * Criterial path: arithmetic averages over filteredMarks; unless shortResult is true, every
     * field of totalAverageAcc is then overwritten with withoutCwAcc's, in place on the same
     * Result object.
     */
    public final FullResult calcCriterialResult() {
        splitByMaxMark(filteredMarks, config, usualWeight);
        FullResult rawResult = calcArithmeticResult();
        if (!shortResult) {
            rawResult.getTotalAverageAcc().setTotalAverage(rawResult.getWithoutCwAcc().getTotalAverage());
            rawResult.getTotalAverageAcc().setSum(rawResult.getWithoutCwAcc().getSum());
            rawResult.getTotalAverageAcc().setMarksNumber(rawResult.getWithoutCwAcc().getMarksNumber());
            rawResult.getTotalAverageAcc().setGainedPercent(rawResult.getWithoutCwAcc().getGainedPercent());
            rawResult.getTotalAverageAcc().setMaxPossibleMark(rawResult.getWithoutCwAcc().getMaxPossibleMark());
            rawResult.getTotalAverageAcc().setMoreMiss(rawResult.getWithoutCwAcc().getMoreMiss());
            rawResult.getTotalAverageAcc().setMoreMinMarks(rawResult.getWithoutCwAcc().getMoreMinMarks());
            rawResult.getTotalAverageAcc().setNotInRatingScale(rawResult.getWithoutCwAcc().getNotInRatingScale());
            rawResult.getTotalAverageAcc().setPartMarkPercent(rawResult.getWithoutCwAcc().getPartMarkPercent());
        }
        return rawResult;
    }

    /**
     * Folds singleMarkResult over the marks: for each bucket the running sum, count and
     * totalAverage are parsed from text, added to the mark's values and written back as text.
     * Example: marks 4 and 5 with weight 1 give total sum "9.0" and count 2.0. totalAverage only
     * adds the per-mark defaults and stays "0.0"; computeAverages replaces it afterwards.
     */
    public final FullResult sumResults(List marks, JournalConfigEntity config, float usualWeight) {
        FullResult fullResult = new FullResult(null, null, null, 7, null);
        Iterator iterator = marks.iterator();
        while (iterator.hasNext()) {
            FullResult markResult = singleMarkResult((MarkValue) iterator.next(), config, usualWeight);
            Float parsed;

            Result total = fullResult.getTotalAverageAcc();
            String totalAverage = fullResult.getTotalAverageAcc().getTotalAverage();
            float currentTotalAverage;
            if (totalAverage != null && (parsed = StringsKt.toFloatOrNull(totalAverage)) != null) {
                currentTotalAverage = parsed;
            } else {
                currentTotalAverage = 0.0F;
            }
            String addedTotalAverage = markResult.getTotalAverageAcc().getTotalAverage();
            float addedTotal;
            if (addedTotalAverage != null && (parsed = StringsKt.toFloatOrNull(addedTotalAverage)) != null) {
                addedTotal = parsed;
            } else {
                addedTotal = 0.0F;
            }
            total.setTotalAverage(String.valueOf(currentTotalAverage + addedTotal));
            Float totalSum = StringsKt.toFloatOrNull(fullResult.getTotalAverageAcc().getSum());
            float currentTotalSum = totalSum != null ? totalSum.floatValue() : 0.0F;
            Float addedTotalSum = StringsKt.toFloatOrNull(markResult.getTotalAverageAcc().getSum());
            total.setSum(String.valueOf(currentTotalSum + (addedTotalSum != null ? addedTotalSum.floatValue() : 0.0F)));
            fullResult.getTotalAverageAcc().setMarksNumber(
                    fullResult.getTotalAverageAcc().getMarksNumber() + markResult.getTotalAverageAcc().getMarksNumber());

            Result cw = fullResult.getCwAcc();
            String cwAverage = fullResult.getCwAcc().getTotalAverage();
            float currentCwAverage;
            if (cwAverage != null && (parsed = StringsKt.toFloatOrNull(cwAverage)) != null) {
                currentCwAverage = parsed;
            } else {
                currentCwAverage = 0.0F;
            }
            String addedCwAverage = markResult.getCwAcc().getTotalAverage();
            float addedCw;
            if (addedCwAverage != null && (parsed = StringsKt.toFloatOrNull(addedCwAverage)) != null) {
                addedCw = parsed;
            } else {
                addedCw = 0.0F;
            }
            cw.setTotalAverage(String.valueOf(currentCwAverage + addedCw));
            Float cwSum = StringsKt.toFloatOrNull(fullResult.getCwAcc().getSum());
            float currentCwSum = cwSum != null ? cwSum.floatValue() : 0.0F;
            Float addedCwSum = StringsKt.toFloatOrNull(markResult.getCwAcc().getSum());
            cw.setSum(String.valueOf(currentCwSum + (addedCwSum != null ? addedCwSum.floatValue() : 0.0F)));
            fullResult.getCwAcc()
                    .setMarksNumber(fullResult.getCwAcc().getMarksNumber() + markResult.getCwAcc().getMarksNumber());

            Result withoutCw = fullResult.getWithoutCwAcc();
            String withoutCwAverage = fullResult.getWithoutCwAcc().getTotalAverage();
            float currentWithoutCwAverage;
            if (withoutCwAverage != null && (parsed = StringsKt.toFloatOrNull(withoutCwAverage)) != null) {
                currentWithoutCwAverage = parsed;
            } else {
                currentWithoutCwAverage = 0.0F;
            }
            String addedWithoutCwAverage = markResult.getWithoutCwAcc().getTotalAverage();
            float addedWithoutCw;
            if (addedWithoutCwAverage != null && (parsed = StringsKt.toFloatOrNull(addedWithoutCwAverage)) != null) {
                addedWithoutCw = parsed;
            } else {
                addedWithoutCw = 0.0F;
            }
            withoutCw.setTotalAverage(String.valueOf(currentWithoutCwAverage + addedWithoutCw));
            Float withoutCwSum = StringsKt.toFloatOrNull(fullResult.getWithoutCwAcc().getSum());
            float currentWithoutCwSum = withoutCwSum != null ? withoutCwSum.floatValue() : 0.0F;
            float addedWithoutCwSumValue = 0.0F;
            Float addedWithoutCwSum = StringsKt.toFloatOrNull(markResult.getWithoutCwAcc().getSum());
            if (addedWithoutCwSum != null) {
                addedWithoutCwSumValue = addedWithoutCwSum;
            }
            withoutCw.setSum(String.valueOf(currentWithoutCwSum + addedWithoutCwSumValue));
            fullResult.getWithoutCwAcc().setMarksNumber(
                    fullResult.getWithoutCwAcc().getMarksNumber() + markResult.getWithoutCwAcc().getMarksNumber());
        }
        return fullResult;
    }

    /**
     * Keeps marks whose set has a non-null id and a non-null control, collects their distinct ids,
     * and for each id sums every mark in the input with that id, control value or not. Returns a
     * list of (id, FullResult) pairs.
     */
    public final List splitByMaxMark(List marks, JournalConfigEntity config, float usualWeight) {
        ArrayList withId = new ArrayList<>();
        for (Object item : marks) {
            MarkValue mark = (MarkValue) item;
            boolean include = true;
            checked: {
                if (mark.getSet().getId() == null) {
                    Integer id = mark.getSet().getId();
                    if (id == null || id.intValue() != 0) {
                        include = false;
                        break checked;
                    }
                }
                if (mark.getSet().getControl() == null) {
                    include = false;
                }
            }
            if (include) {
                withId.add(item);
            }
        }
        Collection ids = new ArrayList<>();
        for (Object item : withId) {
            Integer id = ((MarkValue) item).getSet().getId();
            if (id != null) {
                ids.add(id);
            }
        }
        // toSet keeps first-seen order, so the groups come out in the order their ids first
        // appear.
        Iterable distinctIds = CollectionsKt.toSet(ids);
        ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctIds, 10));
        for (Number number : (Iterable<Number>) distinctIds) {
            int idValue = number.intValue();
            Integer id = idValue;
            Collection sameId = new ArrayList<>();
            for (Object item : marks) {
                Integer itemId = ((MarkValue) item).getSet().getId();
                if (itemId != null && itemId.intValue() == idValue) {
                    sameId.add(item);
                }
            }
            groups.add(kotlin.TuplesKt.to(id, sameId));
        }
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Pair group : (ArrayList<Pair>) groups) {
            results.add(kotlin.TuplesKt.to(group.getFirst(), sumResults((List) group.getSecond(), config, usualWeight)));
        }
        return results;
    }

    /**
     * declaringMarksOn FALSE gives plain percentages over all marks; TRUE or null goes through
     * calcControlWorks with the incoming marks.
     */
    public final FullResult calcWithOptions(List marks, JournalConfigEntity config, float usualWeight,
            RatingSystemOptions options) {
        List types = options.getTypesForMaxMark();
        List incoming = options.getIncomingMarks();
        if (Intrinsics.areEqual(config.getDeclaringMarksOn(), Boolean.FALSE)) {
            Boolean calcAvgRating = config.getCalcAvgRating();
            Boolean requiredWorksOn = config.getRequiredWorksOn();
            Boolean ignoreJustifiableMiss = config.getIgnoreJustifiableMiss();
            return calcRatingPercents(marks, config,
                    new RatingSystemCalcOptions(calcAvgRating, usualWeight, requiredWorksOn, types, ignoreJustifiableMiss));
        }
        return calcControlWorks(marks, incoming, config, usualWeight, types);
    }

    /**
     * Rating path: percentages from calcWithOptions, averages from computeAverages, then
     * rating-scale flags and a part-max percentage on the result. With ignoreSimpleMarks TRUE only
     * marks with a setId are computed, while the full filteredMarks still serves as the incoming
     * marks.
     */
    public final FullResult calcRatingResult() {
        List marks;
        if (Intrinsics.areEqual(config.getIgnoreSimpleMarks(), Boolean.TRUE)) {
            marks = new ArrayList<>();
            for (Object item : filteredMarks) {
                if (((MarkValue) item).getSet().getSetId() != null) {
                    marks.add(item);
                }
            }
        } else {
            marks = filteredMarks;
        }
        List types;
        FullResult fullResult = calcWithOptions(marks, config, usualWeight,
                new RatingSystemOptions((types = typesForMaxMark) == null ? CollectionsKt.emptyList() : types, filteredMarks));
        Pair averaged = computeAverages(new Pair(0, fullResult));
        boolean rating = Intrinsics.areEqual(config.isRating(), Boolean.TRUE);
        // The threshold is the min of the rating scale entry under key "3" when present, else 30;
        // each bucket whose gainedPercent parses below it gets notInRatingScale 1.
        float threshold = 30.0F;
        if (rating && config.getRatingScale() != null) {
            Map scale = config.getRatingScale();
            if (scale != null) {
                RatingScaleEntity entry = (RatingScaleEntity) scale.get("3");
                if (entry != null) {
                    Integer from = entry.getMin();
                    if (from != null) {
                        threshold = from.intValue();
                    }
                }
            }
        }
        Float totalPercent = StringsKt.toFloatOrNull(((FullResult) averaged.getSecond()).getTotalAverageAcc().getGainedPercent());
        // Percentages are read as numbers, so text such as "45.5" is compared too. Text that
        // gives no number leaves the flag unset.
        if (totalPercent != null && totalPercent.floatValue() < threshold) {
            ((FullResult) averaged.getSecond()).getTotalAverageAcc().setNotInRatingScale(1);
        }
        Float cwPercent = StringsKt.toFloatOrNull(((FullResult) averaged.getSecond()).getCwAcc().getGainedPercent());
        if (cwPercent != null && cwPercent.floatValue() < threshold) {
            ((FullResult) averaged.getSecond()).getCwAcc().setNotInRatingScale(1);
        }
        Float withoutCwPercent = StringsKt.toFloatOrNull(((FullResult) averaged.getSecond()).getWithoutCwAcc().getGainedPercent());
        if (withoutCwPercent != null && withoutCwPercent.floatValue() < threshold) {
            ((FullResult) averaged.getSecond()).getWithoutCwAcc().setNotInRatingScale(1);
        }
        // The part maximum comes from partMaxMark, then the config map, else Integer.MAX_VALUE,
        // which always gives "100%"; a sum at or above the maximum also gives 100. Example: sum 45
        // and maximum 60 give roundToInt(75.0) = 75, stored as "75%"; a sum that does not parse
        // gives an empty string.
        if (Intrinsics.areEqual(config.getPartMaxMarkOn(), Boolean.TRUE)) {
            Integer partMax = (Integer) partMaxMark.get(groupId);
            int maxMark;
            if (partMax == null && (partMax = (Integer) config.getPartMaxMark().get(groupId)) == null) {
                maxMark = Integer.MAX_VALUE;
            } else {
                maxMark = partMax;
            }
            Result total = ((FullResult) averaged.getSecond()).getTotalAverageAcc();
            Float sum = StringsKt.toFloatOrNull(total.getSum());
            Number percent;
            if (sum != null) {
                float sumValue = sum.floatValue();
                float maxValue = maxMark;
                percent = !(sumValue >= maxValue) && maxMark != Integer.MAX_VALUE
                        ? kotlin.math.MathKt.roundToInt(sumValue / maxValue * 100) : 100;
            } else {
                percent = null;
            }
            String percentText;
            if (percent == null || (percentText = percent.intValue() + "%") == null) {
                percentText = "";
            }
            total.setPartMarkPercent(percentText);
        }
        return (FullResult) averaged.getSecond();
    }

    /**
     * Digits come from avg.round, 2 when unset; maxMarkOn TRUE or isRating TRUE use 1 instead;
     * isCS TRUE with calcOnly uses 0 over all of these. Example: round 3 with isRating TRUE gives
     * 1.
     */
    public final int getRoundingScale() {
        AverageSettings settings = config.getAvg();
        Integer precision;
        int digits;
        if (settings != null && (precision = settings.getRound()) != null) {
            digits = precision;
        } else {
            digits = 2;
        }
        int scale = Intrinsics.areEqual(config.getMaxMarkOn(), Boolean.TRUE)
                || Intrinsics.areEqual(config.isRating(), Boolean.TRUE) ? 1 : digits;
        return Intrinsics.areEqual(config.isCS(), Boolean.TRUE) && calcOnly ? 0 : scale;
    }

    /**
     * For each listed set, adds its group's average, rounded HALF_EVEN to the scale, times the set
     * weight. Example at scale 2: group averages 4.6667 and 3.0 for sets of weight 2 and 1, plus a
     * third set of weight 1 with no group, give (9.34 + 3.00) / 4 = 3.085. HALF_EVEN differs from
     * formatFloat's HALF_UP: 2.5 at scale 0 gives 2 here and 3 there.
     */
    public final AverageBySets weightedAverage(Map averages, List sets) {
        Iterator iterator = sets.iterator();
        float zero = 0.0F;
        float marksNumber = 0.0F;
        float sum = 0.0F;
        while (iterator.hasNext()) {
            MarkSet set = (MarkSet) iterator.next();
            Integer setId = set.getSetId();
            float weight = set.getWeight();
            AverageBySets average = (AverageBySets) averages.get(setId);
            if (average != null) {
                String rounded = new BigDecimal(average.getTotalAverage())
                        .setScale(getRoundingScale(), RoundingMode.HALF_EVEN).toString();
                Intrinsics.checkNotNullExpressionValue(rounded, "BigDecimal(it.totalAvera\u2026              .toString()");
                Float value = StringsKt.toFloatOrNull(rounded);
                sum += (value != null ? value.floatValue() : 0.0F) * weight;
            }
            // The weight is added even when the set's setId has no group, which pulls the average
            // toward 0.
            marksNumber += weight;
        }
        float totalAverage = marksNumber > 0.0F ? sum / marksNumber : zero;
        return new AverageBySets(marksNumber, sum, totalAverage);
    }

    /**
     * True when any entry is blank after trimming or equals no allowed value; the comparison uses
     * the untrimmed entry. An empty list gives false. Example: ["4", "7"] with allowed values 1 to
     * 5 gives true.
     */
    public final boolean containsUnknownMark(List marks, List allowedMarks) {
        for (Object item : marks) {
            String mark = (String) item;
            boolean unknown;
            if (StringsKt.trim((CharSequence) mark).toString().length() != 0) {
                Object allowed = null;
                for (Object allowedItem : allowedMarks) {
                    // Matching is exact and case-sensitive against JournalMark values.
                    if (Intrinsics.areEqual(mark, ((JournalMark) allowedItem).getValue())) {
                        allowed = allowedItem;
                        break;
                    }
                }
                unknown = allowed == null;
            } else {
                unknown = true;
            }
            if (unknown) {
                return true;
            }
        }
        return false;
    }

    /**
     * A required exam mark has control exactly 1 and a setId that is neither null nor 0;
     * calcGroupedResult sends these marks to cwAcc.
     */
    public final boolean isRequiredExamMark(MarkValue mark) {
        Integer control = mark.getSet().getControl();
        if (control != null) {
            int controlValue = control;
            if (controlValue == 1 && mark.getSet().getSetId() != null) {
                Integer setId = mark.getSet().getSetId();
                if (setId == null || setId.intValue() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isNumeric(String value) {
        return StringsKt.toFloatOrNull(value) != null;
    }

    /**
     * Validates one mark and returns its values, or null to reject it. Checks run in a fixed order
     * and the first that decides wins: fixed code strings, combined letter-plus-mark text, rating
     * limits, exact or exam matches, marks with a modifier, two-digit double marks, then plain or
     * slash-split marks. Several checks read the raw text while the code-string tests use the
     * trimmed lower-case form. As a side effect the method reassigns filteredMarks.
     */
    public final ParsedMark parseMark(MarkValue mark, JournalConfigEntity config, List allowedMarks) {
        if (allowedMarks.isEmpty()) {
            return null;
        }
        // Trimming and lower-casing with Locale.ROOT give the same result whatever the device
        // locale is.
        String normalized = StringsKt.trim((CharSequence) mark.getMark()).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        boolean miss;
        if (mark.getSet().getMiss().length() > 0) {
            miss = true;
        } else {
            miss = false;
        }
        // Whitespace-only text yields a ParsedMark with no values, which prepareMarks drops.
        if (normalized.length() == 0) {
            return new ParsedMark("", CollectionsKt.emptyList(), "", miss, mark.getSet());
        }
        Intrinsics.areEqual(normalized, "0");
        Integer intValue = StringsKt.toIntOrNull(normalized);
        Float number = StringsKt.toFloatOrNull(normalized);
        Boolean pointSystemFlag = config.getMaxMarkOn();
        boolean pointSystem = pointSystemFlag != null ? pointSystemFlag : false;
        Boolean ratingFlag = config.isRating();
        boolean rating = ratingFlag != null ? ratingFlag : false;
        Boolean criterialFlag = config.isCS();
        boolean criterial = criterialFlag != null ? criterialFlag.booleanValue() : false;
        String examType = mark.getSet().getExamFlag();
        if (examType == null) {
            examType = "";
        }
        boolean isExam;
        // Three fixed exam-type strings mark a set as an exam; any other value, null included,
        // does not.
        switch (examType) {
            case "\u0415\u0413\u042d":
            case "\u0415\u0413\u042d (\u0431)":
            case "\u0415\u0413\u042d (\u043f)":
                isExam = true;
                break;
            default:
                isExam = false;
                break;
        }
        Integer maxMarkSetting = config.getMaxAllowMark();
        int maxMark;
        if (maxMarkSetting != null) {
            maxMark = maxMarkSetting;
        } else {
            maxMark = 0;
        }
        Boolean percentScaleFlag = config.isPercent();
        boolean percentScale = percentScaleFlag != null ? percentScaleFlag.booleanValue() : false;
        Boolean useWeightsFlag = config.getWeightOn();
        boolean useWeights = useWeightsFlag != null ? useWeightsFlag.booleanValue() : false;
        Boolean missWithMarkFlag = config.getAllowMissmark();
        boolean allowMissWithMark = missWithMarkFlag != null ? missWithMarkFlag.booleanValue() : false;
        Boolean doubleMarksFlag = config.getAllowTwoMarks();
        boolean allowDoubleMarks = doubleMarksFlag != null ? doubleMarksFlag.booleanValue() : false;
        Boolean modifiersFlag = config.getAllowPlus();
        boolean allowModifiers = modifiersFlag != null ? modifiersFlag : false;
        // allowDoubleMarks and allowSplitMarks read the same config getter, so the two-digit and
        // slash forms are switched on together.
        Boolean splitMarksFlag = config.getAllowTwoMarks();
        boolean allowSplitMarks = splitMarksFlag != null ? splitMarksFlag.booleanValue() : false;
        Integer cutLimit = config.getMaxAllowMark();
        if (cutLimit != null) {
            cutLimit.intValue();
        }
        // known tests the trimmed lower-case text against allowedMarks; the rating and int checks
        // below compare the raw text instead.
        Object known = null;
        for (Object item : allowedMarks) {
            if (Intrinsics.areEqual(((JournalMark) item).getValue(), normalized)) {
                known = item;
                break;
            }
        }
        boolean isKnown = known != null;
        // One fixed two-letter code is always rejected.
        if (Intrinsics.areEqual(normalized, "\u043d\u043d")) {
            return null;
        }
        // One fixed single-letter code: rejected on an exam set unless it is an allowed mark; in a
        // rating journal with declaring marks on, a required control work gets value "0" with miss
        // set; otherwise it yields no values and miss set, which prepareMarks drops.
        if (Intrinsics.areEqual(normalized, "\u043d")) {
            if (isExam && !isKnown) {
                return null;
            }
            if (rating && Intrinsics.areEqual(config.getDeclaringMarksOn(), Boolean.TRUE)) {
                Integer control = mark.getSet().getControl();
                if ((control != null ? control.intValue() : 0) > 0) {
                    Integer required = mark.getSet().getRequired();
                    if ((required != null ? required.intValue() : 0) > 0) {
                        return new ParsedMark("0", CollectionsKt.listOf("0"), normalized, true, mark.getSet());
                    }
                }
            }
            return new ParsedMark("", CollectionsKt.emptyList(), "", true, mark.getSet());
        }
        // Entered when text that is not an allowed mark and is longer than one character starts
        // with that same letter, or when the text ends with it. Rejected unless allowMissmark is
        // TRUE; otherwise the letter is stripped for intValue and number only, and miss is set.
        if (!isKnown && normalized.length() > 1 && normalized.charAt(0) == '\u043d'
                || normalized.charAt(normalized.length() - 1) == '\u043d') {
            if (!allowMissWithMark) {
                return null;
            }
            String stripped;
            if (normalized.charAt(0) == '\u043d') {
                stripped = normalized.substring(1);
                Intrinsics.checkNotNullExpressionValue(stripped, "this as java.lang.String).substring(startIndex)");
            } else {
                stripped = normalized.substring(0, normalized.length() - 1);
                Intrinsics.checkNotNullExpressionValue(stripped, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            Iterator allowedIterator = allowedMarks.iterator();
            while (allowedIterator.hasNext()
                    && !Intrinsics.areEqual(((JournalMark) allowedIterator.next()).getValue(), stripped)) {
            }
            // intValue and number are re-read from the stripped text only when the full text did
            // not parse as an int.
            if (intValue == null) {
                intValue = StringsKt.toIntOrNull(stripped);
                number = StringsKt.toFloatOrNull(stripped);
            }
            miss = true;
        }
        ArrayList allowedValues = new ArrayList<>();
        for (Object item : allowedMarks) {
            String value = ((JournalMark) item).getValue();
            if (value != null) {
                allowedValues.add(value);
            }
        }
        // Allowed values that parse as numbers; their maximum is the fallback limit in the rating
        // checks below.
        List allowedNumbers = parseFloats(allowedValues);
        if (rating) {
            // Rating with percent scale: the limit is the set's maxMark when its id is neither
            // null nor 0, else the largest numeric allowed value, and a limit of 0 also falls back
            // to that largest value. An int in 0..limit is accepted unless it has a leading zero.
            // Example with limit 10: "7" and "0" pass, "12", "-1" and "07" are rejected; "7.5" is
            // not an int and goes on to the checks below.
            if (percentScale && isNumeric(mark.getMark())) {
                float limit;
                resolved: {
                    if (mark.getSet().getId() != null) {
                        Integer id = mark.getSet().getId();
                        if ((id == null || id.intValue() != 0) && mark.getSet().getMaxMark() != null) {
                            Integer setMaxMark = mark.getSet().getMaxMark();
                            if (setMaxMark != null) {
                                limit = setMaxMark.intValue();
                                break resolved;
                            }
                            limit = 0.0F;
                            break resolved;
                        }
                    }
                    Float highest = CollectionsKt.maxOrNull((Iterable<Float>) allowedNumbers);
                    if (highest != null) {
                        limit = highest;
                    } else {
                        limit = 0.0F;
                    }
                }
                if (limit == 0.0F) {
                    Float highest = CollectionsKt.maxOrNull((Iterable<Float>) allowedNumbers);
                    if (highest != null) {
                        limit = highest;
                    } else {
                        limit = 0.0F;
                    }
                }
                if (intValue != null) {
                    intValue.intValue();
                    if (intValue.intValue() >= 0 && intValue.intValue() <= kotlin.math.MathKt.roundToInt(limit)) {
                        // Text starting with "0" and longer than one character is accepted only
                        // when its second character is a point.
                        if (!Intrinsics.areEqual(mark.getMark(), "0.") && (mark.getMark().length() <= 1
                                || !Intrinsics.areEqual(StringsKt.slice(mark.getMark(), kotlin.ranges.RangesKt.until(0, 1)), "0")
                                || Intrinsics.areEqual(StringsKt.slice(mark.getMark(), kotlin.ranges.RangesKt.until(1, 2)), "."))) {
                            return new ParsedMark(mark.getMark(), CollectionsKt.listOf(mark.getMark()), mark.getMark(), miss,
                                    mark.getSet());
                        }
                        return null;
                    }
                    return null;
                }
            }
            // Raw text equal to an allowed value, or empty raw text, is accepted as one value;
            // other text that is not numeric is rejected right after.
            Object matched = null;
            for (Object item : allowedMarks) {
                if (Intrinsics.areEqual(mark.getMark(), ((JournalMark) item).getValue())) {
                    matched = item;
                    break;
                }
            }
            if (matched != null || mark.getMark().length() == 0) {
                return new ParsedMark(mark.getMark(), CollectionsKt.listOf(mark.getMark()), mark.getMark(), miss, mark.getSet());
            }
            if (!isNumeric(mark.getMark())) {
                return null;
            }
            // maxAllowMark 0 or unset falls back to the largest numeric allowed value, rounded to
            // an int.
            if (maxMark == 0) {
                Float highest = CollectionsKt.maxOrNull((Iterable<Float>) allowedNumbers);
                maxMark = highest != null ? kotlin.math.MathKt.roundToInt(highest.floatValue()) : 0;
            }
            // With weights on, a number from 0 up to the set weight is accepted and anything else
            // rejected. Example: weight 5 accepts "4" and rejects "6".
            if (useWeights) {
                float weight = mark.getSet().getWeight();
                if (number != null) {
                    float value = number.floatValue();
                    if (value >= 0.0F && value <= weight) {
                        return new ParsedMark(mark.getMark(), CollectionsKt.listOf(mark.getMark()), mark.getMark(), miss,
                                mark.getSet());
                    }
                }
                return null;
            }
            // Without weights, only a one-character number from 0 to maxMark is accepted here;
            // other text continues to the checks after the rating block.
            if (number != null) {
                number.floatValue();
                if (number.floatValue() >= 0.0F && number.floatValue() <= maxMark && mark.getMark().length() == 1) {
                    return new ParsedMark(mark.getMark(), CollectionsKt.listOf(mark.getMark()), mark.getMark(), miss, mark.getSet());
                }
            }
        }
        // An int is accepted when the raw text is an allowed value, equals one fixed
        // three-character code, or is an exam score written in its plain int form from 0 to 100.
        // Example on an exam set: "85" passes, "085" and "101" do not.
        if (intValue != null) {
            intValue.intValue();
            Object matched = null;
            for (Object item : allowedMarks) {
                if (Intrinsics.areEqual(((JournalMark) item).getValue(), mark.getMark())) {
                    matched = item;
                    break;
                }
            }
            if (matched != null || Intrinsics.areEqual(mark.getMark(), "\u043d/\u0430")
                    || isExam && Intrinsics.areEqual(intValue.toString(), mark.getMark())
                            && intValue.intValue() >= 0 && intValue.intValue() <= 100) {
                return new ParsedMark(mark.getMark(), CollectionsKt.listOf(mark.getMark()), mark.getMark(), miss, mark.getSet());
            }
        }
        // Marks with a trailing modifier, e.g. "4+" or "4-"
        if (pointSystem && allowModifiers && (StringsKt.last(mark.getMark()) == '-' || StringsKt.last(mark.getMark()) == '+'
                || StringsKt.last(mark.getMark()) == '.')) {
            // With maxMarkOn and allowPlus, text whose last character is '-', '+' or '.' is
            // accepted when the rest is an allowed value; the value list keeps the full text,
            // modifier included.
            Object base = null;
            for (Object item : allowedMarks) {
                if (Intrinsics.areEqual(StringsKt.slice(mark.getMark(), kotlin.ranges.RangesKt.until(0, mark.getMark().length() - 1)),
                        ((JournalMark) item).getValue())) {
                    base = item;
                    break;
                }
            }
            if (base != null) {
                return new ParsedMark(mark.getMark(), CollectionsKt.listOf(mark.getMark()), mark.getMark(), miss, mark.getSet());
            }
        }
        // With allowPlus, a first character that is an allowed value followed by '-', '+' or '.'
        // is accepted when the text has two characters or its third is not '/'; the value drops
        // every '.', '+' and '-'. Example: "4+" gives value "4", while "4-/5" is left to the slash
        // check below.
        if (mark.getMark().length() > 1 && allowModifiers) {
            Object base = null;
            for (Object item : allowedMarks) {
                if (Intrinsics.areEqual(StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(0, 1)), ((JournalMark) item).getValue())) {
                    base = item;
                    break;
                }
            }
            if (base != null && (Intrinsics.areEqual(StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(1, 2)), "-")
                    || Intrinsics.areEqual(StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(1, 2)), "+")
                    || Intrinsics.areEqual(StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(1, 2)), "."))
                    && (mark.getMark().length() > 2 && !Intrinsics.areEqual(StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(2, 3)), "/")
                            || mark.getMark().length() == 2)) {
                String markText = mark.getMark();
                // The character class matches one of '.', '+' and '-', and replace removes every
                // occurrence.
                List values = CollectionsKt.listOf(new kotlin.text.Regex("[.+-]{1}").replace(markText, ""));
                return new ParsedMark(markText, values, markText, miss, mark.getSet());
            }
        }
        // Two-digit double mark such as "45" becomes the average of both digits
        if (allowDoubleMarks && !criterial && mark.getMark().length() == 2
                && StringsKt.indexOf(mark.getMark(), '/', 0, false) == -1 && !rating) {
            List halves = CollectionsKt.listOf(new String[]{StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(0, 1)),
                    StringsKt.substring(mark.getMark(), kotlin.ranges.RangesKt.until(1, 2))});
            if (containsUnknownMark(halves, allowedMarks)) {
                return null;
            }
            if (Intrinsics.areEqual(halves.get(0), halves.get(1)) && !Intrinsics.areEqual(halves.get(0), "\u043d")) {
                return null;
            }
            // Halves that are not ints count as 0. Example: "34" gives (3 + 4) / 2 = 3.5, stored
            // as "3.5"; "44" was rejected above because its halves are equal and are not that
            // single letter.
            Integer first = StringsKt.toIntOrNull((String) halves.get(0));
            int firstValue = first != null ? first.intValue() : 0;
            Integer second = StringsKt.toIntOrNull((String) halves.get(1));
            Iterable averages = CollectionsKt.listOf((firstValue + (second != null ? second.intValue() : 0)) / 2.0F);
            ArrayList averageTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(averages, 10));
            for (Number value : (Iterable<Number>) averages) {
                averageTexts.add(String.valueOf(value.floatValue()));
            }
            return new ParsedMark(mark.getMark(), averageTexts, mark.getMark(), miss, mark.getSet());
        }
        // This reassigns the instance field, not a local list: slash text becomes its parts,
        // anything else a one-element list.
        if (allowSplitMarks && StringsKt.indexOf(mark.getMark(), '/', 0, false) > -1) {
            Iterable parts = StringsKt.split(mark.getMark(), new String[]{"/"}, false, 0);
            ArrayList split = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                split.add(new MarkValue(part, mark.getSet()));
            }
            filteredMarks = split;
        } else {
            filteredMarks = CollectionsKt.listOf(mark);
        }
        // One or two parts are accepted when every part is an allowed value; slash text is then
        // accepted only when neither maxMarkOn nor isRating is TRUE. Example: "4/5" in such a
        // journal gives values ["4", "5"]; "4/5/3" has three parts and is rejected.
        if (filteredMarks.size() <= 2) {
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredMarks, 10));
            for (MarkValue part : (Iterable<MarkValue>) filteredMarks) {
                values.add(part.getMark());
            }
            if (containsUnknownMark(values, allowedMarks)) {
                return null;
            }
            if (!pointSystem && !rating || StringsKt.indexOf(mark.getMark(), '/', 0, false) == -1) {
                ArrayList partMarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredMarks, 10));
                for (MarkValue part : (Iterable<MarkValue>) filteredMarks) {
                    partMarks.add(part.getMark());
                }
                MarkValue firstPart = (MarkValue) CollectionsKt.first(filteredMarks);
                MarkSet set;
                if (firstPart == null || (set = firstPart.getSet()) == null) {
                    set = new MarkSet(0.0F, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, 32767, null);
                }
                return new ParsedMark(mark.getMark(), partMarks, mark.getMark(), miss, set);
            }
            return null;
        }
        return null;
    }

    /**
     * Settings of the work a mark belongs to. Several methods treat a null control differently
     * from 0: averageOf uses weight 1 only for null, and calcControlWorks takes control 0 from its
     * windows and null from its tail, while calcRatingPercents and maxPossibleMarks treat both as
     * a regular mark.
     */
    public static final class MarkSet {
        public final float weight;
        /**
         * Gson reads this field from the "max_mark" key; it is the one field with a setter, which
         * initResultSupplier uses.
         */
        @com.google.gson.annotations.SerializedName("max_mark")
        private Integer maxMark;
        public final Integer required;
        public final Integer id;
        /**
         * Gson reads this field from the "set_id" key; the grouped path and ignoreSimpleMarks both
         * key on it.
         */
        @com.google.gson.annotations.SerializedName("set_id")
        private final Integer setId;
        public Integer control;
        public final String date;
        public final Boolean transition;
        public final Integer maxMarkToCut;
        public final Boolean inactive;
        public final Boolean substruct;
        public final String miss;
        public final Boolean lesCount;
        public final Boolean missCount;
        public final String isExam;

        /**
         * All 15 bits of mask 32767 are set, so every field takes its default: weight 1.0, id,
         * setId, control and maxMarkToCut 0, miss empty, lesCount TRUE, the other flags FALSE, and
         * maxMark, required, date and isExam null.
         */
        public MarkSet() {
            this(0.0F, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        }

        /**
         * Only miss must be non-null; parseMark, countMarks and maxPossibleMarks call length() on
         * it.
         */
        public MarkSet(float weight, Integer maxMark, Integer required, Integer id, Integer setId, Integer control,
                String date, Boolean transition, Integer maxMarkToCut, Boolean inactive, Boolean substruct,
                String miss, Boolean lesCount, Boolean missCount, String isExam) {
            Intrinsics.checkNotNullParameter(miss, "miss");
            this.weight = weight;
            this.maxMark = maxMark;
            this.required = required;
            this.id = id;
            this.setId = setId;
            this.control = control;
            this.date = date;
            this.transition = transition;
            this.maxMarkToCut = maxMarkToCut;
            this.inactive = inactive;
            this.substruct = substruct;
            this.miss = miss;
            this.lesCount = lesCount;
            this.missCount = missCount;
            this.isExam = isExam;
        }

        /**
         * Each set mask bit replaces one argument with its default, in declaration order from
         * weight at bit 1 to isExam at bit 0x4000; the no-argument constructor lists the defaults.
         */
        public MarkSet(float weight, Integer maxMark, Integer required, Integer id, Integer setId, Integer control,
                String date, Boolean transition, Integer maxMarkToCut, Boolean inactive, Boolean substruct,
                String miss, Boolean lesCount, Boolean missCount, String isExam, int mask,
                DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 1.0F : weight, (mask & 2) != 0 ? null : maxMark, (mask & 4) != 0 ? null : required,
                    (mask & 8) != 0 ? Integer.valueOf(0) : id, (mask & 0x10) != 0 ? Integer.valueOf(0) : setId,
                    (mask & 0x20) != 0 ? Integer.valueOf(0) : control, (mask & 0x40) != 0 ? null : date,
                    (mask & 0x80) != 0 ? Boolean.FALSE : transition,
                    (mask & 0x100) != 0 ? Integer.valueOf(0) : maxMarkToCut,
                    (mask & 0x200) != 0 ? Boolean.FALSE : inactive, (mask & 0x400) != 0 ? Boolean.FALSE : substruct,
                    (mask & 0x800) != 0 ? "" : miss, (mask & 0x1000) != 0 ? Boolean.TRUE : lesCount,
                    (mask & 0x2000) != 0 ? Boolean.FALSE : missCount, (mask & 0x4000) == 0 ? isExam : null);
        }

        public final Integer getControl() {
            return control;
        }

        public final String getDate() {
            return date;
        }

        public final Integer getId() {
            return id;
        }

        public final Boolean getInactive() {
            return inactive;
        }

        public final Boolean getLesCount() {
            return lesCount;
        }

        public final Integer getMaxMark() {
            return maxMark;
        }

        public final String getMiss() {
            return miss;
        }

        public final Boolean getMissCount() {
            return missCount;
        }

        public final Integer getRequired() {
            return required;
        }

        public final Integer getSetId() {
            return setId;
        }

        public final Boolean getSubstruct() {
            return substruct;
        }

        public final Boolean getTransition() {
            return transition;
        }

        public final float getWeight() {
            return weight;
        }

        /**
         * Returns the isExam field, which parseMark compares against its fixed exam-type strings.
         */
        public final String getExamFlag() {
            return isExam;
        }

        public final void setMaxMark(Integer maxMark) {
            this.maxMark = maxMark;
        }

        /**
         * Compares all fifteen fields; weight uses Float.compare, so 0.0 and -0.0 differ and NaN
         * equals NaN.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MarkSet)) {
                return false;
            }
            MarkSet set = (MarkSet) o;
            if (Float.compare(weight, set.weight) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(maxMark, set.maxMark)) {
                return false;
            }
            if (!Intrinsics.areEqual(required, set.required)) {
                return false;
            }
            if (!Intrinsics.areEqual(id, set.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(setId, set.setId)) {
                return false;
            }
            if (!Intrinsics.areEqual(control, set.control)) {
                return false;
            }
            if (!Intrinsics.areEqual(date, set.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(transition, set.transition)) {
                return false;
            }
            if (!Intrinsics.areEqual(maxMarkToCut, set.maxMarkToCut)) {
                return false;
            }
            if (!Intrinsics.areEqual(inactive, set.inactive)) {
                return false;
            }
            if (!Intrinsics.areEqual(substruct, set.substruct)) {
                return false;
            }
            if (!Intrinsics.areEqual(miss, set.miss)) {
                return false;
            }
            if (!Intrinsics.areEqual(lesCount, set.lesCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(missCount, set.missCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(isExam, set.isExam)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, maxMark and control included, so the hash changes
            // when setMaxMark runs or control is reassigned.
            int result = Float.floatToIntBits(weight);
            result = result * 31 + (maxMark == null ? 0 : maxMark.hashCode());
            result = result * 31 + (required == null ? 0 : required.hashCode());
            result = result * 31 + (id == null ? 0 : id.hashCode());
            result = result * 31 + (setId == null ? 0 : setId.hashCode());
            result = result * 31 + (control == null ? 0 : control.hashCode());
            result = result * 31 + (date == null ? 0 : date.hashCode());
            result = result * 31 + (transition == null ? 0 : transition.hashCode());
            result = result * 31 + (maxMarkToCut == null ? 0 : maxMarkToCut.hashCode());
            result = result * 31 + (inactive == null ? 0 : inactive.hashCode());
            result = result * 31 + (substruct == null ? 0 : substruct.hashCode());
            result = result * 31 + miss.hashCode();
            result = result * 31 + (lesCount == null ? 0 : lesCount.hashCode());
            result = result * 31 + (missCount == null ? 0 : missCount.hashCode());
            return result * 31 + (isExam != null ? isExam.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "MarkSet(weight=" + weight + ", maxMark=" + maxMark + ", required=" + required + ", id=" + id
                    + ", setId=" + setId + ", control=" + control + ", date=" + date + ", transition=" + transition
                    + ", maxMarkToCut=" + maxMarkToCut + ", inactive=" + inactive + ", substruct=" + substruct
                    + ", miss=" + miss + ", lescount=" + lesCount + ", misscount=" + missCount + ", isExam=" + isExam
                    + ")";
        }
    }

    /**
     * A mark's entered text paired with the settings of its work; both must be non-null. After
     * prepareMarks the text holds one numeric value as float text.
     */
    public static final class MarkValue {
        public final String mark;
        public final MarkSet set;

        public final String getMark() {
            return mark;
        }

        public final MarkSet getSet() {
            return set;
        }

        public MarkValue(String mark, MarkSet set) {
            Intrinsics.checkNotNullParameter(mark, "mark");
            Intrinsics.checkNotNullParameter(set, "set");
            this.mark = mark;
            this.set = set;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MarkValue)) {
                return false;
            }
            MarkValue other = (MarkValue) o;
            if (!Intrinsics.areEqual(mark, other.mark)) {
                return false;
            }
            if (!Intrinsics.areEqual(set, other.set)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mark.hashCode() * 31 + set.hashCode();
        }

        @Override
        public String toString() {
            return "Mark(mark=" + mark + ", set=" + set + ")";
        }
    }

    /**
     * Outcome of parseMark: mark is the primary text, marks the values that prepareMarks splits
     * and rewrites, display the text to show, miss whether the work was missed, and set the work's
     * settings.
     */
    public static final class ParsedMark {
        public final String mark;
        public final List marks;
        public final String display;
        public final boolean miss;
        public final MarkSet set;

        /**
         * A set mask bit keeps the original field and a clear bit takes the argument. Example:
         * mask 30 keeps marks, display, miss and set and replaces only mark.
         */
        public static ParsedMark copy(ParsedMark parsedMark, String mark, List marks, String display, boolean miss,
                MarkSet set, int mask, Object marker) {
            return parsedMark.copy((mask & 1) != 0 ? parsedMark.mark : mark, (mask & 2) != 0 ? parsedMark.marks : marks,
                    (mask & 4) != 0 ? parsedMark.display : display, (mask & 8) != 0 ? parsedMark.miss : miss,
                    (mask & 0x10) != 0 ? parsedMark.set : set);
        }

        public final ParsedMark copy(String mark, List marks, String display, boolean miss, MarkSet set) {
            Intrinsics.checkNotNullParameter(mark, "mark");
            Intrinsics.checkNotNullParameter(marks, "marks");
            Intrinsics.checkNotNullParameter(display, "display");
            Intrinsics.checkNotNullParameter(set, "set");
            return new ParsedMark(mark, marks, display, miss, set);
        }

        public final String getMark() {
            return mark;
        }

        public final List getMarks() {
            return marks;
        }

        public final boolean isMiss() {
            return miss;
        }

        public final MarkSet getSet() {
            return set;
        }

        public ParsedMark(String mark, List marks, String display, boolean miss, MarkSet set) {
            Intrinsics.checkNotNullParameter(mark, "mark");
            Intrinsics.checkNotNullParameter(marks, "marks");
            Intrinsics.checkNotNullParameter(display, "display");
            Intrinsics.checkNotNullParameter(set, "set");
            this.mark = mark;
            this.marks = marks;
            this.display = display;
            this.miss = miss;
            this.set = set;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ParsedMark)) {
                return false;
            }
            ParsedMark other = (ParsedMark) o;
            if (!Intrinsics.areEqual(mark, other.mark)) {
                return false;
            }
            if (!Intrinsics.areEqual(marks, other.marks)) {
                return false;
            }
            if (!Intrinsics.areEqual(display, other.display)) {
                return false;
            }
            if (miss != other.miss) {
                return false;
            }
            if (!Intrinsics.areEqual(set, other.set)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // miss adds 1 when true and 0 when false.
            int result = ((mark.hashCode() * 31 + marks.hashCode()) * 31 + display.hashCode()) * 31;
            int missFlag = miss ? 1 : 0;
            return (result + (missFlag != 0 ? 1 : missFlag)) * 31 + set.hashCode();
        }

        @Override
        public String toString() {
            return "ParsedMark(mark=" + mark + ", marks=" + marks + ", display=" + display + ", miss=" + miss
                    + ", set=" + set + ")";
        }
    }

    /**
     * One bucket of a result. Sums, percentages and averages are kept as text and re-parsed by
     * each step; totalAverage may be null, and holds the text "null" when computeAverages could
     * not parse a sum.
     */
    public static final class Result {
        public String sum;
        public float marksNumber;
        public String gainedPercent;
        public int maxPossibleMark;
        public int substruct;
        public int notInRatingScale;
        public int moreMiss;
        public int moreMinMarks;
        public String partMarkPercent;
        public String totalAverage;

        public Result(String sum, float marksNumber, String gainedPercent, int maxPossibleMark, int substruct,
                int notInRatingScale, int moreMiss, int moreMinMarks, String partMarkPercent, String totalAverage) {
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(gainedPercent, "gainedPercent");
            Intrinsics.checkNotNullParameter(partMarkPercent, "partMarkPercent");
            this.sum = sum;
            this.marksNumber = marksNumber;
            this.gainedPercent = gainedPercent;
            this.maxPossibleMark = maxPossibleMark;
            this.substruct = substruct;
            this.notInRatingScale = notInRatingScale;
            this.moreMiss = moreMiss;
            this.moreMinMarks = moreMinMarks;
            this.partMarkPercent = partMarkPercent;
            this.totalAverage = totalAverage;
        }

        /**
         * A set mask bit keeps the original field and a clear bit takes the argument. Mask 510
         * takes only sum and totalAverage from the arguments, mask 511 only totalAverage.
         */
        public static Result copy(Result result, String sum, float marksNumber, String gainedPercent,
                int maxPossibleMark, int substruct, int notInRatingScale, int moreMiss, int moreMinMarks,
                String partMarkPercent, String totalAverage, int mask, Object marker) {
            return result.copy((mask & 1) != 0 ? result.sum : sum, (mask & 2) != 0 ? result.marksNumber : marksNumber,
                    (mask & 4) != 0 ? result.gainedPercent : gainedPercent,
                    (mask & 8) != 0 ? result.maxPossibleMark : maxPossibleMark,
                    (mask & 0x10) != 0 ? result.substruct : substruct,
                    (mask & 0x20) != 0 ? result.notInRatingScale : notInRatingScale,
                    (mask & 0x40) != 0 ? result.moreMiss : moreMiss,
                    (mask & 0x80) != 0 ? result.moreMinMarks : moreMinMarks,
                    (mask & 0x100) != 0 ? result.partMarkPercent : partMarkPercent,
                    (mask & 0x200) != 0 ? result.totalAverage : totalAverage);
        }

        public final Result copy(String sum, float marksNumber, String gainedPercent, int maxPossibleMark,
                int substruct, int notInRatingScale, int moreMiss, int moreMinMarks, String partMarkPercent,
                String totalAverage) {
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(gainedPercent, "gainedPercent");
            Intrinsics.checkNotNullParameter(partMarkPercent, "partMarkPercent");
            return new Result(sum, marksNumber, gainedPercent, maxPossibleMark, substruct, notInRatingScale, moreMiss,
                    moreMinMarks, partMarkPercent, totalAverage);
        }

        public final String getGainedPercent() {
            return gainedPercent;
        }

        public final float getMarksNumber() {
            return marksNumber;
        }

        public final int getMaxPossibleMark() {
            return maxPossibleMark;
        }

        public final int getMoreMinMarks() {
            return moreMinMarks;
        }

        public final int getMoreMiss() {
            return moreMiss;
        }

        public final int getNotInRatingScale() {
            return notInRatingScale;
        }

        public final String getPartMarkPercent() {
            return partMarkPercent;
        }

        public final int getSubstruct() {
            return substruct;
        }

        public final String getSum() {
            return sum;
        }

        public final String getTotalAverage() {
            return totalAverage;
        }

        public final void setGainedPercent(String gainedPercent) {
            Intrinsics.checkNotNullParameter(gainedPercent, "<set-?>");
            this.gainedPercent = gainedPercent;
        }

        public final void setMarksNumber(float marksNumber) {
            this.marksNumber = marksNumber;
        }

        public final void setMaxPossibleMark(int maxPossibleMark) {
            this.maxPossibleMark = maxPossibleMark;
        }

        public final void setMoreMinMarks(int moreMinMarks) {
            this.moreMinMarks = moreMinMarks;
        }

        public final void setMoreMiss(int moreMiss) {
            this.moreMiss = moreMiss;
        }

        public final void setNotInRatingScale(int notInRatingScale) {
            this.notInRatingScale = notInRatingScale;
        }

        public final void setPartMarkPercent(String partMarkPercent) {
            Intrinsics.checkNotNullParameter(partMarkPercent, "<set-?>");
            this.partMarkPercent = partMarkPercent;
        }

        public final void setSubstruct(int substruct) {
            this.substruct = substruct;
        }

        public final void setSum(String sum) {
            Intrinsics.checkNotNullParameter(sum, "<set-?>");
            this.sum = sum;
        }

        public final void setTotalAverage(String totalAverage) {
            this.totalAverage = totalAverage;
        }

        /**
         * Here a set bit gives the default: sum and totalAverage "0.00", gainedPercent and
         * partMarkPercent empty, numbers 0. Mask 1023 sets all ten; mask 508 defaults all but sum,
         * marksNumber and totalAverage.
         */
        public Result(String sum, float marksNumber, String gainedPercent, int maxPossibleMark, int substruct,
                int notInRatingScale, int moreMiss, int moreMinMarks, String partMarkPercent, String totalAverage,
                int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "0.00" : sum, (mask & 2) != 0 ? 0.0F : marksNumber,
                    (mask & 4) != 0 ? "" : gainedPercent, (mask & 8) != 0 ? 0 : maxPossibleMark,
                    (mask & 0x10) != 0 ? 0 : substruct, (mask & 0x20) != 0 ? 0 : notInRatingScale,
                    (mask & 0x40) != 0 ? 0 : moreMiss, (mask & 0x80) == 0 ? moreMinMarks : 0,
                    (mask & 0x100) == 0 ? partMarkPercent : "", (mask & 0x200) == 0 ? totalAverage : "0.00");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result)) {
                return false;
            }
            Result other = (Result) o;
            if (!Intrinsics.areEqual(sum, other.sum)) {
                return false;
            }
            if (Float.compare(marksNumber, other.marksNumber) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(gainedPercent, other.gainedPercent)) {
                return false;
            }
            if (maxPossibleMark != other.maxPossibleMark) {
                return false;
            }
            if (substruct != other.substruct) {
                return false;
            }
            if (notInRatingScale != other.notInRatingScale) {
                return false;
            }
            if (moreMiss != other.moreMiss) {
                return false;
            }
            if (moreMinMarks != other.moreMinMarks) {
                return false;
            }
            if (!Intrinsics.areEqual(partMarkPercent, other.partMarkPercent)) {
                return false;
            }
            if (!Intrinsics.areEqual(totalAverage, other.totalAverage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = ((((((((sum.hashCode() * 31 + Float.floatToIntBits(marksNumber)) * 31
                    + gainedPercent.hashCode()) * 31 + maxPossibleMark) * 31 + substruct) * 31 + notInRatingScale) * 31
                    + moreMiss) * 31 + moreMinMarks) * 31 + partMarkPercent.hashCode()) * 31;
            return result + (totalAverage == null ? 0 : totalAverage.hashCode());
        }

        @Override
        public String toString() {
            return "Result(sum=" + sum + ", marksNumber=" + marksNumber + ", gainedPercent=" + gainedPercent
                    + ", maxPossibleMark=" + maxPossibleMark + ", substruct=" + substruct + ", notInRatingScale="
                    + notInRatingScale + ", moreMiss=" + moreMiss + ", moreMinMarks=" + moreMinMarks
                    + ", partMarkPercent=" + partMarkPercent + ", totalAverage=" + totalAverage + ")";
        }
    }

    /**
     * Three buckets: withoutCwAcc for marks outside control works, cwAcc for control works and
     * totalAverageAcc for all marks. The Result objects are mutable, and many steps change them in
     * place through setters.
     */
    public static final class FullResult {
        public final Result withoutCwAcc;
        public final Result cwAcc;
        public Result totalAverageAcc;

        public FullResult(Result withoutCwAcc, Result cwAcc, Result totalAverageAcc) {
            Intrinsics.checkNotNullParameter(withoutCwAcc, "withoutCwAcc");
            Intrinsics.checkNotNullParameter(cwAcc, "cwAcc");
            Intrinsics.checkNotNullParameter(totalAverageAcc, "totalAverageAcc");
            this.withoutCwAcc = withoutCwAcc;
            this.cwAcc = cwAcc;
            this.totalAverageAcc = totalAverageAcc;
        }

        /**
         * Arguments are in the order withoutCw, cw, total; the Result objects are reused, not
         * copied.
         */
        public final FullResult copy(Result withoutCwAcc, Result cwAcc, Result totalAverageAcc) {
            Intrinsics.checkNotNullParameter(withoutCwAcc, "withoutCwAcc");
            Intrinsics.checkNotNullParameter(cwAcc, "cwAcc");
            Intrinsics.checkNotNullParameter(totalAverageAcc, "totalAverageAcc");
            return new FullResult(withoutCwAcc, cwAcc, totalAverageAcc);
        }

        public final Result getCwAcc() {
            return cwAcc;
        }

        public final Result getTotalAverageAcc() {
            return totalAverageAcc;
        }

        public final Result getWithoutCwAcc() {
            return withoutCwAcc;
        }

        /**
         * Each set bit creates a new default Result, so default FullResults never share a bucket
         * object and in-place updates stay local to one result.
         */
        public FullResult(Result withoutCwAcc, Result cwAcc, Result totalAverageAcc, int mask,
                DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new Result(null, 0.0F, null, 0, 0, 0, 0, 0, null, null, 1023, null) : withoutCwAcc,
                    (mask & 2) != 0 ? new Result(null, 0.0F, null, 0, 0, 0, 0, 0, null, null, 1023, null) : cwAcc,
                    (mask & 4) != 0 ? new Result(null, 0.0F, null, 0, 0, 0, 0, 0, null, null, 1023, null)
                            : totalAverageAcc);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FullResult)) {
                return false;
            }
            FullResult other = (FullResult) o;
            if (!Intrinsics.areEqual(withoutCwAcc, other.withoutCwAcc)) {
                return false;
            }
            if (!Intrinsics.areEqual(cwAcc, other.cwAcc)) {
                return false;
            }
            if (!Intrinsics.areEqual(totalAverageAcc, other.totalAverageAcc)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (withoutCwAcc.hashCode() * 31 + cwAcc.hashCode()) * 31 + totalAverageAcc.hashCode();
        }

        @Override
        public String toString() {
            return "FullResult(withoutCwAcc=" + withoutCwAcc + ", cwAcc=" + cwAcc + ", totalAverageAcc="
                    + totalAverageAcc + ")";
        }
    }

    /**
     * Total weight, weighted sum and their quotient, as built by averageOf or weightedAverage.
     */
    public static final class AverageBySets {
        public final float marksNumber;
        public final float sum;
        public final float totalAverage;

        public final float getMarksNumber() {
            return marksNumber;
        }

        public final float getSum() {
            return sum;
        }

        public final float getTotalAverage() {
            return totalAverage;
        }

        public AverageBySets(float marksNumber, float sum, float totalAverage) {
            this.marksNumber = marksNumber;
            this.sum = sum;
            this.totalAverage = totalAverage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AverageBySets)) {
                return false;
            }
            AverageBySets other = (AverageBySets) o;
            if (Float.compare(marksNumber, other.marksNumber) != 0) {
                return false;
            }
            if (Float.compare(sum, other.sum) != 0) {
                return false;
            }
            if (Float.compare(totalAverage, other.totalAverage) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (Float.floatToIntBits(marksNumber) * 31 + Float.floatToIntBits(sum)) * 31
                    + Float.floatToIntBits(totalAverage);
        }

        @Override
        public String toString() {
            return "AverageBySets(marksNumber=" + marksNumber + ", sum=" + sum + ", totalAverage=" + totalAverage + ")";
        }
    }

    /**
     * Inputs calcWithOptions passes on: the type list and the full incoming marks that
     * calcControlWorks matches by date.
     */
    public static final class RatingSystemOptions {
        public final List typesForMaxMark;
        public final List incomingMarks;

        public final List getIncomingMarks() {
            return incomingMarks;
        }

        public final List getTypesForMaxMark() {
            return typesForMaxMark;
        }

        public RatingSystemOptions(List typesForMaxMark, List incomingMarks) {
            Intrinsics.checkNotNullParameter(typesForMaxMark, "typesForMaxMark");
            Intrinsics.checkNotNullParameter(incomingMarks, "incomingMarks");
            this.typesForMaxMark = typesForMaxMark;
            this.incomingMarks = incomingMarks;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RatingSystemOptions)) {
                return false;
            }
            RatingSystemOptions other = (RatingSystemOptions) o;
            if (!Intrinsics.areEqual(typesForMaxMark, other.typesForMaxMark)) {
                return false;
            }
            if (!Intrinsics.areEqual(incomingMarks, other.incomingMarks)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return typesForMaxMark.hashCode() * 31 + incomingMarks.hashCode();
        }

        @Override
        public String toString() {
            return "RatingSystemOptions(typesForMaxMark=" + typesForMaxMark + ", incomingMarks=" + incomingMarks + ")";
        }
    }

    /**
     * Options for the rating percentages; calcRatingPercents reads only usualWeight from them.
     */
    public static final class RatingSystemCalcOptions {
        public final Boolean calcAvgRating;
        public final float usualWeight;
        public final Boolean requiredWorksOn;
        public final List typesForMaxMark;
        public final Boolean ignoreJustifiableMiss;

        public final float getUsualWeight() {
            return usualWeight;
        }

        public RatingSystemCalcOptions(Boolean calcAvgRating, float usualWeight, Boolean requiredWorksOn,
                List typesForMaxMark, Boolean ignoreJustifiableMiss) {
            Intrinsics.checkNotNullParameter(typesForMaxMark, "typesForMaxMark");
            this.calcAvgRating = calcAvgRating;
            this.usualWeight = usualWeight;
            this.requiredWorksOn = requiredWorksOn;
            this.typesForMaxMark = typesForMaxMark;
            this.ignoreJustifiableMiss = ignoreJustifiableMiss;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RatingSystemCalcOptions)) {
                return false;
            }
            RatingSystemCalcOptions other = (RatingSystemCalcOptions) o;
            if (!Intrinsics.areEqual(calcAvgRating, other.calcAvgRating)) {
                return false;
            }
            if (Float.compare(usualWeight, other.usualWeight) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(requiredWorksOn, other.requiredWorksOn)) {
                return false;
            }
            if (!Intrinsics.areEqual(typesForMaxMark, other.typesForMaxMark)) {
                return false;
            }
            if (!Intrinsics.areEqual(ignoreJustifiableMiss, other.ignoreJustifiableMiss)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = ((calcAvgRating == null ? 0 : calcAvgRating.hashCode()) * 31
                    + Float.floatToIntBits(usualWeight)) * 31;
            result = ((result + (requiredWorksOn == null ? 0 : requiredWorksOn.hashCode())) * 31
                    + typesForMaxMark.hashCode()) * 31;
            return result + (ignoreJustifiableMiss != null ? ignoreJustifiableMiss.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RatingSystemCalcOptions(calcAvgRating=" + calcAvgRating + ", usualWeight=" + usualWeight
                    + ", requiredWorksOn=" + requiredWorksOn + ", typesForMaxMark=" + typesForMaxMark
                    + ", ignoreJustifiableMiss=" + ignoreJustifiableMiss + ")";
        }
    }

    /**
     * Set by initResultSupplier; Unknown until that call.
     */
    public enum CalcType {
        Criterial,
        Rating,
        Ariphmetic,
        Unknown
    }
}
