package com.ellano.app.presentation.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.DevicePushApiClient
import com.selnodex.Selnodex
import com.ellano.app.model.TeldetraTabType
import com.ellano.app.model.TeldetraTabUiModel
import com.ellano.app.model.TeldetraTypeEntity
import com.ellano.app.model.TabAction
import com.ellano.app.model.sollanexAiCardData.SollanexAiCardData
import com.ellano.app.model.dailyData.GarriLixCard
import com.ellano.app.model.dailyData.HomeGarriLixEntity
import com.ellano.app.model.premiumCard.PremiumCardInfo
import com.ellano.app.model.premiumOnboarding.PremiumOnboarding
import com.ellano.app.model.premiumOnboarding.PremiumOnboardingData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ellano.app.utils.SingleLiveEvent
import app.logging.core.Log2
import app.brabetia.PaywallLoading
import app.brabetia.PaywallNone
import app.brabetia.PaywallState
import app.brabetia.PushTokenHandler
import app.brabetia.TypedSuccess
import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.model.PopupDialogContainer
import com.google.firebase.messaging.FirebaseMessaging
import com.selnodex.utils.SelnodexResult
import app.preferences.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.config.PaywallConfig
import com.ellano.app.model.SelnodexData
import com.ellano.app.model.SelnodexPaywallConfig

@HiltViewModel
class ActivityViewModel @Inject constructor(
  application: Application,
  val devicePushApiClient: DevicePushApiClient
) : AndroidViewModel(application) {

  val app = application
  var isLoading = false
  private var isRefreshing = false

  val remoteConfig = FirebaseRemoteConfig.getInstance()
  /**
   * The bottom bar's visibility (View.VISIBLE or View.GONE); MainActivity applies it.
   */
  val bottomBarVisibility = MutableLiveData(View.GONE)
  val ragReportState = SingleLiveEvent<Boolean>()
  val paywallState = SingleLiveEvent<PaywallState>()
  val cyriFenState = SingleLiveEvent<SuccessInAppPurchaseData>()
  /** A report held for a later screen; the report information screen clears it once shown. */
  var pendingData: com.ellano.app.model.ragData.RagEntityResponse? = null
  val garriLixLiveData = MutableLiveData<GarriLixCard?>()
  val premiumCardLiveData = MutableLiveData<PremiumCardInfo>()
  val premiumOnboardingLiveData = MutableLiveData<PremiumOnboarding?>()
  /** The standard paywall (placement PaywallConfig.STANDART): its content and products. */
  val remoteConfigSelnodex = MutableLiveData<RemoteConfigState>()

  /**
   * Initializers and init blocks run top to bottom, so this block sees bottomBarVisibility already
   * created.
   */
  init {
    bottomBarVisibility.postValue(View.VISIBLE)
  }

  /**
   * paywallState must be declared above this block, because loadPaywall posts to it during
   * construction.
   */
  init {
    loadPaywall("client_rag_report")
    loadPaywall("ask_teldetra_AND")
    loadStandardPaywall()
  }

  /**
   * Any parse failure or missing entry for the current language is logged and gives null.
   */
  fun getGarriLixCard(): GarriLixCard? {
    return try {
      val json = remoteConfig.getString("home_birth_chart")
      val gson = GsonBuilder().create()
      val garriLixEntity = gson.fromJson(json, HomeGarriLixEntity::class.java)

      val selectedGarriLixData = garriLixEntity.getHomeGarriLixData(AppPreferences.getAppLanguage())
      selectedGarriLixData?.garriLixCard
    } catch (e: Exception) {
      Log2.TREE_OF_SOULS.logThrowable(e)
      null
    }
  }

  /**
   * No catch here: malformed JSON throws, and Gson returns null for an empty string.
   */
  fun getPremiumCard(): PremiumCardInfo? {
    val json = remoteConfig.getString("premium_card")
    val gson = GsonBuilder().create()
    return gson.fromJson(json, PremiumCardInfo::class.java)
  }

  fun getPremiumOnboarding(): PremiumOnboarding? {
    val json = remoteConfig.getString("premium_onboarding")
    val gson = GsonBuilder().create()
    val dataClass = gson.fromJson(json, PremiumOnboardingData::class.java)
    return dataClass?.premiumOnboarding
  }

  fun getQuestionFlag(): Boolean {
    return remoteConfig.getBoolean("questionFlag")
  }

  /** The pop-up that Remote Config sets for one screen, or null when none is set. */
  fun getPopupDialog(): PopupDialogContainer? =
    GsonBuilder().create().fromJson(remoteConfig.getString("popupDialog"), PopupDialogContainer::class.java)

  fun getIsAdEnabled(): Boolean {
    return remoteConfig.getBoolean("isAdEnabled")
  }

  fun isSollanexChatActive(): Boolean {
    val json = remoteConfig.getString("sollanex_chat_card")
    val gson = GsonBuilder().create()
    val data = gson.fromJson(json, SollanexAiCardData::class.java)
    // A missing active field counts as inactive.
    return data?.active ?: false
  }

  /**
   * Loads the paywall placed under id and its products: the state goes loading, then not loading,
   * then TypedSuccess(products, id), or PaywallNone when the paywall or its products fail.
   */
  fun loadPaywall(id: String) {
    paywallState.setValue(PaywallLoading(true))
    Selnodex.getPaywall(id, AppPreferences.getAppLanguage()) { paywallResult ->
      if (paywallResult is SelnodexResult.Success) {
        Selnodex.getPaywallProducts(paywallResult.value) { productsResult ->
          paywallState.setValue(PaywallLoading(false))
          paywallState.setValue(
            if (productsResult is SelnodexResult.Success) TypedSuccess(productsResult.value, id) else PaywallNone
          )
        }
      } else {
        paywallState.setValue(PaywallLoading(false))
        paywallState.setValue(PaywallNone)
      }
    }
  }

  /**
   * Loads the standard paywall, its remote config (the page's texts and plan cards) and its
   * products into remoteConfigSelnodex; loading is switched off whatever the outcome.
   */
  fun loadStandardPaywall() {
    remoteConfigSelnodex.setValue(RemoteConfigState.LoadingState(true))
    Selnodex.getPaywall(PaywallConfig.STANDART, AppPreferences.getAppLanguage()) { paywallResult ->
      if (paywallResult is SelnodexResult.Success) {
        val config = GsonBuilder().create()
          .fromJson(paywallResult.value.remoteConfig?.jsonString, SelnodexPaywallConfig::class.java)
        Selnodex.getPaywallProducts(paywallResult.value) { productsResult ->
          remoteConfigSelnodex.setValue(RemoteConfigState.LoadingState(false))
          if (config != null && productsResult is SelnodexResult.Success) {
            remoteConfigSelnodex.setValue(RemoteConfigState.LoadedState(SelnodexData(config, productsResult.value)))
          }
        }
      } else {
        remoteConfigSelnodex.setValue(RemoteConfigState.LoadingState(false))
      }
    }
  }

  /**
   * Registers this device's push token with the backend (POST api/user/device-push) once
   * Firebase Messaging hands the token over.
   */
  fun executeDeviceRegister(appVersion: String?) {
    val params = HashMap<String, Any>()
    FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
      PushTokenHandler(params, appVersion.orEmpty(), this).invoke(token)
    }
  }

  fun getTeldetraTab(): TeldetraTabUiModel? {
    val json = remoteConfig.getString("ralterex_tab")

    val gson = GsonBuilder().create()
    val model = gson.fromJson(json, TeldetraTypeEntity::class.java)

    // Gson returns null for an empty config string, so no tab is shown then.
    if (model == null) return null

    // The when covers every TeldetraTabType, so any parsed model maps to a tab.
    return when (TeldetraTabType.fromValue(model.type)) {
      TeldetraTabType.BIRTH_CHART -> TeldetraTabUiModel(
        StringIds.chart, DrawableIds.select_chart,
        action = TabAction.NavigateToGarrilix
      )
      TeldetraTabType.SOLLANEX -> TeldetraTabUiModel(
        StringIds.sollanex, DrawableIds.select_sollanex,
        action = TabAction.OpenSollanexChat
      )
      TeldetraTabType.TELDETRA -> TeldetraTabUiModel(
        StringIds.ralterex, DrawableIds.select_teldetra,
        action = TabAction.OpenTeldetraList
      )
    }
  }

}
