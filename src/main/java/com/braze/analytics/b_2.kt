package com.braze.analytics

import com.braze.models.i_2
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog

/**
 * Creates card events for Feed cards. Control and dismissed events are not created for Feed cards; those calls log a warning and return null.
 */
public class b_2 : c_2 {

    /**
     * These build the warning text logged when b_2 declines a control or dismissed event.
     */
    companion object {
        fun e(cardId: String?) = "Cannot create card control event for Feed " +
            "card. Returning null. Card id: $cardId"

        fun f(cardId: String?) = "Cannot create card dismissed event for " +
            "Feed card. Returning null. Card id: $cardId"
    }

    /**
     * Feed cards get no control event. This logs a warning and always returns null.
     */
    override fun a(cardId: String): i_2? {
        brazelog(W) { e(cardId) }
        return null
    }

    override fun b(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.g.k(cardId)
    }

    /**
     * Feed cards get no dismissed event, so this always returns null.
     */
    override fun c(cardId: String): i_2? {
        brazelog(W) { f(cardId) }
        return null
    }

    override fun d(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.g.m(cardId)
    }
}
