// Stand-in for AAChartCore's AAChartType and AAChartLineDashStyleType name lists
// (com.github.aachartmodel.aainfographics.aachartcreator). No package registry serves AAChartCore,
// so this small stand-in is compiled with the app. Only the names the app uses are here.
package com.github.aachartmodel.aainfographics.aachartcreator

object AAChartType {
    const val Line = "line"
    const val Spline = "spline"
}

object AAChartLineDashStyleType {
    const val Solid = "Solid"
    const val Dot = "Dot"
}
