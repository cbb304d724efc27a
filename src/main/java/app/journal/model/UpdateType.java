/*
 * Three update kinds, stored as UpdateEntity.type and compared there by identity.
 */
package app.journal.model;

public enum UpdateType {
    MARK,
    REBUKE,
    NOTE;
}
