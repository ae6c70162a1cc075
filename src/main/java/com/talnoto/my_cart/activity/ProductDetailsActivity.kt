/*
 * Shows one product, fetched by SKU, and lets the user act on it. onCreate reads the SKU from the
 * launching intent, and loadProduct then starts the detail and colour requests side by side. The
 * detail response fills the text, prices and policies and sets categoryId. Only after that does it
 * start the similar and restock requests, which send that id. The colour response fills the
 * picture pager, the colour label and imageURL, which the download, zoom and share actions read
 * later. Toggling this product's heart updates isWishSelected, which finishWithResult hands back
 * to the caller together with wishClickTrack.
 */
package com.talnoto.my_cart.activity

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talnoto.R
import com.talnoto.cart.Adapters.ImagePagerProductDetailsAdapter
import com.talnoto.cart.activity.ZoomImagesActivity
import com.talnoto.databinding.ActivityProductDetailsBinding
import com.talnoto.databinding.DialogLayoutColorSelectionBinding
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.my_cart.adapter.ColorShareAdapter
import com.talnoto.my_cart.adapter.CommonAdapterForPicNFeatures
import com.talnoto.my_cart.adapter.CommonRecommandedNRestockProductAdapter
import com.talnoto.my_cart.adapter.DepthPageTransformer
import com.talnoto.my_cart.adapter.ProductPicsAdapter
import com.talnoto.my_cart.model.responce.GetProductCategoryRes
import com.talnoto.my_cart.model.responce.GetProductColorsRes
import com.talnoto.my_cart.model.responce.GetProductDetailsResponce
import com.talnoto.my_cart.model.responce.GetSimilarNRecommandedProductRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.WithoutLoginActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL

/**
 * One product: its pictures (one per colour), price, key features and policies, similar and
 * restocked products, the wishlist heart, buy now, and share or download of the pictures.
 * Opened with bundle_comming_from ("ProductCategoryFragment" with a listing row, otherwise a CTA
 * section item) and bundle_weddcollection_model; wish_click_track is the listing row it came from.
 * It answers RESULT_OK with wish_click_track, isWishSelected and home_click_track.
 */
class ProductDetailsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set to the activity itself in onCreate before any helper runs; helpers, network callbacks
     * and both download tasks read it.
     */
    lateinit var mContext: Context
    lateinit var productDetailsBinding: ActivityProductDetailsBinding
    private var sessionManager: SessionManager? = null
    /**
     * Read once in onCreate. It decides whether prices and stock show, the mode handed to the
     * adapters, and whether the heart calls the wishlist API.
     */
    private var isLogedIn = false
    /**
     * Filled in onCreate before any request; every API call, the share dialog and the share text
     * use it.
     */
    var sku = ""
    private var categoryId = ""
    /**
     * Row index passed in by the caller, -1 when absent; it is returned unchanged so the caller
     * knows which row to refresh.
     */
    private var wishClickTrack = -1
    /**
     * Starts from the detail response's wishlistID and then follows each successful toggle of this
     * product's heart; finishWithResult returns it.
     */
    private var isWishSelected = false
    /**
     * Link of the picture on the pager's current page. It is empty until colours arrive, and
     * DownloadImageCoroutineTask reads it when it runs.
     */
    var imageURL = ""
    /**
     * One entry per picture in pager order, PREVIEW entries included; the pager, dots, zoom and
     * share dialog all index into it.
     */
    var colorArrayList = ArrayList<GetProductColorsRes.ProductColorsDatum>()
    /**
     * Null until a detail response binds; the share dialog title and the share text fall back when
     * it is still null.
     */
    private var productDetails: GetProductDetailsResponce.ProductDetailsData? = null
    /**
     * Both product lists are handed by reference to their adapters, and callingGetSimilarOrRestock
     * refills them in place so the adapters see the change.
     */
    private val similarProductList = ArrayList<GetSimilarNRecommandedProductRes.ProductDatum>()
    private val restockProductList = ArrayList<GetSimilarNRecommandedProductRes.ProductDatum>()
    /**
     * Created in bindProductDetails, so they exist only after a successful detail response.
     */
    lateinit var similarProductAdapter: CommonRecommandedNRestockProductAdapter
    lateinit var restockProductAdapter: CommonRecommandedNRestockProductAdapter
    /**
     * Kept so the multi-image share task can dismiss the dialog once the share chooser opens.
     */
    private var shareDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productDetailsBinding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(productDetailsBinding.root)
        mContext = this
        sessionManager = SessionManager(mContext)
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")

        // A listing row and a CTA section item both carry the product's sku.
        val commingFrom = intent.getStringExtra(getString(R.string.bundle_comming_from))
        val model = intent.getSerializableExtra(getString(R.string.bundle_weddcollection_model))
        // The extra must be present and of the type matching bundle_comming_from; a missing extra
        // or another type makes the cast throw.
        sku = if (commingFrom == "ProductCategoryFragment") {
            (model as GetProductCategoryRes.CategoryDatum).sku.toString()
        } else {
            (model as GetCTASectionItemsRes.CTASectionDatum).sku.toString()
        }
        wishClickTrack = intent.getIntExtra(getString(R.string.wish_click_track), -1)

        setupOnClickListener()
        // Layout managers are set and the similar section is hidden before loadProduct, so later
        // responses only need to set adapters and visibility.
        setupSimilarNRestockLists()
        loadProduct()
    }

    private fun setupOnClickListener() {
        productDetailsBinding.toolbarBack.setOnClickListener(this)
        productDetailsBinding.toolbarIvHome.setOnClickListener(this)
        productDetailsBinding.ivHeart.setOnClickListener(this)
        productDetailsBinding.relvBuyNow.setOnClickListener(this)
        productDetailsBinding.ivShare.setOnClickListener(this)
        productDetailsBinding.ivDownload.setOnClickListener(this)
        productDetailsBinding.ivZoom.setOnClickListener(this)
        productDetailsBinding.btnRetry.setOnClickListener(this)
        productDetailsBinding.linDescriptionHeader.setOnClickListener(this)
        productDetailsBinding.linDislaimerHeader.setOnClickListener(this)
        productDetailsBinding.linReplacementHeader.setOnClickListener(this)
        productDetailsBinding.linJeCarenHeader.setOnClickListener(this)
    }

    private fun loadProduct() {
        // With no network the content is swapped for the retry panel; btnRetry calls this again,
        // which starts both requests anew.
        if (MyUtils.isNetworkAvailable(mContext)) {
            productDetailsBinding.relvNoInternet.visibility = View.GONE
            productDetailsBinding.relvContent.visibility = View.VISIBLE
            // The two requests run in parallel and neither waits for the other, so pictures may
            // appear before or after the text.
            callingGetProductDetail()
            callingGetProductColors()
        } else {
            productDetailsBinding.relvNoInternet.visibility = View.VISIBLE
            productDetailsBinding.relvContent.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Back and home both finish with RESULT_OK; only home_click_track differs.
            R.id.toolbarBack -> finishWithResult(false)
            R.id.toolbarIvHome -> finishWithResult(true)
            R.id.btnRetry -> loadProduct()
            R.id.ivHeart -> {
                // A guest is asked to log in first, as on the listing.
                if (isLogedIn) {
                    deleteNAddWishlist()
                } else {
                    startActivity(Intent(mContext, WithoutLoginActivity::class.java).putExtra("Coming_From", "Want_To_Add_Wish_List"))
                }
            }
            R.id.relvBuyNow -> openColorSelection(sku)
            R.id.ivShare -> showShareDialog()
            R.id.ivDownload -> {
                // The task holds the activity weakly and saves whatever imageURL holds when it
                // runs.
                val task = DownloadImageCoroutineTask(this)
                lifecycleScope.launch {
                    runProductDetailsTask(task)
                }
            }
            // Before the colours arrive, or when they could not be had, there is no picture to open.
            R.id.ivZoom -> if (colorArrayList.isNotEmpty()) {
                val intent = Intent(mContext, ViewProductPicActivity::class.java)
                // The pager's current page indexes colorArrayList directly, because bindPictures
                // builds the pager adapter over that same list.
                intent.putExtra(getString(R.string.bundle_image_model), colorArrayList[productDetailsBinding.imageVP.currentItem] as Serializable)
                startActivity(intent)
            }
            R.id.linDescriptionHeader -> toggle(productDetailsBinding.linDescFooter, productDetailsBinding.ivDesArrow)
            R.id.linDislaimerHeader -> toggle(productDetailsBinding.linDislaimerFooter, productDetailsBinding.ivDislaimerArrow)
            R.id.linReplacementHeader -> toggle(productDetailsBinding.linReplacementFooter, productDetailsBinding.ivJReplacementArrow)
            R.id.linJeCarenHeader -> toggle(productDetailsBinding.linJeCareFooter, productDetailsBinding.ivJeCareArrow)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back reports the same result as the toolbar back button.
        finishWithResult(false)
    }

    /** Tells the listing which row changed its wishlist state, or that home was asked for. */
    private fun finishWithResult(isHomeSelected: Boolean) {
        val intent = Intent()
        intent.putExtra(getString(R.string.home_click_track), isHomeSelected)
        intent.putExtra(getString(R.string.wish_click_track), wishClickTrack)
        intent.putExtra(getString(R.string.isWishSelected), isWishSelected)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /** Opens or closes one policy section, turning its arrow with it. */
    private fun toggle(footer: LinearLayout, arrow: ImageView) {
        // Opening animates the arrow from 0 to 180 degrees and closing animates it from 180 back
        // to 0, so its angle tracks whether the section is shown.
        if (footer.visibility == View.VISIBLE) {
            footer.visibility = View.GONE
            MyUtils.rotateAnimationOnArrow(180f, 0f, arrow)
        } else {
            footer.visibility = View.VISIBLE
            MyUtils.rotateAnimationOnArrow(0f, 180f, arrow)
        }
    }

    private fun openColorSelection(productSku: String) {
        // The SKU is wrapped in an otherwise empty CTA section item with "CTASection" as its
        // origin, so the colour screen reads it as a CTA item.
        val model = GetCTASectionItemsRes.CTASectionDatum()
        model.sku = productSku
        val intent = Intent(mContext, ColorSelectionActivity::class.java)
        intent.putExtra(getString(R.string.bundle_comming_from), "CTASection")
        intent.putExtra(getString(R.string.bundle_weddcollection_model), model as Serializable)
        startActivity(intent)
    }

    /**
     * Uses the same wrapping as openColorSelection. This screen's onCreate takes the CTA branch
     * for it, so a tapped similar product opens a new instance on top of this one.
     */
    private fun openProduct(productSku: String) {
        val model = GetCTASectionItemsRes.CTASectionDatum()
        model.sku = productSku
        val intent = Intent(mContext, ProductDetailsActivity::class.java)
        intent.putExtra(getString(R.string.bundle_comming_from), "CTASection")
        intent.putExtra(getString(R.string.bundle_weddcollection_model), model as Serializable)
        startActivity(intent)
    }

    /**
     * The detail, similar, restock and colour requests all take their CurrencyID from here, so
     * they send the same id.
     */
    private fun currencyId(): String {
        var currencyID = MyUtils.getCurrencyID(mContext)
        // A currency id of 0 is unset and goes as 1, as on the listing.
        if (currencyID == 0) {
            currencyID = 1
        }
        return currencyID.toString()
    }

    private fun callingGetProductDetail() {
        // Both callbacks close the loader, whatever the outcome.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "GetProductDetail"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("SKU", sku),
            RegisterUserReq.Paramlist("OrderType", MyUtils.getPref(mContext, getString(R.string.shp_is_in_stock), "1").toString()),
            RegisterUserReq.Paramlist("CurrencyID", currencyId()),
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id"))
        )
        ApiService.buildService(mContext).GetProductDetail(req).enqueue(object : Callback<GetProductDetailsResponce> {
            override fun onResponse(call: Call<GetProductDetailsResponce>, response: Response<GetProductDetailsResponce>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Success needs a body status of 0 with data. Any other status, a null data or a
                // non-200 code only shows the generic toast and leaves the details unbound.
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()!!.status == 0 && response.body()!!.data != null) {
                        bindProductDetails(response.body()!!.data!!)
                    } else {
                        MyUtils.showToast(mContext, getString(R.string.unable_to_process))
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.unable_to_process))
                }
            }

            // A transport failure only closes the loader; no toast is shown and the details stay
            // unbound.
            override fun onFailure(call: Call<GetProductDetailsResponce>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    private fun bindProductDetails(data: GetProductDetailsResponce.ProductDetailsData) {
        productDetails = data
        // Stored for the similar and restock requests started at the end of this method; an absent
        // id is sent as an empty string.
        categoryId = data.categoryID?.toString() ?: ""
        productDetailsBinding.txtProductName.text = data.itemName
        productDetailsBinding.txtProductId.text = "SKU ${data.sku}"
        // wishlistID 1 marks the product as already wished; any other value, null included, shows
        // the empty heart.
        isWishSelected = data.wishlistID == 1
        productDetailsBinding.ivHeart.setImageResource(if (isWishSelected) R.drawable.icon_fill_heart else R.drawable.icon_heart)

        // Prices are shown to logged-in users only; a guest sees the login prompt instead.
        if (isLogedIn) {
            productDetailsBinding.linLoginPrice.visibility = View.GONE
            val currency = currencySymbol()
            // mrp is shown as the price, and with isDiscounted 1 the basePrice appears struck
            // through beside it. Example: mrp 1200 and basePrice 1500 show the rounded 1200 and a
            // crossed-out rounded 1500, each after the currency.
            productDetailsBinding.txtSellingPrice.text = "$currency " + MyUtils.roundPrice(data.mrp ?: 0.0)
            if (data.isDiscounted == 1) {
                productDetailsBinding.linDiscountValue.visibility = View.VISIBLE
                productDetailsBinding.txtActualPrice.visibility = View.VISIBLE
                productDetailsBinding.txtActualPrice.text = "$currency " + MyUtils.roundPrice(data.basePrice)
                productDetailsBinding.txtActualPrice.paintFlags = productDetailsBinding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                productDetailsBinding.txtDiscount.text = String.format(getString(R.string.discount_value), data.skuDiscount.toString())
            } else {
                // INVISIBLE keeps the discount badge's space in the layout, while GONE removes the
                // struck price entirely.
                productDetailsBinding.linDiscountValue.visibility = View.INVISIBLE
                productDetailsBinding.txtActualPrice.visibility = View.GONE
            }
            productDetailsBinding.stockLinear.visibility = View.VISIBLE
            productDetailsBinding.tctInStockCount.text = (data.totalQty ?: 0).toString()
        } else {
            productDetailsBinding.linLoginPrice.visibility = View.VISIBLE
            productDetailsBinding.txtLoginPrice.text = getString(R.string.login_to_see_price)
            productDetailsBinding.linDiscountValue.visibility = View.INVISIBLE
            productDetailsBinding.txtActualPrice.visibility = View.GONE
            productDetailsBinding.stockLinear.visibility = View.GONE
        }

        // Html.fromHtml turns each section's markup into styled text; a null section shows empty.
        productDetailsBinding.txtDesContent.text = Html.fromHtml(data.description ?: "")
        productDetailsBinding.txtDislaimerContent.text = Html.fromHtml(data.disclaimer ?: "")
        productDetailsBinding.txtReplacementContent.text = Html.fromHtml(data.replacementPolicy ?: "")
        productDetailsBinding.txtJeCareContent.text = Html.fromHtml(data.jewelleryCare ?: "")

        // Key features come as one text, a feature per line.
        val keyFeatures = (data.keyFeatures ?: "").split("\n", "|").map { it.trim() }.filter { it.isNotEmpty() }
        // Both a line break and "|" separate features. Trace: "Gold plated\n|Handmade\n" splits
        // into "Gold plated", "", "Handmade" and ""; trimming and dropping blanks leaves two
        // features, and an empty result hides the block.
        if (keyFeatures.isEmpty()) {
            productDetailsBinding.linKeyFeature.visibility = View.GONE
        } else {
            productDetailsBinding.linKeyFeature.visibility = View.VISIBLE
            productDetailsBinding.recyKeyFeature.layoutManager = LinearLayoutManager(mContext)
            productDetailsBinding.recyKeyFeature.adapter = CommonAdapterForPicNFeatures(mContext, keyFeatures)
        }
        // Bangles come in sizes; everything else in colours.
        productDetailsBinding.txtColorOrSizeLabel.text = if (data.filterName == "Bangles") "Sizes" else "Colours"

        // Adapters are built with this response's filter name and wired before their requests
        // start, so rows arriving later already have their click handlers.
        similarProductAdapter = CommonRecommandedNRestockProductAdapter(mContext, similarProductList, isLogedIn, data.filterName ?: "")
        wireProductRow(productDetailsBinding.recySimilarProduct, similarProductAdapter, similarProductList)
        restockProductAdapter = CommonRecommandedNRestockProductAdapter(mContext, restockProductList, isLogedIn, data.filterName ?: "")
        wireProductRow(productDetailsBinding.recyRestockProduct, restockProductAdapter, restockProductList)
        // Started only here because both requests send categoryId, which this method has just set.
        callingGetSimilarOrRestock("GetSimilarProducts", similarProductList, similarProductAdapter)
        callingGetSimilarOrRestock("GetRestockProduct", restockProductList, restockProductAdapter)
    }

    private fun currencySymbol(): String {
        var currency = MyUtils.getCurrencySymbol(mContext)
        // A stored symbol may be an HTML entity and is decoded to text. With no symbol the
        // currency code is used, and with neither, a fixed default symbol. Example: an empty
        // symbol and code "USD" give "USD".
        currency = if (currency.isEmpty()) MyUtils.getCurrencyCode(mContext) ?: "" else Html.fromHtml(currency).toString()
        return currency.ifEmpty { "\u20B9" }
    }

    private fun setupSimilarNRestockLists() {
        productDetailsBinding.recySimilarProduct.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        productDetailsBinding.recyRestockProduct.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        productDetailsBinding.recyProductColor.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the colour list scrolls with the page's nested scroll view
        // rather than on its own.
        productDetailsBinding.recyProductColor.isNestedScrollingEnabled = false
        // Both sections stay hidden until a similar or restock response brings products.
        productDetailsBinding.linSimilarProduct.visibility = View.GONE
        productDetailsBinding.linSecondBucket.visibility = View.GONE
    }

    private fun wireProductRow(
        recyclerView: RecyclerView,
        adapter: CommonRecommandedNRestockProductAdapter,
        list: ArrayList<GetSimilarNRecommandedProductRes.ProductDatum>
    ) {
        recyclerView.adapter = adapter
        // An image tap opens the tapped product's details and a buy tap opens its colour
        // selection, both by SKU.
        adapter.onImageItemClick = { openProduct(it.sku.toString()) }
        adapter.onBuyNowItemClick = { openColorSelection(it.sku.toString()) }
        // A wish toggle changes only the tapped row's wishlistID and redraws that row. When the
        // call fails, onDone does not run and the row keeps its heart.
        adapter.onWishItemClick = { model, position ->
            deleteNAddWishlist(model.sku.toString()) { added ->
                list[position].wishlistID = if (added) 1 else 0
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun callingGetSimilarOrRestock(
        apiname: String,
        list: ArrayList<GetSimilarNRecommandedProductRes.ProductDatum>,
        adapter: CommonRecommandedNRestockProductAdapter
    ) {
        val req = RegisterUserReq()
        req.apiname = apiname
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("SKU", sku),
            RegisterUserReq.Paramlist("CategoryID", categoryId),
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("CurrencyID", currencyId()),
            RegisterUserReq.Paramlist("OrderType", MyUtils.getPref(mContext, getString(R.string.shp_is_in_stock), "1").toString())
        )
        val service = ApiService.buildService(mContext)
        // One method serves both rows: apiname picks the endpoint, and any name other than
        // GetSimilarProducts goes to GetRestockProduct.
        val call = if (apiname == "GetSimilarProducts") service.GetSimilarProducts(req) else service.GetRestockProduct(req)
        call.enqueue(object : Callback<GetSimilarNRecommandedProductRes> {
            override fun onResponse(call: Call<GetSimilarNRecommandedProductRes>, response: Response<GetSimilarNRecommandedProductRes>) {
                if (response.code() == 200 && response.isSuccessful && response.body()!!.status == 0) {
                    // On success the list is replaced in place, because the adapter holds this
                    // same list, and a null data empties it. A failed response or a non-zero
                    // status leaves the previous contents.
                    list.clear()
                    list.addAll(response.body()!!.data ?: emptyList())
                    adapter.notifyDataSetChanged()
                }
                // The section shows when either row has products.
                productDetailsBinding.linSimilarProduct.visibility =
                    if (similarProductList.isEmpty() && restockProductList.isEmpty()) View.GONE else View.VISIBLE
                // Each response recomputes visibility from both lists, so whichever arrives second
                // sees both. Example: similar brings 3 products and restock none, so the section
                // shows and only the restock row is hidden.
                productDetailsBinding.recyRestockProduct.visibility = if (restockProductList.isEmpty()) View.GONE else View.VISIBLE
            }

            // On failure visibility is not touched, so a section hidden by
            // setupSimilarNRestockLists stays hidden.
            override fun onFailure(call: Call<GetSimilarNRecommandedProductRes>, t: Throwable) {
                t.stackTrace
            }
        })
    }

    private fun callingGetProductColors() {
        val shpIsInStock = MyUtils.getPref(mContext, getString(R.string.shp_is_in_stock), "1").toString()
        val req = RegisterUserReq()
        req.apiname = "GetProductColors"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("SKU", sku),
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("OrderType", shpIsInStock),
            RegisterUserReq.Paramlist("IncludeOutStock", "1"),
            RegisterUserReq.Paramlist("CurrencyID", currencyId())
        )
        ApiService.buildService(mContext).GetProductColors(req).enqueue(object : Callback<GetProductColorsRes> {
            override fun onResponse(call: Call<GetProductColorsRes>, response: Response<GetProductColorsRes>) {
                // Only a successful status rebinds the pictures. Otherwise colorArrayList and the
                // pager keep what they had, which on the first load is nothing, so zoom and share
                // then do nothing.
                if (response.code() == 200 && response.isSuccessful && response.body()!!.status == 0) {
                    colorArrayList.clear()
                    // "PREVIEW" entries are pictures without a colour of their own to buy.
                    colorArrayList.addAll(response.body()!!.data ?: emptyList())
                    bindPictures()
                }
            }

            override fun onFailure(call: Call<GetProductColorsRes>, t: Throwable) {
                t.stackTrace
            }
        })
    }

    private fun bindPictures() {
        // The pager adapter gets colorArrayList itself, so pager positions and list indexes match;
        // zoom and onPageSelected rely on that.
        productDetailsBinding.imageVP.adapter = ImagePagerProductDetailsAdapter(mContext, colorArrayList)
        productDetailsBinding.imageVP.setPageTransformer(DepthPageTransformer())
        addDots(0)
        // Page 0 shows first, so imageURL starts from the first entry; an empty list leaves it
        // empty.
        imageURL = colorArrayList.firstOrNull()?.imageLink ?: ""
        productDetailsBinding.imageVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps imageURL and the dots in step with the page the user swipes to.
                imageURL = colorArrayList[position].imageLink ?: ""
                addDots(position)
            }
        })
        // Example: entries Red, PREVIEW and Gold give the label "Red, Gold"; the pager and the
        // pictures list still show all three.
        val colours = colorArrayList.filter { it.color != "PREVIEW" }
        productDetailsBinding.txtColor.text = colours.joinToString(", ") { it.color ?: "" }
        val picsAdapter = ProductPicsAdapter(mContext, colorArrayList, false, isLogedIn)
        productDetailsBinding.recyProductColor.adapter = picsAdapter
        picsAdapter.onZoomClick = { list ->
            val intent = Intent(mContext, ZoomImagesActivity::class.java)
            intent.putExtra(getString(R.string.bundle_image_list), ArrayList(list))
            startActivity(intent)
        }
        // Scrolls the page so that the top of the similar section comes into view.
        picsAdapter.onScrollToSimilarProduct = {
            productDetailsBinding.nestedScroll.smoothScrollTo(0, productDetailsBinding.linSimilarProduct.top)
        }
    }

    /** One dot per picture under the pager; the current one is filled. */
    private fun addDots(current: Int) {
        // All dots are rebuilt on each page change. With 4 pictures and page 2 selected, the third
        // dot is opaque and the other three are at 0.4 alpha.
        productDetailsBinding.layoutDots.removeAllViews()
        for (i in colorArrayList.indices) {
            val dot = TextView(mContext)
            dot.text = "\u2022"
            dot.alpha = if (i == current) 1f else 0.4f
            dot.setPadding(4, 0, 4, 0)
            productDetailsBinding.layoutDots.addView(dot)
        }
    }

    private fun deleteNAddWishlist() {
        // The callback runs only after a successful call. It sets isWishSelected, which
        // finishWithResult sends back, and swaps the heart icon.
        deleteNAddWishlist(sku) { added ->
            isWishSelected = added
            productDetailsBinding.ivHeart.setImageResource(if (added) R.drawable.icon_fill_heart else R.drawable.icon_heart)
        }
    }

    /** Adds or removes the SKU with one call; data.status 1 means it is now in the wishlist. */
    private fun deleteNAddWishlist(productSku: String, onDone: (Boolean) -> Unit) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val req = RegisterUserReq()
        req.apiname = "InsDelWishlist"
        req.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("SKU", productSku),
            RegisterUserReq.Paramlist("Source", MyUtils.getSource())
        )
        ApiService.buildService(mContext).deleteWishList(req).enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // On success the server's message is shown, and onDone gets true when data.status
                // is 1 and false otherwise. A failed response shows the generic toast without
                // calling onDone.
                if (response.code() == 200 && response.isSuccessful && response.body()!!.status == 0) {
                    MyUtils.showToast(mContext, response.body()!!.data!!.message)
                    onDone(response.body()!!.data!!.status == 1)
                } else {
                    MyUtils.showToast(mContext, getString(R.string.unable_to_process))
                }
            }

            // A transport failure only closes the loader; onDone is not called and no toast is
            // shown.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /** The pictures to pick for sharing; Share sends the picked ones. */
    private fun showShareDialog() {
        // Without pictures there is nothing to pick, so the dialog is not opened.
        if (colorArrayList.isEmpty()) {
            return
        }
        val dialogBinding = DialogLayoutColorSelectionBinding.inflate(layoutInflater)
        shareDialog = Dialog(mContext, android.R.style.Theme_Material_Light_NoActionBar)
        shareDialog!!.setContentView(dialogBinding.root)
        dialogBinding.txtPName.text = productDetails?.itemName
        dialogBinding.txtPId.text = "SKU $sku"
        // Selection flags live on the colour objects and are reset on each opening, so earlier
        // picks do not carry over. shareList is a new list holding those same objects, so flags
        // set in the dialog are the ones on colorArrayList.
        colorArrayList.forEach { it.isSelectedForShare = false }
        val shareList = ArrayList(colorArrayList)
        val adapter = ColorShareAdapter(mContext, shareList, isLogedIn)
        dialogBinding.rvColors.layoutManager = GridLayoutManager(mContext, 2)
        dialogBinding.rvColors.adapter = adapter
        // Each tap flips that picture's flag and recounts every pick. Example: taps on two
        // pictures show 2, and tapping one of them again shows 1.
        adapter.onClick = { model, position ->
            model.isSelectedForShare = !model.isSelectedForShare
            adapter.notifyItemChanged(position)
            dialogBinding.txtTotalCount.text = shareList.count { it.isSelectedForShare }.toString()
        }
        dialogBinding.ivBackButton.setOnClickListener { shareDialog!!.dismiss() }
        dialogBinding.txtShare.setOnClickListener {
            // Pictures without a link are dropped from the task, so fewer may be shared than the
            // count shows.
            val picked = shareList.filter { it.isSelectedForShare }
            if (picked.isEmpty()) {
                MyUtils.showToast(mContext, "Please select at least one picture")
            } else {
                val task = DownloadMultiImageCoroutineTask(this, picked.mapNotNull { it.imageLink })
                lifecycleScope.launch {
                    runProductShareTask(task)
                }
            }
        }
        shareDialog!!.show()
    }

    /** Saves the picture shown in the pager to the device's Pictures. */
    class DownloadImageCoroutineTask(context: ProductDetailsActivity) {
        /**
         * Holding the activity weakly lets it be collected while the download runs; execute
         * returns at once when it is already gone, before showing the loader.
         */
        private val activityReference: WeakReference<ProductDetailsActivity> = WeakReference(context)
        var absoluteFilePath: String = ""

        suspend fun execute() {
            val activity = activityReference.get() ?: return
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)
            try {
                // imageURL is read at run time. Before colours arrive it is empty, URL() throws,
                // and the run ends in the failure toast.
                val imageUrl = activity.imageURL
                val bitmap = downloadProductImage(URL(imageUrl))
                // The file name is the link's last path segment, so a link ending in /ring_01.png
                // saves ring_01.png. A null bitmap fails the non-null assertion and is handled
                // like any other error.
                saveImageToGallery(activity.mContext, bitmap!!, imageUrl.split("/").last())?.let {
                    absoluteFilePath = it.absolutePath
                }
            } catch (e: Exception) {
                Log.e("error", e.toString())
            } finally {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // An empty path means nothing was saved, whatever stopped it.
                if (absoluteFilePath.isNotEmpty()) {
                    MyUtils.showToast(activity.mContext, "Images saved successfully to $absoluteFilePath")
                } else {
                    MyUtils.showToast(activity.mContext, activity.resources.getString(R.string.unable_to_process))
                }
            }
        }
    }

    /** Saves the picked pictures and hands them to the system's share sheet. */
    class DownloadMultiImageCoroutineTask(context: ProductDetailsActivity, private val imageLinks: List<String>) {
        private val activityReference: WeakReference<ProductDetailsActivity> = WeakReference(context)

        suspend fun execute() {
            val activity = activityReference.get() ?: return
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(activity.mContext)
            val uris = ArrayList<Uri>()
            try {
                for (link in imageLinks) {
                    // A link whose download gives no bitmap is skipped and the rest still run. An
                    // exception stops the loop but keeps the URIs gathered so far.
                    val bitmap = downloadProductMultiImage(URL(link)) ?: continue
                    insertImage(activity.mContext, bitmap, link.split("/").last())?.let { uris.add(it) }
                }
            } catch (e: Exception) {
                Log.e("error", e.toString())
            } finally {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
            // With no saved picture nothing is shared and no toast is shown, and the dialog stays
            // open.
            if (uris.isNotEmpty()) {
                val share = Intent(Intent.ACTION_SEND_MULTIPLE)
                share.type = "image/*"
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // The share text is the product's web link, or the SKU when the details have not
                // loaded or carry no link.
                share.putExtra(Intent.EXTRA_TEXT, activity.productDetails?.webProductLink ?: activity.sku)
                // Read permission is granted so the receiving app can open the MediaStore URIs.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)))
                activity.shareDialog?.dismiss()
            }
        }
    }

    companion object {
        /** A new MediaStore picture holding bitmap (PNG), or null when it cannot be written. */
        fun insertImage(context: Context, bitmap: Bitmap, filename: String): Uri? {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are
                // written; it is set back to 0 after compress returns.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            // A failed insert returns null before any stream is opened.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null
            var outputStream: OutputStream? = null
            try {
                outputStream = resolver.openOutputStream(uri)
                outputStream?.let { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
                return uri
            } catch (e: Exception) {
                // On an exception the entry stays pending and null is returned; the stream is
                // closed in either case.
                e.printStackTrace()
            } finally {
                outputStream?.close()
            }
            return null
        }

        fun saveImageToGallery(context: Context, bitmap: Bitmap, filename: String): File? {
            // Writes through insertImage and returns null when that fails. Otherwise the File is
            // built from the app's external Pictures directory and the filename, and the download
            // toast reports its path.
            insertImage(context, bitmap, filename) ?: return null
            return File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
        }
    }
}
