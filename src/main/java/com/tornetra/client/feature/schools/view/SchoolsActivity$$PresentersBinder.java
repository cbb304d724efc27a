package com.tornetra.client.feature.schools.view;

import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy the activity has exactly one presenter field, named "presenter", with no tag.
 */
public class SchoolsActivity$$PresentersBinder extends PresenterBinder<SchoolsActivity> {
	@Override
	public List<PresenterField<? super SchoolsActivity>> getPresenterFields() {
		List<PresenterField<? super SchoolsActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());
		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<SchoolsActivity> {
		public PresenterFieldBinding() {
			super("presenter", null, SchoolsPresenter.class);
		}

		@Override
		public void bind(SchoolsActivity target, MvpPresenter presenter) {
			target.presenter = (SchoolsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SchoolsActivity target) {
			// Creation is delegated to the activity so that the injected provider is used.
			return target.providePresenter();
		}
	}
}
