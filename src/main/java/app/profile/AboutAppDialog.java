package app.profile;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tornetra.domain.entity.ProfileEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import app.ui.ViewUtils;

import app.binding.AboutAppDialogBinding;

import app.api.HistoryService;

import ru.smolensk.teacher.R;

import app.schedulers.SchedulerProvider;

public final class AboutAppDialog extends DialogFragment {

    public EventLogger eventLogger;
    public HistoryService profileRepository;
    public SchedulerProvider schedulers;
    public AboutAppDialogBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding must exist before onProfileLoaded runs, since every fill writes into its
        // views.
        binding = AboutAppDialogBinding.inflate(LayoutInflater.from(requireContext()));

        // Added to disposables so onDestroy can cancel a fetch that is still running.
        DisposableKt.addTo(
                profileRepository.getProfile()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(profile ->
                            onProfileLoaded(((ProfileEntity) profile).getSupportInfo()),
                            throwable -> {
                                // The empty SupportInfo shown at creation stays in place.
                            }
                        ),
                disposables);

        // The bound root view becomes the dialog's content instead of a message.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);

        builder
                .setView(binding.getRoot());

        // Fills the views right away so the dialog has content before the profile arrives; a later
        // fill replaces everything set here.
        onProfileLoaded(new ProfileEntity.SupportInfo());

        // The close button only dismisses the fragment; no result is returned.
        Dialog dialog = builder.setPositiveButton(R.string.close, (dialog1, which) -> dismiss()).create();
        // Logged once per onCreateDialog call, whether or not the profile loads.
        eventLogger.logEvent(AnalyticsEvent.ABOUT_APP_DIALOG);

        return dialog;
    }

    public final void onProfileLoaded(final ProfileEntity.SupportInfo info) {
        final Context context = requireContext();

        binding.textVersion.setText(context.getString(R.string.version, "2.0.2"));

        Calendar calendar = new GregorianCalendar();
        int year = calendar.get(Calendar.YEAR);

        binding.textCopyright.setText(context.getString(R.string.copyright, String.valueOf(year)));

        // Picks the no-contacts text only when phone, email and helpdesk are all null or empty;
        // e.g. empty phone and email with a helpdesk set give the default text, as does any
        // non-empty phone or email.
        binding.supportDescription.setText(getString(
                isNullOrEmpty(info.getPhone()) && isNullOrEmpty(info.getEmail()) ?
                        isNullOrEmpty(info.getHelpdesk()) ?
                                R.string.support_links_text_no_contacts
                                : R.string.default_support_links_text
                        : R.string.default_support_links_text
        ));

        // Kept so the click lambdas can reach the fragment explicitly.
        final AboutAppDialog dialog = this;

        ViewUtils.setVisible(binding.phoneLink, !isNullOrEmpty(info.getPhone()));
        binding.phoneLink.setPaintFlags(binding.supportLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.phoneLink.setText(info.getPhone());
        // The listener is replaced on each fill, so it dials the number from the latest info;
        // ACTION_DIAL only opens the dialer with the number filled in.
        binding.phoneLink.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + info.getPhone()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        dialog.requireContext(),
                        context.getString(R.string.error_phone),
                        Toast.LENGTH_LONG
                ).show();
            }
        });

        ViewUtils.setVisible(binding.emailLink, !isNullOrEmpty(info.getEmail()));
        binding.emailLink.setPaintFlags(binding.supportLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.emailLink.setText(info.getEmail());
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps; a missing handler ends
        // in a toast, as for the phone.
        binding.emailLink.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + info.getEmail()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        dialog.requireContext(),
                        context.getString(R.string.error_send_email),
                        Toast.LENGTH_LONG
                ).show();
            }
        });

        ViewUtils.setVisible(binding.supportLink, !isNullOrEmpty(info.getHelpdesk()));
        binding.supportLink.setPaintFlags(binding.supportLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.supportLink.setOnClickListener(v -> {
            String nonNullHelpdesk = info.getHelpdesk();
            String url = "";
            if (nonNullHelpdesk != null) {
                url = nonNullHelpdesk;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "text/html");
            // The chooser lets the user pick a browser for the text/html link each time.
            Intent target = Intent.createChooser(intent, dialog.getString(R.string.file_dialog_chooser_title));
            startActivity(target);
        });

        // The work-hours row reuses the support info's description and hides when it is null or
        // empty.
        ViewUtils.setVisible(binding.workHours, !isNullOrEmpty(info.getDescription()));
        binding.workHours.setText(info.getDescription());
    }

    /**
     * True for null or zero-length text; whitespace-only text counts as non-empty and stays
     * visible.
     */
    private static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so all fields are set before onCreateDialog uses
        // them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the profile subscription, so a late result can't call onProfileLoaded
        // after the fragment is destroyed.
        disposables.clear();
    }

    public final void setBinding(AboutAppDialogBinding binding) {
        this.binding = binding;
    }

    public final EventLogger getEventLogger() {
        return this.eventLogger;
    }

    public final AboutAppDialogBinding getBinding() {
        return this.binding;
    }

    public final HistoryService getProfileRepository() {
        return this.profileRepository;
    }

    public final SchedulerProvider getSchedulers() {
        return this.schedulers;
    }

}
