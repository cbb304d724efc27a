/*
 * Tells Moxy how to fill the activity's presenter field. It reports one field named "presenter"
 * with a null tag and the AnnouncementInfoPresenter type. When an instance is needed, it asks the
 * activity's providePresenter, which takes one from the injected Provider. bind then casts the
 * instance Moxy hands over and stores it in the activity's public presenter field.
 */
package com.tornetra.client.feature.announcementInfo.view;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnnouncementInfoActivity$$PresentersBinder extends PresenterBinder<AnnouncementInfoActivity> {

    @Override
    public List<PresenterField<? super AnnouncementInfoActivity>> getPresenterFields() {
        // The list is sized for a single entry because the activity has exactly one field marked
        // @InjectPresenter.
        List<PresenterField<? super AnnouncementInfoActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<AnnouncementInfoActivity> {

        public PresenterFieldBinding() {
            super("presenter", null, AnnouncementInfoPresenter.class);
        }

        @Override
        public void bind(AnnouncementInfoActivity target, MvpPresenter presenter) {
            target.presenter = (AnnouncementInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AnnouncementInfoActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
