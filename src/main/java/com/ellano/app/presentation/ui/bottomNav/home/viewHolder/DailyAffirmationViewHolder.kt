package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ViewholderHomeCardBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType

import q3.ImageLoader.loadBackground
import q3.ViewUtils.onClick

import u.CardListener

/**
 * typeOrdinal must be a CardType ordinal so it can be compared with
 * CardType.DAILY_AFFIRMATION.ordinal.
 */
class DailyAffirmationViewHolder(
    private val binding: ViewholderHomeCardBinding,
    private val listener: CardListener,
    private val typeOrdinal: Int
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(content: CardContentData) {
        binding.apply {
            /**
             * The `if (typeOrdinal == CardType.DAILY_AFFIRMATION.ordinal) {` code block is checking if
             * the type of card being displayed is a daily affirmation card. If it is, the sharing
             * button is made visible (`imgViewShare.visibility = View.VISIBLE`). Otherwise, the
             * explore button is made visible.
             */
            if (typeOrdinal == CardType.DAILY_AFFIRMATION.ordinal) {
                // Only one of share or explore is made visible here; neither is set back to GONE
                // in this method.
                imgViewShare.visibility = View.VISIBLE
            } else {
                txtViewExplore.visibility = View.VISIBLE
            }

            txtViewTitle.text = content.d()
            txtViewTotalDesc.text = content.j()
            /* This code is setting an onClick listener for the `cardView` element in the layout. When the
            `cardView` is clicked, the code checks the `typeOrdinal` value to determine the type of
            card being displayed. If the card type is a daily affirmation card, the `onCardListener`
            function is called with the `DAILY_AFFIRMATION` card type. Otherwise, the
            `onCardListener` function is called with the `WEEKLY_SUGGESTION_MEDITATION` card type.
            */
            cardView.onClick {
                // Any typeOrdinal other than DAILY_AFFIRMATION is reported as
                // WEEKLY_SUGGESTION_MEDITATION, so new card types reusing this holder fall into
                // that branch.
                if (typeOrdinal == CardType.DAILY_AFFIRMATION.ordinal) {
                    listener.onCardListener(CardType.DAILY_AFFIRMATION, content)
                } else {
                    listener.onCardListener(CardType.WEEKLY_SUGGESTION_MEDITATION, content)
                }
            }

            /* `imgViewShare.onClick { listener.onShareListener(cardView, CardType.DAILY_AFFIRMATION) }`
            is setting an onClick listener for the `imgViewShare` element in the layout. When the
            `imgViewShare` is clicked, the `onShareListener` function is called with the `cardView`
            element as a parameter. The `CardType.DAILY_AFFIRMATION` parameter is being passed to the
            `onShareListener` function to specify the type of card being shared. */
            imgViewShare.onClick { listener.onShareListener(cardView, CardType.DAILY_AFFIRMATION) }
            // Explore always reports WEEKLY_SUGGESTION_MEDITATION, whatever typeOrdinal is.
            txtViewExplore.onClick { listener.onCardListener(CardType.WEEKLY_SUGGESTION_MEDITATION, content) }

            // The title and share views are handed to loadBackground along with the image source
            // from f().
            imgViewBg.loadBackground(content.f(), txtViewTitle,imgViewShare)

        }
    }
}
