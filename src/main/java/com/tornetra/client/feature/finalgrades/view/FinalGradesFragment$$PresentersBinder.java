/*
 * Lets Moxy create FinalGradesFragment's presenter and store it in the fragment.
 * getPresenterFields lists one field, and that field's bind and providePresenter cast the untyped
 * target and hand it on to typed helpers. Moxy gets the presenter from providePresenter and then
 * calls bind to write it into the field.
 */
package com.tornetra.client.feature.finalgrades.view;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds the presenter field of FinalGradesFragment, creating it through providePresenter.
 */
public class FinalGradesFragment$$PresentersBinder extends PresenterBinder<FinalGradesFragment> {

  public class PresenterFieldBinder extends PresenterField {

    public PresenterFieldBinder() {
      // The field name must match the FinalGradesFragment field annotated with InjectPresenter.
      super("presenter", null, FinalGradesPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
     // The untyped override only casts the target; setPresenter does the typed assignment.
     setPresenter((FinalGradesFragment) target, presenter);
    }

    @Override
    public MvpPresenter providePresenter(Object target) {
      return providePresenterFor((FinalGradesFragment) target);
    }

    public void setPresenter(FinalGradesFragment target, MvpPresenter presenter) {
      target.presenter = (FinalGradesPresenter) presenter;
    }

    public MvpPresenter providePresenterFor(FinalGradesFragment target) {
      // Goes through the injected Provider, so the presenter gets its dependencies from the
      // fragment's injection graph.
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<? super FinalGradesFragment>> getPresenterFields() {
    // One entry, for the fragment's single InjectPresenter field.
    List<PresenterField<? super FinalGradesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterFieldBinder());
    return presenters;
  }
}
