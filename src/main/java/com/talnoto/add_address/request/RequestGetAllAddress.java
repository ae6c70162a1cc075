package com.talnoto.add_address.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for the address and cart-read calls (GetAddressBook, DeleteAddress, InsUpdAddress,
 * GetCartItems, GetCartAmountSummary). It serialises to the same shape as RegisterUserReq:
 * {"apiname":"...","paramlist":[{"key":"...","value":"..."}]}. Written in Java with getters and
 * setters because Kotlin callers use both the property form (apiname = ..., key = ...) and the
 * setter form (setApiname(...), setKey(...)).
 */
public class RequestGetAllAddress {

    @SerializedName("apiname")
    @Expose
    private String apiname;
    /**
     * Left null when not set; Gson then omits the key, as RegisterUserReq does.
     */
    @SerializedName("paramlist")
    @Expose
    private List<Paramlist> paramlist = null;

    public String getApiname() {
        return apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }

    /**
     * Returns the stored list itself, not a copy, so entries added after setParamlist still go
     * into the request.
     */
    public List<Paramlist> getParamlist() {
        return paramlist;
    }

    public void setParamlist(List<Paramlist> paramlist) {
        this.paramlist = paramlist;
    }


    /**
     * One key/value argument. Built with the no-argument constructor and then filled through
     * key/value (or setKey/setValue); every value travels as a string.
     */
    public static class Paramlist {

        @SerializedName("key")
        @Expose
        private String key;
        @SerializedName("value")
        @Expose
        private String value;

        /**
         * Declared explicitly so callers keep a no-argument constructor even if another
         * constructor is added.
         */
        public Paramlist() {
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Numbers are turned into text before this call; an id of 42 goes as "42".
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
