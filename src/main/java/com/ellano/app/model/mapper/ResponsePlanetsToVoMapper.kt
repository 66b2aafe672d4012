/*
 * Maps a nullable ResponsePlanets into a NatalChartVO. It hands the planet list to
 * PlanetEntityToVoMapper and copies the natal chart URL.
 */
package com.ellano.app.model.mapper

import app.config.Mapper
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.ellano.app.model.garrilixData.basicPlanets.ResponsePlanets

class ResponsePlanetsToVoMapper(
    private val planetMapper: PlanetEntityToVoMapper = PlanetEntityToVoMapper()
) : Mapper<ResponsePlanets?, NatalChartVO> {

    override fun map(planetEntity: ResponsePlanets?): NatalChartVO {
        val planets = planetMapper.map(planetEntity?.planetsEntity)
        // A null response or a null natalChart gives an empty URL, so NatalChartVO never receives
        // null here.
        val chartUrl = planetEntity?.natalChart?: ""
        return NatalChartVO(planets = planets, natalChart = chartUrl)
    }

    override fun mapList(list: List<ResponsePlanets?>): List<NatalChartVO> {
        return emptyList()
    }

}
