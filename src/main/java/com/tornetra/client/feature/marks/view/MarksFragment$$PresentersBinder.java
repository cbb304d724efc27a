/*
 * Tells Moxy how to fill MarksFragment's presenter field through one PresenterField for
 * MarksPresenter. The presenter instance comes from the fragment's providePresenter, and bind
 * writes it back into the field with a cast.
 */
package com.tornetra.client.feature.marks.view;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MarksFragment$$PresentersBinder extends PresenterBinder<MarksFragment> {

  public class PresenterFieldBinder extends PresenterField {

    public PresenterFieldBinder() {
      super("presenter", null, MarksPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
     setPresenter((MarksFragment) target, presenter);
    }

    @Override
    public MvpPresenter providePresenter(Object target) {
      return providePresenterFor((MarksFragment) target);
    }

    public void setPresenter(MarksFragment target, MvpPresenter presenter) {
      // Throws ClassCastException if the presenter handed in is not a MarksPresenter.
      target.presenter = (MarksPresenter) presenter;
    }

    public MvpPresenter providePresenterFor(MarksFragment target) {
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<? super MarksFragment>> getPresenterFields() {
    // Sized for the single presenter field this fragment binds.
    List<PresenterField<? super MarksFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterFieldBinder());
    return presenters;
  }
}
