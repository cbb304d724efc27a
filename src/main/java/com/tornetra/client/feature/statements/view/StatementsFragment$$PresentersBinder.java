/*
 * Gives Moxy the fragment's single presenter field. providePresenter builds the instance through
 * the fragment's @ProvidePresenter method, and bind writes Moxy's instance into the fragment's
 * public presenter field.
 */
package com.tornetra.client.feature.statements.view;

import com.tornetra.client.feature.statements.presenter.StatementsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter and how to create it.
 */
public class StatementsFragment$$PresentersBinder extends PresenterBinder<StatementsFragment> {
  @Override
  public List<PresenterField<? super StatementsFragment>> getPresenterFields() {
    // Capacity one, since the fragment declares only this presenter.
    List<PresenterField<? super StatementsFragment>> presenters = new ArrayList<>(1);

    presenters.add(new PresenterFieldBinding());

    return presenters;
  }

  public class PresenterFieldBinding extends PresenterField<StatementsFragment> {
    public PresenterFieldBinding() {
      // Registers the "presenter" field with no tag, keyed by the presenter class.
      super("presenter", null, StatementsPresenter.class);
    }

    @Override
    public void bind(StatementsFragment target, MvpPresenter presenter) {
      // The cast relies on the field being registered with StatementsPresenter.class, the type
      // providePresenter returns.
      target.presenter = (StatementsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StatementsFragment target) {
      // Creates the instance through the injected provider, so the presenter gets its dependencies
      // without the fragment building it.
      return target.providePresenter();
    }
  }
}
