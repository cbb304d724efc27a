package com.tornetra.client.feature.splash.view;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy the activity has exactly one presenter field, named "presenter", with no tag.
 */
public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {
	@Override
	public List<PresenterField<? super SplashActivity>> getPresenterFields() {
		List<PresenterField<? super SplashActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());
		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<SplashActivity> {
		public PresenterFieldBinding() {
			super("presenter", null, SplashPresenter.class);
		}

		@Override
		public void bind(SplashActivity target, MvpPresenter presenter) {
			target.presenter = (SplashPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SplashActivity target) {
			// Creation is delegated to the activity so that the injected provider is used.
			return target.providePresenter();
		}
	}
}
