/*
 * The activity implements AboutUserView: initViews sets up the student picker and the ratings
 * list, and the presenter fills them through showStudents and showUserInfo. Both adapters read the
 * activity's own students and ratings lists, which the show methods refill in place before
 * notifying. Picker selections go to presenter.selectStudent, and a tap on the institution text
 * asks the presenter to open the school site.
 */
package com.tornetra.client.feature.aboutUser.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.aboutuser.AboutUserView;
import app.binding.AboutUserBinding;
import app.binding.ItemAboutUserRatingBinding;
import app.binding.StudentSpinnerItemBinding;
import app.common.RxViewExtensions;
import app.journal.model.ProfileUserInfoEntity;
import app.journal.model.StudentEntity;
import app.navigation.Navigator;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.ui.ViewUtils;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import moxy.presenter.InjectPresenter;

import ru.smolensk.teacher.R;

/**
 * About the user: a student of the profile chosen in the picker, with the name, e-mail, class,
 * photo, institution (a tap opens the school's site), head teacher, insurance number and the
 * ratings of the student's data from the server. Opened from the drawer's header.
 */
public final class AboutUserActivity extends BaseToolbarActivity implements AboutUserView {
    public Navigator navigator;
    public SnackbarDelegate snackbarDelegate;
    /**
     * providePresenter builds the presenter from this provider when Moxy asks for it.
     */
    public Provider<AboutUserPresenter> presenterProvider;

    @InjectPresenter
    public AboutUserPresenter presenter;

    public final List<StudentEntity> students = new ArrayList<>();
    /**
     * Entries of the profile's marks map; each key is shown as the description and each value as
     * the rating.
     */
    public final List<Map.Entry> ratings = new ArrayList<>();
    /**
     * Inflated on the first getBinding call. NONE mode does no locking, so it must only be read
     * from one thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> AboutUserBinding.inflate(getLayoutInflater()));

    public final AboutUserPresenter providePresenter() {
        return presenterProvider.get();
    }

    @Override
    public AboutUserBinding getBinding() {
        return (AboutUserBinding) binding.getValue();
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        setToolbarTitle(getString(R.string.about_user));
        getBinding().spinnerContainer.spStudents.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return students.size();
            }

            @Override
            public Object getItem(int position) {
                return students.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call; convertView is never reused.
                StudentSpinnerItemBinding item = StudentSpinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.studentNameText.setText(students.get(position).fullName);
                return item.getRoot();
            }
        });
        // Each emitted position goes to presenter.selectStudent, and the subscription is disposed
        // with the activity's disposables.
        DisposableKt.addTo(RxViewExtensions.spinnerSelections(getBinding().spinnerContainer.spStudents)
                .subscribe(position -> presenter.selectStudent((Integer) position)), getDisposables());
        getBinding().institutionInfo.setOnClickListener(v -> presenter.openSchoolSite());
        getBinding().aboutUserList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().aboutUserList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ItemAboutUserRatingBinding item = ItemAboutUserRatingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // An empty subclass is needed because ViewHolder is abstract; the row's views are
                // found again by bind in onBindViewHolder.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemAboutUserRatingBinding item = ItemAboutUserRatingBinding.bind(holder.itemView);
                // String.valueOf prints any value, turning null into "null". For example, an entry
                // mapping "Math" to 4.5 shows "4.5" as the rating and "Math" as the description.
                item.rating.setText(String.valueOf(ratings.get(position).getValue()));
                item.ratingDescription.setText(String.valueOf(ratings.get(position).getKey()));
            }

            @Override
            public int getItemCount() {
                return ratings.size();
            }
        });
    }

    @Override
    public void showStudents(List<StudentEntity> list, int selected) {
        // The list is refilled in place because the spinner adapter reads this same list.
        students.clear();
        students.addAll(list);
        ((BaseAdapter) getBinding().spinnerContainer.spStudents.getAdapter()).notifyDataSetChanged();
        // A Spinner reports a selection only when the position changes. If it already sits at the
        // wanted index, the student is loaded directly; otherwise setSelection moves it, and the
        // selection subscription calls selectStudent.
        if (getBinding().spinnerContainer.spStudents.getSelectedItemPosition() == selected) {
            presenter.selectStudent(selected);
        } else {
            getBinding().spinnerContainer.spStudents.setSelection(selected, false);
        }
    }

    @Override
    public void showUserInfo(ProfileUserInfoEntity userInfo) {
        AboutUserBinding view = getBinding();
        view.titleBaseInfoName.setText(userInfo.getUserName());
        view.titleBaseInfoEMail.setText(userInfo.getEmail());
        view.titleClass.setText(userInfo.getClassName());
        // The default avatar depends only on isFemale; no photo is loaded.
        view.titlePhoto.setImageResource(userInfo.isFemale() ? R.drawable.ic_girl_default_avatar : R.drawable.ic_boy_default_avatar);
        view.institutionInfo.setText(userInfo.getSchoolName());
        view.bossInfo.setText(userInfo.getTeacher());
        view.insuranceNumberValue.setText(userInfo.getInsuranceNumber());
        ratings.clear();
        // Rows follow the iteration order of the marks map.
        ratings.addAll(userInfo.getMarks().entrySet());
        // The whole list is redrawn, since any number of entries may have changed.
        view.aboutUserList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showProgress(boolean visible) {
        ViewUtils.setVisible(getBinding().progressBar, visible);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }
}
