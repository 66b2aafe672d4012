// Stand-in for AAChartCore's AAOptions and its `aa_toAAOptions` conversion
// (com.github.aachartmodel.aainfographics.aachartcreator). No package registry serves AAChartCore,
// so this small stand-in is compiled with the app. The options hold the model they were made from
// and an x and a y axis, to which plot lines can be added.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAAxis

class AAOptions(val chartModel: AAChartModel) {
    var xAxis: AAAxis? = AAAxis()
    var yAxis: AAAxis? = AAAxis()
}

/** Options for drawing this model, with empty axes ready for plot lines. */
fun AAChartModel.aa_toAAOptions(): AAOptions = AAOptions(this)
