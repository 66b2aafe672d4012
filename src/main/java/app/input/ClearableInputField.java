package app.input;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

public final class ClearableInputField {
  public static final int $stable = 8;
  public final EditText editText;
  public final ImageView imageView;
  /** Whether the text is a well-formed e-mail; no value until the first change. */
  public final MutableLiveData<Boolean> isValid;
  public final ClearableTextWatcher watcher;

  /**
   * editText, imageView and isValid are assigned before the watcher is built. The watcher
   * receives this object, so those fields are already set when it reads them.
   */
  public ClearableInputField(final EditText editText, final ImageView
      imageView, final Context context) {
    this.editText = editText;
    this.imageView = imageView;
    this.isValid = new MutableLiveData<>();
    this.watcher = new ClearableTextWatcher(this, context);
  }
}
