package com.talnoto.add_address.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to the address writes (DeleteAddress and InsUpdAddress). The outer status says whether
 * the call was processed; data.status == 0 means the address was actually saved or deleted, and
 * otherwise data.message explains why not.
 */
class DeletedAddressResponse {

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Non-null because callers read data.status and data.message directly. The default only
     * applies when the key is missing; an explicit JSON null still overwrites it.
     */
    @SerializedName("data")
    @Expose
    var data: Data = Data()


    /**
     * Both fields stay null when absent. A missing status is neither 0 nor a failure code, so
     * compare it with == 0.
     */
    class Data {
        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
