package app.config

import androidx.lifecycle.MutableLiveData
import app.calendar.BaseState
import com.ellano.app.model.Song
import com.ellano.app.model.dailyData.HomeMergeData
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.ellano.app.model.userData.GetPremiumInfoData
import com.ellano.app.model.userData.UserVO
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide cache that screens share through SharedDataViewModel: the signed-in user, the
 * birth chart, the premium state and the music queue. One instance lives for the process.
 */
class DiscoveryStateHolder {

    /** The signed-in user, as the screens collect it. */
    val userData = MutableStateFlow<UserVO?>(null)
    val userDataLiveData = MutableLiveData<UserVO?>()
    val natalChartLiveData = MutableLiveData<NatalChartVO?>()
    val premiumLiveData = MutableLiveData<GetPremiumInfoData?>()
    val calendarState = MutableLiveData<BaseState>()
    /** The home feed's last merged sections, kept app-wide. */
    val homeMergeData = MutableLiveData<HomeMergeData>()

    /** The music queue and what was played. */
    val customPlaylist = ArrayList<Song>()
    val recentlyPlayed = ArrayList<Song>()
    val albumList = ArrayList<Song>()
    val artistList = ArrayList<Song>()
    val albums = MutableLiveData<List<Song>>(emptyList())
    val ladderAlbums = MutableLiveData<List<Song>>(emptyList())
    val ladderArtists = MutableLiveData<List<Song>>(emptyList())
    val moodAlbum = MutableLiveData<List<Song>>(emptyList())
    val albumSongs = MutableLiveData<List<Song>>(emptyList())
    val safeEnabledAlbum = MutableLiveData<Song?>()
    val libraryTrendMap = MutableLiveData<Map<String, Int>?>()
    val trackTrendMap = MutableLiveData<Map<String, Int>?>()

    /** The discovery tab's lists, kept while the tab is away: weekly suggestions, blog categories. */
    val savedSuggestions = ArrayList<com.ellano.app.model.discoveryData.SuggestionData>()
    val savedCategories = ArrayList<com.ellano.app.model.blogData.BlogCategory>()
    var currentCategories: List<com.ellano.app.model.blogData.BlogCategory> = emptyList()

    /** Publishes the current queue to those watching the album's songs. */
    fun refreshSongs() {
        albumSongs.postValue(customPlaylist.toList())
    }
}
