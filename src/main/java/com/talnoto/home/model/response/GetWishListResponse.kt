package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One page of the user's wishlist (GetUserWishlist). Status -1 means there are no more pages.
 */
class GetWishListResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class Data : Serializable {
        @SerializedName("sku")
        @Expose
        var sku: String? = null
        @SerializedName("color")
        @Expose
        var color: String? = null
        @SerializedName("fName")
        @Expose
        var fName: String? = null
        @SerializedName("imageName")
        @Expose
        var imageName: String? = null
        @SerializedName("imageLink")
        @Expose
        var imageLink: String? = null
        @SerializedName("mrp")
        @Expose
        var mrp: Double? = null
        /**
         * Non-null because it is passed straight to MyUtils.roundPrice(Double); 0.0 when absent.
         */
        @SerializedName("basePrice")
        @Expose
        var basePrice: Double = 0.0
        /**
         * Int flag, 1 when discounted. Nullable: callers test it against null before using it.
         */
        @SerializedName("isDiscounted")
        @Expose
        var isDiscounted: Int? = null
        @SerializedName("skuDiscount")
        @Expose
        var skuDiscount: Int? = null
        /**
         * Number of colours (sizes for bangles) as a string; "0" means none is in stock.
         */
        @SerializedName("totalColor")
        @Expose
        var totalColor: String? = null
        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null
        @SerializedName("isNew")
        @Expose
        var isNew: Boolean? = null
        @SerializedName("isRestock")
        @Expose
        var isRestock: Boolean? = null
        @SerializedName("isStockNotificationApplied")
        @Expose
        var isStockNotificationApplied: Boolean? = null
    }

}
