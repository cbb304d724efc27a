/*
 * Tells Moxy how to fill SchedulePageFragment's presenter field. It lists one PresenterField,
 * tagged "presenter" with class SchedulePagePresenter. When Moxy needs a presenter,
 * providePresenter asks the fragment's own createPresenter for it. bind then writes that presenter
 * back into the fragment's public presenter field, which is why the field must stay non-private.
 */
package com.tornetra.client.feature.schedulePage.view;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SchedulePageFragment$$PresentersBinder extends PresenterBinder<SchedulePageFragment> {
  @Override
  public List<PresenterField<? super SchedulePageFragment>> getPresenterFields() {
    // The capacity of 1 matches the single @InjectPresenter field this binder knows about.
    List<PresenterField<? super SchedulePageFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterFieldBinding());
    return presenters;
  }

  public class PresenterFieldBinding extends PresenterField {
    public PresenterFieldBinding() {
      super("presenter", null, SchedulePagePresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      this.setPresenter((SchedulePageFragment) target, presenter);
    }

    public void setPresenter(SchedulePageFragment target, MvpPresenter presenter) {
      target.presenter = (SchedulePagePresenter) presenter;
    }

    @Override
    public MvpPresenter providePresenter(Object delegated) {
      return createPresenter((SchedulePageFragment) delegated);
    }

    public MvpPresenter createPresenter(SchedulePageFragment target) {
      return target.createPresenter();
    }
  }
}
