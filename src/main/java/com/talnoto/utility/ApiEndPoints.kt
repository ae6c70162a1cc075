/*
 * Declares the Retrofit service the app uses to reach its backend. Each method maps to one HTTP
 * POST and returns an unstarted Call, which the caller must execute or enqueue exactly once; a
 * retry needs clone(). Almost every method posts a serialized request object to the same absolute
 * enc URL, so choosing a method does not change the shape of the request. What it fixes is the
 * response class the configured converter parses the reply into. A few multipart methods send
 * files to an upload URL, either absolute or resolved against the base URL, and just two of them
 * attach an Authorization header per call.
 */
package com.talnoto.utility

import com.example.example.CountResponse
import com.talnoto.account.response.ChangePassResponse
import com.talnoto.account.response.CommentImageResponse
import com.talnoto.account.response.CommentResponse
import com.talnoto.account.response.MessageResponse
import com.talnoto.account.response.MyTicketHeading
import com.talnoto.account.response.ProfileUpdateRes
import com.talnoto.account.response.TicketDetailsResponse
import com.talnoto.account.response.TicketReopenResponse
import com.talnoto.account.response.TicketResponse
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.add_address.response.DeletedAddressResponse
import com.talnoto.cart.model.CartDetailsModel
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.cart.model.PaymentResponse
import com.talnoto.cart.model.PlaceOrderResponse
import com.talnoto.cart.model.QuantityResponse
import com.talnoto.cart.model.ValidateCartRes
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.faq.model.GetFAQResponce
import com.talnoto.filter_orders.model.OrderFilterListResponse
import com.talnoto.home.model.response.AboutResponse
import com.talnoto.home.model.response.BlogDetailsResponse
import com.talnoto.home.model.response.BlogListResponse
import com.talnoto.home.model.response.ContactReasonRes
import com.talnoto.home.model.response.ContactRes
import com.talnoto.home.model.response.CurrencyResponse
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.home.model.response.GetCategoryRes
import com.talnoto.home.model.response.GetHeadersForAll
import com.talnoto.home.model.response.GetLegalPoliciesRes
import com.talnoto.home.model.response.GetPrivcyPolicyDetailsRes
import com.talnoto.home.model.response.GetTestimonialRes
import com.talnoto.home.model.response.GetUserDetails
import com.talnoto.home.model.response.GetWishListResponse
import com.talnoto.home.model.response.IsBulkardEnabledRes
import com.talnoto.in_stock_items.model.InStockItemModel
import com.talnoto.my_cart.model.responce.GEtMinxMaxPriceRes
import com.talnoto.my_cart.model.responce.GetBucketDetailsRes
import com.talnoto.my_cart.model.responce.GetFilterCategoryRes
import com.talnoto.my_cart.model.responce.GetFilterListingResp
import com.talnoto.my_cart.model.responce.GetListingHeadingRes
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.GetProductDetails
import com.talnoto.my_cart.model.responce.GetProductDetailsResponce
import com.talnoto.my_cart.model.responce.GetSimilarNRecommandedProductRes
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes
import com.talnoto.my_cart.model.responce.InsUpdateCartItemRes
import com.talnoto.my_orders.model.GetMyOrdersResponse
import com.talnoto.my_orders.model.GetOrderDetailsList
import com.talnoto.my_orders.model.GetOrderItemsForCheckList
import com.talnoto.my_orders.model.ReportExcelList
import com.talnoto.my_orders.model.SuccessRespose
import com.talnoto.notification.model.NotificationResponse
import com.talnoto.search.model.MostViewItemsResponse
import com.talnoto.search.model.SearchOrdersResponse
import com.talnoto.search.model.SearchResultsResponse
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.BusinessTypeRes
import com.talnoto.signnup_login.model.responce.EmailValidateRes
import com.talnoto.signnup_login.model.responce.ForgotPassResp
import com.talnoto.signnup_login.model.responce.GenerateOTPRes
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.signnup_login.model.responce.UploadPicResponce
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.signnup_login.model.responce.WhereDiYouFindUsRes
import com.talnoto.watch_turorials.model.GetTutorialsVideos
import okhttp3.ResponseBody


import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation when this interface is passed to a Retrofit instance's
 * create. That instance supplies the base URL and the body converters. An absolute URL in an
 * annotation below bypasses the base URL entirely.
 */
interface ApiEndPoints {

    /**
     * The first part is added raw, so its form name and headers are whatever the caller set when
     * building it. The second argument becomes a separate part whose form name is "file", with its
     * content type taken from the RequestBody. The caller must close the returned ResponseBody
     * after reading it.
     */
    @Multipart
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/upload")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("file") name: RequestBody
    ): Call<ResponseBody>


    /**
     * The relative "upload" path is resolved against the Retrofit base URL, not the absolute
     * upload URL used by uploadFile. Each list element becomes its own part, in list order. An
     * empty list leaves the multipart body with no parts, and OkHttp's builder rejects that when
     * the request is built.
     */
    @Multipart
    @POST("upload")
    fun uploadMultipleFilesDynamic(
        @Part files: List<MultipartBody.Part>,
    ): Call<ResponseBody>

    @POST("upload")
    fun upload(@Body file: RequestBody): Call<ResponseBody>

    /**
     * The request goes to the shared enc URL like almost every method below. The server receives
     * only what the RegisterUserReq body holds, so the caller must fill that object for the
     * intended operation.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun validateUserLogin(@Body body: RegisterUserReq): Call<RegisterUserRes>

    /**
     * The URL and request type are identical to validateUserLogin; only the parsed response type
     * differs (VerifyOTPRes instead of RegisterUserRes). Calling the wrong one of the pair gives
     * the same request but a mismatched parse.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun validateUserPostLogin(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    /**
     * Parses into RegisterUserRes, the same class used by validateUserLogin, forceUpdate,
     * getUpToDate and registerUser.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetClientDetail(@Body body: RegisterUserReq): Call<RegisterUserRes>

    /**
     * The header value is sent exactly as passed, so any scheme prefix must already be in
     * authToken. Array elements are sent as parts in array order. Retrofit skips null elements
     * rather than failing, which lets callers leave unused slots empty.
     */
    @Multipart
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/upload")
    fun uploadContactUs(
        @Header("Authorization") authToken: String,
        @Part require_image: Array<MultipartBody.Part?>
    ): Call<UploadPicResponce>

    /**
     * Same upload URL and header as uploadContactUs, but the element type is non-null, so every
     * array element is sent as a part.
     */
    @Multipart
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/upload")
    fun uploadFeedBack(
        @Header("Authorization") authToken: String,
        @Part require_image: Array<MultipartBody.Part>
    ): Call<UploadPicResponce>

    /**
     * Like every enc method, the body is serialized by the converter registered on the Retrofit
     * instance, so the field names on the wire follow that converter's rules for RegisterUserReq.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getUserAllDetails(@Body body: RegisterUserReq): Call<GetUserDetails>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getBlogDetail(@Body body: RegisterUserReq): Call<BlogDetailsResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getBlogList(@Body body: RegisterUserReq): Call<BlogListResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getContactUs(@Body body: RegisterUserReq): Call<ContactRes>

    /**
     * This method takes a RequestGetAllAddress body rather than RegisterUserReq, so that class's
     * fields are what gets serialized. The same request class is used by getDeletedAddress,
     * updateAddress, getAllCardItems and getCardDetails.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getAllAddresses(@Body body: RequestGetAllAddress): Call<GetAllAddress>

    /**
     * Shares DeletedAddressResponse with updateAddress, so both replies are parsed against the
     * same fields.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getDeletedAddress(@Body body: RequestGetAllAddress): Call<DeletedAddressResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetMyTicketTabName(@Body body: RegisterUserReq): Call<MyTicketHeading>

    /**
     * Despite the image-related name, this posts a serialized RegisterUserReq to the enc URL, not
     * a multipart upload. Any images must be referenced inside the body.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun UpdateTicketImages(@Body body: RegisterUserReq): Call<CommentImageResponse>


    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetAllTicket(@Body body: RegisterUserReq): Call<TicketResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetComments(@Body body: RegisterUserReq): Call<CommentResponse>

    /**
     * Uses the same request and response classes as getDeletedAddress; only the content of the
     * RequestGetAllAddress object separates the two operations on the wire.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun updateAddress(@Body body: RequestGetAllAddress): Call<DeletedAddressResponse>

    /**
     * VerifyOTPRes is the shared reply type for many unrelated writes: adjustCart,
     * bookAppointMent, clearWishList, deleteCart, deleteWishList, resetPassword, verifyEmail,
     * validateOTP, insertFeedBack and insertcontactUs. Callers should rely only on fields that
     * make sense for all of them.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun adjustCart(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun bookAppointMent(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun changePassword(@Body body: RegisterUserReq): Call<ChangePassResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun clearWishList(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun deleteCart(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun deleteWishList(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun editProfile(@Body body: RegisterUserReq): Call<ProfileUpdateRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun forceUpdate(@Body body: RegisterUserReq): Call<RegisterUserRes>

    /**
     * Parses into GetCTASectionItemsRes, the same class as GetCTASectionItems, so both screens can
     * share one response handler.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getHomeWeddingAndSalesList(@Body body: RegisterUserReq): Call<GetCTASectionItemsRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getNotificationList(@Body body: RegisterUserReq): Call<NotificationResponse>

    /**
     * CountResponse is imported from a different package than the other response classes, so
     * changes to the model packages do not reach it.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getStockNotificationCount(@Body body: RegisterUserReq): Call<CountResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getAboutUs(@Body body: RegisterUserReq): Call<AboutResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getContactReason(@Body body: RegisterUserReq): Call<ContactReasonRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getTestimonial(@Body body: RegisterUserReq): Call<GetTestimonialRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun isBulkCartEnabled(@Body body: RegisterUserReq): Call<IsBulkardEnabledRes>

    /**
     * Replies are parsed into VerifyOTPRes, not ChangePassResponse as for changePassword, even
     * though both operations concern passwords.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun resetPassword(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun updateUserOtherDetails(@Body body: RegisterUserReq): Call<RegisterUserRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun verifyEmail(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun validateOTP(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetTicketDetails(@Body body: RegisterUserReq): Call<TicketDetailsResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getPrivacyPoliciesDetails(@Body body: RegisterUserReq): Call<GetPrivcyPolicyDetailsRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetLegalPolicyList(@Body body: RegisterUserReq): Call<GetLegalPoliciesRes>

    /**
     * Returns GetMyOrdersResponse, while searchOrderlist below parses the same kind of request
     * into SearchOrdersResponse. The response types are not interchangeable between the two
     * methods.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getOrderlist(@Body body: RegisterUserReq): Call<GetMyOrdersResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun searchOrderlist(@Body body: RegisterUserReq): Call<SearchOrdersResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getOrderFilterList(@Body body: RegisterUserReq): Call<OrderFilterListResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getSearchedItems(@Body body: RegisterUserReq): Call<SearchResultsResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun validateEmail(@Body body: RegisterUserReq): Call<EmailValidateRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetListingFilters(@Body body: RegisterUserReq): Call<GetFilterListingResp>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getInStockStatus(@Body body: RegisterUserReq): Call<InStockItemModel>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun InsertComments(@Body body: RegisterUserReq): Call<MessageResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun InsertStockNotificationLead(@Body body: RegisterUserReq): Call<RegisterUserRes>

    /**
     * Creates or updates a cart line depending on what the body carries. Because a Call runs once,
     * a retry after failure means clone(), which posts the same body again.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun InsUpdCartItem(@Body body: RegisterUserReq): Call<InsUpdateCartItemRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun forgotPassword(@Body body: RegisterUserReq): Call<ForgotPassResp>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun generateOTP(@Body body: RegisterUserReq): Call<GenerateOTPRes>

    /**
     * Takes RequestGetAllAddress as its body like the address methods, unlike getBucketDetails and
     * the other cart calls, which take RegisterUserReq.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getAllCardItems(@Body body: RequestGetAllAddress): Call<GetCartItemsModel>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getBucketDetails(@Body body: RegisterUserReq): Call<GetBucketDetailsRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getBusinessType(@Body body: RegisterUserReq): Call<BusinessTypeRes>

    /**
     * Shares its request class with getAllCardItems; the returned CartDetailsModel is a different
     * model from GetCartItemsModel.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCardDetails(@Body body: RequestGetAllAddress): Call<CartDetailsModel>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetCategoriesByFilterID(@Body body: RegisterUserReq): Call<GetFilterCategoryRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetCTASectionItems(@Body body: RegisterUserReq): Call<GetCTASectionItemsRes>

    /**
     * Parses into GetCategoryRes, as GetDrawerMenuCategories does, so either reply fits the same
     * category model.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCategory(@Body body: RegisterUserReq): Call<GetCategoryRes>

    /**
     * The response class is GetProductDetails, distinct from GetProductDetailsResponce returned by
     * GetProductDetail; the two are not interchangeable.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCategoryDetails(@Body body: RegisterUserReq): Call<GetProductDetails>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCheckList(@Body body: RegisterUserReq): Call<GetOrderItemsForCheckList>

    /**
     * The reply is parsed by the converter into ReportExcelList like any other model, not streamed
     * as a raw ResponseBody.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCheckListReport(@Body body: RegisterUserReq): Call<ReportExcelList>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCountries(@Body body: RegisterUserReq): Call<GetCountryRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getCurrency(@Body body: RegisterUserReq): Call<CurrencyResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getHeaderFoAll(@Body body: RegisterUserReq): Call<GetHeadersForAll>

    /**
     * Parses into GEtMinxMaxPriceRes. Its exact capitalisation must match the model class name or
     * the import fails to compile.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetMinMaxPrice(@Body body: RegisterUserReq): Call<GEtMinxMaxPriceRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getMostViewedItems(@Body body: RegisterUserReq): Call<MostViewItemsResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getOrderDetails(@Body body: RegisterUserReq): Call<GetOrderDetailsList>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getPaymentDetails(@Body body: RegisterUserReq): Call<PaymentResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getProductCategory(@Body body: RegisterUserReq): Call<GetProductCategoryRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetProductColors(@Body body: RegisterUserReq): Call<GetProductColorsRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetProductDetail(@Body body: RegisterUserReq): Call<GetProductDetailsResponce>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getSubProductCategory(@Body body: RegisterUserReq): Call<GetSubProductCategoryRes>


    /**
     * Shares RegisterUserRes with the login and registration calls, so callers must read only the
     * fields this operation fills.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getUpToDate(@Body body: RegisterUserReq): Call<RegisterUserRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getWatchListTutorials(@Body body: RegisterUserReq): Call<GetTutorialsVideos>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getWhereYouFindUs(@Body body: RegisterUserReq): Call<WhereDiYouFindUsRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun getWishlist(@Body body: RegisterUserReq): Call<GetWishListResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun insertFeedBack(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun insertcontactUs(@Body body: RegisterUserReq): Call<VerifyOTPRes>

    /**
     * Uses the same response class as getCategory; only the request content decides which category
     * set the server returns.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetDrawerMenuCategories(@Body body: RegisterUserReq): Call<GetCategoryRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetFAQs(@Body body: RegisterUserReq): Call<GetFAQResponce>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetListingHeading(@Body body: RegisterUserReq): Call<GetListingHeadingRes>

    /**
     * Parses into QuantityResponse, whereas adjustCart, which also changes the cart, parses into
     * VerifyOTPRes.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun editQuantity(@Body body: RegisterUserReq): Call<QuantityResponse>

    /**
     * GetRestockProduct and GetSimilarProducts share GetSimilarNRecommandedProductRes, so one
     * adapter can render either result.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetRestockProduct(@Body body: RegisterUserReq): Call<GetSimilarNRecommandedProductRes>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun GetSimilarProducts(@Body body: RegisterUserReq): Call<GetSimilarNRecommandedProductRes>

    /**
     * Returns the same GetAllAddress model as getAllAddresses but takes a RegisterUserReq body
     * instead of RequestGetAllAddress.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun lastAddress(@Body body: RegisterUserReq): Call<GetAllAddress>

    /**
     * As with every method here, the returned Call does nothing until executed or enqueued.
     * Cloning it to retry sends the order request a second time.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun placeOrder(@Body body: RegisterUserReq): Call<PlaceOrderResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun reOpenTicket(@Body body: RegisterUserReq): Call<TicketReopenResponse>

    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun registerUser(@Body body: RegisterUserReq): Call<RegisterUserRes>

    /**
     * Replies are parsed into SuccessRespose, a class used by no other method in this interface.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun updateCheckList(@Body body: RegisterUserReq): Call<SuccessRespose>

    /**
     * Returns ValidateCartRes, a class no other method here parses into.
     */
    @POST("https://www.shop-api.example/dataaccess/api/rest/app/v1/enc")
    fun validateCart(@Body body: RegisterUserReq): Call<ValidateCartRes>

}
