package com.tornetra.client.feature.syviLin.view;

import java.io.Serializable;

/**
 * The lessons of a journal's period, opened from the statement grid. Only the data that the grid
 * hands on is here; the screen itself comes with the lessons issue (#11).
 */
public final class SyviLinActivity {

    public static final class Companion {

        /** The journal, period and edit rights that the lessons screen is opened for. */
        public static final class Data implements Serializable {
            public final String id;
            public final String name;
            public final String key;
            public final String group;
            public final String className;
            public final String periodId;
            public final boolean hasEditAccess;
            public final Integer hometaskMaxDateTime;
            public final String lessonKey;

            public Data(String id, String name, String key, String group, String className, String periodId,
                        boolean hasEditAccess, Integer hometaskMaxDateTime, String lessonKey) {
                this.id = id;
                this.name = name;
                this.key = key;
                this.group = group;
                this.className = className;
                this.periodId = periodId;
                this.hasEditAccess = hasEditAccess;
                this.hometaskMaxDateTime = hometaskMaxDateTime;
                this.lessonKey = lessonKey;
            }
        }
    }
}
