/*
 * Shows a homework entry in a bottom sheet that opens fully expanded, with its text, a copy button
 * and a wrapping list of the web links found in the text. Factory.newInstance stores the homework
 * in the fragment arguments. onCreateView inflates the binding, caches its views, reads the
 * homework back under the same key and calls bindHomework. The attachment listener must be set
 * before the view is created, because bindHomework hands it to the links adapter at that point;
 * the clipboard callback is read only when the copy button is pressed.
 */
package diary.homework;

import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import clipboard.ClipboardDelegate;

import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.BottomSheetHomeworkBinding;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.adapter2.StringListAdapter;

import ru.smolensk.teacher.R;

import app.ui.ViewUtils;

public final class HomeworkSheet extends BottomSheetDialogFragment {

  public static final Factory factory = new Factory();

  public ClipboardDelegate clipboardCallback;

  public TextView descriptionView;

  public RecyclerView attachmentsList;

  public TextView copyButton;

  public StringListAdapter.UrlClickListener attachmentListener;

  public BottomSheetHomeworkBinding binding;

  /**
   * Copies the homework text under the localized label, with a confirmation message built from
   * that label, then closes the sheet. With no callback set, nothing is copied but the sheet still
   * closes.
   */
  public static final void onCopyClicked(
      HomeworkSheet this$0,
      DiaryViewType.Homework homework,
      View it) {
    String label = this$0.getString(R.string.homework);

    ClipboardDelegate callback = this$0.clipboardCallback;
    if (callback != null) {
      String text = homework.getText();
      String message = this$0.getString(R.string.copied_homework, label);
      callback.copy(label, text, message);
    }
    this$0.dismiss();
  }

  public final BottomSheetHomeworkBinding getBinding() {
    return binding;
  }

  public final void bindHomework(
      DiaryViewType.Homework homework) {
    // The view fields are null until onCreateView has run, hence the checks.
    TextView textView = this.descriptionView;
    if (textView != null) {
      textView.setText(homework.getText());
    }

    View copyView = this.copyButton;
    if (copyView != null) {
      copyView.setOnClickListener(v -> onCopyClicked(this, homework, v));
    }

    // Collect every valid link found in the homework text.
    String homeworkText = homework.getText();
    Matcher matcher = Patterns.WEB_URL.matcher(homeworkText);
    ArrayList urls2 = new ArrayList<>();

    while (matcher.find()) {
      String url = matcher.group();
      if (URLUtil.isValidUrl(url)) {
        urls2.add(url);
      }
    }

    if (!urls2.isEmpty()) {
      RecyclerView recyclerView = this.attachmentsList;
      if (recyclerView != null) {
        ViewUtils.setVisible(recyclerView, true);
        // Flexbox lets the link items wrap onto several lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The listener is read now, so setting it after this call does not reach the adapter.
        StringListAdapter adapter = new StringListAdapter(this.attachmentListener);
        adapter.setItems(urls2);
        recyclerView.setAdapter(adapter);
      }
    } else {
      RecyclerView recyclerView = this.attachmentsList;
      if (recyclerView != null) {
        // With no links the list is hidden, so no empty area is left.
        ViewUtils.setVisible(recyclerView, false);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without the container; the dialog attaches the root view.
    this.binding = BottomSheetHomeworkBinding.inflate(LayoutInflater.from(this.getContext()));
    this.descriptionView = this.binding.homeworkText;
    this.attachmentsList = this.binding.recyclerFilesAndResources;
    this.copyButton = this.binding.copyButton;
    DiaryViewType.Homework homework = null;
    // The typed getParcelable overload exists from API 33 on.
    if (Build.VERSION.SDK_INT >= 33) {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
        // The key must match the one Factory.newInstance uses.
        homework = arguments.getParcelable("com.tornetra.client.feature.diary.HOMEWORK_KEY", DiaryViewType.Homework.class);
      }
    } else {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
        homework = arguments.getParcelable("com.tornetra.client.feature.diary.HOMEWORK_KEY");
      }
    }

    DiaryViewType.Homework homework1 = homework;
    // Without a homework argument, the views keep their layout defaults.
    if (homework1 != null) {
      this.bindHomework(homework1);
    }

    ConstraintLayout root = this.binding.getRoot();
    return root;
  }

  @Override
  public void onStart() {
    // Runs after the view sits in the dialog, so its parent exists here.
    super.onStart();
    View view = this.getView();
    ViewParent parent = null;
    if (view != null) parent = view.getParent();
    // The sheet's behavior is attached to the container of the content view.
    View parentView = parent instanceof View ? (View) parent : null;
    if (parentView != null) {
      BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
      // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of peeking.
      behavior.setState(3);
    }
  }

  public final void setAttachmentListener(StringListAdapter.UrlClickListener urlClickListener) {
    attachmentListener = urlClickListener;
  }

  public final void setBinding(BottomSheetHomeworkBinding homeworkBinding) {
    binding = homeworkBinding;
  }

  public final void setClipboardCallback(ClipboardDelegate clipboardCallback) {
    this.clipboardCallback = clipboardCallback;
  }

  public static final class Factory {
    public Factory() {}

    /**
     * Arguments are kept by the fragment framework and restored when it recreates the sheet,
     * unlike constructor parameters.
     */
    public final HomeworkSheet newInstance(DiaryViewType.Homework homework) {
      HomeworkSheet sheet = new HomeworkSheet();
      Bundle bundle = new Bundle();
      bundle.putParcelable("com.tornetra.client.feature.diary.HOMEWORK_KEY", homework);
      sheet.setArguments(bundle);
      return sheet;
    }
  }
}
