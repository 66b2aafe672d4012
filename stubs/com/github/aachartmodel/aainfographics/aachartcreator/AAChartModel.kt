// Stand-in for AAChartCore's AAChartModel (com.github.aachartmodel.aainfographics.aachartcreator).
// No package registry serves AAChartCore, so this small stand-in is compiled with the app. It holds
// what it is given; each setter returns the model, so calls chain.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle

class AAChartModel {
    var chartType: String? = null
    var markerRadius: Number? = null
    var yAxisTitle: String? = null
    var xAxisTickInterval: Int? = null
    var subtitleStyle: AAStyle? = null
    var backgroundColor: String? = null
    var dataLabelsEnabled: Boolean? = null
    var tooltipEnabled: Boolean? = null
    var yAxisMax: Number? = null
    var yAxisMin: Number? = null
    var axesTextColor: String? = null
    var categories: Array<out String?>? = null
    var series: Array<out Any>? = null

    fun chartType(prop: String): AAChartModel { chartType = prop; return this }
    fun markerRadius(prop: Number): AAChartModel { markerRadius = prop; return this }
    fun yAxisTitle(prop: String): AAChartModel { yAxisTitle = prop; return this }
    fun xAxisTickInterval(prop: Int): AAChartModel { xAxisTickInterval = prop; return this }
    fun subtitleStyle(prop: AAStyle): AAChartModel { subtitleStyle = prop; return this }
    fun backgroundColor(prop: String): AAChartModel { backgroundColor = prop; return this }
    fun dataLabelsEnabled(prop: Boolean): AAChartModel { dataLabelsEnabled = prop; return this }
    fun tooltipEnabled(prop: Boolean): AAChartModel { tooltipEnabled = prop; return this }
    fun yAxisMax(prop: Number): AAChartModel { yAxisMax = prop; return this }
    fun yAxisMin(prop: Number): AAChartModel { yAxisMin = prop; return this }
    fun axesTextColor(prop: String): AAChartModel { axesTextColor = prop; return this }
    fun categories(prop: Array<out String?>): AAChartModel { categories = prop; return this }
    fun series(prop: Array<out Any>): AAChartModel { series = prop; return this }
}
