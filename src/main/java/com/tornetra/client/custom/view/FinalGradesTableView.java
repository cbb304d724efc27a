/*
 * Builds a three-part table from one inflated binding: subjects in a vertical list, periods in a
 * horizontal row, and grades in a grid. bind sets the grid's column count to the number of
 * periods, so each grid row lines up with one subject. The grades adapter exists only after
 * setToolTipGravityDelegate runs, so that call must come before bind, which writes into it.
 */
package com.tornetra.client.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FinalGradesTableBinding;
import app.grades.GradeTooltipAdapter;
import app.grades.SimpleTextAdapter;
import app.grades.StringListAdapter;
import app.tooltip.TooltipDelegate;
import app.ui.TooltipGravityDelegate;

import viewmodel.FinalGradesViewModel;

/**
 * The final grades table: the subjects down the side, the periods along the top and the grades
 * grid, which scrolls sideways with the periods.
 */
public final class FinalGradesTableView extends FrameLayout {
    public final FinalGradesTableBinding binding;
    public final StringListAdapter subjectsAdapter = new StringListAdapter();
    public final SimpleTextAdapter periodsAdapter = new SimpleTextAdapter();
    /**
     * Null until setToolTipGravityDelegate runs; isEmpty counts null as empty.
     */
    public GradeTooltipAdapter gradesAdapter;

    public FinalGradesTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FinalGradesTableBinding.inflate(LayoutInflater.from(context), this);
        binding.rvSubjects.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubjects.setAdapter(subjectsAdapter);
        binding.rvPeriods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPeriods.setAdapter(periodsAdapter);
        // Starts with one column; bind later sets it to the period count.
        binding.rvGrades.setLayoutManager(new GridLayoutManager(context, 1));
    }

    public final void setToolTipGravityDelegate(TooltipGravityDelegate tooltipGravityDelegate) {
        // Each call makes a fresh adapter and replaces the grid's old one, so the grades shown
        // before are gone until the next bind.
        gradesAdapter = new GradeTooltipAdapter(new TooltipDelegate(getContext()), tooltipGravityDelegate);
        binding.rvGrades.setAdapter(gradesAdapter);
    }

    public final void bind(FinalGradesViewModel viewModel) {
        subjectsAdapter.setItems(viewModel.getSubjects());
        periodsAdapter.setItems(viewModel.getPeriods());
        ((GridLayoutManager) binding.rvGrades.getLayoutManager()).setSpanCount(Math.max(1, viewModel.getPeriods().size()));
        gradesAdapter.replaceItems(viewModel.getItems());
    }

    public final boolean isEmpty() {
        return gradesAdapter == null || gradesAdapter.getItemCount() == 0;
    }
}
