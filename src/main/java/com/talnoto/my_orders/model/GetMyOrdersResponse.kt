/*
 * Maps an orders response from JSON by its @SerializedName keys and makes both the response and
 * each nested Data record Parcelable. Each parcel constructor reads values in exactly the order
 * its writeToParcel writes them, so adding or reordering a field needs the same change in both
 * places. Nullable Int and Double fields go through the private presence-flag helpers, while
 * strings use writeString and readString, which carry null themselves. The data list is written as
 * a flag, a size, then a flag per item followed by that item's fields inline, and each CREATOR
 * rebuilds objects through the parcel constructors.
 */
package com.talnoto.my_orders.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Nullable values are stored as a presence flag (0 or 1) followed by the value when present.
private fun Parcel.writeOptionalInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * The flag is read first, and when it is 0 the second readInt is skipped because no value was
 * written; for example 1 then 42 yields 42, while a lone 0 yields null and consumes one int.
 */
private fun Parcel.readOptionalInt(): Int? = if (readInt() == 0) null else readInt()

private fun Parcel.writeOptionalDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * The flag is always an int even though the value is a double, matching what writeOptionalDouble
 * writes.
 */
private fun Parcel.readOptionalDouble(): Double? = if (readInt() == 0) null else readDouble()

data class GetMyOrdersResponse(
    @SerializedName("data")
    val `data`: List<Data?>? = emptyList(),
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0
) : Parcelable {
    // Reading goes list flag, size, then a flag and Data fields per item, then message and status;
    // a list [Data, null] is read back as 1, 2, 1, the Data fields, then 0.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Data.createFromParcel consumes exactly the 19 values that Data.writeToParcel wrote,
            // which leaves the parcel positioned on the next item flag.
            if (parcel.readInt() == 0) null else Data.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readOptionalInt()
    ) {
    }

    data class Data(
        @SerializedName("emailAddress")
        val emailAddress: String? = "",
        @SerializedName("imageRootLink")
        val imageRootLink: String? = "",
        @SerializedName("invoiceLink")
        val invoiceLink: String? = "",
        @SerializedName("orderDate")
        val orderDate: String? = "",
        @SerializedName("orderID")
        val orderID: Int? = 0,
        @SerializedName("orderNo")
        val orderNo: String? = "",
        @SerializedName("orderStatusID")
        val orderStatusID: Int? = 0,
        @SerializedName("orderStatusText")
        val orderStatusText: String? = "",
        @SerializedName("orderType")
        val orderType: Int? = 0,
        @SerializedName("orderTypeText")
        val orderTypeText: String? = "",
        @SerializedName("payID")
        val payID: String? = "",
        @SerializedName("payLink")
        val payLink: String? = "",
        @SerializedName("payableAmount")
        val payableAmount: Double? = 0.0,
        @SerializedName("shipmentDate")
        val shipmentDate: String? = "",
        @SerializedName("skuImageNameCSV")
        val skuImageNameCSV: String? = "",
        @SerializedName("skucsv")
        val skucsv: String? = "",
        @SerializedName("ticketID")
        val ticketID: String? = "",
        @SerializedName("totalQuantity")
        val totalQuantity: Int? = 0,
        @SerializedName("trackOrderLink")
        val trackOrderLink: String? = ""
    ) : Parcelable {
        /**
         * The arguments must follow both the parameter order and the write order, because reading
         * a string where an optional number was written shifts and corrupts every later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readOptionalInt(),
            parcel.readString(),
            parcel.readOptionalInt(),
            parcel.readString(),
            parcel.readOptionalInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readOptionalDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readOptionalInt(),
            parcel.readString()
        ) {
        }

        /**
         * Int and Double fields use the flag helpers, so a null value and 0 stay distinct after a
         * round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emailAddress)
            parcel.writeString(imageRootLink)
            parcel.writeString(invoiceLink)
            parcel.writeString(orderDate)
            parcel.writeOptionalInt(orderID)
            parcel.writeString(orderNo)
            parcel.writeOptionalInt(orderStatusID)
            parcel.writeString(orderStatusText)
            parcel.writeOptionalInt(orderType)
            parcel.writeString(orderTypeText)
            parcel.writeString(payID)
            parcel.writeString(payLink)
            parcel.writeOptionalDouble(payableAmount)
            parcel.writeString(shipmentDate)
            parcel.writeString(skuImageNameCSV)
            parcel.writeString(skucsv)
            parcel.writeString(ticketID)
            parcel.writeOptionalInt(totalQuantity)
            parcel.writeString(trackOrderLink)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the factory by the name CREATOR, and newArray returns all nulls for the
         * caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = `data`
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so the
        // two stay distinct when read back.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // A null item still gets a 0 flag in its slot, so the reader rebuilds a list of
                // the same size with null in the same position.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(message)
        parcel.writeOptionalInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMyOrdersResponse> {
        override fun createFromParcel(parcel: Parcel): GetMyOrdersResponse {
            return GetMyOrdersResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetMyOrdersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
