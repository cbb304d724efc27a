/*
 * Binds the fragment_messages layout: a CoordinatorLayout root with a search bar (edit field,
 * clear and search images inside a ConstraintLayout), a floating action button, tabs and a
 * ViewPager2. The inflate overloads build the tree and pass it to bind. bind resolves the seven
 * children in a fixed order and returns the binding only when every one of them is present.
 * Otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessagesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FloatingActionButton writeFab;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView searchImage;

  /**
   * Found by id searchView but held as ConstraintLayout, so that id must sit on a ConstraintLayout
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 messagesPager;

  public MessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText searchEditText, @NonNull FloatingActionButton writeFab,
      @NonNull ImageView clearImage, @NonNull ImageView searchImage,
      @NonNull ConstraintLayout searchLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager2 messagesPager) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.writeFab = writeFab;
    this.clearImage = clearImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.tabs = tabs;
    this.messagesPager = messagesPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the fragment's own root; manual attaching follows only when
    // attachToParent is true, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order is editSearch, fabWriteTo, imageClear, imageSearch, searchView, tabLayout,
    // viewPagerMessages. If imageClear and tabLayout are both absent, the message names
    // imageClear.
    missingId: {
      id = R.id.editSearch;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.fabWriteTo;
      FloatingActionButton writeFab = ViewBindings.findChildViewById(rootView, id);
      if (writeFab == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The generic lookup casts at this assignment, so a searchView of another view type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPagerMessages;
      ViewPager2 messagesPager = ViewBindings.findChildViewById(rootView, id);
      if (messagesPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new MessagesBinding((CoordinatorLayout) rootView, searchEditText, writeFab, clearImage,
          searchImage, searchLayout, tabs, messagesPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
