/*
 * Converts student update records in two steps. toStudentUpdates turns network updates into
 * database models, parsing each date through toUpdate. toSummary turns stored updates into
 * entities, keeps only the remark types accepted by isRemark and converts each one with toRecord.
 * The latest list and the old list are handled separately but in the same way. Missing network
 * lists become empty lists, unparsed dates become the current time, and a missing type becomes
 * UpdateType.MARK.
 */
package app.mapper;

import app.dates.DateParser;
import app.db.model.UpdateDbModel;
import app.db.model.UpdatesDbModel;
import app.journal.model.UpdateEntity;
import app.journal.model.UpdateType;
import app.journal.model.UpdatesEntity;
import com.tornetra.data.model.auth.UpdateNwModel;
import com.tornetra.data.model.auth.UpdatesNwModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class UpdateMapper {
    public final DateParser dateParser;

    public UpdateMapper(DateParser dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * Returns true only for the exact lowercase types mark, rebuke and note. The match is
     * case-sensitive, so "Mark" is rejected, and a null type gives false.
     */
    public final boolean isRemark(UpdateDbModel update) {
        return CollectionsKt.contains(CollectionsKt.listOf(new String[]{"mark", "rebuke", "note"}), update.getType());
    }

    /**
     * Parses the date with the PERIOD format; when the parser returns null, the current time is
     * stored instead, so every stored update has a date. All other fields are copied unchanged.
     */
    public final UpdateDbModel toUpdate(UpdateNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String date = from.getDate();
        Date parsedDate = dateParser.parse(date, DateParser.DateFormat2.PERIOD);
        if (parsedDate == null) {
            parsedDate = new Date();
        }
        return new UpdateDbModel(from.getType(), parsedDate, from.getLesson(), from.getText(), from.getComment(), from.getPrevMark(), from.getTitle(), from.getConvert(), from.getPrevConvert(), from.getLessonComment());
    }

    /**
     * Tags both converted lists with the caller's studentId. A null latest or old list becomes a
     * new empty ArrayList.
     */
    public final UpdatesDbModel toStudentUpdates(UpdatesNwModel from, String studentId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        List latestSource = from.getLatest();
        Sequence latestSequence;
        Sequence latestMapped;
        List latestList;
        // Function object for the lazy sequence map. It only delegates to toUpdate, so each
        // element is converted when toList pulls it.
        final class LatestUpdateMapping extends Lambda<UpdateDbModel> implements Function1<UpdateNwModel, UpdateDbModel> {
            public LatestUpdateMapping() {
                super(1);
            }

            public final UpdateDbModel map(UpdateNwModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return UpdateMapper.this.toUpdate(it);
            }

            @Override
            public UpdateDbModel invoke(UpdateNwModel o) {
                return map(o);
            }
        }
        // A null source list drops through to the empty list below. Otherwise toList forces the
        // lazy map, so every update is converted before the model is built.
        if (latestSource == null || (latestSequence = CollectionsKt.asSequence(latestSource)) == null
                || (latestMapped = SequencesKt.map(latestSequence, new LatestUpdateMapping())) == null
                || (latestList = SequencesKt.toList(latestMapped)) == null) {
            latestList = new ArrayList<>();
        }
        List oldSource = from.getOld();
        Sequence oldSequence;
        Sequence oldMapped;
        List oldList;
        // Same delegation to toUpdate as for the latest list, applied to the old list.
        final class OldUpdateMapping extends Lambda<UpdateDbModel> implements Function1<UpdateNwModel, UpdateDbModel> {
            public OldUpdateMapping() {
                super(1);
            }

            public final UpdateDbModel map(UpdateNwModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return UpdateMapper.this.toUpdate(it);
            }

            @Override
            public UpdateDbModel invoke(UpdateNwModel o) {
                return map(o);
            }
        }
        if (oldSource == null || (oldSequence = CollectionsKt.asSequence(oldSource)) == null
                || (oldMapped = SequencesKt.map(oldSequence, new OldUpdateMapping())) == null
                || (oldList = SequencesKt.toList(oldMapped)) == null) {
            oldList = new ArrayList<>();
        }
        return new UpdatesDbModel(studentId, latestList, oldList);
    }

    /**
     * Builds the display entity. Lesson and text fall back to "" when null, while comment,
     * previous mark, title, both conversions and lesson comment stay nullable. The stored title is
     * passed as the entity's mark.
     */
    public final UpdateEntity toRecord(UpdateDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String typeName = from.getType();
        UpdateType tmp;
        if (typeName != null) {
            // Upper-casing with Locale.ROOT keeps the enum lookup independent of the device
            // locale; for example, "note" becomes "NOTE". valueOf throws IllegalArgumentException
            // for a name that UpdateType does not declare.
            String upperCase = typeName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            UpdateType tmp2 = UpdateType.valueOf(upperCase);
            if (tmp2 != null) {
                tmp = tmp2;
            } else {
                tmp = UpdateType.MARK;
            }
        } else {
            // An update with no type is shown as a MARK.
            tmp = UpdateType.MARK;
        }
        UpdateType type = tmp;
        Date updateDate = from.getDate();
        String str = "";
        String lessonName = from.getLesson();
        String lessonName2 = lessonName == null ? str : lessonName;
        String updateText = from.getText();
        String updateTextSafely = updateText == null ? str : updateText;
        String comment = from.getComment();
        String prevMark = from.getPrevMark();
        String mark = from.getTitle();
        Integer convert = from.getConvert();
        Integer prevConvert = from.getPrevConvert();
        String lessonComment = from.getLessonComment();
        return new UpdateEntity(type, updateDate, lessonName2, updateTextSafely, comment, prevMark, mark, convert, prevConvert, lessonComment);
    }

    /**
     * Filters each list down to remark types before converting, so other types never reach
     * toRecord, and order within each list is kept. For example, latest types [mark, other, note]
     * yield two entities, in that order.
     */
    public final UpdatesEntity toSummary(UpdatesDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable latestUpdates = from.getLatest();
        ArrayList latestRemarks = new ArrayList<>();
        for (Object next : latestUpdates) {
            if (isRemark((UpdateDbModel) next)) {
                latestRemarks.add(next);
            }
        }
        ArrayList latest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(latestRemarks, 10));
        Iterator it = latestRemarks.iterator();
        while (it.hasNext()) {
            latest.add(toRecord((UpdateDbModel) it.next()));
        }
        Iterable oldUpdates = from.getOld();
        ArrayList oldRemarks = new ArrayList<>();
        for (Object next : oldUpdates) {
            if (isRemark((UpdateDbModel) next)) {
                oldRemarks.add(next);
            }
        }
        ArrayList old = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldRemarks, 10));
        Iterator it2 = oldRemarks.iterator();
        while (it2.hasNext()) {
            old.add(toRecord((UpdateDbModel) it2.next()));
        }
        return new UpdatesEntity(latest, old);
    }
}
