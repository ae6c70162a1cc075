package com.talnoto.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapper for the cart amount summary (GetCartAmountSummary): status, message and
 * the totals under "data". Java, because the cart screen reads it through getStatus()/getData().
 */
public class CartDetailsModel {

    /**
     * Boxed, so a reply without status leaves it null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key, so getData() can return null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Cart totals. Amounts are Double because they go through MyUtils.roundPrice(Double).
     */
    public static class Data {

        @SerializedName("totalSKU")
        @Expose
        private Integer totalSKU;
        @SerializedName("totalQuantity")
        @Expose
        private Integer totalQuantity;
        /**
         * Boxed, so a missing amount stays null rather than 0.0 and has to be checked before
         * rounding.
         */
        @SerializedName("totalAmount")
        @Expose
        private Double totalAmount;
        /**
         * Only shown inside "Tax (x%)". Kept as a String so the number appears exactly as the
         * server sent it (Gson reads a JSON number into a String field as its literal text).
         */
        @SerializedName("taxPercentage")
        @Expose
        private String taxPercentage;
        @SerializedName("postOrderText")
        @Expose
        private String postOrderText;
        /**
         * Only shown inside "Discount (x%)"; a String for the same reason as taxPercentage.
         */
        @SerializedName("discountValue")
        @Expose
        private String discountValue;
        /**
         * Boxed like totalAmount; null when the reply omits the discount.
         */
        @SerializedName("discountAmount")
        @Expose
        private Double discountAmount;
        @SerializedName("discountHintText")
        @Expose
        private String discountHintText;
        @SerializedName("shippingHintText")
        @Expose
        private String shippingHintText;
        @SerializedName("taxHintText")
        @Expose
        private String taxHintText;
        /**
         * Boxed; a missing grand total is null, not 0.0.
         */
        @SerializedName("grandTotal")
        @Expose
        private Double grandTotal;
        /**
         * Number of saved addresses: 0 sends checkout to the add-address screen, more than 0 to
         * the address picker.
         */
        @SerializedName("addressCount")
        @Expose
        private Integer addressCount;

        public Integer getTotalSKU() {
            return totalSKU;
        }

        public void setTotalSKU(Integer totalSKU) {
            this.totalSKU = totalSKU;
        }

        public Integer getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(Integer totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * A server value of 18.50 arrives here as "18.50" and shows as "Tax (18.50%)". Read as a
         * Double it would print 18.5.
         */
        public String getTaxPercentage() {
            return taxPercentage;
        }

        public void setTaxPercentage(String taxPercentage) {
            this.taxPercentage = taxPercentage;
        }

        public String getPostOrderText() {
            return postOrderText;
        }

        public void setPostOrderText(String postOrderText) {
            this.postOrderText = postOrderText;
        }

        /**
         * Kept as sent, like taxPercentage; 5.0 from the server shows as "Discount (5.0%)".
         */
        public String getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        public Double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDiscountHintText() {
            return discountHintText;
        }

        public void setDiscountHintText(String discountHintText) {
            this.discountHintText = discountHintText;
        }

        public String getShippingHintText() {
            return shippingHintText;
        }

        public void setShippingHintText(String shippingHintText) {
            this.shippingHintText = shippingHintText;
        }

        public String getTaxHintText() {
            return taxHintText;
        }

        public void setTaxHintText(String taxHintText) {
            this.taxHintText = taxHintText;
        }

        public Double getGrandTotal() {
            return grandTotal;
        }

        public void setGrandTotal(Double grandTotal) {
            this.grandTotal = grandTotal;
        }

        public Integer getAddressCount() {
            return addressCount;
        }

        public void setAddressCount(Integer addressCount) {
            this.addressCount = addressCount;
        }
    }
}
