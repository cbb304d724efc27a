/*
 * Moxy calls getPresenterFields for the activity and gets one entry. That entry takes its
 * presenter from the activity's providePresenter, and bind assigns it directly to the activity's
 * presenter field.
 */
package com.tornetra.client.feature.authorization.view;

import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy the activity has exactly one presenter field, named "presenter", with no tag.
 */
public class AuthorizationActivity$$PresentersBinder extends PresenterBinder<AuthorizationActivity> {
	@Override
	public List<PresenterField<? super AuthorizationActivity>> getPresenterFields() {
		// Sized for the single entry.
		List<PresenterField<? super AuthorizationActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());
		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<AuthorizationActivity> {
		public PresenterFieldBinding() {
			super("presenter", null, AuthorizationPresenter.class);
		}

		@Override
		public void bind(AuthorizationActivity target, MvpPresenter presenter) {
			// The direct assignment is why the activity's presenter field must be public.
			target.presenter = (AuthorizationPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(AuthorizationActivity target) {
			// Creation is delegated to the activity so that the injected provider is used.
			return target.providePresenter();
		}
	}
}
