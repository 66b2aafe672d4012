package ui.compatibility.list

import K3.V1_2
import K3.W1_2
import K3.Z1_2
import K3.c2_2
import K3.d2_2
import api.ApiClient
import com.ellano.app.core.utils.network.Resource
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.model.compatibilityData.PublicFigureDataList
import network.HttpMethod

class PublicFigurePagingSource(val repository: ApiClient, val searchTearm: String) : c2_2<Int, PublicFigureData>() {

    override fun a(state: d2_2<Int, PublicFigureData>) {
    }

    override suspend fun c(params: V1_2<Int>) = try {
        // The key is an offset into the results. The first load has no key and starts at 0.
        val now = params.a() ?: 0
        // The limit of 21 must equal the step added to the next key, or pages overlap or skip
        // items.
        val params = hashMapOf<String, Any>(
            "offset" to now,
            "limit" to 21,
            "searchTearm" to searchTearm
        )

        // A response other than Resource.Success fails the cast below and is returned as an error
        // result.
        val response = repository.request(
            repository.service,
            HttpMethod.GET,
            "/api/follow/public-figures",
            PublicFigureDataList::class.java,
            params,
            true,
            false,
            null
        )
        (response as Resource.Success<PublicFigureDataList>).data.publicFigures.let { list ->
            val items = arrayListOf<PublicFigureData>()
            if (list.size > 0) {
                items.addAll(list)
                // Only the first page reports no previous key.
                Z1_2(items, if (now == 0) null else -1, now + 21)
            } else {
                // An empty page returns no next key, which ends paging.
                Z1_2(listOf<PublicFigureData>(), if (now == 0) null else -1, null)
            }
        }
    } catch (e: Exception) {
        W1_2<Int, PublicFigureData>(e)
    }
}
