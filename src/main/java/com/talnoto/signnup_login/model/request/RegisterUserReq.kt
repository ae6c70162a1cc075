/*
 * Request body that names an API in apiname and passes that API's arguments as a list of key/value
 * pairs.
 */
package com.talnoto.signnup_login.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterUserReq {

    @SerializedName("apiname")
    @Expose
    var apiname: String? = null

    @SerializedName("paramlist")
    @Expose
    var paramlist: List<Paramlist?>? = null


    class Paramlist(key: String, value: String) {
        /**
         * In the JSON, the private fields mKey and mValue appear under the names "key" and
         * "value".
         */
        @SerializedName("key")
        @Expose
        private val mKey: String = key

        @SerializedName("value")
        @Expose
        private  val mValue: String = value

    }

}
