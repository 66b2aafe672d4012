/*
 * Predicate over indices of the JSONArray a. It returns true only when the element at that index
 * is a String, and opt yields null out of range, so those indices give false.
 */
package com.braze.models.response;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class StringElementPredicate implements Function1 {
    public final JSONArray a;

    public StringElementPredicate(JSONArray array) {
        a = array;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        return a.opt(intValue) instanceof String;
    }
}
