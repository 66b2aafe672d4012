package app.input;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

public final class ClearableInputField {
  public static final int $stable = 8;
  public final EditText editText;
  public final ImageView imageView;
  public final MutableLiveData valueStore;
  public final ClearableTextWatcher watcher;

  /**
   * editText, imageView and valueStore are assigned before the watcher is built. The watcher
   * receives this object, so those fields are already set when it reads them.
   */
  public ClearableInputField(final EditText editText, final ImageView
      imageView, final Context context) {
    this.editText = editText;
    this.imageView = imageView;
    this.valueStore = new MutableLiveData();
    this.watcher = new ClearableTextWatcher(this, context);
  }
}
