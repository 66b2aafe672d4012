/*
 * Gives typed access to the views of fragment_celestial_detail_card under a NestedScrollView root.
 * inflate builds the tree and passes it to bind, which checks seven children in a fixed order.
 * Once all are present, bind wraps the included share layout with
 * FragmentShareSollanexBinding.bind and the toolbar with ToolbarBinding.bindCloseTitle before
 * calling the constructor. Any missing child ends bind with a NullPointerException naming the id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.ellano.app.databinding.FragmentShareSollanexBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the celestial detail card: images, texts, the share button, the shareable picture
 * (shareLayout) and the toolbar under a NestedScrollView root.
 */
public final class NestedImageBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView background;

  public final ImageView imgViewShare;

  public final ToolbarBinding toolbar;

  public final ShapeableImageView imgViewCelestial;

  public final TextView textViewTitle;

  public final TextView textViewDesc;

  public final FragmentShareSollanexBinding shareLayout;

  /**
   * background and imgViewShare are both ImageView, textViewTitle and textViewDesc both TextView,
   * so swaps compile; toolbar is last.
   */
  public NestedImageBinding(final NestedScrollView rootView,
      final ImageView background, final ShapeableImageView imgViewCelestial,
      final ImageView imgViewShare, final FragmentShareSollanexBinding shareLayout,
      final TextView textViewTitle, final TextView textViewDesc,
      final ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.imgViewShare = imgViewShare;
    this.toolbar = toolbar;
    this.imgViewCelestial = imgViewCelestial;
    this.textViewTitle = textViewTitle;
    this.textViewDesc = textViewDesc;
    this.shareLayout = shareLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, yet lets a non-null
    // parent supply layout params; attaching is done by hand just after, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_celestial_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the id of the child not found to the
    // message code after the block; if several are missing, the earliest in this order, starting
    // at background, is named.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.imgViewCelestial;
      ShapeableImageView imgViewCelestial = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCelestial == null) {
        break missingId;
      }
      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }
      id = R.id.shareLayout;
      // shareLayout is kept as a plain View here and only turned into a
      // FragmentShareSollanexBinding in the constructor call, after the remaining lookups pass.
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Arguments follow the constructor rather than the lookup order: imgViewShare comes third
      // and the share binding fourth, with the toolbar last.
      return new NestedImageBinding((NestedScrollView) rootView, background, imgViewCelestial,
          imgViewShare, FragmentShareSollanexBinding.bind(shareLayout), textViewTitle, textViewDesc,
          ToolbarBinding.bindCloseTitle(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
