// Stand-in for AAChartCore's AASeriesElement (com.github.aachartmodel.aainfographics.aachartcreator).
// No package registry serves AAChartCore, so this small stand-in is compiled with the app. One data
// series: it holds what it is given; each setter returns the element, so calls chain.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    var name: String? = null
    var allowPointSelect: Boolean? = null
    var data: Array<out Any?>? = null
    var color: String? = null

    fun name(prop: String): AASeriesElement { name = prop; return this }
    fun allowPointSelect(prop: Boolean): AASeriesElement { allowPointSelect = prop; return this }
    fun data(prop: Array<out Any?>): AASeriesElement { data = prop; return this }
    fun color(prop: String): AASeriesElement { color = prop; return this }
}
