/*
 * Inflates the country search row, whose root must itself be a TextView, and wraps that one view;
 * getView returns it whatever the variant.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources2.LayoutResources;
import app.ui.contract.ViewProvider;

/*
 * Classe qui permet d'acceder au layout avec seulement une ligne de code, équivalent de l'appel usuel : findViewById
 *
 * Adaptation du layout item_phone_search_country
 */
public final class CountryItemBinding implements ViewProvider {
	
	public final int variant;
    //racine du layout courant
    public final TextView
        nameText;

    public final TextView
        codeText;

    public CountryItemBinding(
            TextView nameText,
            TextView codeText,
            int variant) {
        this.variant=variant;
        this.nameText = nameText;
        this.codeText = codeText;
    }
    
    
    
    
    /**
     * Inflates with attach set to false, so the returned view is the layout root rather than
     * container. container only supplies layout parameters, and the row is not added to it.
     */
    public static CountryItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup container
    ) {
        View rootView =
            inflater.inflate(
                LayoutResources.item_phone_search_country,
                container,
                false
            );

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive this same root TextView, so nameText and codeText refer to one view.
        TextView textView = (TextView) rootView;

        return new CountryItemBinding(
            textView,
            textView,
            0
        );
    }

	@Override
	public View getView() {
			switch (variant) {
			default :
				return nameText;
		}
	}

   
}
