package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile row under a LinearLayout root with a circular avatar, name and detail text, a list and a
 * nested toolbar binding.
 */
public final class ProfileItemBinding implements ViewProvider {

    public final LinearLayout root;
    public final CircleImageView avatar;
    public final TextView detailText;
    public final TextView nameText;
    public final RecyclerView recyclerView;
    public final ToolbarBinding inner;

    /**
     * The two TextViews come last, nameText before detailText.
     */
    public ProfileItemBinding(LinearLayout root, CircleImageView avatar, RecyclerView recyclerView,
                              ToolbarBinding inner, TextView nameText, TextView detailText) {
        this.root = root;
        this.avatar = avatar;
        this.recyclerView = recyclerView;
        this.inner = inner;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
