package com.tornetra.client.feature.sendmessage.view;

import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy the activity has exactly one presenter field, named "presenter", with no tag.
 */
public class SendMessageActivity$$PresentersBinder extends PresenterBinder<SendMessageActivity> {
	@Override
	public List<PresenterField<? super SendMessageActivity>> getPresenterFields() {
		List<PresenterField<? super SendMessageActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterFieldBinding());
		return presenters;
	}

	public class PresenterFieldBinding extends PresenterField<SendMessageActivity> {
		public PresenterFieldBinding() {
			super("presenter", null, SendMessagePresenter.class);
		}

		@Override
		public void bind(SendMessageActivity target, MvpPresenter presenter) {
			target.presenter = (SendMessagePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SendMessageActivity target) {
			// Creation is delegated to the activity so that the injected provider is used.
			return target.providePresenter();
		}
	}
}
