/*
 * Holds one string, which is written and read under the JSON key "request".
 */
package com.talnoto.signnup_login.model.responce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommonEncyrptRequest {

    @SerializedName("request")
    @Expose
    var request: String? =null
}
