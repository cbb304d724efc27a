/*
 * A property reference whose get returns the student of a StudentFinalGradesEntity; the presenter
 * maps the loaded entries through its single INSTANCE to build its student list.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import app.journal.model.StudentFinalGradesEntity;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Property reference to the student of a final grades entry. */
public final class StudentAccessor extends PropertyReference1Impl {
    public static final StudentAccessor INSTANCE = new StudentAccessor();

    public StudentAccessor() {
        super(StudentFinalGradesEntity.class, "student", "getStudent()Lcom/tornetra/domain/entity/StudentEntity;", 0);
    }

    @Override
    public Object get(Object o) {
        return ((StudentFinalGradesEntity) o).getStudent();
    }
}
