package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

/**
 * Form screen built from nested bindings: three InfoBanner fields, three TwoText fields, two
 * EditText bindings held as spinnerOne and spinnerTwo, a QuestionCountBinding named checkBox, and
 * a toolbar submit panel.
 */
public final class FormBinding2 implements ViewProvider {

    public final LinearLayout root;

    public final InfoBannerBinding fieldOne;
    public final InfoBannerBinding fieldThree;
    public final InfoBannerBinding fieldTwo;
    public final QuestionCountBinding checkBox;
    public final TwoTextBinding fieldFive;
    public final TwoTextBinding fieldFour;
    public final TwoTextBinding fieldSix;
    public final EditTextBinding spinnerOne;
    public final EditTextBinding spinnerTwo;
    public final ToolbarBinding submitPanel;
    public final TextView titleText;

    /**
     * The parameter order differs from the field list. checkBox comes between spinnerOne and
     * spinnerTwo, and fieldSix follows spinnerTwo.
     */
    public FormBinding2(LinearLayout root, TextView titleText, InfoBannerBinding fieldOne,
                        InfoBannerBinding fieldTwo, InfoBannerBinding fieldThree, TwoTextBinding fieldFour,
                        TwoTextBinding fieldFive, EditTextBinding spinnerOne, QuestionCountBinding checkBox,
                        EditTextBinding spinnerTwo, TwoTextBinding fieldSix, ToolbarBinding submitPanel) {
        this.root = root;
        this.titleText = titleText;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.spinnerOne = spinnerOne;
        this.checkBox = checkBox;
        this.spinnerTwo = spinnerTwo;
        this.fieldSix = fieldSix;
        this.submitPanel = submitPanel;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
