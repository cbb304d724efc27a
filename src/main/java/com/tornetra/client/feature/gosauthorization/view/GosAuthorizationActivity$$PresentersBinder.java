/*
 * Tells Moxy how to bind GosAuthorizationActivity's one presenter. getPresenterFields returns a
 * single PresenterFieldBinding for the field named presenter. That binding asks the activity's
 * providePresenter() when an instance is needed and writes the instance back into
 * target.presenter.
 */
package com.tornetra.client.feature.gosauthorization.view;

import com.tornetra.client.feature.gosauthorization.presenter.GosAuthorizationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class GosAuthorizationActivity$$PresentersBinder extends PresenterBinder<GosAuthorizationActivity> {
	@Override
	public List<PresenterField<? super GosAuthorizationActivity>> getPresenterFields() {
		List<PresenterField<? super GosAuthorizationActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());
		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<GosAuthorizationActivity> {
		public PresenterFieldBinding() {
			super("presenter", null, GosAuthorizationPresenter.class);
		}

		@Override
		public void bind(GosAuthorizationActivity target, MvpPresenter presenter) {
			// The cast relies on providePresenter having returned a GosAuthorizationPresenter.
			target.presenter = (GosAuthorizationPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(GosAuthorizationActivity target) {
			return target.providePresenter();
		}
	}
}
