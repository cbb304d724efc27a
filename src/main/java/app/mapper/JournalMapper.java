/*
 * Converts journal data in two directions: network models become database models (toJournal and
 * its helpers), and database models become journal entities (toJournalModel and its helpers). The
 * network-to-database path copies fields through unchanged and keeps absent lists as null. The
 * database-to-entity path replaces each null with a default: an empty string for text, false for
 * flags, 0 or -1 for numbers, and an empty list for collections. Lesson and extras rows both carry
 * cell lists, so toLessonCells and toCellModel each serve two callers. The injected DateParser is
 * used only when lesson dates become entities.
 */
package app.mapper;

import app.dates.DateParser;
import app.db.model.JournalDataDbModel;
import app.db.model.JournalExtrasDbModel;
import app.db.model.JournalLessonCellDbModel;
import app.db.model.JournalLessonDbModel;
import app.journal.model.JournalDataEntity;
import app.journal.model.JournalExtrasEntity;
import app.journal.model.JournalLessonCellEntity;
import app.journal.model.JournalLessonEntity;
import app.text.EnumParsingKt;
import com.tornetra.data.model.JournalDataNwModel;
import com.tornetra.data.model.JournalExtrasNwModel;
import com.tornetra.data.model.JournalLessonCellNwModel;
import com.tornetra.data.model.JournalLessonNwModel;
import com.tornetra.data.model.JournalStudentNwModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class JournalMapper {
    /**
     * Read only by toAnnouncements, to turn stored lesson date strings into Date values.
     */
    public final DateParser dateParser;

    public JournalMapper(DateParser dateParser) {
        // A null parser fails here with a NullPointerException, so the later parse call needs no
        // null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * The period comes from the caller rather than from the network model. A missing key becomes
     * an empty string, so a journal built here never stores a null key. Every other field,
     * including the nested students, lessons and extras, is copied through with its nulls kept.
     */
    public final JournalDataDbModel toJournal(String period, JournalDataNwModel from) {
        String key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(period, "period");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String key2 = from.getKey();
        if (key2 != null) {
            key = key2;
        } else {
            key = "";
        }
        // The nested lists go through toStudents, toLessons and toExtras, each of which returns
        // null for a null input instead of an empty list.
        return new JournalDataDbModel(key, period, from.getClassName(), from.getLessonId(), from.getLessonName(), from.getGroupId(), from.getGroupName(), from.getGroupNameShort(), toStudents(from.getStudents()), toLessons(from.getLessons()), toExtras(from.getExtraInfo()));
    }

    /**
     * Fills each nullable text field with an empty string, so the entity's six descriptive strings
     * are never null. The key is passed on unchanged; a journal written by toJournal always has a
     * non-null key.
     */
    public final JournalDataEntity toJournalModel(JournalDataDbModel from) {
        String className;
        String lessonId;
        String lessonName;
        String groupId;
        String groupName;
        String groupNameShort;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String key = from.getKey();
        // This single empty-string fallback serves all six text fields below; for example, a
        // stored journal with no group name yields groupName "".
        String str = "";
        String className2 = from.getClassName();
        if (className2 != null) {
            className = className2;
        } else {
            className = str;
        }
        String lessonId2 = from.getLessonId();
        if (lessonId2 != null) {
            lessonId = lessonId2;
        } else {
            lessonId = str;
        }
        String lessonName2 = from.getLessonName();
        if (lessonName2 != null) {
            lessonName = lessonName2;
        } else {
            lessonName = str;
        }
        String groupId2 = from.getGroupId();
        if (groupId2 != null) {
            groupId = groupId2;
        } else {
            groupId = str;
        }
        String groupName2 = from.getGroupName();
        if (groupName2 != null) {
            groupName = groupName2;
        } else {
            groupName = str;
        }
        String groupNameShort2 = from.getGroupNameShort();
        if (groupNameShort2 != null) {
            groupNameShort = groupNameShort2;
        } else {
            groupNameShort = str;
        }
        // The entity converters return an empty list, never null, when the stored list is absent,
        // so the entity always carries three lists.
        List students = toStudentModels(from.getStudents());
        List lessons = toAnnouncements(from.getLessons());
        List extrasModel = toExtrasModel(from.getExtraInfo());
        return new JournalDataEntity(key, className, lessonId, lessonName, groupId, groupName, groupNameShort, students, lessons, extrasModel);
    }

    /**
     * Maps each network lesson to a database row field by field, converting its cells through
     * toLessonCells. A null input returns null rather than an empty list, so an absent list stays
     * absent in the stored model.
     */
    public final List toLessons(List lessons) {
        ArrayList result;
        if (lessons != null) {
            // Pre-sizes the result to the input size. collectionSizeOrDefault uses 10 only for an
            // Iterable that is not a Collection, which a List never is.
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lessons, 10));
            Iterator it = lessons.iterator();
            while (it.hasNext()) {
                JournalLessonNwModel lesson = (JournalLessonNwModel) it.next();
                result.add(new JournalLessonDbModel(lesson.getKey(), lesson.getDate(), lesson.getColumnNum(), lesson.getLessonNum(), lesson.getHasHometask(), lesson.getHasSubject(), lesson.getDay(), lesson.getMonthShort(), lesson.getTitle(), lesson.getMarkType(), lesson.getType(), toLessonCells(lesson.getCells())));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Copies all eleven cell fields unchanged, nulls included, and returns null for a null list.
     * Both toLessons and toExtras call it, so changing the cell row shape affects both lessons and
     * extras.
     */
    public final List toLessonCells(List cells) {
        ArrayList result;
        if (cells != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cells, 10));
            Iterator it = cells.iterator();
            while (it.hasNext()) {
                JournalLessonCellNwModel cell = (JournalLessonCellNwModel) it.next();
                result.add(new JournalLessonCellDbModel(cell.getUid(), cell.getMiss(), cell.getLate(), cell.getLateMinutes(), cell.getActive(), cell.getComment(), cell.getMark(), cell.getReadonly(), cell.getLocked(), cell.getBlockAfter(), cell.getMissReason()));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Turns stored cells into entities with every null replaced: strings become "", flags become
     * false and lateMinutes becomes 0. A null list yields Kotlin's read-only empty list; otherwise
     * the result is a new ArrayList.
     */
    public final List toCellModel(List cells) {
        List result;
        if (cells != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cells, 10));
            Iterator it = cells.iterator();
            while (it.hasNext()) {
                JournalLessonCellDbModel cell = (JournalLessonCellDbModel) it.next();
                String uid = cell.getUid();
                if (uid == null) {
                    uid = "";
                }
                Boolean miss = cell.getMiss();
                boolean missValue = miss != null ? miss.booleanValue() : false;
                Boolean late = cell.getLate();
                boolean lateValue = late != null ? late.booleanValue() : false;
                Integer lateMinutes = cell.getLateMinutes();
                // A missing late duration counts as 0 minutes here, unlike the -1 that
                // toAnnouncements uses for absent lesson numbers.
                int lateMinutesValue = lateMinutes != null ? lateMinutes.intValue() : 0;
                Boolean active = cell.getActive();
                boolean activeValue = active != null ? active.booleanValue() : false;
                String comment = cell.getComment();
                if (comment == null) {
                    comment = "";
                }
                String mark = cell.getMark();
                if (mark == null) {
                    mark = "";
                }
                Boolean readonly = cell.getReadonly();
                boolean readonlyValue = readonly != null ? readonly.booleanValue() : false;
                Boolean locked = cell.getLocked();
                boolean lockedValue = locked != null ? locked.booleanValue() : false;
                String blockAfter = cell.getBlockAfter();
                if (blockAfter == null) {
                    blockAfter = "";
                }
                String missReason = cell.getMissReason();
                if (missReason == null) {
                    missReason = "";
                }
                result.add(new JournalLessonCellEntity(uid, missValue, lateValue, lateMinutesValue, activeValue, comment, mark, readonlyValue, lockedValue, blockAfter, missReason));
            }
        } else {
            result = kotlin.collections.CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Copies each student's id, names and sex unchanged and returns null for a null list. The
     * fully qualified name separates this database JournalStudent from the entity class of the
     * same simple name used in toStudentModels.
     */
    public final List toStudents(List students) {
        ArrayList result;
        if (students != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(students, 10));
            Iterator it = students.iterator();
            while (it.hasNext()) {
                JournalStudentNwModel student = (JournalStudentNwModel) it.next();
                result.add(new app.db.model.JournalStudent(student.getId(), student.getLastName(), student.getFirstName(), student.getMiddleName(), student.getSex()));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Copies each extra column's key, names and type unchanged, with its cells converted through
     * toLessonCells. A null list gives null.
     */
    public final List toExtras(List extras) {
        ArrayList result;
        if (extras != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extras, 10));
            Iterator it = extras.iterator();
            while (it.hasNext()) {
                JournalExtrasNwModel extra = (JournalExtrasNwModel) it.next();
                result.add(new JournalExtrasDbModel(extra.getKey(), extra.getName(), extra.getFullName(), extra.getType(), toLessonCells(extra.getCells())));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Converts stored extras into entities. Key, name and fullName become "" when null, the type
     * string goes to EnumParsingKt.toEnumOrDefault$default, and the cells go through toCellModel.
     * A null list gives an empty list.
     */
    public final List toExtrasModel(List extras) {
        List result;
        if (extras != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extras, 10));
            Iterator it = extras.iterator();
            while (it.hasNext()) {
                JournalExtrasDbModel extra = (JournalExtrasDbModel) it.next();
                String key = extra.getKey();
                // str starts as the shared fallback for key, name and fullName. It is overwritten
                // by the type only when a type is present, so afterwards it holds either the type
                // or "".
                String str = "";
                if (key == null) {
                    key = str;
                }
                String name = extra.getName();
                if (name == null) {
                    name = str;
                }
                String fullName = extra.getFullName();
                if (fullName == null) {
                    fullName = str;
                }
                String type = extra.getType();
                if (type != null) {
                    str = type;
                }
                result.add(new JournalExtrasEntity(key, name, fullName, EnumParsingKt.toEnumOrDefault$default(str, null, 1, null), toCellModel(extra.getCells())));
            }
        } else {
            result = kotlin.collections.CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * All five student fields fall back to ""; for example, a stored student with no middle name
     * becomes an entity with middleName "". A null list gives an empty list.
     */
    public final List toStudentModels(List students) {
        List result;
        if (students != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(students, 10));
            Iterator it = students.iterator();
            while (it.hasNext()) {
                app.db.model.JournalStudent student = (app.db.model.JournalStudent) it.next();
                String id = student.getId();
                String str = "";
                if (id == null) {
                    id = str;
                }
                String lastName = student.getLastName();
                if (lastName == null) {
                    lastName = str;
                }
                String firstName = student.getFirstName();
                if (firstName == null) {
                    firstName = str;
                }
                String middleName = student.getMiddleName();
                if (middleName == null) {
                    middleName = str;
                }
                String sex = student.getSex();
                if (sex == null) {
                    sex = str;
                }
                result.add(new app.journal.model.JournalStudent(id, lastName, firstName, middleName, sex));
            }
        } else {
            result = kotlin.collections.CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Converts stored lessons into lesson entities. The date string is parsed with the
     * ANNOUNCEMENT format, absent numbers become -1, absent flags become false and absent text
     * becomes "". A null list gives an empty list.
     */
    public final List toAnnouncements(List lessons) {
        List result;
        if (lessons != null) {
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lessons, 10));
            Iterator iterator = lessons.iterator();
            while (iterator.hasNext()) {
                JournalLessonDbModel it = (JournalLessonDbModel) iterator.next();
                String key = it.getKey();
                if (key == null) {
                    key = "";
                }
                String date = it.getDate();
                // The raw date string, which may be null, goes straight to the parser, and
                // whatever the parser returns is placed in the entity without a fallback.
                Date date2 = this.dateParser.parse(date, DateParser.DateFormat2.ANNOUNCEMENT);
                Integer columnNum = it.getColumnNum();
                // -1 marks an absent value for columnNum, lessonNum, day and markType, so it
                // cannot be mistaken for a real 0.
                int columnNum2 = columnNum != null ? columnNum.intValue() : -1;
                Integer lessonNum = it.getLessonNum();
                int lessonNum2 = lessonNum != null ? lessonNum.intValue() : -1;
                Boolean hasHometask = it.getHasHometask();
                boolean hasHometask2 = hasHometask != null ? hasHometask.booleanValue() : false;
                Boolean hasSubject = it.getHasSubject();
                boolean hasSubject2 = hasSubject != null ? hasSubject.booleanValue() : false;
                Integer day = it.getDay();
                int day2 = day != null ? day.intValue() : -1;
                String monthShort = it.getMonthShort();
                if (monthShort == null) {
                    monthShort = "";
                }
                String title = it.getTitle();
                if (title == null) {
                    title = "";
                }
                Integer markType = it.getMarkType();
                int markType2 = markType != null ? markType.intValue() : -1;
                String type = it.getType();
                if (type == null) {
                    type = "";
                }
                // The cells go through toCellModel, so a lesson with no stored cells gets an empty
                // list rather than null.
                JournalLessonEntity announcement = new JournalLessonEntity(key, date2, columnNum2, lessonNum2, hasHometask2, hasSubject2, day2, monthShort, title, markType2, type, toCellModel(it.getCells()));
                result.add(announcement);
            }
        } else {
            result = kotlin.collections.CollectionsKt.emptyList();
        }
        return result;
    }
}
