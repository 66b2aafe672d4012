package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutResources;
import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;

public final class PhoneCountryDialogBinding implements ViewProvider {
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final EditText searchText;

  public final TextView title;

  public PhoneCountryDialogBinding(final LinearLayout root, final RecyclerView recyclerView,
      final EditText searchText, final TextView title) {
    this.root = root;

    this.recyclerView = recyclerView;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  public View getView() {
    return this.root;
  }

  /**
   * Inflates the country dialog layout and binds its views in one step.
   */
  public static PhoneCountryDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // With attachToRoot false the view is not added to parent. parent only supplies layout params,
    // and the caller attaches the returned root.
    final View rootView = inflater.inflate(LayoutResources.dialog_phone_country, parent, false);

    int id;
    // The lookup order recyclerView, searchText, textViewTitle decides which id the exception
    // names. The root must be a LinearLayout, which is checked by the cast after all lookups pass.
    missingId: {
      id = ResourceIds.recyclerView;
      final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.searchText;
      final var searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = ResourceIds.textViewTitle;
      final var textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new PhoneCountryDialogBinding((LinearLayout) rootView, recyclerView, searchText, textViewTitle);
    }

    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
