/*
 * Holds the views of the first rectification step: a NestedScrollView root with a toolbar, a
 * continue button and several included question rows. Unlike the other bindings it has no inflate
 * or bind. The caller builds each included binding and passes it to the public constructor, which
 * stores the references without any check.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;

import app.ui.binding.LayoutViewBinding;
import app.ui.binding2.ArrowItemBinding;
import app.ui.binding2.QuestionCountBinding;

/** View references of fragment_rektifikasyon_ask, the first rectification step. */
public final class FragmentRektifikasyonAskBinding implements ViewBinding {
  /**
   * The scroll view that getRoot returns.
   */
  @NonNull private final NestedScrollView rootView;
  @NonNull public final LayoutViewBinding continueButton;
  @NonNull public final IncludeTeldetraButtonBinding includeTeldetra;
  /**
   * The birth date, birth time and time-between rows share ArrowItemBinding, so they expose the
   * same inner views.
   */
  @NonNull public final ArrowItemBinding includeBirthdate;
  @NonNull public final ArrowItemBinding includeBirthtime;
  /**
   * The divorce, marriage and sibling birth date rows share QuestionCountBinding.
   */
  @NonNull public final QuestionCountBinding includeDivorceDate;
  @NonNull public final QuestionCountBinding includeMarriageDate;
  @NonNull public final QuestionCountBinding includeSiblingBirthdate;
  @NonNull public final ArrowItemBinding includeTimeBetween;
  @NonNull public final IncludeNewCloseToolbarInfoBinding toolbar;

  /**
   * The arguments are stored exactly as given; nothing here checks that they belong to the same
   * inflated layout.
   */
  public FragmentRektifikasyonAskBinding(@NonNull NestedScrollView rootView, @NonNull LayoutViewBinding continueButton,
      @NonNull IncludeTeldetraButtonBinding includeTeldetra, @NonNull ArrowItemBinding includeBirthdate,
      @NonNull ArrowItemBinding includeBirthtime, @NonNull QuestionCountBinding includeDivorceDate,
      @NonNull QuestionCountBinding includeMarriageDate, @NonNull QuestionCountBinding includeSiblingBirthdate,
      @NonNull ArrowItemBinding includeTimeBetween, @NonNull IncludeNewCloseToolbarInfoBinding toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.includeTeldetra = includeTeldetra;
    this.includeBirthdate = includeBirthdate;
    this.includeBirthtime = includeBirthtime;
    this.includeDivorceDate = includeDivorceDate;
    this.includeMarriageDate = includeMarriageDate;
    this.includeSiblingBirthdate = includeSiblingBirthdate;
    this.includeTimeBetween = includeTimeBetween;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
