package app.input;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Y_2;

public final class ClearableInputField {
  public static final int $stable = 8;
  public final EditText editText;
  public final ImageView imageView;
  public final Y_2 valueStore;
  public final ClearableTextWatcher watcher;

  /**
   * editText, imageView and valueStore are assigned before the watcher is built. The watcher
   * receives this object, so those fields are already set when it reads them.
   */
  public ClearableInputField(final EditText editText, final ImageView
      imageView, final Context context) {
    this.editText = editText;
    this.imageView = imageView;
    this.valueStore = new Y_2();
    this.watcher = new ClearableTextWatcher(this, context);
  }
}
