/*
 * Holds the views of one calendar content row: a header text, plus a content LinearLayout with an
 * icon, a title and a body text. inflate creates the row detached and passes it to bind. bind
 * requires all five ids beneath the root and keeps them in final fields. Both the header and the
 * content block are always bound, so the choice between a header row and a content row is left to
 * whoever uses the fields.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binding for R.layout.item_calendar_content, one row of the calendar day's content list: a
 * section header, or a content entry with its category icon, title and text.
 */
public final class ItemCalendarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Found by id beneath the root like the other views. imageIcon, txtViewTitle and textViewContent
   * are also searched from the root, not from within this layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView textViewContent;

  private ItemCalendarContentBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageIcon,
      @NonNull TextView txtViewTitle, @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.imageIcon = imageIcon;
    this.txtViewTitle = txtViewTitle;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; the addView below does so when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_calendar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is headerText, contentLayout, imageIcon, txtViewTitle, textViewContent. The
    // first null ends the block with id set to that view, so a row lacking both imageIcon and
    // textViewContent reports imageIcon.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }
      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }
      return new ItemCalendarContentBinding((LinearLayout) rootView, headerText, contentLayout,
          imageIcon, txtViewTitle, textViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
