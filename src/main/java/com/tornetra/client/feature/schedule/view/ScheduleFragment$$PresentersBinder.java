/*
 * Tells the Moxy MVP library how to create and attach the schedule fragment's presenter. It
 * describes one presenter field, which is built through the fragment's own providePresenter and
 * stored into its presenter field.
 */
package com.tornetra.client.feature.schedule.view;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ScheduleFragment$$PresentersBinder extends PresenterBinder<ScheduleFragment> {

    public ScheduleFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ScheduleFragment>> getPresenterFields() {
        // The capacity of 1 matches the one field added below.
        List<PresenterField<? super ScheduleFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterField<ScheduleFragment>("presenter", null, SchedulePresenter.class) {

            @Override
            public void bind(ScheduleFragment target, MvpPresenter presenter) {
                // The cast holds because providePresenter below returns a SchedulePresenter.
                target.presenter = (SchedulePresenter) presenter;
            }

            @Override
            public MvpPresenter providePresenter(ScheduleFragment target) {
                return target.providePresenter();
            }
        });

        return presenters;
    }
}
