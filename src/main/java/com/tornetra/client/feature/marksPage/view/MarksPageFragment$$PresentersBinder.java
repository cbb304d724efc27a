/*
 * Tells Moxy which fragment field receives the marks presenter and how to create it. The one
 * binding targets the field "presenter" and sends creation to the fragment's providePresenter
 * rather than a no-argument constructor. The period name from the arguments is therefore set
 * before the presenter's first view attach. bind then writes the instance back into the fragment.
 */
package com.tornetra.client.feature.marksPage.view;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MarksPageFragment$$PresentersBinder extends PresenterBinder<MarksPageFragment> {
  @Override
  public List<PresenterField<? super MarksPageFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super MarksPageFragment>> presenters = new ArrayList<PresenterField<? super MarksPageFragment>>(1);

    presenters.add(new MarksPageFragment$$PresentersBinder.PresenterFieldBinding());
    return presenters;
  }

  public class PresenterFieldBinding extends PresenterField {
    public PresenterFieldBinding() {
      super("presenter", null, MarksPagePresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      setPresenter((MarksPageFragment) target, (MarksPagePresenter) presenter);
    }

    @Override
    public MvpPresenter providePresenter(Object delegated) {
      return createPresenter((MarksPageFragment) delegated);
    }

    public void setPresenter(MarksPageFragment target, MarksPagePresenter presenter) {
      target.presenter = presenter;
    }

    public MarksPagePresenter createPresenter(MarksPageFragment delegated) {
      // Creation goes through the fragment so that the presenter comes from its injected provider,
      // with the period name already applied.
      return delegated.providePresenter();
    }
  }
}
