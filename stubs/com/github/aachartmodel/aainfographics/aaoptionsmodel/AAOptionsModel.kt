// Stand-in for AAChartCore's option parts AAStyle, AAPlotLinesElement and the axis options
// (com.github.aachartmodel.aainfographics.aaoptionsmodel). No package registry serves AAChartCore,
// so this small stand-in is compiled with the app. Each holds what it is given; each setter returns
// the object, so calls chain.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AAStyle {
    var color: String? = null

    fun color(prop: String): AAStyle { color = prop; return this }
}

/** A straight line across the chart at [value] on its axis. */
class AAPlotLinesElement {
    var color: String? = null
    var dashStyle: String? = null
    var value: Number? = null

    fun color(prop: String): AAPlotLinesElement { color = prop; return this }
    fun dashStyle(prop: String): AAPlotLinesElement { dashStyle = prop; return this }
    fun value(prop: Number): AAPlotLinesElement { value = prop; return this }
}

/** An axis of [com.github.aachartmodel.aainfographics.aachartcreator.AAOptions]. */
class AAAxis {
    var plotLines: Array<AAPlotLinesElement>? = null

    fun plotLines(prop: Array<AAPlotLinesElement>): AAAxis { plotLines = prop; return this }
}
