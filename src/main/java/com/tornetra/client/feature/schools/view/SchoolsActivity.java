package com.tornetra.client.feature.schools.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SchoolsBinding;
import app.navigation.Navigator;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import ru.smolensk.teacher.R;

import school.SchoolAdapter;

import schoolsview.SchoolsView;

/**
 * The school search: what is typed is searched, and a tapped school is the one the log-in goes to.
 */
public final class SchoolsActivity extends BaseToolbarActivity implements SchoolsView {

    @InjectPresenter
    public SchoolsPresenter presenter;

    @Inject
    public Provider<SchoolsPresenter> presenterProvider;

    @Inject
    public Navigator navigator;

    public SchoolsBinding binding;

    public SchoolAdapter adapter;

    public final SchoolsPresenter providePresenter() {
        return presenterProvider.get();
    }

    @Override
    public SchoolsBinding getBinding() {
        if (binding == null) {
            binding = SchoolsBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        setToolbarTitle(getString(R.string.schools_title));
        adapter = new SchoolAdapter(presenter);
        getBinding().recyclerSchools.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerSchools.setAdapter(adapter);
        getBinding().imageClear.setOnClickListener(view -> getBinding().editSearch.setText(""));
        getBinding().editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.search(s.toString());
            }
        });
    }

    @Override
    public void showSchools(List schools) {
        getBinding().textNotFound.setVisibility(View.GONE);
        adapter.submitSchools(schools);
    }

    @Override
    public void showNotFoundMessage() {
        getBinding().textNotFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        new SnackbarDelegate(getBinding().getRoot()).show(type, text);
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }
}
