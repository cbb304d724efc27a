package app.views;

/**
 * Where a receiver stands in the receivers list (its group, subgroup and place).
 */
public final class UserIndex {
}
