/*
 * Packs a two-argument static call into a zero-argument function. The index chosen at construction
 * names the routine, and first and second are cast to that routine's parameter types only when
 * invoke() runs. Nothing happens at construction, so each invoke() repeats the call, and the
 * routine's result comes back as Any? for the caller to cast.
 */
package app.braze.calls

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.o0_2
import com.braze.managers.s0_2
import com.braze.models.Banner
import com.braze.models.FeatureFlag
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both arguments are nullable, yet every branch except index 14 casts them to non-null types, so a
 * null there fails the cast when invoke() runs.
 */
class IndexedInvoker(val index: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0 to 28 each reach one target. Any other value, including a negative one, falls
        // to the last branch, which needs a String and an Exception.
        return when (index) {
            0 -> Braze.k0(first as Braze, second as Context)
            1 -> BrazeUser.B(first as String, second as JSONArray)
            2 -> com.braze.communication.dust.h_2.a(first as kotlin.jvm.internal.K_2, second as kotlin.jvm.internal.K_2)
            3 -> com.braze.events.b_2.a(first as Class<*>, second as Set<*>)
            4 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)
            5 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)
            6 -> com.braze.managers.g_2.a(first as String, second as View)
            7 -> com.braze.managers.g_2.a(first as com.braze.managers.d_2, second as String)
            8 -> com.braze.managers.h_2.a(first as String, second as Banner)
            9 -> com.braze.managers.h_2.a(first as com.braze.managers.h_2, second as List<*>)
            10 -> com.braze.managers.i_2.a(first as com.braze.managers.i_2, second as String)
            11 -> s0_2.a(first as t_2, second as o0_2)
            12 -> com.braze.managers.y_2.a(first as String, second as com.braze.managers.y_2)
            13 -> FeatureFlag.a(first as String, second as FeatureFlag)
            // Index 14 is the only branch that hands first over uncast, so its type and nullness
            // are left to the target.
            14 -> com.braze.models.g_2.a(first, second as JSONArray)
            // Indexes 15 and 16 reach same-named routines that differ only in the type of second.
            // The index picks the routine, not the runtime type, so a mismatch fails the cast.
            15 -> com.braze.models.outgoing.event.a_2.b(first as String, second as com.braze.enums.h_2)
            16 -> com.braze.models.outgoing.event.a_2.b(first as String, second as Array<String>)
            17 -> BrazePushReceiver.y(first as String, second as Intent)
            18 -> StepData.e(first as jc.k, second as StepData)
            19 -> BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml, second as String)
            // Indexes 20 to 22 share the receiver type in first and split on second: a JSONObject,
            // a JSONArray or an m_2 response. For example, a JSONArray passed with index 20 fails
            // the cast.
            20 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as JSONObject)
            21 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as JSONArray)
            22 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as com.braze.models.response.m_2)
            23 -> com.braze.requests.framework.queue.c_2.a(first as com.braze.requests.f_2, second as com.braze.requests.framework.h_2)
            24 -> com.braze.storage.p_2.a(first as kotlin.jvm.internal.K_2, second as com.braze.storage.p_2)
            25 -> com.braze.storage.p_2.a(first as Set<*>, second as Set<*>)
            26 -> com.braze.storage.v_2.a(first as com.braze.storage.v_2, second as com.braze.models.i_2)
            27 -> com.braze.storage.v_2.a(first as com.braze.storage.v_2, second as Set<*>)
            28 -> BrazeImageUtils.t(first as URL, second as BitmapFactory.Options)
            else -> BrazeImageUtils.j(first as String, second as Exception)
        }
    }
}
