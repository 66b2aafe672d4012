/*
 * Gives typed access to the fragment_popular_person layout, rooted at a ConstraintLayout with a
 * card, a list, two text views, a search field and an included toolbar. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves the six children by id in field order
 * and hands the toolbar's root to IncludeNewCloseToolbarBinding. Any missing id aborts the lookup
 * and throws, so a returned binding has every field non-null.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPopularPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBC;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final EditText txtSearch;

  private FragmentPopularPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBC, @NonNull RecyclerView recyclerView, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull IncludeNewCloseToolbarBinding toolbar,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.recyclerView = recyclerView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, so bind always receives the
    // layout root. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_popular_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view being sought, and the code after this block
    // turns it into a readable resource name for the exception.
    missingId: {
      id = R.id.cardViewBC;
      CardView cardViewBC = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBC == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; its own binding
      // class resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new FragmentPopularPersonBinding((ConstraintLayout) rootView, cardViewBC, recyclerView,
          textDesc, textTitle, binding_toolbar, txtSearch);
    }
    // getResourceName gives the full package:type/entry name of the id. For example, when only the
    // search field is missing, the message names the txtSearch id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
