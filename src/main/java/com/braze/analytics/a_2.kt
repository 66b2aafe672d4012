/*
 * Implements c_2 by passing the card id unchanged to a different method of
 * com.braze.models.outgoing.event.b_2.g for each of a, b, c and d, and returning whatever it
 * gives.
 */
package com.braze.analytics

import com.braze.models.i_2

/**
 * Creates card events.
 */
public class a_2 : c_2 {
    override fun a(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.g.g(cardId)
    }

    override fun b(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.g.c(cardId)
    }

    override fun c(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.g.e(cardId)
    }

    override fun d(cardId: String): i_2? {
        return com.braze.models.outgoing.event.b_2.g.i(cardId)
    }
}
