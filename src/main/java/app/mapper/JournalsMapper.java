/*
 * Converts the network department tree (departments holding modes, modes holding journal groups,
 * groups holding journals) into four flat lists of database rows, and later rebuilds a nested
 * domain tree from such rows. On the way down, each child row copies the ids of every ancestor. A
 * group row stores its department and mode id, and a journal row stores department, mode and group
 * id. A missing department id is stored as -1 and a missing string id as an empty string.
 * buildJournalTree reverses this by re-attaching children to parents only through those copied
 * ids, so rows from the map methods link up again when passed back to it.
 */
package app.mapper;

import app.db.model.JournalDbModel;
import app.db.model.JournalGroupDbModel;
import model.JournalModeDbModel;
import app.journal.model.Department;
import app.journal.model.JournalEntity;
import app.journal.model.JournalGroupEntity;
import app.journal.model.JournalMode;
import com.tornetra.data.model.DepartmentNwModel;
import com.tornetra.data.model.JournalGroupNwModel;
import com.tornetra.data.model.JournalModeNwModel;
import com.tornetra.data.model.JournalNwModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class JournalsMapper {
    /**
     * Holds the four flat row lists produced from one network response, in the order departments,
     * modes, groups, journals; mapJournalsDbModels returns this bundle, and its lists match the
     * parameters of buildJournalTree.
     */
    public static final class JournalsDbModels {
        public final List<app.db.model.Department> departments;
        public final List<JournalModeDbModel> journalModeDbModels;
        public final List<JournalGroupDbModel> journalGroupDbModels;
        public final List<JournalDbModel> journalDbModels;

        /**
         * Stores the given list references as they are, with no copy and no null check.
         */
        public JournalsDbModels(List<app.db.model.Department> departments, List<JournalModeDbModel> journalModeDbModels, List<JournalGroupDbModel> journalGroupDbModels, List<JournalDbModel> journalDbModels) {
            this.departments = departments;
            this.journalModeDbModels = journalModeDbModels;
            this.journalGroupDbModels = journalGroupDbModels;
            this.journalDbModels = journalDbModels;
        }

        public final List<app.db.model.Department> getDepartments() {
            return this.departments;
        }

        public final List<JournalDbModel> getJournalDbModels() {
            return this.journalDbModels;
        }

        public final List<JournalGroupDbModel> getJournalGroupDbModels() {
            return this.journalGroupDbModels;
        }

        public final List<JournalModeDbModel> getJournalModeDbModels() {
            return this.journalModeDbModels;
        }

        /**
         * Two bundles are equal when each of the four lists equals its counterpart under a
         * null-tolerant comparison, so both list order and element equality matter.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof JournalsDbModels)) {
                return false;
            }
            JournalsDbModels journalsDbModels = (JournalsDbModels) other;
            return Intrinsics.areEqual(this.departments, journalsDbModels.departments) && Intrinsics.areEqual(this.journalModeDbModels, journalsDbModels.journalModeDbModels) && Intrinsics.areEqual(this.journalGroupDbModels, journalsDbModels.journalGroupDbModels) && Intrinsics.areEqual(this.journalDbModels, journalsDbModels.journalDbModels);
        }

        /**
         * Combines the four list hashes with the multiply-by-31 scheme in field order, as
         * ((d*31+m)*31+g)*31+j, so equal bundles get equal hashes as equals requires.
         */
        public int hashCode() {
            return (((((this.departments.hashCode() * 31) + this.journalModeDbModels.hashCode()) * 31) + this.journalGroupDbModels.hashCode()) * 31) + this.journalDbModels.hashCode();
        }

        public String toString() {
            return "JournalsDbModels(departments=" + this.departments + ", journalModeDbModels=" + this.journalModeDbModels + ", journalGroupDbModels=" + this.journalGroupDbModels + ", journalDbModels=" + this.journalDbModels + ')';
        }
    }

    /**
     * Walks the same input four separate times, once per row kind. The walks are independent, so a
     * null input yields four empty lists, and each list keeps the traversal order of the input.
     */
    public final JournalsDbModels mapJournalsDbModels(List<DepartmentNwModel> from) {
        return new JournalsDbModels(mapDepartments(from), mapModes(from), mapGroups(from), mapJournals(from));
    }

    /**
     * Returns one row per network department in input order, or an empty list for null input; the
     * result list is presized to the input size.
     */
    public final List<app.db.model.Department> mapDepartments(List<DepartmentNwModel> from) {
        List<app.db.model.Department> departments;
        if (from != null) {
            ArrayList<app.db.model.Department> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            for (DepartmentNwModel departmentNwModel : from) {
                String name = departmentNwModel.getName();
                Integer id = departmentNwModel.getId();
                // A missing department id becomes -1. mapModes, mapGroups and mapJournals apply
                // the same fallback, so the children of such a department also carry -1 and
                // buildJournalTree rejoins them to it.
                arrayList.add(new app.db.model.Department(name, id != null ? id.intValue() : -1));
            }
            departments = arrayList;
        } else {
            departments = CollectionsKt.emptyList();
        }
        return departments;
    }

    /**
     * Builds the nested tree by filtering. For each department it scans all modes, for each
     * matching mode it scans all groups, and for each matching group it scans all journals, so the
     * cost grows with the product of the list sizes. Parents come out in input order, and each
     * child list keeps the order of its input list. Only matching ids link a child to its parent,
     * so a mode, group or journal whose ids match no parent is left out of the tree. All four
     * lists must be non-null.
     */
    public final List<Department> buildJournalTree(List<app.db.model.Department> departments, List<JournalModeDbModel> modes, List<JournalGroupDbModel> groups, List<JournalDbModel> journals) {
        ArrayList<Department> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(departments, 10));
        for (app.db.model.Department department : departments) {
            String name = department.getName();
            // Null names become empty strings here and at each lower level, so the domain tree
            // holds no null name, lesson or group name.
            if (name == null) {
                name = "";
            }
            int id = department.getId();
            // Modes are matched on department id alone.
            ArrayList<JournalModeDbModel> arrayList2 = new ArrayList<>();
            for (Object obj : modes) {
                JournalModeDbModel modeDbModel = (JournalModeDbModel) obj;
                if (modeDbModel.getDepartmentId() == department.getId()) {
                    arrayList2.add(modeDbModel);
                }
            }
            ArrayList<JournalModeDbModel> arrayList3 = arrayList2;
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            for (JournalModeDbModel modeDbModel2 : arrayList3) {
                String name2 = modeDbModel2.getName();
                if (name2 == null) {
                    name2 = "";
                }
                String id2 = modeDbModel2.getId();
                ArrayList arrayList5 = new ArrayList();
                for (Object obj2 : groups) {
                    JournalGroupDbModel journalGroupDbModel = (JournalGroupDbModel) obj2;
                    // Groups must match both the department id and the mode id, because the same
                    // mode id can appear under several departments. If two modes in one department
                    // share an id, each of them receives the groups of both. This includes two
                    // missing ids, since both are stored as an empty string.
                    if (journalGroupDbModel.getDepartmentId() == department.getId() && Intrinsics.areEqual(journalGroupDbModel.getModeId(), id2)) {
                        arrayList5.add(obj2);
                    }
                }
                ArrayList<JournalGroupDbModel> arrayList6 = arrayList5;
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                for (JournalGroupDbModel journalGroupDbModel2 : arrayList6) {
                    String name3 = journalGroupDbModel2.getName();
                    if (name3 == null) {
                        name3 = "";
                    }
                    String id3 = journalGroupDbModel2.getId();
                    Boolean isManaged = journalGroupDbModel2.getIsManaged();
                    // A missing managed flag, which mapGroups stores unchanged, is read as false.
                    boolean booleanValue = isManaged != null ? isManaged.booleanValue() : false;
                    ArrayList arrayList8 = new ArrayList();
                    for (Object obj3 : journals) {
                        JournalDbModel journalDbModel = (JournalDbModel) obj3;
                        // Journals are matched by department, mode and group id.
                        if (journalDbModel.getDepartmentId() == department.getId() && Intrinsics.areEqual(journalDbModel.getModeId(), id2) && Intrinsics.areEqual(journalDbModel.getGroupId(), journalGroupDbModel2.getId())) {
                            arrayList8.add(obj3);
                        }
                    }
                    // Example: under department 3, mode "A" and group "g1", a journal row with 3,
                    // "A", "g1" is placed here. A row with 3, "A", "g2" appears only under group
                    // g2.
                    ArrayList<JournalDbModel> arrayList9 = arrayList8;
                    ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList9, 10));
                    for (JournalDbModel journalDbModel2 : arrayList9) {
                        String name4 = journalDbModel2.getName();
                        if (name4 == null) {
                            name4 = "";
                        }
                        String lesson = journalDbModel2.getLesson();
                        if (lesson == null) {
                            lesson = "";
                        }
                        String groupName = journalDbModel2.getGroupName();
                        if (groupName == null) {
                            groupName = "";
                        }
                        // The journal key gets no default here, because mapJournals already stores
                        // a missing key as an empty string.
                        arrayList10.add(new JournalEntity(name4, lesson, groupName, journalDbModel2.getKey()));
                    }
                    arrayList7.add(new JournalGroupEntity(name3, id3, booleanValue, arrayList10));
                }
                arrayList4.add(new JournalMode(name2, id2, arrayList7));
            }
            arrayList.add(new Department(name, id, arrayList4));
        }
        return arrayList;
    }

    /**
     * Flattens every journal group of every mode of every department into one list in traversal
     * order, or returns an empty list for null input. A department or mode whose child list is
     * missing contributes nothing.
     */
    public final List<JournalGroupDbModel> mapGroups(List<DepartmentNwModel> departments) {
        List groupList;
        List<JournalGroupDbModel> modeGroups;
        if (departments == null) {
            modeGroups = CollectionsKt.emptyList();
            return modeGroups;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(departments, 10));
        for (DepartmentNwModel departmentNwModel : departments) {
            Iterable<JournalModeNwModel> modes = departmentNwModel.getModes();
            if (modes != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                for (JournalModeNwModel journalModeNwModel : modes) {
                    Iterable<JournalGroupNwModel> journalGroups = journalModeNwModel.getJournalGroups();
                    if (journalGroups != null) {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(journalGroups, 10));
                        for (JournalGroupNwModel journalGroupNwModel : journalGroups) {
                            String name = journalGroupNwModel.getName();
                            String id = journalGroupNwModel.getId();
                            if (id == null) {
                                id = "";
                            }
                            Integer id2 = departmentNwModel.getId();
                            // Each group row stores the owning department id (or -1) and the
                            // owning mode id (or an empty string); buildJournalTree later matches
                            // on these keys.
                            int intValue = id2 != null ? id2.intValue() : -1;
                            String id3 = journalModeNwModel.getId();
                            // The group name and managed flag are stored as received and may be
                            // null; their defaults are applied only when the tree is built.
                            arrayList3.add(new JournalGroupDbModel(name, id, intValue, id3 == null ? "" : id3, journalGroupNwModel.getIsManaged()));
                        }
                        groupList = arrayList3;
                    } else {
                        groupList = CollectionsKt.emptyList();
                    }
                    arrayList2.add(groupList);
                }
                // The per-mode lists are concatenated into one list for the department, and at the
                // end all department lists are concatenated in turn.
                modeGroups = CollectionsKt.flatten(arrayList2);
                if (modeGroups == null) {
                    modeGroups = CollectionsKt.emptyList();
                }
            } else {
                modeGroups = CollectionsKt.emptyList();
            }
            arrayList.add(modeGroups);
        }
        List<JournalGroupDbModel> result = CollectionsKt.flatten(arrayList);
        return result != null ? result : CollectionsKt.emptyList();
    }

    /**
     * Produces one row per mode across all departments, each tagged with its department id, or an
     * empty list for null input. A department without modes contributes nothing.
     */
    public final List<JournalModeDbModel> mapModes(List<DepartmentNwModel> from) {
        List modeList;
        List<JournalModeDbModel> empty;
        if (from == null) {
            empty = CollectionsKt.emptyList();
            return empty;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (DepartmentNwModel departmentNwModel : from) {
            Iterable<JournalModeNwModel> modes = departmentNwModel.getModes();
            if (modes != null) {
                modeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                for (JournalModeNwModel journalModeNwModel : modes) {
                    String name = journalModeNwModel.getName();
                    String id = journalModeNwModel.getId();
                    if (id == null) {
                        id = "";
                    }
                    Integer id2 = departmentNwModel.getId();
                    // A missing mode id becomes an empty string and a missing department id
                    // becomes -1, matching the keys that mapGroups and mapJournals write for the
                    // same mode.
                    modeList.add(new JournalModeDbModel(name, id, id2 != null ? id2.intValue() : -1));
                }
            } else {
                modeList = CollectionsKt.emptyList();
            }
            arrayList.add(modeList);
        }
        List<JournalModeDbModel> result = CollectionsKt.flatten(arrayList);
        return result != null ? result : CollectionsKt.emptyList();
    }

    /**
     * Flattens the journals of every group of every mode of every department into one list in
     * traversal order. A missing list at any level contributes nothing, and null input gives an
     * empty list.
     */
    public final List<JournalDbModel> mapJournals(List<DepartmentNwModel> from) {
        List journalList;
        List<JournalDbModel> modeJournals;
        if (from == null) {
            modeJournals = CollectionsKt.emptyList();
            return modeJournals;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (DepartmentNwModel departmentNwModel : from) {
            Iterable<JournalModeNwModel> modes = departmentNwModel.getModes();
            if (modes != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                for (JournalModeNwModel journalModeNwModel : modes) {
                    Iterable<JournalGroupNwModel> journalGroups = journalModeNwModel.getJournalGroups();
                    if (journalGroups != null) {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(journalGroups, 10));
                        for (JournalGroupNwModel journalGroupNwModel : journalGroups) {
                            Iterable<JournalNwModel> journals = journalGroupNwModel.getJournals();
                            if (journals != null) {
                                journalList = new ArrayList(CollectionsKt.collectionSizeOrDefault(journals, 10));
                                for (JournalNwModel journalNwModel : journals) {
                                    Integer id = departmentNwModel.getId();
                                    // The department id is read again for every journal. It is the
                                    // same for all journals of one department, with -1 for a
                                    // missing id.
                                    int intValue = id != null ? id.intValue() : -1;
                                    String id2 = journalGroupNwModel.getId();
                                    if (id2 == null) {
                                        id2 = "";
                                    }
                                    String id3 = journalModeNwModel.getId();
                                    if (id3 == null) {
                                        id3 = "";
                                    }
                                    String key = journalNwModel.getKey();
                                    // The arguments are department id, mode id, group id and key,
                                    // then name, lesson and group name. The three ids and the key
                                    // are defaulted, while the last three stay as received.
                                    journalList.add(new JournalDbModel(intValue, id3, id2, key == null ? "" : key, journalNwModel.getName(), journalNwModel.getLesson(), journalNwModel.getGroupName()));
                                }
                            } else {
                                journalList = CollectionsKt.emptyList();
                            }
                            arrayList3.add(journalList);
                        }
                        // Journals are concatenated per mode, then per department, then across
                        // departments: three levels of flattening for the three levels of nesting.
                        journalList = CollectionsKt.flatten(arrayList3);
                        if (journalList == null) {
                            journalList = CollectionsKt.emptyList();
                        }
                    } else {
                        journalList = CollectionsKt.emptyList();
                    }
                    arrayList2.add(journalList);
                }
                modeJournals = CollectionsKt.flatten(arrayList2);
                if (modeJournals == null) {
                    modeJournals = CollectionsKt.emptyList();
                }
            } else {
                modeJournals = CollectionsKt.emptyList();
            }
            arrayList.add(modeJournals);
        }
        List<JournalDbModel> result = CollectionsKt.flatten(arrayList);
        return result != null ? result : CollectionsKt.emptyList();
    }
}
