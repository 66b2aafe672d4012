/*
 * Holds the views of one follow-list row under a LinearLayout root. inflate inflates the row
 * detached and adds it to the parent only if asked. bind confirms all six ids exist before it
 * builds anything, so a layout that lacks one fails at once with that id's resource name. It then
 * looks each view up again and casts it to the constructor's parameter types.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutResources;
import com.ellano.app.R;

/**
 * Binding of one row of the follow list (LayoutResources.item_follow_edit_show): name, relationship
 * and the row of show, edit and remove buttons.
 */
public final class ItemFollowEditShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The container of the show, edit and remove text buttons, which lets a caller show or hide all
   * three together.
   */
  @NonNull
  public final LinearLayout editFollowButtons;
  @NonNull
  public final TextView txtViewEdit;
  @NonNull
  public final TextView txtViewRemove;
  @NonNull
  public final TextView txtViewShow;
  @NonNull
  public final TextView nameTextView;
  @NonNull
  public final TextView relTextView;

  /**
   * Private, so instances come only from inflate or bind, after the id check.
   */
  private ItemFollowEditShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editFollowButtons,
      @NonNull TextView txtViewEdit, @NonNull TextView txtViewRemove, @NonNull TextView txtViewShow,
      @NonNull TextView nameTextView, @NonNull TextView relTextView) {
    this.rootView = rootView;
    this.editFollowButtons = editFollowButtons;
    this.txtViewEdit = txtViewEdit;
    this.txtViewRemove = txtViewRemove;
    this.txtViewShow = txtViewShow;
    this.nameTextView = nameTextView;
    this.relTextView = relTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowEditShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means attachToParent false suits a RecyclerView, which attaches rows
    // itself. With true, parent must be non-null.
    View root = inflater.inflate(LayoutResources.item_follow_edit_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowEditShowBinding bind(@NonNull View rootView) {
    // A wrong or missing id in the layout stops bind here, before the constructor runs.
    int[] ids = {R.id.editFollowButtons, R.id.txtViewEdit, R.id.txtViewRemove, R.id.txtViewShow,
        R.id.nameTextView, R.id.relTextView};
    for (int id : ids) {
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a LinearLayout, and each view found must match its field's type, or the
    // cast throws ClassCastException.
    return new ItemFollowEditShowBinding((LinearLayout) rootView, rootView.findViewById(R.id.editFollowButtons),
        rootView.findViewById(R.id.txtViewEdit), rootView.findViewById(R.id.txtViewRemove),
        rootView.findViewById(R.id.txtViewShow), rootView.findViewById(R.id.nameTextView),
        rootView.findViewById(R.id.relTextView));
  }
}
