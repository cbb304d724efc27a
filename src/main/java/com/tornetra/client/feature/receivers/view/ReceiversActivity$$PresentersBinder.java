/*
 * Tells the Moxy library how to fill ReceiversActivity's presenter field. getPresenterFields
 * returns one field binding. Its providePresenter obtains the presenter through the activity, and
 * its bind writes the result back into that field.
 */
package com.tornetra.client.feature.receivers.view;

import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReceiversActivity$$PresentersBinder extends PresenterBinder<ReceiversActivity> {
   @Override
   public List<PresenterField<? super ReceiversActivity>> getPresenterFields() {
      ArrayList fields = new ArrayList(1);
      fields.add(new ReceiversActivity$$PresentersBinder.PresenterFieldBinding());
      return fields;
   }

   public class PresenterFieldBinding extends PresenterField<ReceiversActivity> {
      public PresenterFieldBinding() {
         // The field name "presenter" and the presenter class are passed to PresenterField to
         // describe the field being bound.
         super("presenter", null, ReceiversPresenter.class);
      }

      @Override
      public void bind(ReceiversActivity activity, MvpPresenter presenter) {
         // The cast expects the ReceiversPresenter that providePresenter produced; any other type
         // fails with a ClassCastException.
         activity.presenter = (ReceiversPresenter)presenter;
      }

      @Override
      public MvpPresenter providePresenter(ReceiversActivity activity) {
         // Presenter creation is delegated to the activity's injected provider.
         return activity.onCreatePresenter();
      }
   }
}
