/*
 * Routes two asynchronous callbacks back into the main activity. A click on an in-app message
 * action goes to the activity's deep-link handler. When review info arrives, the review flow is
 * launched through the review manager already stored on the activity.
 */
package app.hilt.ui

import androidx.core.net.toUri
import com.ellano.app.presentation.ui.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class ReviewAndMessageListener : FirebaseInAppMessagingClickListener, OnCompleteListener<ReviewInfo> {

    val activity: MainActivity

    constructor(mainActivity: MainActivity){
        activity = mainActivity
    }

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        // Actions without a URL are ignored; otherwise the URL string becomes a Uri for deep-link
        // handling.
        val deepLink = action.getActionUrl()?.toUri()
        if (deepLink != null) {
            activity.handleDeepLink(deepLink)
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful){
            val reviewInfo: ReviewInfo = task.getResult()
            activity.reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                // Nothing to do once the review flow ends
            }
        }
    }

}
