/*
 * Fills the profile card from the user and planets record given at construction and the identity
 * list passed at invocation. It writes the name and birth text, loads the avatar and sets its
 * click action, and fills four planet rows and four identity rows. Failures while filling the
 * identity rows are reported instead of thrown.
 */
package app.profile.hilt

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO
import com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.profil.ProfileFragment

class ProfileDataBinder(
    private val fragment: ProfileFragment,
    private val user: UserVO?,
    private val planets: PlanetsVO?
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val identities = p as List<IdentityEntity>
        val content = fragment.binding.content
        // A null user or a null name part appears as the literal text null, so a missing user
        // shows as null null.
        content.nameView.text =
            "${user?.name} ${user?.surname}"
        // The same holds here, so a null user gives null - null.
        content.birthView.text = user?.birthInfo?.date + " - " + user?.birthInfo?.time
        val planetSection = content.planetSection
        planetSection.headerBackground.setBackgroundColor(
            ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
        )
        GlideImageLoader.loadImage(
            planetSection.imgAvatar,
            fragment.sharedDataViewModel.getAvatarUrl()
        )
        // The avatar opens the avatar picker, as the header's add button does (ProfileClickHandler 5).
        AppHelper.setOnClickAction(planetSection.imgAvatar, ProfileClickHandler(fragment, 5))
        planetSection.hiddenView.visibility = View.GONE
        val sectionTwo = planetSection.planetsSection
        // A null planets record or a null body passes null to setText, which leaves that view
        // empty.
        sectionTwo.subTitleFour.text = planets?.sun?.name
        sectionTwo.titleView.text = planets?.sun?.signName
        sectionTwo.avatarOne.text = planets?.moon?.name
        sectionTwo.subTitleOne.text = planets?.moon?.signName
        sectionTwo.avatarTwo.text = planets?.ascendant?.name
        sectionTwo.subTitleTwo.text = planets?.ascendant?.signName
        sectionTwo.indicatorView.text = planets?.ascendantLord?.name
        sectionTwo.subTitleThree.text = planets?.ascendantLord?.signName
        val identitySection = planetSection.identitySection
        // The four identity rows take entries 0 to 3 in order, and any extra entries are ignored.
        try {
            identitySection.subTitleFour.text = identities[0].description
            identitySection.titleView.text = identities[0].name
            identitySection.avatarOne.text = identities[1].description
            identitySection.subTitleOne.text = identities[1].name
            identitySection.avatarTwo.text = identities[2].description
            identitySection.subTitleTwo.text = identities[2].name
            identitySection.indicatorView.text = identities[3].description
            identitySection.subTitleThree.text = identities[3].name
        } catch (e: Exception) {
            // With fewer than four entries the index read throws. Rows before the failing one keep
            // their new text and later rows stay as they were. For example, with two entries rows
            // 0 and 1 are filled and the error is reported here.
            fragment.firebaseAnalytics.recordCrash(fragment.screenName, e)
        }
    }
}
