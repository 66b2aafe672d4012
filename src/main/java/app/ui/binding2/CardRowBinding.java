/*
 * Binds the fragment_rag_succes layout. inflate creates the view tree, optionally attaches it to
 * the parent, checks that the label and button children exist and then wraps the root with them.
 * getView returns that ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

public final class CardRowBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final TextView label;
    public final TextView ragSuccesBtn;

    public CardRowBinding(ConstraintLayout root, TextView label, TextView ragSuccesBtn) {
        this.root = root;
        this.label = label;
        this.ragSuccesBtn = ragSuccesBtn;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_rag_succes: the label is its first description, the button leads on.
     */
    public static CardRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and adding it afterwards keeps that root as the returned view.
        View root = inflater.inflate(R.layout.fragment_rag_succes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both ids are checked before either is stored, so a missing child fails with its resource
        // name instead of leaving a null field. rag_succes_desc1 is checked first.
        for (int id : new int[] {R.id.rag_succes_desc1, R.id.rag_succes_btn}) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new CardRowBinding((ConstraintLayout) root, root.findViewById(R.id.rag_succes_desc1), root.findViewById(R.id.rag_succes_btn));
    }
}
