/*
 * Tells Moxy which fragment field receives a presenter and how that presenter is made: one binding
 * for the field named presenter, created by the fragment's providePresenter and stored into the
 * field by a cast.
 */
package com.tornetra.client.feature.announcements.view;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnnouncementsFragment$$PresentersBinder extends PresenterBinder<AnnouncementsFragment> {
  @Override
  public List<PresenterField<? super AnnouncementsFragment>> getPresenterFields() {
    // Sized for the single presenter field this fragment has.
    List<PresenterField<? super AnnouncementsFragment>> presenters = new ArrayList<>(1);

    presenters.add(new PresenterFieldBinding());

    return presenters;
  }

  public class PresenterFieldBinding extends PresenterField<AnnouncementsFragment> {
    public PresenterFieldBinding() {
      super("presenter", null, AnnouncementsPresenter.class);
    }

    @Override
    public void bind(AnnouncementsFragment target, MvpPresenter presenter) {
      // The presenter Moxy passes in must be an AnnouncementsPresenter, or the cast fails.
      target.presenter = (AnnouncementsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AnnouncementsFragment target) {
      return target.providePresenter();
    }
  }
}
