/*
 * Holds the parsed cart response from the server: a status code, a message and a list of cart
 * lines. Each line carries product, stock, pricing and wishlist details. Gson fills the fields by
 * the JSON keys named in @SerializedName, and the getters and setters only read and write those
 * fields. Each line type implements Serializable, so a line can be passed where Java serialization
 * is used.
 */
package com.talnoto.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response wrapper; its fields stay null until they are set or filled from JSON.
 */
public class GetCartItemsModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the response has no data key, so callers must check getData before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<CardItems> data = null;

    /**
     * Numeric status from the response, returned as an Integer that may be null.
     */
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

    public List<CardItems> getData() {
        return data;
    }

    /**
     * Stores the given list reference as is; the list is not copied.
     */
    public void setData(List<CardItems> data) {
        this.data = data;
    }


    /**
     * One cart line. It is a non-static inner class, so each instance is tied to an enclosing
     * GetCartItemsModel object when it is created with new.
     */
    public class CardItems implements Serializable {

        /**
         * Wrapper types are used throughout, so a key missing from the JSON leaves its field null
         * and the matching getter returns null; unboxing such a value into a primitive throws
         * NullPointerException.
         */
        @SerializedName("isRestock")
        @Expose
        private Boolean isRestock;
        @SerializedName("isNew")
        @Expose
        private Boolean isNew;
        @SerializedName("cartID")
        @Expose
        private Integer cartID;
        @SerializedName("sku")
        @Expose
        private String sku;
        @SerializedName("color")
        @Expose
        private String color;
        private Boolean isColorListExpand = false;
        @SerializedName("cartQuantity")
        @Expose
        private Integer cartQuantity;
        @SerializedName("productQuantity")
        @Expose
        private Integer productQuantity;
        @SerializedName("imageName")
        @Expose
        private String imageName;
        @SerializedName("imageLink")
        @Expose
        private String imageLink;
        @SerializedName("productID")
        @Expose
        private Integer productID;
        @SerializedName("itemName")
        @Expose
        private String itemName;
        @SerializedName("categoryID")
        @Expose
        private Integer categoryID;
        @SerializedName("categoryName")
        @Expose
        private String categoryName;
        @SerializedName("isPrimary")
        @Expose
        private Boolean isPrimary;
        /**
         * The prices are held as Double; no rounding or currency handling is done here.
         */
        @SerializedName("mrp")
        @Expose
        private Double mrp;
        @SerializedName("totalPrice")
        @Expose
        private Double totalPrice;
        @SerializedName("minBulkQuantity")
        @Expose
        private Integer minBulkQuantity;
        @SerializedName("wishlistID")
        @Expose
        private Integer wishlistID;
        @SerializedName("isStockNotificationApplied")
        @Expose
        private Boolean isStockNotificationApplied;
        /**
         * basePrice and skuDiscount start at zero rather than null when an instance is built by
         * its constructor.
         */
        @SerializedName("basePrice")
        @Expose
        private Double basePrice = 0d;
        @SerializedName("skuDiscount")
        @Expose
        private Integer skuDiscount = 0;
        /**
         * Declared as Integer rather than Boolean, unlike the other is-prefixed fields, so it is
         * read as a number and not as true or false.
         */
        @SerializedName("isDiscounted")
        @Expose
        private Integer isDiscounted;

        /**
         * Getters for some is-prefixed fields drop the prefix (getRestock, getNew,
         * getColorListExpand), while getIsPrimary, getIsStockNotificationApplied and
         * getIsDiscounted keep it, so property names seen by bean-style tools differ between them.
         */
        public Boolean getRestock() {
            return isRestock;
        }

        public void setRestock(Boolean restock) {
            isRestock = restock;
        }

        public Boolean getNew() {
            return isNew;
        }

        public void setNew(Boolean aNew) {
            isNew = aNew;
        }

        public Integer getCartID() {
            return cartID;
        }

        public void setCartID(Integer cartID) {
            this.cartID = cartID;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Integer getCartQuantity() {
            return cartQuantity;
        }

        public void setCartQuantity(Integer cartQuantity) {
            this.cartQuantity = cartQuantity;
        }

        public Integer getProductQuantity() {
            return productQuantity;
        }

        public void setProductQuantity(Integer productQuantity) {
            this.productQuantity = productQuantity;
        }

        /**
         * Returns false rather than null until a caller passes null to the setter.
         */
        public Boolean getColorListExpand() {
            return isColorListExpand;
        }

        public void setColorListExpand(Boolean colorListExpand) {
            isColorListExpand = colorListExpand;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageLink() {
            return imageLink;
        }

        public void setImageLink(String imageLink) {
            this.imageLink = imageLink;
        }

        public Integer getProductID() {
            return productID;
        }

        public void setProductID(Integer productID) {
            this.productID = productID;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Integer getCategoryID() {
            return categoryID;
        }

        public void setCategoryID(Integer categoryID) {
            this.categoryID = categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Boolean getIsPrimary() {
            return isPrimary;
        }

        public void setIsPrimary(Boolean isPrimary) {
            this.isPrimary = isPrimary;
        }

        public Double getMrp() {
            return mrp;
        }

        public void setMrp(Double mrp) {
            this.mrp = mrp;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Integer getMinBulkQuantity() {
            return minBulkQuantity;
        }

        public void setMinBulkQuantity(Integer minBulkQuantity) {
            this.minBulkQuantity = minBulkQuantity;
        }

        public Integer getWishlistID() {
            return wishlistID;
        }

        public void setWishlistID(Integer wishlistID) {
            this.wishlistID = wishlistID;
        }

        public Boolean getIsStockNotificationApplied() {
            return isStockNotificationApplied;
        }

        public void setIsStockNotificationApplied(Boolean isStockNotificationApplied) {
            this.isStockNotificationApplied = isStockNotificationApplied;
        }

        public Double getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(Double basePrice) {
            this.basePrice = basePrice;
        }

        public Integer getSkuDiscount() {
            return skuDiscount;
        }

        public void setSkuDiscount(Integer skuDiscount) {
            this.skuDiscount = skuDiscount;
        }

        /**
         * Returns the raw Integer as sent, or null when the key is absent.
         */
        public Integer getIsDiscounted() {
            return isDiscounted;
        }

        public void setIsDiscounted(Integer isDiscounted) {
            this.isDiscounted = isDiscounted;
        }
    }

}
