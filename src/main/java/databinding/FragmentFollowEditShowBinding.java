/*
 * Holds the views of the follow list screen under a LinearLayout root. inflate always inflates the
 * layout detached and adds it to the parent itself only when asked, then hands the root to bind.
 * bind first checks that all nine ids exist and then looks each one up again to build the binding.
 * The included toolbar gets its own binding from the view found under the toolbar id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutResources;
import app.ui.binding2.ToolbarBinding;
import com.ellano.app.R;

/**
 * Binding of the follow list screen (LayoutResources.fragment_follow_edit_show): the toolbar, the
 * group tabs, the refresh date row, the count, the list and the prompt to add a profile.
 */
public final class FragmentFollowEditShowBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * This is the binding of an included layout, not a plain view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final RecyclerView rlCategory;
  @NonNull
  public final LinearLayout refresDateLayout;
  @NonNull
  public final TextView refresDate;
  @NonNull
  public final TextView txtViewCountText;
  @NonNull
  public final TextView txtViewCount;
  @NonNull
  public final LinearLayout mainLl;
  @NonNull
  public final LinearLayout addHarmony;
  @NonNull
  public final RecyclerView listFollow;

  private FragmentFollowEditShowBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView rlCategory, @NonNull LinearLayout refresDateLayout, @NonNull TextView refresDate,
      @NonNull TextView txtViewCountText, @NonNull TextView txtViewCount, @NonNull LinearLayout mainLl,
      @NonNull LinearLayout addHarmony, @NonNull RecyclerView listFollow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rlCategory = rlCategory;
    this.refresDateLayout = refresDateLayout;
    this.refresDate = refresDate;
    this.txtViewCountText = txtViewCountText;
    this.txtViewCount = txtViewCount;
    this.mainLl = mainLl;
    this.addHarmony = addHarmony;
    this.listFollow = listFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowEditShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards gives the same result as
    // attaching during inflation. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(LayoutResources.fragment_follow_edit_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowEditShowBinding bind(@NonNull View rootView) {
    // All ids are checked before any field is built, so a missing view fails with its resource
    // name and not later as a null field.
    int[] ids = {R.id.toolbar, R.id.rlCategory, R.id.refresDateLayout, R.id.refresDate, R.id.txtViewCountText,
        R.id.txtViewCount, R.id.mainLl, R.id.addHarmony, R.id.listFollow};
    for (int id : ids) {
      // Only the root's children are searched here.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each findViewById returns the view the check above found. The result is cast to the
    // constructor's parameter type, so a widget of another type in the layout throws
    // ClassCastException. The root is cast to LinearLayout the same way.
    return new FragmentFollowEditShowBinding((LinearLayout) rootView,
        ToolbarBinding.bind(rootView.findViewById(R.id.toolbar)),
        rootView.findViewById(R.id.rlCategory), rootView.findViewById(R.id.refresDateLayout),
        rootView.findViewById(R.id.refresDate), rootView.findViewById(R.id.txtViewCountText),
        rootView.findViewById(R.id.txtViewCount), rootView.findViewById(R.id.mainLl),
        rootView.findViewById(R.id.addHarmony), rootView.findViewById(R.id.listFollow));
  }
}
