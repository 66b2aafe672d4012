/*
 * Holds the views of one delete-account reason row, found by id under a CardView root. bind looks
 * up the four children in a fixed order, fails on the first one missing and casts each one to its
 * field's type. inflate only inflates the layout without attaching it and then calls bind, so the
 * caller (typically a list) attaches the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binding of one delete-account reason row (item_delete_options): the card, its container, the
 * radio button, the reason's text and the free-text input.
 */
public final class DeleteAccountCardItemBinding implements ViewBinding {
    /**
     * The root view, which getRoot also returns.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final EditText reasonInput;

    private DeleteAccountCardItemBinding(@NonNull CardView cardView, @NonNull LinearLayout container,
            @NonNull RadioButton radioButton, @NonNull TextView reasonText, @NonNull EditText reasonInput) {
        this.cardView = cardView;
        this.container = container;
        this.radioButton = radioButton;
        this.reasonText = reasonText;
        this.reasonInput = reasonInput;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return cardView;
    }

    /** Inflates the row detached; the parent only supplies layout params. */
    @NonNull
    public static DeleteAccountCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // There is no attach flag: attachToRoot is always false.
        return bind(inflater.inflate(R.layout.item_delete_options, parent, false));
    }

    @NonNull
    public static DeleteAccountCardItemBinding bind(@NonNull View rootView) {
        // The order of this array fixes the indexes cast in the constructor call below: 0
        // container, 1 radio button, 2 text, 3 input.
        int[] ids = {R.id.ll, R.id.radioButton, R.id.textView, R.id.txtViewQuest};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The search covers the root's children only, not the root itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // The message uses the resource name of the missing id, so a layout that lacks a
                // view fails here by name and no field is ever left null.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts throw ClassCastException if the root is not a CardView or a child has a
        // different widget type in the layout.
        return new DeleteAccountCardItemBinding((CardView) rootView, (LinearLayout) views[0],
                (RadioButton) views[1], (TextView) views[2], (EditText) views[3]);
    }
}
