package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ellano.app.R;
import android.widget.LinearLayout;

import app.ui.binding.LayoutViewBinding;
import app.ui.contract.ViewProvider;

/**
 * Report detail screen under a LinearLayout root. It holds a toggle bar, four arrow rows, two EditText
 * bindings held as switchOne and switchTwo, and a toolbar.
 */
public final class FragmentRagReportDetailBinding implements ViewProvider {

    public final LinearLayout root;
    public final EditTextBinding switchOne;
    public final EditTextBinding switchTwo;
    public final ArrowItemBinding rowFour;
    public final ArrowItemBinding rowOne;
    public final ArrowItemBinding rowThree;
    public final ArrowItemBinding rowTwo;
    public final LayoutViewBinding toggleBar;
    public final ToolbarBinding inner;

    /**
     * The rows are passed in order one to four, unlike the field list.
     */
    public FragmentRagReportDetailBinding(LinearLayout root, LayoutViewBinding toggleBar, ArrowItemBinding rowOne,
                            ArrowItemBinding rowTwo, ArrowItemBinding rowThree, ArrowItemBinding rowFour,
                            EditTextBinding switchOne, EditTextBinding switchTwo, ToolbarBinding inner) {
        this.root = root;
        this.toggleBar = toggleBar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.inner = inner;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates fragment_rag_report_detail: name and surname fields, the birth date, birth time,
     * gender and city rows, the buy button and the toolbar; a missing view throws naming its id.
     */
    public static FragmentRagReportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rag_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentRagReportDetailBinding((LinearLayout) root,
                LayoutViewBinding.bind(root.findViewById(R.id.selectButton)),
                ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeBirthDate)),
                ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeBirthTime)),
                ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeGender)),
                ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeCity)),
                EditTextBinding.bindEditTitle(root.findViewById(R.id.includeName)),
                EditTextBinding.bindEditTitle(root.findViewById(R.id.includeSurname)),
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
    }
}
