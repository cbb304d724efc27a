package com.tornetra.client.feature.statement.view;

import com.tornetra.client.feature.statement.presenter.StatementPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter and how to create it.
 */
public class StatementActivity$$PresentersBinder extends PresenterBinder<StatementActivity> {
  @Override
  public List<PresenterField<? super StatementActivity>> getPresenterFields() {
    List<PresenterField<? super StatementActivity>> presenters = new ArrayList<>(1);

    presenters.add(new PresenterFieldBinding());

    return presenters;
  }

  public class PresenterFieldBinding extends PresenterField<StatementActivity> {
    public PresenterFieldBinding() {
      // Registers the "presenter" field with no tag, keyed by the presenter class.
      super("presenter", null, StatementPresenter.class);
    }

    @Override
    public void bind(StatementActivity target, MvpPresenter presenter) {
      target.presenter = (StatementPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementActivity target) {
      // Creates the instance through the injected provider, so the presenter gets its dependencies
      // without the fragment building it.
      return target.providePresenter();
    }
  }
}
