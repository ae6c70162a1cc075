package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of GetLegalPolicyList: one heading per policy page; pageName selects the page to open.
 */
class GetLegalPoliciesRes {
    @SerializedName("data")
    @Expose
    var data: List<LegalPolicyDatum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class LegalPolicyDatum {
        @SerializedName("heading")
        @Expose
        var heading: String? = null
        @SerializedName("pageName")
        @Expose
        var pageName: String? = null
    }

}
