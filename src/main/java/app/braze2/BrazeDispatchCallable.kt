/*
 * The callable keeps nothing but its constructor values, so each invoke repeats the same call.
 * Arguments are cast only inside invoke, so a kind paired with the wrong argument types fails with
 * a ClassCastException when it is invoked, not when it is built.
 */
package app.braze2

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.braze.enums.Channel
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.triggers.events.b_2
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.support.ViewUtils

import java.io.File

import kc.l

import kotlin.jvm.internal.K_2

// Runs one of several deferred Braze calls, selected by kind, on the two stored arguments.
class BrazeDispatchCallable(
    private val _kind: Int,
    private val _callee: Any?,
    private val _argument: Any?
) : () -> Any? {

  /**
   * Stores the uri as callee and the channel as argument under kind 9, so kind 9 swaps them back
   * into channel-then-uri order.
   */
  constructor(channel: Channel, uri: Uri) : this(9, uri, channel)

  /**
   * Any kind outside 0 to 9 falls to the else branch, which casts the two values to a View and a
   * ViewGroup.
   */
  override fun invoke(): Any? = when (_kind) {
    0 -> BrazeImageUtils.b(_callee as Uri, _argument as BitmapFactory.Options)
    1 -> IntentUtils.b(_callee as ComponentName, _argument as Intent)
    2 -> WebContentUtils.j(_callee as File, _argument as String)
    3 -> com.braze.support.delegates.a_2.a(_callee, _argument as l)
    4 -> com.braze.triggers.actions.g_2.a(_callee as com.braze.triggers.actions.g_2, _argument as b_2)
    5 -> com.braze.triggers.managers.a_2.a(_callee as com.braze.triggers.actions.a_2, _argument as String)
    6 -> com.braze.triggers.managers.b_2.a(_callee as String, _argument as Map<String, Any>)
    7 -> com.braze.triggers.managers.f_2.a(_callee as b_2, _argument as K_2)
    8 -> UriAction.g(_callee as Uri, _argument as Bundle)
    9 -> BrazeActionParser.j(_argument as Channel, _callee as Uri)
    else -> ViewUtils.f(_callee as View, _argument as ViewGroup)
  }
}
