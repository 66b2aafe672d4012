/*
 * Converts a planets entity into a planets view object by turning each of its four bodies
 * (ascendant, ascendant lord, moon and sun) into a PlanetInfoVO with the same seven fields. A null
 * entity yields null, and list mapping returns an empty list whatever the input.
 */
package com.ellano.app.model.mapper;

import java.util.Collections;

import com.ellano.app.model.garrilixData.basicPlanets.PlanetInfoVO;
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsEntity;
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO;
import com.ellano.app.model.garrilixData.basicPlanets.Sun;

import java.util.List;

import app.config.Mapper;

public final class PlanetEntityToVoMapper implements Mapper<PlanetsEntity, PlanetsVO> {
    public static final int $stable = 0;

    /**
     * Copies the name, sign name, sign and four photo URLs in that order. Because the parameter
     * type Sun is used for all four bodies, each entity getter passed here must return Sun.
     */
    private final PlanetInfoVO toVO(Sun sun) {
        return new PlanetInfoVO(
                sun.getName(),
                sun.getSignName(),
                sun.getSign(),
                sun.getPlanetPhotoUrl(),
                sun.getSignPhotoUrl(),
                sun.getPlanetPhotoUrlV2(),
                sun.getSignPhotoUrlV2()
        );
    }

    public PlanetsVO map(PlanetsEntity planetsEntity) {
        if (planetsEntity == null) {
            return null;
        }
        // The argument order (ascendant, ascendant lord, moon, sun) fixes which PlanetsVO slot
        // receives each body.
        return new PlanetsVO(
                toVO(planetsEntity.getAscendant()),
                toVO(planetsEntity.getAscendantLord()),
                toVO(planetsEntity.getMoon()),
                toVO(planetsEntity.getSun())
        );
    }

    public List<PlanetsVO> mapList(List<PlanetsEntity> input) {
        return Collections.emptyList();
    }
}
