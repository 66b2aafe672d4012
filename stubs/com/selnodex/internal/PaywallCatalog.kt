// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: reads the
// stand-in's own paywalls and products from com/selnodex/paywalls.json on the class path (Gson).
package com.selnodex.internal

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import java.io.IOException
import java.math.BigDecimal

internal object PaywallCatalog {
    private const val DATA_FILE = "com/selnodex/paywalls.json"

    @Volatile
    private var paywalls: Map<String, PaywallModel>? = null

    /**
     * The paywall placed under [placementId], or null when the file has none. Throws
     * SelnodexError when the data file is missing or malformed.
     */
    fun paywall(placementId: String, locale: String?): SelnodexPaywall? {
        val model = load()[placementId] ?: return null
        val variationId = model.variationId.required("variationId of $placementId")
        return SelnodexPaywall(
            placementId = placementId,
            name = model.name.required("name of $placementId"),
            variationId = variationId,
            locale = locale,
            title = model.title.required("title of $placementId"),
            products = model.products.orEmpty().map { it.toProduct(variationId) },
            remoteConfig = model.remoteConfig?.let { SelnodexPaywall.RemoteConfig(locale, it.toString()) },
        )
    }

    /** Reads the file once; every paywall must carry a placementId. */
    fun load(): Map<String, PaywallModel> {
        paywalls?.let { return it }
        synchronized(this) {
            paywalls?.let { return it }
            val stream = PaywallCatalog::class.java.classLoader?.getResourceAsStream(DATA_FILE)
                ?: throw SelnodexError("paywall data file $DATA_FILE is not on the class path")
            val file = try {
                stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, FileModel::class.java) }
            } catch (e: JsonParseException) {
                throw SelnodexError("paywall data file $DATA_FILE is malformed", e)
            } catch (e: IOException) {
                throw SelnodexError("paywall data file $DATA_FILE could not be read", e)
            } ?: throw SelnodexError("paywall data file $DATA_FILE is empty")
            val loaded = file.paywalls.orEmpty()
                .associateBy { it.placementId.required("placementId of a paywall") }
            paywalls = loaded
            return loaded
        }
    }

    private fun ProductModel.toProduct(variationId: String): SelnodexPaywallProduct {
        val id = vendorProductId.required("vendorProductId of a product")
        val price = price ?: throw SelnodexError("price of $id is missing from $DATA_FILE")
        return SelnodexPaywallProduct(
            vendorProductId = id,
            localizedTitle = localizedTitle.required("localizedTitle of $id"),
            variationId = variationId,
            price = SelnodexPaywallProduct.Price(
                amount = price.amount ?: throw SelnodexError("price amount of $id is missing from $DATA_FILE"),
                currencyCode = price.currencyCode.required("currencyCode of $id"),
                currencySymbol = price.currencySymbol.required("currencySymbol of $id"),
            ),
            productDetails = SelnodexPaywallProduct.ProductDetails(
                productId = id,
                name = name.required("name of $id"),
                productType = productType.required("productType of $id"),
            ),
        )
    }

    private fun String?.required(what: String): String =
        this ?: throw SelnodexError("$what is missing from $DATA_FILE")

    // The file's shape, filled by Gson; every field may be absent, so each is checked on use.
    private class FileModel(val paywalls: List<PaywallModel>?)

    class PaywallModel(
        val placementId: String?,
        val name: String?,
        val variationId: String?,
        val title: String?,
        val products: List<ProductModel>?,
        val remoteConfig: JsonObject?,
    )

    class ProductModel(
        val vendorProductId: String?,
        val name: String?,
        val localizedTitle: String?,
        val productType: String?,
        val price: PriceModel?,
    )

    class PriceModel(
        val amount: BigDecimal?,
        val currencyCode: String?,
        val currencySymbol: String?,
    )
}
