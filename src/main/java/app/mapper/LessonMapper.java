/*
 * Converts lesson data in two stages. mapLessons and its helpers build DbModel objects from
 * NwModel objects, keep strings as they are, and keep null lists as null. mapLessonsToDb and its
 * helpers then build entities: they replace null strings with "" and null lists with empty lists,
 * and they parse date strings with the injected DateParser in the ANNOUNCEMENT format. A DbModel
 * lesson tree is therefore meant to be produced by the first stage and read back through the
 * second.
 */
package app.mapper;

import app.dates.DateParser;
import app.db.model.JournalLessonPlanDbModel;
import app.db.model.LessonTaskFileDbModel;
import app.db.model.LessonTaskResourceDbModel;
import model.JournalLessonsDbModel;
import app.journal.model.JournalLessonInfoEntity;
import app.journal.model.JournalLessonPlanEntity;
import app.journal.model.JournalLessonTaskEntity;
import app.journal.model.JournalLessonTaskFileEntity;
import app.journal.model.JournalLessons;
import app.journal.model.LessonResource;
import com.tornetra.data.database.model.JournalLessonInfoDbModel;
import com.tornetra.data.database.model.JournalLessonTaskDbModel;
import com.tornetra.data.model.JournalLessonInfoNwModel;
import com.tornetra.data.model.JournalLessonInfoTaskFileNwModel;
import com.tornetra.data.model.JournalLessonInfoTaskNwModel;
import com.tornetra.data.model.JournalLessonInfoTaskResourceNwModel;
import com.tornetra.data.model.JournalLessonPlanNwModel;
import com.tornetra.data.model.JournalLessonsNwModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Keeps no state besides the parser, so calls do not affect each other.
 */
public final class LessonMapper {
    /**
     * Used only by the entity-side methods mapLessonsToDb, mapLessonInfos and mapTasks; the
     * NwModel to DbModel path never parses dates.
     */
    public final DateParser dateParser;

    public LessonMapper(DateParser dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * The period string is supplied by the caller and stored alongside the lessons. A null key
     * becomes "". Plan entries are reduced to plan number and subject, and next-lesson dates are
     * kept as raw strings.
     */
    public final JournalLessonsDbModel mapLessons(String period, JournalLessonsNwModel from) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(from, "from");
        String key = from.getKey();

        return new JournalLessonsDbModel(
                key != null ? key : "",
                period,
                from.getIsHasPlan(),
                from.getPlanLessons() != null ? from.getPlanLessons().stream().map(
                        (JournalLessonPlanNwModel item) -> new JournalLessonPlanDbModel(
                                item.getPlanNum(),
                                item.getSubject()
                        )
                ).collect(Collectors.toList()) : null,
                from.getNextLessons(),
                from.getLessonID(),
                from.getLessonName(),
                from.getGroupID(),
                from.getGroupName(),
                from.getGroupNameShort(),
                mapLessonInfoToDb(from.getLessons())
        );
    }

    /**
     * Turns the stored form into JournalLessons. Here empty defaults replace nulls: there is no
     * hasPlan flag means false, a missing list means an empty list, and missing ids or names mean
     * "". The key is the one field passed through even when null.
     */
    public final JournalLessons mapLessonsToDb(JournalLessonsDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List result;
        if (from.getNextLessons() != null) {
            List list = new ArrayList();
            // Each next-lesson string is parsed on its own, so a single bad value does not stop
            // the others from being read.
            for (String nextLesson : from.getNextLessons()) {
                Date date = dateParser.parse(nextLesson, DateParser.DateFormat2.ANNOUNCEMENT);
                // Strings that the parser returns null for are skipped, so the result can be
                // shorter than the input; three strings with one unparsable value give two dates.
                if (date != null) {
                    list.add(date);
                }
            }
            result = list;
        } else {
            // A missing list becomes an empty list, so callers can iterate it without a null
            // check.
            result = CollectionsKt.emptyList();
        }

        // The plan filter drops entries whose subject is null, empty or "false" compared ignoring
        // case, so "FALSE" is dropped too. Kept entries with a null planNum get -1.
        return new JournalLessons(
                from.getPeriod(),
                result,
                from.isHasPlan() != null ? from.isHasPlan() : false,
                from.getPlanLessons() != null ?
                        from.getPlanLessons().stream().map(
                                // plan entries without a real subject are dropped
                                item -> item.getSubject() != null && item.getSubject().length() != 0
                                        && !StringsKt.equals(item.getSubject(), "false", true) ?
                                        new JournalLessonPlanEntity(
                                                item.getPlanNum() != null ? item.getPlanNum() : -1,
                                                item.getSubject()
                                        ) : null
                        ).filter(Objects::nonNull).collect(Collectors.toList()) : CollectionsKt.emptyList(),
                from.getKey(),
                from.getLessonID() != null ? from.getLessonID() : "",
                from.getLessonName() != null ? from.getLessonName() : "",
                from.getGroupID() != null ? from.getGroupID() : "",
                from.getGroupName() != null ? from.getGroupName() : "",
                from.getGroupNameShort() != null ? from.getGroupNameShort() : "",
                mapLessonInfos(from.getLessons())
        );
    }

    /**
     * Builds one JournalLessonInfoEntity per stored lesson, in list order, with empty strings for
     * missing text. Its tasks, files and resources are converted through the helpers below, each
     * of which turns null into an empty list.
     */
    public final List mapLessonInfos(List list) {
        List result;
        if (list != null) {
            List list2 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                // The result is assigned on every pass before the hasNext check, so when the loop
                // breaks it already refers to the filled list.
                result = list2;
                if (!iterator.hasNext()) {
                    break;
                }

                JournalLessonInfoDbModel journalLessonInfoDbModel = (JournalLessonInfoDbModel) iterator.next();

                String key = journalLessonInfoDbModel.getKey();
                String str = key != null ? key : "";
                // The lesson date is passed through whatever the parser returns, without a
                // fallback; the nulls that mapLessonsToDb filters out are not filtered here.
                Date parse = dateParser.parse(journalLessonInfoDbModel.getDate(), DateParser.DateFormat2.ANNOUNCEMENT);

                String lessonNum = journalLessonInfoDbModel.getLessonNum();
                String str2 = lessonNum != null ? lessonNum : "";
                String planNum = journalLessonInfoDbModel.getPlanNum();
                String str3 = planNum != null ? planNum : "";
                String subject = journalLessonInfoDbModel.getSubject();
                String str4 = subject != null ? subject : "";
                // A null readonly value becomes "" in the entity, the same as the other text
                // fields.
                String readonly = journalLessonInfoDbModel.getReadonly();

                JournalLessonInfoEntity journalLessonInfoEntity = new JournalLessonInfoEntity(
                        str,
                        parse,
                        str2,
                        str3,
                        str4,
                        readonly != null ? readonly : "",
                        mapTasks(journalLessonInfoDbModel.getTasks()),
                        mapFileAttachments(journalLessonInfoDbModel.getFiles()),
                        mapResources(journalLessonInfoDbModel.getResources())
                );
                list2.add(journalLessonInfoEntity);
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Converts stored tasks to entities in order. A null key or text becomes "", and a task's own
     * files and resources are converted as well.
     */
    public final List mapTasks(List list) {
        List result;
        if (list != null) {
            List list2 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                result = list2;
                if (!iterator.hasNext()) {
                    break;
                }

                JournalLessonTaskDbModel journalLessonTaskDbModel = (JournalLessonTaskDbModel) iterator.next();

                String key = journalLessonTaskDbModel.getKey();
                String str = key != null ? key : "";

                String text = journalLessonTaskDbModel.getText();
                String str2 = text != null ? text : "";

                // placeholder due dates are not parsed
                JournalLessonTaskEntity journalLessonTaskEntity = new JournalLessonTaskEntity(
                        str,
                        str2,
                        !Intrinsics.areEqual(journalLessonTaskDbModel.getDateTo(), "0000-00-00")
                                && !Intrinsics.areEqual(journalLessonTaskDbModel.getDateTo(), "false") ?
                                dateParser.parse(
                                        journalLessonTaskDbModel.getDateTo(),
                                        DateParser.DateFormat2.ANNOUNCEMENT) : null,
                        journalLessonTaskDbModel.getMinutes(),
                        mapFileAttachments(journalLessonTaskDbModel.getFiles()),
                        mapResources(journalLessonTaskDbModel.getResources())
                );

                list2.add(journalLessonTaskEntity);
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Builds LessonResource objects in list order; a null list gives an empty list.
     */
    public final List mapResources(List list) {
        List list2;
        if (list != null) {
            List list3 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                list2 = list3;
                if (!iterator.hasNext()) {
                    break;
                }

                LessonTaskResourceDbModel lessonTaskResourceDbModel = (LessonTaskResourceDbModel) iterator.next();
                Integer id = lessonTaskResourceDbModel.getId();
                // A missing resource id becomes 0, while missing description, name and url each
                // become "".
                int intValue = id != null ? id : 0;

                String description = lessonTaskResourceDbModel.getDescription();
                String str = description != null ? description : "";

                String str2 = lessonTaskResourceDbModel.getName();
                String str3 = str2 != null ? str2 : "";

                String url = lessonTaskResourceDbModel.getUrl();

                LessonResource lessonResource = new LessonResource(
                        intValue,
                        str,
                        str3,
                        url != null ? url : ""
                );

                list3.add(lessonResource);
            }
        } else {
            list2 = CollectionsKt.emptyList();
        }
        return list2;
    }

    /**
     * Builds file entities in list order, replacing each null id, file id, name or url with "". A
     * null list gives an empty list.
     */
    public final List mapFileAttachments(List list) {
        List result;
        if (list != null) {
            List list3 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                result = list3;
                if (!iterator.hasNext()) {
                    break;
                }
                LessonTaskFileDbModel lessonTaskFileDbModel = (LessonTaskFileDbModel) iterator.next();
                String id = lessonTaskFileDbModel.getId();
                String fileId = lessonTaskFileDbModel.getFileId();
                String name = lessonTaskFileDbModel.getName();
                String url = lessonTaskFileDbModel.getUrl();
                JournalLessonTaskFileEntity journalLessonTaskFileEntity = new JournalLessonTaskFileEntity(
                        id != null ? id : "",
                        fileId != null ? fileId : "",
                        name != null ? name : "",
                        url != null ? url : ""
                );
                list3.add(journalLessonTaskFileEntity);
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * NwModel to DbModel for the lessons of one journal entry. Unlike the entity side, a null list
     * stays null and fields are not defaulted. Each lesson's files, resources and tasks go through
     * the three helpers below.
     */
    public final List mapLessonInfoToDb(List list) {
        List result;
        if (list != null) {
            List list2 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                result = list2;
                if (!iterator.hasNext()) {
                    break;
                }

                JournalLessonInfoNwModel journalLessonInfoNwModel = (JournalLessonInfoNwModel) iterator.next();
                JournalLessonInfoDbModel journalLessonInfoDbModel = new JournalLessonInfoDbModel(
                        journalLessonInfoNwModel.getKey(),
                        journalLessonInfoNwModel.getDate(),
                        journalLessonInfoNwModel.getLessonNum(),
                        journalLessonInfoNwModel.getPlanNum(),
                        journalLessonInfoNwModel.getSubject(),
                        journalLessonInfoNwModel.getReadonly(),
                        mapTaskFiles(journalLessonInfoNwModel.getFiles()),
                        mapTaskResources(journalLessonInfoNwModel.getResources()),
                        mapTasksToDb(journalLessonInfoNwModel.getTasks())
                );
                // Lessons are appended in input order, and that order is kept later by
                // mapLessonInfos.
                list2.add(journalLessonInfoDbModel);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Copies each task's key, text, raw dateTo string and minutes. The placeholder check on dateTo
     * happens later, in mapTasks, not here.
     */
    public final List mapTasksToDb(List list) {
        List result;
        if (list != null) {
            List list2 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                result = list2;
                if (!iterator.hasNext()) {
                    break;
                }

                JournalLessonInfoTaskNwModel journalLessonInfoTaskNwModel = (JournalLessonInfoTaskNwModel) iterator.next();
                JournalLessonTaskDbModel journalLessonTaskDbModel = new JournalLessonTaskDbModel(
                        journalLessonInfoTaskNwModel.getKey(),
                        journalLessonInfoTaskNwModel.getText(),
                        journalLessonInfoTaskNwModel.getDateTo(),
                        journalLessonInfoTaskNwModel.getMinutes(),
                        mapTaskFiles(journalLessonInfoTaskNwModel.getFiles()),
                        mapTaskResources(journalLessonInfoTaskNwModel.getResources())
                );
                list2.add(journalLessonTaskDbModel);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Copies each file's id, fid, name and url into LessonTaskFileDbModel, where fid is read back
     * later as the file id. A null list gives null.
     */
    public final List mapTaskFiles(List list) {
        List result;
        if (list != null) {
            List list2 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                result = list2;
                if (!iterator.hasNext()) {
                    break;
                }

                JournalLessonInfoTaskFileNwModel journalLessonInfoTaskFileNwModel = (JournalLessonInfoTaskFileNwModel) iterator.next();
                LessonTaskFileDbModel lessonTaskFileDbModel = new LessonTaskFileDbModel(
                        journalLessonInfoTaskFileNwModel.getId(),
                        journalLessonInfoTaskFileNwModel.getFid(),
                        journalLessonInfoTaskFileNwModel.getName(),
                        journalLessonInfoTaskFileNwModel.getUrl()
                );
                list2.add(lessonTaskFileDbModel);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Copies each resource's id, name, description and url into LessonTaskResourceDbModel; a null
     * list gives null.
     */
    public final List mapTaskResources(List list) {
        List result;
        if (list != null) {
            List list2 = new ArrayList();
            Iterator iterator = list.iterator();
            while (true) {
                result = list2;
                if (!iterator.hasNext()) {
                    break;
                }

                JournalLessonInfoTaskResourceNwModel journalLessonInfoTaskResourceNwModel = (JournalLessonInfoTaskResourceNwModel) iterator.next();
                LessonTaskResourceDbModel lessonTaskResourceDbModel = new LessonTaskResourceDbModel(
                        journalLessonInfoTaskResourceNwModel.getId(),
                        journalLessonInfoTaskResourceNwModel.getName(),
                        journalLessonInfoTaskResourceNwModel.getDescription(),
                        journalLessonInfoTaskResourceNwModel.getUrl()
                );
                list2.add(lessonTaskResourceDbModel);
            }
        } else {
            result = null;
        }
        return result;
    }

}
