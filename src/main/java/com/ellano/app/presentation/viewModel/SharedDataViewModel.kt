package com.ellano.app.presentation.viewModel

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.config.DiscoveryStateHolder
import app.config.PaywallConfig
import com.ellano.app.model.RagCustomUser
import com.ellano.app.model.Song
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.ellano.app.model.celestialData.CelestialCard
import com.ellano.app.model.enumData.SelnodexPackageName
import com.ellano.app.model.premiumCard.Packages
import com.ellano.app.model.premiumCard.PremiumCardDetail
import com.ellano.app.model.premiumCard.PremiumCardLanguage
import com.ellano.app.model.userData.GetPremiumInfoData
import com.ellano.app.model.userData.SubscriptionPlanInfoData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.service.exoPlayer.MusicService
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.brabetia.MusicQueueSetter
import app.playback.MusicServiceConnection
import app.preferences.AppPreferences
import app.brabetia.PremiumStatusFetcher
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import app.user.UserRepository

/**
 * SharedDataViewModel shares user, premium and music playback state between screens.
 */
@HiltViewModel
class SharedDataViewModel @Inject constructor(
    val repository: UserRepository?,
    val musicServiceConnection: MusicServiceConnection,
    val cacheManager: DiscoveryStateHolder,
    val premiumCacheManager: PaywallConfig
) : BaseViewModel() {

    var isLoaded: Boolean = false
    var defaultPaywallId: String? = null
    var sessionToken: String? = null
    /** The celestial card last drawn, which the preview and detail screens show. */
    var currentCelestialCard: CelestialCard? = null
    /** The celestial cards drawn today, which the previous-cards screen lists. */
    var previousCards: List<com.ellano.app.model.celestialData.SelectedCard>? = null
    var songs: List<String>? = null
    var cards: List<CelestialCard>? = null
    var pageIndex: Int = 0
    var itemCount: Int = 0
    var ragCustomUser: RagCustomUser? = null
    var mode: Int? = null
    var signList: List<CelestialCard>? = null
    /** The posts of the blog category last shown; the blog category screen fills it. */
    var signBlogList: List<com.ellano.app.model.blogData.Entry>? = null
    /** The transit tab last chosen (past, short, long, upcoming), and the transits handed to the detail pages. */
    var selectedTransitIndex: Int = 1
    var transitList: List<com.ellano.app.model.transit.TransitMapperData>? = null
    /** The calendar day last picked, as "yyyy-MM-dd'T'HH:mm"; the calendar category slider titles itself with it. */
    var calendarSelectDate: String? = null
    val playlist = cacheManager.customPlaylist
    /** The astrologers of the last astrologer list; the astrologers tab fills it, the ask forms read it. */
    val teldetraList = ArrayList<com.ellano.app.model.astrologyData.TeldetraData>()
    /** The report packages of the last rag list; the astrologers tab fills it. */
    val ragList = ArrayList<com.ellano.app.model.ragData.RagEntityResponse>()
    val recentSongs = cacheManager.recentlyPlayed
    val albums = cacheManager.albumList
    val artists = cacheManager.artistList
    val userDataLiveData = cacheManager.userDataLiveData
    val userVoLiveData = cacheManager.userData.asLiveData()
    val natalChartLiveData: MutableLiveData<NatalChartVO?> = cacheManager.natalChartLiveData
    val premiumStateLiveData = cacheManager.premiumLiveData
    /** The paywall the placement paywall screen loaded, for the paywall screen that draws it. */
    val paywallUiState = com.ellano.app.presentation.ui.premium.selnodexUiPaywall.PaywallUiState(premiumCacheManager.remoteConfig)
    /**
     * The follow list last loaded on the harmony tab; the tab and the follow list editor show it
     * without waiting for a new request.
     */
    val followList = MutableLiveData<FollowPersonDataList?>()
    /** Set to ask the friends tab to load its lists again; the friend screens' cached day and week readings, cleared by that tab. */
    val isSocialRequest = MutableLiveData<Boolean>()
    val socailTodayData = MutableLiveData<Any?>()
    val socailWeeklyData = MutableLiveData<Any?>()
    val socailCompatibilityData = MutableLiveData<Any?>()
    val socailCompatibilitWeeklyyData = MutableLiveData<Any?>()
    var threadCount: Int = 1
    /** True while the home feed counts unseen notifications; the notification list clears it. */
    var notificationIsRead: Boolean = false
    /** The signed-in user's birth chart content; the birth chart screen fills it, its pages show it. */
    val chartData = app.garrilix.GarriLixChartData()
    /** Set while the chart pages show another chart than the user's own, held in [customChart]. */
    var isCustomChart: Boolean = false
    val customChart = app.garrilix.GarriLixChartData()

    init {
        // Restores the stored user into the cache when a session exists
        if (AppPreferences.isLoggedIn()) {
            val json = AppPreferences.preferences.getString("userDataVo", null)
            val gson = GsonBuilder().create()
            val userVO = gson.fromJson(json, UserVO::class.java)
            if (userVO != null) {
                cacheManager.userData.value = userVO
            }
        }
    }

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val errorLiveData: MutableLiveData<String?> = MutableLiveData()
    val shareLiveData: MutableLiveData<Bitmap?> = MutableLiveData()
    val showShareLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val currentMetadata: MutableLiveData<MediaMetadataCompat?> = musicServiceConnection.currentMetadata
    val playbackState = musicServiceConnection.playbackState
    /** The user's premium state as the player's play button reads it. */
    private val _paywallState: MutableLiveData<GetPremiumInfoData?> = MutableLiveData()
    val paywallState: MutableLiveData<GetPremiumInfoData?> = _paywallState
    /** The playing song's position in ms, kept current by [startPlaybackSync]; the player's seek bar follows it. */
    private val _event: MutableLiveData<Int> = MutableLiveData()
    val event: MutableLiveData<Int> = _event
    private var playbackSync: Job? = null

    /**
     * Writes the running player's position into [event] every half second while the model lives;
     * a second call restarts the one sync.
     */
    fun startPlaybackSync() {
        playbackSync?.cancel()
        playbackSync = viewModelScope.launch {
            while (isActive) {
                MusicService.instance?.let { _event.value = it.exoPlayer.currentPosition.toInt() }
                delay(500L)
            }
        }
    }

    /**
     * Creates a song with an empty trailing field.
     */
    fun createSong(mediaId: String?, title: String?, imageUrl: String?, songUrl: String): Song =
        Song(mediaId, title, imageUrl, songUrl, "")

    /**
     * Clears the music cache and all other associated caches.
     * @param isLogout If true, clears the cached premium info as well.
     */
    fun clearCaches(isLogout: Boolean) {
        cacheManager.customPlaylist.clear()
        cacheManager.recentlyPlayed.clear()
        cacheManager.albumList.clear()
        cacheManager.artistList.clear()
        cacheManager.libraryTrendMap.value = null
        cacheManager.albums.value = emptyList()
        cacheManager.ladderAlbums.value = emptyList()
        cacheManager.ladderArtists.value = emptyList()
        cacheManager.moodAlbum.value = emptyList()
        cacheManager.albumSongs.value = emptyList()
        cacheManager.safeEnabledAlbum.value = null
        cacheManager.trackTrendMap.value = null
        cacheManager.premiumLiveData.value = null
        cacheManager.userData.value = null
        AppPreferences.putValue(false, "user_premium")
        stopPlayback()
        AppPreferences.putValue(true, "trigger_event")
        if (isLogout) {
            premiumCacheManager.premiumInfo = null
        }
    }

    /**
     * Returns the premium card language based on the current locale.
     * @param data The card detail object.
     */
    fun getLocalizedPremiumCard(data: PremiumCardDetail): PremiumCardLanguage =
        when (AppPreferences.getAppLanguage()) {
            "tr" -> data.premiumCardTr
            "en" -> data.premiumCardEn
            "es" -> data.premiumCardEs
            "fr" -> data.premiumCardFr
            else -> data.premiumCardEn
        }

    /**
     * Returns the default paywall id.
     */
    /**
     * Loads the user's premium info into premiumCacheManager.
     */
    fun getPremium() {
        viewModelScope.launch { PremiumStatusFetcher(this@SharedDataViewModel).fetch() }
    }

    fun getDefaultPaywall(): String? = premiumCacheManager.loadShowScreen()?.defaultPaywall

    val userIsPremium: Boolean
        get() = premiumCacheManager.isPremium()

    /** True when the user's plan is the highest one, which no paywall can raise. */
    val userIsMaxLevel: Boolean
        get() = premiumCacheManager.premiumInfo?.subscriptionPlan?.isMaxLevel() == true

    /** Ads show only where they are enabled and the user's plan is not ad-free. */
    fun getWatchAds(isAdEnabled: Boolean): Boolean =
        isAdEnabled && premiumCacheManager.premiumInfo?.isAdFree != true

    /**
     * Returns the avatar url.
     */
    fun getAvatarUrl(): String? {
        if (AppPreferences.preferences.getString(
                "user_avatar_url",
                null
            ) != null
        ) {
            return AppPreferences.preferences.getString("user_avatar_url", null)
        }
        val userVo = userVoLiveData.value
        var avatarUrl: String? = null
        if (userVo != null) {
            avatarUrl = natalChartLiveData.value?.planets?.sun?.signPhotoUrlV2
            avatarUrl = userVo.getAvatarUrlOrDefault(avatarUrl)
        }
        if (avatarUrl != null) {
            AppPreferences.putValue(avatarUrl, "user_avatar_url")
        }
        return avatarUrl
    }

    /**
     * Returns the plan name.
     */
    fun getPlanName(): String =
        premiumCacheManager.premiumInfo?.subscriptionPlan?.name ?: "standart"

    /**
     * Returns the package detail for the given package name id.
     */
    fun getPackageDetail(
        premiumCardData: Packages,
        packageNameId: String
    ): Pair<PremiumCardDetail?, Boolean?> {
        val detail = when (packageNameId) {
            SelnodexPackageName.AD_FREE.nameId -> premiumCardData.cosmicVoyager.premiumCardDetail
            SelnodexPackageName.CELESTIAL_EXPLORER.nameId -> premiumCardData.celestialExplorer.premiumCardDetail
            SelnodexPackageName.COSMIC_VOYAGER.nameId -> premiumCardData.cosmicVoyager.premiumCardDetail
            SelnodexPackageName.STELLAR_PIONEER.nameId -> return Pair(null, null)
            else -> premiumCardData.celestialExplorer.premiumCardDetail
        }

        val isShow = when (packageNameId) {
            SelnodexPackageName.AD_FREE.nameId -> premiumCardData.cosmicVoyager.premiumCardDetail.isShow
            SelnodexPackageName.CELESTIAL_EXPLORER.nameId -> premiumCardData.celestialExplorer.premiumCardDetail.isShow
            SelnodexPackageName.COSMIC_VOYAGER.nameId -> premiumCardData.cosmicVoyager.premiumCardDetail.isShow
            SelnodexPackageName.STELLAR_PIONEER.nameId -> return Pair(null, null)
            else -> premiumCardData.celestialExplorer.premiumCardDetail.isShow
        }

        return Pair(detail, isShow)
    }

    /**
     * Returns the player state.
     */
    fun getPlayerState() = MusicService.instance?.playerState

    /**
     * Plays the media with the given url, or toggles play/pause if it is the current one.
     */
    fun playMedia(url: String) {
        loadingLiveData.postValue(true)
        val playbackData = playbackState.value
        if (playbackData != null && (playbackData.state == PlaybackStateCompat.STATE_BUFFERING || playbackData.state == PlaybackStateCompat.STATE_PLAYING || playbackData.state == PlaybackStateCompat.STATE_PAUSED)) {
            val songMediaId = url
            // The loaded song's URI; while the controller has none, the song asked for counts as loaded.
            val currentMediaId = currentMetadata.value?.getString("android.media.metadata.MEDIA_URI") ?: url

            if (songMediaId == currentMediaId) {
                val state = playbackState.value
                if (state != null) {
                    val stateId = state.state
                    if (stateId == PlaybackStateCompat.STATE_BUFFERING || stateId == PlaybackStateCompat.STATE_PLAYING) {
                        musicServiceConnection.transportControls.pause()
                    } else if ((state.actions and PlaybackStateCompat.ACTION_PLAY) != 0L || ((state.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L && stateId == PlaybackStateCompat.STATE_PAUSED)) {
                        musicServiceConnection.transportControls.play()
                    }
                }
            } else {
                musicServiceConnection.transportControls.playFromMediaId(url, null)
            }
        } else {
            musicServiceConnection.transportControls.playFromMediaId(url, null)
        }
        loadingLiveData.postValue(false)
    }

    /**
     * Logs an event with the given information.
     */
    fun logEvent(event: String?, value: String?) {
        val map = HashMap<String, String?>()
        map["action"] = event
        if (value != null) map["parameters"] = value
        viewModelScope.launch {
            repository?.sendEvent(map)
        }
    }

    /**
     * Adds a song to the queue.
     */
    fun addToQueue(song: Song?) {
        val selectedSongs = ArrayList<Song?>()
        selectedSongs.add(song)
        viewModelScope.launch {
            MusicQueueSetter(this@SharedDataViewModel, selectedSongs).set()
        }
        viewModelScope.launch {
            cacheManager.refreshSongs()
        }
    }

    /**
     * Grants the stellar premium privilege.
     */
    fun grantStellarPremium() {
        val premiumInfo = GetPremiumInfoData(
            false,
            true,
            SubscriptionPlanInfoData(
                6,
                SelnodexPackageName.STELLAR_PIONEER.nameId,
                6,
                6
            )
        )
        premiumCacheManager.premiumInfo = premiumInfo
        AppPreferences.putValue(premiumInfo.isPremium, "user_premium")
        cacheManager.premiumLiveData.value = null
    }

    /**
     * Stops the playback.
     */
    fun stopPlayback() {
        val state = playbackState.value?.state
        if (state == 6 || state == 3 || state == 6 || state == 3 || state == 2) {
            MusicService.instance?.let { service ->
                with(service) {
                    exoPlayer.stop()
                    exoPlayer.clearMediaItems()
                    musicNotificationManager.notificationManager.setPlayer(null)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.release { }
    }
}
