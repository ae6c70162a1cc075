package com.talnoto.signnup_login.model.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic action reply shared by many endpoints (validateOTP, verifyEmail, deleteCart,
 * deleteWishList, adjustCart, insertFeedBack, insertcontactUs, ...). Written in Java because some
 * Kotlin callers use the getter names (getStatus(), getData().getMessage()) while others use the
 * property form (status, data.message); a Java bean serves both.
 *
 * The outer status is the request result (0 handled, -1 server failure). data.status is the
 * result of the operation itself: 0 success for validate/verify calls, 1 "added/on" for toggles.
 */
public class VerifyOTPRes {

    /**
     * Null when the reply has no data. ResetPasswordActivity then shows the outer message.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Integer rather than int, so a missing status reads as null instead of 0, which would look
     * like success.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A static nested class, so Gson can build it without an outer instance.
     */
    public static class Data {

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("status")
        @Expose
        private Integer status;

        /**
         * Returned by ValidateOTP and passed on to VerifyEmail. The request key is
         * "VerificationCode"; both spellings are accepted here.
         */
        @SerializedName(value = "verificationCode", alternate = {"verificationcode"})
        @Expose
        private String verificationcode;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getVerificationcode() {
            return verificationcode;
        }

        public void setVerificationcode(String verificationcode) {
            this.verificationcode = verificationcode;
        }
    }
}
