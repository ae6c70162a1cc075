/*
 * Response holding a status code, a message and a list of entries. Each entry carries one
 * sourceName string, and any key missing from the JSON leaves its field null.
 */
package com.talnoto.signnup_login.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WhereDiYouFindUsRes {

    @SerializedName("data")
    @Expose
    var data: List<WhereDidYouFindUsDatum>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    class WhereDidYouFindUsDatum {
        @SerializedName("sourceName")
        @Expose
        var sourceName: String? = null
    }
}
