/*
 * Collects the views of the activity_schools layout behind final fields. These are a search field
 * with search and clear icons, a loader, a recycler, not-found and description texts, a separator,
 * an inner ConstraintLayout and a nested ToolbarBinding. inflate builds the tree and calls bind on
 * its root. bind walks the ids one after another, and the first id it cannot find stops the walk.
 * That id's resource name goes into a NullPointerException, and otherwise all views are passed to
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SchoolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerSchools;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textSearchDesc;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Assigns the eleven references as given. Two parameters each share the types ImageView and
   * TextView, so callers must keep the argument order to avoid swapping them.
   */
  public SchoolsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editSearch,
      @NonNull ImageView imageClear, @NonNull ImageView imageSearch, @NonNull MKLoader progressBar,
      @NonNull RecyclerView recyclerSchools, @NonNull View separator,
      @NonNull TextView textNotFound, @NonNull TextView textSearchDesc,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editSearch = editSearch;
    this.imageClear = imageClear;
    this.imageSearch = imageSearch;
    this.progressBar = progressBar;
    this.recyclerSchools = recyclerSchools;
    this.separator = separator;
    this.textNotFound = textNotFound;
    this.textSearchDesc = textSearchDesc;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView does the attach. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing, only the first in
      // the sequence is reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView imageClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The MKLoader cast requires the layout to declare that loader class under this id. Another
      // type throws ClassCastException.
      MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerSchools;
      RecyclerView recyclerSchools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchools == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textSearchDesc;
      TextView textSearchDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearchDesc == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is found as a plain View and then bound by ToolbarBinding.bind. Exceptions
      // from that call pass straight out of this method.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The LinearLayout cast of the root happens last, after every child lookup has succeeded.
      return new SchoolsBinding((LinearLayout) rootView, constraintLayout, editSearch, imageClear,
          imageSearch, progressBar, recyclerSchools, separator, textNotFound, textSearchDesc,
          binding_toolbarLayout);
    }
    // Example: if imageClear is absent, id was last set to R.id.imageClear, so the message ends
    // with a name of the form package:id/imageClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
