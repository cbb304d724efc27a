/*
 * Declares a raw Map getter and a boolean check keyed by DiaryType.
 */
package app.api;

import java.util.Map;

import app.journal.model.DiaryType;

public interface ConfigStore {
    Map getAdTargeting();

    boolean isAdEnabled(DiaryType adType);
}
