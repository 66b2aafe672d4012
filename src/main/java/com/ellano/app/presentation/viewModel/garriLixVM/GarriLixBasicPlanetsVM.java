/*
 * Loads birth chart data for the signed-in user or for a followed profile into a set of LiveData
 * fields. Each of the three load methods builds a BasicPlanetsResourceObserver with its own number
 * and runs a fetch coroutine through launchRequest. A successful ApiResult goes to that observer.
 * Other results go to a matching ignore handler, and a thrown error posts its message to the
 * inherited error LiveData. A followed profile's full chart needs both onExecuteServiceFriend and
 * executeServiceBcBasicPlanetFriend, which are launched independently, so either may finish first.
 */
package com.ellano.app.presentation.viewModel.garriLixVM;

import androidx.lifecycle.MutableLiveData;

import app.garrilix.GarriLixRepository;
import app.lorratro.BasicPlanetsResourceObserver;
import app.lorratro.FetchBasicPlanetsCoroutine;
import app.lorratro.FetchFollowedGarriLixCoroutine;
import app.lorratro.IgnoreResultBasicPlanets;
import app.lorratro.IgnoreResultFollowedGarriLix;
import app.lorratro.FetchGarriLixContentCoroutine;
import app.lorratro.IgnoreResultGarriLixContent;

import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO;
import com.ellano.app.model.garrilixData.garriLixContent.AspectEntity;
import com.ellano.app.model.garrilixData.garriLixContent.Element;
import com.ellano.app.model.garrilixData.garriLixContent.HouseEntity;
import com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity;

import java.util.List;

import result.ApiResult;
import util.ApiResults;

import com.ellano.app.model.mapper.PlanetEntityToVoMapper;
import com.ellano.app.model.mapper.ResponsePlanetsToVoMapper;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class GarriLixBasicPlanetsVM extends BaseViewModel {

    public final GarriLixRepository repository;
   public final MutableLiveData<NatalChartVO> planetsState;


    public final MutableLiveData<Boolean> loadingState;


    /**
     * Raw-typed, so any value can be posted and observers must cast what they read; signState and
     * detailState are raw in the same way.
     */
    public final MutableLiveData errorState;


    public final MutableLiveData signState;


    public final MutableLiveData<List<HouseEntity>> houseEntitiesState;


    public final MutableLiveData<List<AspectEntity>> aspectEntitiesState;


    public final MutableLiveData<List<HouseEntity>> contentPlanetsState;


    public final MutableLiveData<List<IdentityEntity>> identitiesState;


    public final MutableLiveData<List<Element>> elementsState;


    /**
     * The chart screen's scroll offset, kept so the screen opens where it was left.
     */
    public final MutableLiveData<Integer> scrollPosition;


    public final MutableLiveData detailState;


   /**
    * Built once in the constructor from a new PlanetEntityToVoMapper and kept for the life of the
    * view model; it is public, so code given this view model can use it.
    */
   public final ResponsePlanetsToVoMapper planetsMapper;

    @Inject
    public GarriLixBasicPlanetsVM(@NotNull GarriLixRepository repository) {
        this.repository = repository;
        this.planetsMapper = new ResponsePlanetsToVoMapper(new PlanetEntityToVoMapper());
        // Every state starts as a fresh MutableLiveData with no value, so each stays null until
        // its first load posts to it.
        planetsState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.signState = new MutableLiveData<>();
        this.houseEntitiesState = new MutableLiveData<>();
        this.aspectEntitiesState = new MutableLiveData<>();
        this.contentPlanetsState = new MutableLiveData<>();
        this.identitiesState = new MutableLiveData<>();
        this.elementsState = new MutableLiveData<>();
        this.scrollPosition = new MutableLiveData<>();
        this.detailState = new MutableLiveData<>();

    }

    /**
     * Loads the signed-in user's birth chart content: houses, aspects, planets, identities and
     * elements, each into its state. A failed request changes none of them.
     */
    public final void loadBasicPlanets() {
        // The three methods pass the observer different numbers: 1 here, 2 for a followed
        // profile's content and 0 for a followed profile's planets.
        BasicPlanetsResourceObserver onContent = new BasicPlanetsResourceObserver(this, 1);
        // The lambda builds a new fetch coroutine with this view model each time launchRequest
        // invokes it.
        launchRequest(continuation -> new FetchGarriLixContentCoroutine(this).invoke(continuation),
                result -> {
                    // The result is cast to ApiResult before checking, so a fetch that yields any
                    // other type throws ClassCastException in this callback instead of reaching
                    // either branch.
                    if (ApiResults.isSuccess((ApiResult) result)) {
                        onContent.invoke(result);
                    } else {
                        IgnoreResultGarriLixContent.INSTANCE.invoke(result);
                    }
                    return kotlin.Unit.INSTANCE;
                }, error -> {
                    // Throwable.getMessage() may be null, so null can reach the error LiveData.
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, true);
    }

    /**
     * Loads a followed profile's birth chart content: houses, aspects, identities and elements,
     * each into its state; the planets are left to executeServiceBcBasicPlanetFriend.
     */
    public final void onExecuteServiceFriend(@NotNull String id) {
        // Follows the same steps as loadBasicPlanets, with number 2 for the observer and the
        // profile id passed to the fetch.
        BasicPlanetsResourceObserver onContent = new BasicPlanetsResourceObserver(this, 2);
        launchRequest(continuation -> new FetchFollowedGarriLixCoroutine(this, id).invoke(continuation),
                result -> {
                    // Only a result that ApiResults.isSuccess accepts reaches the observer; any
                    // other result goes to IgnoreResultFollowedGarriLix.
                    if (ApiResults.isSuccess((ApiResult) result)) {
                        onContent.invoke(result);
                    } else {
                        IgnoreResultFollowedGarriLix.INSTANCE.invoke(result);
                    }
                    return kotlin.Unit.INSTANCE;
                }, error -> {
                    // Same error path as the other loads: the possibly null message goes to the
                    // inherited error LiveData.
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, true);
    }

    /** Loads a followed profile's basic planets into planetsState. */
    public final void executeServiceBcBasicPlanetFriend(@NotNull String id) {
        // Number 0 sends the observer's output to planetsState, which neither of the content loads
        // fills.
        BasicPlanetsResourceObserver onPlanets = new BasicPlanetsResourceObserver(this, 0);
        launchRequest(continuation -> new FetchBasicPlanetsCoroutine(this, id).invoke(continuation),
                result -> {
                    if (ApiResults.isSuccess((ApiResult) result)) {
                        // Non-success results skip the observer, so planetsState keeps its earlier
                        // value.
                        onPlanets.invoke(result);
                    } else {
                        IgnoreResultBasicPlanets.INSTANCE.invoke(result);
                    }
                    return kotlin.Unit.INSTANCE;
                }, error -> {
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, true);
    }
}
