/*
 * Builds a JavaScript array literal, quoting each element in single quotes.
 */
package com.github.aachartmodel.aainfographics.aatools

fun Array<String?>.aa_toJSArray(): String {
    var jsArr: String = ""
    for (element in this) {
        val ele = "'$element',"
        jsArr = "$jsArr$ele"
    }
    // For example, ["a", null] yields "['a','null',]", which keeps the trailing comma.
    jsArr = "[$jsArr]"
    return jsArr
}
