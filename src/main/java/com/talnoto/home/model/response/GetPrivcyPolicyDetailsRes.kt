/*
 * Gson model of the GetLegalPolicyDetails reply. PrivcyPoliciesDetailsActivity accepts it when
 * status is 0 and joins the sections, in list order, into one page, with null fields becoming
 * empty text.
 */
package com.talnoto.home.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sections of one policy page. content is HTML.
 */
class GetPrivcyPolicyDetailsRes {
    @SerializedName("data")
    @Expose
    var data: List<PolicyDetailsDatum>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    class PolicyDetailsDatum {
        @SerializedName("heading")
        @Expose
        var heading: String? = null
        @SerializedName("content")
        @Expose
        var content: String? = null
    }

}
