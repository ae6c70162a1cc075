package com.talnoto.add_address.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response wrapper for the address book (GetAddressBook): status, message and the saved
 * addresses under "data". It is written in Java because Kotlin callers use both the property
 * form (status, data) and the getter form (getStatus(), getData()).
 */
public class GetAllAddress {

    /**
     * Boxed, so a reply without status leaves it null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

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

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }


    /**
     * One saved address. Static and Serializable, because screens build it with Datum() and pass
     * it between activities as a Serializable extra (full_address, billing_address,
     * delivery_address).
     */
    public static class Datum implements Serializable {

        /**
         * Null on a Datum built with Datum() until it is set. Every field must stay Serializable:
         * a field of any other type makes passing Datum as an extra fail at run time.
         */
        @SerializedName("userAddressBookID")
        @Expose
        private Integer userAddressBookID;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Stored as "<country code>-<number>", for example "91-9876543210".
         */
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        /**
         * Same "<country code>-<number>" form as mobileNo; may be empty.
         */
        @SerializedName("alternateContactNo")
        @Expose
        private String alternateContactNo;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("landmark")
        @Expose
        private String landmark;
        @SerializedName("pincode")
        @Expose
        private String pincode;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("gstNo")
        @Expose
        private String gstNo;
        /**
         * 1 Office, 2 Home, 3 Shop, 4 Other.
         */
        @SerializedName("addressCategoryID")
        @Expose
        private Integer addressCategoryID;
        /**
         * Display name of the category, shown as the row caption.
         */
        @SerializedName("addressCategory")
        @Expose
        private String addressCategory;
        /**
         * The accessors are getIsDefault/setIsDefault so Kotlin sees the property as isDefault.
         */
        @SerializedName("isDefault")
        @Expose
        private Boolean isDefault;

        public Integer getUserAddressBookID() {
            return userAddressBookID;
        }

        public void setUserAddressBookID(Integer userAddressBookID) {
            this.userAddressBookID = userAddressBookID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Splitting the stored value on '-' gives the two parts: "91-9876543210" yields "91" and
         * "9876543210".
         */
        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getAlternateContactNo() {
            return alternateContactNo;
        }

        public void setAlternateContactNo(String alternateContactNo) {
            this.alternateContactNo = alternateContactNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getGstNo() {
            return gstNo;
        }

        public void setGstNo(String gstNo) {
            this.gstNo = gstNo;
        }

        /**
         * Boxed, so a missing category is null and matches none of 1 to 4.
         */
        public Integer getAddressCategoryID() {
            return addressCategoryID;
        }

        public void setAddressCategoryID(Integer addressCategoryID) {
            this.addressCategoryID = addressCategoryID;
        }

        public String getAddressCategory() {
            return addressCategory;
        }

        public void setAddressCategory(String addressCategory) {
            this.addressCategory = addressCategory;
        }

        /**
         * Returns a boxed Boolean that is null when the key was absent. Kotlin sees it as
         * Boolean?, so a test needs == true rather than treating null as false.
         */
        public Boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
