/*
 * Runs a filter screen for a product listing. A left column holds fixed headers (availability,
 * price range, category, discount, vendor, quantity) and a RecyclerView of server-supplied filter
 * groups, and only one content panel is shown on the right at a time. On start,
 * loadInitalDataWithApiCalling either restores the selections saved by the last Apply from
 * preferences or fetches filter groups and categories from the API. It always asks GetMinMaxPrice
 * for the seekbar bounds and the discount options. Apply joins the selected ids into strings,
 * saves them and returns them in a result intent, while back writes the load-time snapshot (the
 * "temp" fields) back to preferences.
 */
package com.talnoto.my_cart.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.ActivityDynamicCateFilterBinding
import com.talnoto.my_cart.adapter.CateAdapter
import com.talnoto.my_cart.adapter.DiscountFilterAdapter
import com.talnoto.my_cart.adapter.DynamicContentAdapter
import com.talnoto.my_cart.adapter.DynamicHeaderContent
import com.talnoto.my_cart.model.responce.GEtMinxMaxPriceRes
import com.talnoto.my_cart.model.responce.GetFilterCategoryRes
import com.talnoto.my_cart.model.responce.GetFilterListingResp
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils.Companion.convertModelToJson
import com.talnoto.utility.MyUtils.Companion.getCurrencyCode
import com.talnoto.utility.MyUtils.Companion.getCurrencyID
import com.talnoto.utility.MyUtils.Companion.getCurrencySymbol
import com.talnoto.utility.MyUtils.Companion.getPref
import com.talnoto.utility.MyUtils.Companion.roundPrice
import com.talnoto.utility.MyUtils.Companion.savePref
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import com.talnoto.utility.SortByBooleanCompartor
import com.talnoto.utility.SortCategory
import com.talnoto.utility.allowNumberRegexOnly

import java.util.ArrayList
import java.util.Collections

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener so that one onClick handles every fixed header and button
 * registered in setupClickListener; the dynamic headers, category rows and Select All use their
 * own lambdas instead.
 */
class DynamicCateFilter : AppCompatActivity(), View.OnClickListener {
    lateinit var dynamicCateFilterBinding: ActivityDynamicCateFilterBinding
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var mLinearLayoutManagerContent: LinearLayoutManager
    lateinit var mLinearLayoutManagerCateContent: LinearLayoutManager
    lateinit var recyHeadings: RecyclerView
    lateinit var recyDynamicContent: RecyclerView
    lateinit var recyCateContent: RecyclerView
    lateinit var txtMinVal: TextView
    lateinit var txtMaxVal: TextView
    lateinit var mContext: Context
    lateinit var dynamicHeaderContentAdapter: DynamicHeaderContent
    /**
     * Filter groups that Apply serializes. After binding it shares its element objects with
     * categoryHeaderList, so selections made through the adapters on those elements also show up
     * here.
     */
    lateinit var listCommonFilter: ArrayList<GetFilterListingResp.GetFilterDatum>
    /**
     * Independent copy of the saved filter JSON, parsed separately at load, so edits to the bound
     * list never reach it; onBackPressed writes it back to preferences.
     */
    lateinit var listTempCommonFilter: ArrayList<GetFilterListingResp.GetFilterDatum>
    /**
     * Category list that Apply serializes and reads selected ids from; bindDataToContentCategory
     * makes it the same object it copies into categoryContentList.
     */
    lateinit var listCommonCategory: ArrayList<GetFilterCategoryRes.CategoryDatum>
    /**
     * Load-time snapshot of the saved categories, written back by onBackPressed.
     */
    lateinit var listTempCommonCategory: ArrayList<GetFilterCategoryRes.CategoryDatum>
    lateinit var dynamicContentAdapter: DynamicContentAdapter
    lateinit var categoryAdapter: CateAdapter
    /**
     * Backing list for the header adapter and for every DynamicContentAdapter; it is filled with
     * clear and addAll so the adapters keep a reference to the same list object.
     */
    lateinit var categoryHeaderList: ArrayList<GetFilterListingResp.GetFilterDatum>
    /**
     * Backing list for CateAdapter, refilled in place by bindDataToContentCategory.
     */
    lateinit var categoryContentList: ArrayList<GetFilterCategoryRes.CategoryDatum>
    /**
     * Discount options built by parseDiscountListData. It is cleared and refilled rather than
     * replaced, so DiscountFilterAdapter keeps seeing it.
     */
    lateinit var discountContentList: ArrayList<GetFilterCategoryRes.CategoryDatum>
    lateinit var rvDiscountFilterContent: RecyclerView
    lateinit var mLinearLayoutManagerDiscountContent: LinearLayoutManager
    lateinit var discountFilterAdapter: DiscountFilterAdapter
    var sessionManager: SessionManager? = null
    /**
     * Index into categoryHeaderList of the last tapped dynamic header; Select All and Apply both
     * read it.
     */
    var headerPosition = 0
    /**
     * Number of selected categories shown in txtCateCount. CateAdapter callbacks adjust it, and
     * bindDataToContentCategory recounts it from the selected flags.
     */
    var categoryCount = 0
    var bucketId = ""
    var categoryId: String = ""
    var filterId = ""
    var searchKeywords = ""
    /**
     * Flag text taken from the intent; "1" forces filterId to "0", shows the discount header and
     * empties the category result when nothing is picked.
     */
    var isFromSalesCorner: String = "0"
    /**
     * Seekbar range as text; an empty value means no range was chosen, and in that case the
     * seekbar start falls back to the server bounds.
     */
    var min_Value: String = ""
    var max_Value: String = ""
    var discount_Value: String = ""
    /**
     * Out-of-stock flag as "1" or "0", taken from the checkbox or from preferences.
     */
    var commonInstcok: String = ""
    var tempCommonInstcok: String = ""
    /**
     * Price range being applied; Apply saves these and the min/max response restores them into the
     * labels.
     */
    var commonMinPrice: String = ""
    var commonMaxPrice: String = ""
    /**
     * Price range read at load, written back on back press.
     */
    var tempCommonMinPrice: String = ""
    var tempCommonMaxPrice: String = ""
    lateinit var toolbarBack: ImageView
    /**
     * Set only when saved filter data was restored; onBackPressed writes the snapshot back only in
     * that case.
     */
    var isFromEdit = false
    /**
     * Set by getCurrencySymbol_2 during loadInitalDataWithApiCalling. The seekbar listener and the
     * price responses prefix labels with it, so it must be set before either of them runs.
     */
    lateinit var currencySymbol: String
    var minAmount: String = ""
    var maxAmount: String = ""
    var filterValues = ""
    var categoryValues = ""
    /**
     * Kept equal to the edtMin and edtMax text by the text watchers, including text set from code.
     */
    var minVendorValue = ""
    var maxVendorValue = ""
    /**
     * Vendor range read at load and written back on back press.
     */
    var tempMinVendorValue: String = ""
    var tempMaxVendorValue: String = ""
    /**
     * Kept equal to vendorEdtSearch by its watcher; Apply stores it in the session under
     * "vendorCode".
     */
    var vendorCode: String = ""
    var tempVendorCode: String = ""
    /**
     * Sets up views, adapters and listeners in an order that later steps rely on, and then loads
     * the data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before the findViewById calls
        // below, which search that view tree.
        dynamicCateFilterBinding = ActivityDynamicCateFilterBinding.inflate(
            layoutInflater
        )
        setContentView(dynamicCateFilterBinding.getRoot())
        mContext = this@DynamicCateFilter
        sessionManager = SessionManager(mContext)
        recyHeadings = findViewById(R.id.recyHeadings)
        recyDynamicContent = findViewById(R.id.recyDynamicContent)
        recyCateContent = findViewById(R.id.recyCateContent)
        rvDiscountFilterContent = findViewById(R.id.rvDiscountFilterContent)
        txtMaxVal = findViewById(R.id.txtMaxVal)
        txtMinVal = findViewById(R.id.txtMinVal)
        toolbarBack = findViewById(R.id.toolbarBack)
        categoryHeaderList = ArrayList()
        categoryContentList = ArrayList()
        discountContentList = ArrayList()
        listTempCommonFilter = ArrayList()
        listCommonFilter = ArrayList()
        listTempCommonFilter = ArrayList()
        listCommonCategory = ArrayList()
        listTempCommonCategory = ArrayList()
        // Needs sessionManager, created just above, and the binding.
        bindVendorCodeIfPresent()
        allowNumberRegexOnly(dynamicCateFilterBinding.edtMin)
        allowNumberRegexOnly(dynamicCateFilterBinding.edtMax)
        setupClickListener()
        // getStringExtra returns null for a missing extra, and toString on that null gives the
        // text "null", so a missing extra is sent to the API as "null" rather than as empty.
        bucketId = intent?.getStringExtra(resources.getString(R.string.bundle_bucket_id)).toString()
        categoryId =
            intent?.getStringExtra(resources.getString(R.string.bundle_category_id)).toString()
        filterId = intent?.getStringExtra(resources.getString(R.string.bundle_filter_id)).toString()
        searchKeywords =
            intent?.getStringExtra(resources.getString(R.string.bundle_search_keywords)).toString()
        discount_Value =
            intent?.getStringExtra(resources.getString(R.string.bundle_discount_value)).toString()
        isFromSalesCorner =
            intent?.getStringExtra(resources.getString(R.string.bundle_is_from_sales_corner))
                .toString()
        // This has to run before loadInitalDataWithApiCalling, because every request reads
        // filterId.
        if (isFromSalesCorner == "1") {
            filterId = "0"
        }
        // The watchers are registered before the data load, so the setText calls made while
        // restoring or clearing also update minVendorValue, maxVendorValue and vendorCode.
        setupTextWatcherListener()
        // The price header is shown only to logged-in users, and the vendor and quantity headers
        // only to logged-in users whose isAdminUser is "1".
        if (sessionManager!!.getBooleanValue("IsLoggedIn")) {
            dynamicCateFilterBinding.linPriceRange.visibility = View.VISIBLE
            if (sessionManager!!.getStringValue("isAdminUser") == "1") {
                dynamicCateFilterBinding.linearVendorQuantityFilter.visibility = View.VISIBLE
            } else {
                dynamicCateFilterBinding.linearVendorQuantityFilter.visibility = View.GONE
            }
        } else {
            dynamicCateFilterBinding.linPriceRange.visibility = View.GONE
            dynamicCateFilterBinding.linearVendorQuantityFilter.visibility = View.GONE
        }
        // The order matters: isFromCollections may hide linCate, and ifFromSalesCorner then shows
        // it again for the sales-corner flag, so the sales corner always wins.
        isFromCollections()
        ifFromSalesCorner()
        // Updates both the edited flag and its snapshot; Apply reads the checkbox itself.
        dynamicCateFilterBinding.chkOutOfStoK.setOnClickListener { view: View? ->
            commonInstcok =
                if (dynamicCateFilterBinding.chkOutOfStoK.isChecked) "1" else "0"
            tempCommonInstcok = commonInstcok
        }
        // Each adapter is built over one of the field lists. Later, clearing and refilling a list
        // and calling notify is enough to redraw it.
        mLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyHeadings.setLayoutManager(mLinearLayoutManager)
        dynamicHeaderContentAdapter = DynamicHeaderContent(mContext, categoryHeaderList)
        recyHeadings.adapter = dynamicHeaderContentAdapter
        mLinearLayoutManagerContent =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyDynamicContent.setLayoutManager(mLinearLayoutManagerContent)
        mLinearLayoutManagerCateContent =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyCateContent.setLayoutManager(mLinearLayoutManagerCateContent)
        categoryAdapter = CateAdapter(mContext, categoryContentList)
        recyCateContent.setAdapter(categoryAdapter)
        mLinearLayoutManagerDiscountContent =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvDiscountFilterContent.setLayoutManager(mLinearLayoutManagerDiscountContent)
        discountFilterAdapter = DiscountFilterAdapter(mContext, discountContentList)
        rvDiscountFilterContent.setAdapter(discountFilterAdapter)
        // A callback value of "add" raises the count and any other value lowers it. For example,
        // two adds followed by one removal show "1", and a count of zero blanks the label.
        categoryAdapter.onItemClick = { modelData: String ->
            if (modelData == "add") {
                categoryCount++
            } else {
                categoryCount--
            }
            if (categoryCount == 0) {
                dynamicCateFilterBinding.txtCateCount.setText("")
            } else {
                dynamicCateFilterBinding.txtCateCount.setText(categoryCount.toString())
            }
        }
        // Marks every value of the current dynamic group as selected and sets the group count to
        // the number of values, overwriting the old count. For example, 5 values with 2 already
        // selected give a count of 5. dynamicContentAdapter exists only after a dynamic header has
        // been tapped.
        dynamicCateFilterBinding.txtSelectAll.setOnClickListener { view: View? ->
            var counter = 0
            for (selectAll in categoryHeaderList[headerPosition].filterValues!!) {
                selectAll!!.isSelected = true
                counter++
            }
            categoryHeaderList[headerPosition].totolSelectedCount = counter
            dynamicHeaderContentAdapter.notifyDataSetChanged()
            dynamicContentAdapter.notifyDataSetChanged()
        }
        // On a dynamic header tap, this highlights the header and shows the dynamic panel. It
        // builds a new DynamicContentAdapter for the chosen position, clears the search and sorts
        // that group's values with selected ones first, then by filterValue. The adapter's item
        // callback then uses the index it reports directly as an index into categoryHeaderList.
        dynamicHeaderContentAdapter.onHeaderClick = { modelData: GetFilterListingResp.GetFilterDatum, position: Int ->
            headerPosition = position
            dynamicCateFilterBinding.linSearchView.visibility = View.VISIBLE
            makeLeftSideHeaderGray()
            resetIsSlectedHeadeList(categoryHeaderList)
            hideAllContentViews()
            showAllContentViews(dynamicCateFilterBinding.linDynamicContent)
            categoryHeaderList[position].isHeaderSelected = true
            dynamicHeaderContentAdapter.notifyDataSetChanged()
            dynamicContentAdapter =
                DynamicContentAdapter(mContext, categoryHeaderList, position)
            recyDynamicContent.adapter = dynamicContentAdapter
            clearSearchEditText()
            val listFilter = categoryHeaderList[position].filterValues
            if (listFilter != null) {
                // selected values first
                listFilter.sortWith(
                    compareByDescending<GetFilterListingResp.FilterValue> { it.isSelected }
                        .thenBy { it.filterValue }
                )
            }
            dynamicHeaderContentAdapter.notifyDataSetChanged()
            dynamicContentAdapter.onItemClick = { action: String, itemposition: Int ->
                var totalCount = categoryHeaderList[itemposition].totolSelectedCount
                if (action == "sub") {
                    // A "sub" action lowers the group count, for example from 3 to 2, and the
                    // header list is redrawn to show the new number.
                    totalCount--
                } else {
                    // Any action other than "sub" raises the count by one.
                    totalCount++
                }
                categoryHeaderList[itemposition].totolSelectedCount = totalCount
                dynamicHeaderContentAdapter.notifyDataSetChanged()
            }
        }
        // Fires once the user releases the seekbar. It updates the labels and min_Value/max_Value,
        // then sends the two-argument GetMinMaxPrice request with that range.
        dynamicCateFilterBinding.mSeekbarPrice.setOnRangeSeekbarFinalValueListener { minValue: Number, maxValue: Number ->
            txtMinVal.text = currencySymbol + minValue.toString()
            min_Value = minValue.toString()
            txtMaxVal.text = currencySymbol + maxValue.toString()
            max_Value = maxValue.toString()
            callingGetMinMaxPriceExplore(min_Value, max_Value)
        }
        // Passing false lets saved selections be restored from preferences when they exist.
        loadInitalDataWithApiCalling(false)
        // Filters the current dynamic group as the user types. The isInitialized check makes
        // typing do nothing until a dynamic header has been tapped, and once an adapter exists the
        // close icon is shown on each change.
        dynamicCateFilterBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (::dynamicContentAdapter.isInitialized) {
                    if (dynamicContentAdapter != null) {
                        if (dynamicCateFilterBinding.edtSearch.getText().length >= 0) {
                            val filter = dynamicContentAdapter.getFilter()
                            if (filter != null) {
                                filter.filter(s)
                            }
                            dynamicCateFilterBinding.SearchClose.visibility = View.VISIBLE
                        } else {
                            dynamicCateFilterBinding.SearchClose.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Leaves the vendor field untouched only when the session has no vendor code and the user is
     * not an admin. Otherwise it copies the stored code, which may be empty for an admin, into the
     * field, and locks the field when isVendorCodeAvailable is true.
     */
    private fun bindVendorCodeIfPresent() {
        if (sessionManager!!.getStringValue("vendorCode").isNullOrEmpty()
            && sessionManager!!.getStringValue("isAdminUser") != "1"
        ) return

        vendorCode = sessionManager!!.getStringValue("vendorCode")
        dynamicCateFilterBinding.vendorEdtSearch.setText(vendorCode)

        if (sessionManager!!.getBooleanValue("isVendorCodeAvailable")) {
            dynamicCateFilterBinding.vendorEdtSearch.isEnabled = false
        }
    }

    /**
     * Mirrors three edit fields into their matching fields on every change, so Apply and the
     * preference writes always see the current text.
     */
    private fun setupTextWatcherListener() {
        dynamicCateFilterBinding.edtMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                minVendorValue = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        dynamicCateFilterBinding.edtMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                maxVendorValue = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        dynamicCateFilterBinding.vendorEdtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                vendorCode = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Routes each listed view to onClick; a view missing from this array would never reach its
     * branch there.
     */
    private fun setupClickListener() {
        val clickableViews = arrayOf(
            dynamicCateFilterBinding.linAvailablity,
            dynamicCateFilterBinding.linPriceRange,
            dynamicCateFilterBinding.linCate,
            dynamicCateFilterBinding.linDisFilter,
            dynamicCateFilterBinding.SearchClose,
            dynamicCateFilterBinding.txtClrAll,
            dynamicCateFilterBinding.txtApply,
            dynamicCateFilterBinding.txtClose,
            toolbarBack,
            dynamicCateFilterBinding.relvVendor,
            dynamicCateFilterBinding.relvQuantity
        )
        for (element in clickableViews) {
            element.setOnClickListener(this)
        }
    }

    /**
     * The search field is cleared first, and clearing triggers the search watcher, which shows the
     * close icon. Hiding the icon afterwards overrides that.
     */
    private fun clearSearchEditText() {
        dynamicCateFilterBinding.edtSearch.setText("")
        dynamicCateFilterBinding.SearchClose.visibility = View.GONE
    }

    /**
     * Reads the process-wide Application.isCollectionClick flag, which Apply also uses to send "0"
     * as the category value.
     */
    private fun isFromCollections() {
        if (Application.isCollectionClick) {
            dynamicCateFilterBinding.linCate.visibility = View.VISIBLE
        } else {
            dynamicCateFilterBinding.linCate.visibility = View.GONE
        }
    }

    /**
     * For the sales corner this shows the discount header, shakes the discount value row and shows
     * the category header; otherwise it hides the discount header and stops the animation.
     */
    private fun ifFromSalesCorner() {
        if (isFromSalesCorner == "1") {
            dynamicCateFilterBinding.linDisFilter.visibility = View.VISIBLE
            val animationLogo = AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
            dynamicCateFilterBinding.linDiscountValue.startAnimation(animationLogo)
            dynamicCateFilterBinding.linCate.visibility = View.VISIBLE
        } else {
            dynamicCateFilterBinding.linDisFilter.visibility = View.GONE
            dynamicCateFilterBinding.linDiscountValue.clearAnimation()
        }
    }

    /**
     * Each header branch follows the same order: clear the dynamic header highlight, gray all
     * fixed headers, highlight the tapped one, hide every panel and then show its own panel.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.linAvailablity -> {
                resetHeaderRecyclerView()
                makeLeftSideHeaderGray()
                makeLeftSideSelectedHeaderWhite(
                    dynamicCateFilterBinding.linAvailablity,
                    dynamicCateFilterBinding.txtAvailablity
                )
                hideAllContentViews()
                showAllContentViews(dynamicCateFilterBinding.linAvailablityContent)
            }
            R.id.relvVendor -> {
                resetHeaderRecyclerView()
                makeLeftSideHeaderGray()
                makeLeftSideSelectedHeaderWhite(
                    dynamicCateFilterBinding.relvVendor,
                    dynamicCateFilterBinding.txtVendor
                )
                hideAllContentViews()
                showAllContentViews(dynamicCateFilterBinding.linVendorContent)
            }
            R.id.relvQuantity -> {
                resetHeaderRecyclerView()
                makeLeftSideHeaderGray()
                makeLeftSideSelectedHeaderWhite(
                    dynamicCateFilterBinding.relvQuantity,
                    dynamicCateFilterBinding.txtQuantity
                )
                hideAllContentViews()
                showAllContentViews(dynamicCateFilterBinding.linQuantityContent)
            }
            R.id.linPriceRange -> {
                resetHeaderRecyclerView()
                makeLeftSideHeaderGray()
                makeLeftSideSelectedHeaderWhite(
                    dynamicCateFilterBinding.linPriceRange,
                    dynamicCateFilterBinding.txtPriceRange
                )
                hideAllContentViews()
                showAllContentViews(dynamicCateFilterBinding.linPriceRangeContent)
            }
            R.id.linCate -> {
                resetHeaderRecyclerView()
                makeLeftSideHeaderGray()
                makeLeftSideSelectedHeaderWhite(
                    dynamicCateFilterBinding.linCate,
                    dynamicCateFilterBinding.txtCate
                )
                hideAllContentViews()
                showAllContentViews(dynamicCateFilterBinding.linCateContent)
            }
            R.id.linDisFilter -> {
                resetHeaderRecyclerView()
                makeLeftSideHeaderGray()
                makeLeftSideSelectedHeaderWhite(
                    dynamicCateFilterBinding.linDisFilter,
                    dynamicCateFilterBinding.txtDiscount
                )
                hideAllContentViews()
                showAllContentViews(dynamicCateFilterBinding.linDiscountContent)
            }
            R.id.SearchClose -> {
                clearSearchEditText()
            }
            // Reloads with isClearAll set to true. This clears the range, vendor and discount
            // values, ignores preferences, refetches groups and categories, and keeps the saved
            // prices out of the labels.
            R.id.txtClrAll -> {
                loadInitalDataWithApiCalling(true)
            }
            // Both buttons behave like the back button: the snapshot is written back and the
            // screen closes without a result.
            R.id.txtClose, R.id.toolbarBack -> onBackPressed()
            R.id.txtApply -> {
                // Only a typed query needs this, because the filtered adapter may be holding a
                // reduced list.
                if (dynamicCateFilterBinding.edtSearch.getText().length > 0) {
                    dynamicCateFilterBinding.edtSearch.setText("")
                    // The cleared query is installed later on the main thread, so the full values
                    // are put back now, before the lists are read.
                    categoryHeaderList[headerPosition].filterValues = dynamicContentAdapter.filterValues
                }
                // Reads the checkbox directly, so the result reflects its state at the moment of
                // Apply.
                val isStockOut = if (dynamicCateFilterBinding.chkOutOfStoK.isChecked()) "1" else "0"
                commonMinPrice = min_Value
                commonMaxPrice = max_Value
                commonInstcok = isStockOut
                // Preferences are written only when filter groups were loaded; the result intent
                // below is built either way. Header highlight flags are cleared first so that the
                // saved JSON has no selected header.
                if (listCommonFilter.size > 0) {
                    resetIsSlectedHeadeList(listCommonFilter)
                    val json = convertModelToJson(listCommonFilter)
                    val jsonCategory = convertModelToJson(listCommonCategory)
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_data),
                        json
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_data),
                        jsonCategory
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_min_price),
                        commonMinPrice
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_max_price),
                        commonMaxPrice
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                        commonInstcok
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_vendor_min_value),
                        minVendorValue
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_vendor_max_value),
                        maxVendorValue
                    )
                    savePref(
                        mContext,
                        resources.getString(R.string.bundle_category_filter_vendor_max_value),
                        maxVendorValue
                    )
                    // The vendor code goes into the session rather than preferences; the vendor
                    // code is read back from the session on the next load.
                    sessionManager?.setStringValue("vendorCode", vendorCode)
                }
                // Values within a group are joined by commas and groups by colons. For example,
                // group A with values 1 and 2 selected, group B with none and group C with 7 give
                // "1,2:7:", and the trailing colon is then cut to leave "1,2:7".
                var filterIdValues: String = getAllSelectedItemIdsFormList(listCommonFilter)
                if (filterIdValues.endsWith(":")) {
                    filterIdValues = filterIdValues.substring(0, filterIdValues.length - 1)
                }

                // When nothing is selected and the screen came from a collection, "0" is sent. The
                // category result below treats "0" as a real selection.
                categoryValues = getAllSelectedCategoryIds(listCommonCategory).ifEmpty { "" }
                if (categoryValues.isNullOrEmpty() && Application.isCollectionClick) {
                    categoryValues = "0"
                }
                filterValues = filterIdValues.ifEmpty {
                    ""
                }
                // The text of the first selected discount option, or empty; it is saved so that
                // parseDiscountListData can mark the option again next time.
                discount_Value = getDiscountValue()
                savePref(
                    mContext,
                    resources.getString(R.string.bundle_category_filter_discount_value),
                    discount_Value
                )
                val returnIntent = Intent()
                returnIntent.putExtra(resources.getString(R.string.bundle_min_value), min_Value)
                returnIntent.putExtra(resources.getString(R.string.bundle_max_value), max_Value)
                returnIntent.putExtra(
                    resources.getString(R.string.bundle_discount_value),
                    discount_Value
                )
                returnIntent.putExtra(
                    resources.getString(R.string.bundle_vendor_min_value),
                    minVendorValue
                )
                returnIntent.putExtra(
                    resources.getString(R.string.bundle_vendor_max_value),
                    maxVendorValue
                )
                returnIntent.putExtra(
                    resources.getString(R.string.bundle_vendor_code_value),
                    vendorCode
                )
                returnIntent.putExtra(
                    resources.getString(R.string.bundle_include_out_stock),
                    isStockOut
                )
                returnIntent.putExtra(
                    resources.getString(R.string.bundle_search_filters_value),
                    filterValues
                )
                // Selected category ids win. With none selected, the incoming categoryId is
                // returned, except for the sales corner, which returns an empty value.
                if (categoryValues.isEmpty()) {
                    if (isFromSalesCorner != "1") {
                        returnIntent.putExtra(
                            resources.getString(R.string.bundle_category_value),
                            categoryId
                        )
                    } else {
                        returnIntent.putExtra(
                            resources.getString(R.string.bundle_category_value),
                            ""
                        )
                    }
                } else {
                    returnIntent.putExtra(
                        resources.getString(R.string.bundle_category_value),
                        categoryValues
                    )
                }
                // The bundle_action key carries the text "action" along with RESULT_OK.
                returnIntent.putExtra(resources.getString(R.string.bundle_action), "action")
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Returns the first selected option's text, which parseDiscountListData stored in
     * categoryName, or empty when none is selected.
     */
    private fun getDiscountValue(): String {
        for (discountFilter in discountContentList) {
            if (discountFilter.isSelected) {
                return discountFilter.categoryName ?: ""
            }
        }
        return ""
    }

    /**
     * Builds the colon-separated groups of comma-separated filterValueIDs for every group in the
     * list. listing[i] is the same element as the loop variable. A group whose filterValues is
     * null, or any null value, throws because of the forced unwraps.
     */
    private fun getAllSelectedItemIdsFormList(listing: ArrayList<GetFilterListingResp.GetFilterDatum>): String {
        val filterValueIDs = StringBuilder()
        var i = 0
        for (getFilterDatum in listing) {
            val filterValues: List<GetFilterListingResp.FilterValue?> =
                listing[i].filterValues!!
            var totalValuesSelected = 0
            for (filterValue in filterValues) {
                if (filterValue!!.isSelected) {
                    totalValuesSelected++
                    filterValueIDs.append(filterValue.filterValueID).append(",")
                }
            }
            // Drops the trailing comma of a group that had selections, so "1,2," becomes "1,2"
            // before the colon is added.
            if (totalValuesSelected != 0) {
                filterValueIDs.deleteCharAt(filterValueIDs.length - 1)
            }
            if (totalValuesSelected != 0) {
                filterValueIDs.append(":")
            }
            i++
        }
        return filterValueIDs.toString()
    }

    /**
     * Joins the ids of the selected categories with commas; for example, 4 and 9 selected give
     * "4,9", and none selected gives "".
     */
    private fun getAllSelectedCategoryIds(listing: ArrayList<GetFilterCategoryRes.CategoryDatum>): String {
        val categoryIDs = StringBuilder()
        var i = 0
        for (categoryCommon in listing) {
            if (categoryCommon.isSelected) {
                i++
                categoryIDs.append(categoryCommon.categoryID).append(",")
            }
        }
        if (i != 0) {
            categoryIDs.deleteCharAt(categoryIDs.length - 1)
        }
        return categoryIDs.toString()
    }

    /**
     * Clears the dynamic header highlight and redraws the header and discount lists; it is called
     * before a fixed header is highlighted, so only one header looks selected.
     */
    private fun resetHeaderRecyclerView() {
        resetIsSlectedHeadeList(categoryHeaderList)
        discountFilterAdapter.notifyDataSetChanged()
        dynamicHeaderContentAdapter.notifyDataSetChanged()
    }

    /**
     * Shows only the panel passed in; callers first hide all panels with hideAllContentViews.
     */
    private fun showAllContentViews(view: LinearLayout) {
        view.visibility = View.VISIBLE
    }

    /**
     * Hides all seven content panels so that the next showAllContentViews leaves exactly one
     * visible.
     */
    private fun hideAllContentViews() {
        val allviews = arrayOf(
            dynamicCateFilterBinding.linAvailablityContent,
            dynamicCateFilterBinding.linPriceRangeContent,
            dynamicCateFilterBinding.linDynamicContent,
            dynamicCateFilterBinding.linCateContent,
            dynamicCateFilterBinding.linDiscountContent,
            dynamicCateFilterBinding.linVendorContent,
            dynamicCateFilterBinding.linQuantityContent
        )
        for (element in allviews) {
            element!!.visibility = View.GONE
        }
    }

    /**
     * Returns all six fixed headers to the default typeface and the gray background before one is
     * highlighted.
     */
    private fun makeLeftSideHeaderGray() {
        dynamicCateFilterBinding.txtPriceRange.setTypeface(Typeface.DEFAULT)
        dynamicCateFilterBinding.txtAvailablity.setTypeface(Typeface.DEFAULT)
        dynamicCateFilterBinding.txtCate.setTypeface(Typeface.DEFAULT)
        dynamicCateFilterBinding.txtVendor.setTypeface(Typeface.DEFAULT)
        dynamicCateFilterBinding.txtQuantity.setTypeface(Typeface.DEFAULT)
        dynamicCateFilterBinding.txtDiscount.setTypeface(Typeface.DEFAULT)
        dynamicCateFilterBinding.linAvailablity.setBackgroundColor(resources.getColor(R.color.gray_100))
        dynamicCateFilterBinding.linPriceRange.setBackgroundColor(resources.getColor(R.color.gray_100))
        dynamicCateFilterBinding.linCate.setBackgroundColor(resources.getColor(R.color.gray_100))
        dynamicCateFilterBinding.linDisFilter.setBackgroundColor(resources.getColor(R.color.gray_100))
        dynamicCateFilterBinding.relvVendor.setBackgroundColor(resources.getColor(R.color.gray_100))
        dynamicCateFilterBinding.relvQuantity.setBackgroundColor(resources.getColor(R.color.gray_100))
    }


    /**
     * Marks one fixed header as current with a white background and bold label.
     */
    private fun makeLeftSideSelectedHeaderWhite(
        selectedView: RelativeLayout,
        texview: TextView
    ) {
        selectedView.setBackgroundColor(resources.getColor(R.color.white))
        texview.setTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * Clears isHeaderSelected on every group; it runs before saving as well as before
     * highlighting.
     */
    private fun resetIsSlectedHeadeList(listing: ArrayList<GetFilterListingResp.GetFilterDatum>) {
        for (getFilterDatum in listing) {
            if (getFilterDatum.isHeaderSelected) {
                getFilterDatum.isHeaderSelected = false
            }
        }
    }

    /**
     * Resets the header and panel state, opens the vendor panel for admins and the availability
     * panel for others, and sets the currency symbol. When clearing, it refetches everything;
     * otherwise it restores saved selections or, when none exist, fetches them. It always requests
     * the price bounds at the end.
     */
    private fun loadInitalDataWithApiCalling(isClearAll: Boolean) {
        // The checkbox is set from the saved out-of-stock flag, where "0" is the default when
        // nothing is saved.
        if (getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                "0"
            ) == "1"
        ) {
            dynamicCateFilterBinding.chkOutOfStoK.setChecked(true)
            commonInstcok = "1"
        } else {
            dynamicCateFilterBinding.chkOutOfStoK.setChecked(false)
            commonInstcok = "0"
        }
        if (getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                "0"
            ) == "1"
        ) {
            dynamicCateFilterBinding.chkOutOfStoK.setChecked(true)
            commonInstcok = "1"
        } else {
            dynamicCateFilterBinding.chkOutOfStoK.setChecked(false)
            commonInstcok = "0"
        }
        // The category count starts again from zero; bindDataToContentCategory sets it again from
        // the selected flags.
        categoryCount = 0
        dynamicCateFilterBinding.txtCateCount.setText("")
        resetHeaderRecyclerView()
        makeLeftSideHeaderGray()
        hideAllContentViews()
        if (sessionManager!!.getBooleanValue("IsLoggedIn") && sessionManager!!.getStringValue(
                "isAdminUser"
            ) == "1"
        ) {
            makeLeftSideSelectedHeaderWhite(
                dynamicCateFilterBinding.relvVendor,
                dynamicCateFilterBinding.txtVendor
            )
            showAllContentViews(dynamicCateFilterBinding.linVendorContent)
        } else {
            makeLeftSideSelectedHeaderWhite(
                dynamicCateFilterBinding.linAvailablity,
                dynamicCateFilterBinding.txtAvailablity
            )
            showAllContentViews(dynamicCateFilterBinding.linAvailablityContent)
        }
        // Must run before any price response arrives, since those responses prefix their labels
        // with currencySymbol.
        getCurrencySymbol_2()
        // Clear all: the edit fields are emptied through their watchers. The vendor code is kept
        // while isVendorCodeAvailable is true, and the lists are refetched from the server instead
        // of being read from preferences.
        if (isClearAll) {
            min_Value = ""
            max_Value = ""
            minVendorValue = ""
            maxVendorValue = ""
            discount_Value = ""

            if (!sessionManager!!.getBooleanValue("isVendorCodeAvailable")) {
                vendorCode = ""
                dynamicCateFilterBinding.vendorEdtSearch.setText("")
            }
            dynamicCateFilterBinding.edtMax.setText("")
            dynamicCateFilterBinding.edtMin.setText("")
            dynamicCateFilterBinding.chkOutOfStoK.setChecked(false)
            callingGetListingFilters()
            callingGetCategoriesByFilterID()
        } else {
            // Restore path: every saved value is read with "" as the default, so a missing key
            // gives an empty string rather than null.
            val getModal = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_data),
                ""
            )
            val getCategory = getPref(
                mContext,
                resources.getString(R.string.bundle_category_data),
                ""
            )
            val getCommonMinPrice = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_min_price),
                ""
            )
            if (getCommonMinPrice != null) {
                minAmount = getCommonMinPrice
            }
            val getCommonMaxPrice = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_max_price),
                ""
            )
            val getdiscountValue = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_discount_value),
                ""
            )
            if (getdiscountValue != null) {
                discount_Value = getdiscountValue
            }

            val getMinVendorValue = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_vendor_min_value),
                ""
            )
            if (getMinVendorValue != null) {
                minVendorValue = getMinVendorValue
            }
            val getMaxVendorValue = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_vendor_max_value),
                ""
            )
            if (getMaxVendorValue != null) {
                maxVendorValue = getMaxVendorValue
            }
            val getCommonInStock = getPref(
                mContext,
                resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                ""
            )
            // Saved filter JSON is parsed twice. One copy is bound and edited, and the other
            // becomes the untouched snapshot for back; the categories are parsed the same way.
            if (!getModal.isNullOrEmpty()) {
                val listType = object : TypeToken<ArrayList<GetFilterListingResp.GetFilterDatum>>() {}.type
                val listModal: ArrayList<GetFilterListingResp.GetFilterDatum> = Gson().fromJson(
                    getModal,
                    listType
                )
                val listTypeCategory = object : TypeToken<ArrayList<GetFilterCategoryRes.CategoryDatum>>() {}.type
                val listCateModal: ArrayList<GetFilterCategoryRes.CategoryDatum> =
                    Gson().fromJson(getCategory, listTypeCategory)
                listTempCommonFilter = Gson().fromJson(getModal, listType)
                listTempCommonCategory = Gson().fromJson(getCategory, listTypeCategory)
                // Each restored price goes into both the edited value and its snapshot.
                if (getCommonMaxPrice != null) {
                    commonMaxPrice = getCommonMaxPrice
                    tempCommonMaxPrice = getCommonMaxPrice
                }
                if (getCommonMinPrice != null) {
                    commonMinPrice = getCommonMinPrice
                    tempCommonMinPrice = getCommonMinPrice
                }

                if (minVendorValue != null) {
                    minVendorValue = minVendorValue
                    tempMinVendorValue = minVendorValue
                }

                if (getMaxVendorValue != null) {
                    maxVendorValue = getMaxVendorValue
                    tempMaxVendorValue = getMaxVendorValue
                }

                if (getCommonInStock != null) {
                    commonInstcok = getCommonInStock
                }
                // The checkbox follows the flag restored above, which may differ from the one read
                // at the start of this method only when the preference changed between the reads.
                dynamicCateFilterBinding.chkOutOfStoK.setChecked(commonInstcok == "1")
                // A vendor code in the session replaces the typed one and locks the field while
                // isVendorCodeAvailable is true; with no stored code, the field stays editable.
                if (!sessionManager!!.getStringValue("vendorCode").isNullOrEmpty()) {
                    vendorCode = sessionManager!!.getStringValue("vendorCode")
                    dynamicCateFilterBinding.vendorEdtSearch.setText(vendorCode)
                    dynamicCateFilterBinding.vendorEdtSearch.isEnabled =
                        !sessionManager!!.getBooleanValue("isVendorCodeAvailable")
                } else {
                    dynamicCateFilterBinding.vendorEdtSearch.setText(vendorCode)
                    dynamicCateFilterBinding.vendorEdtSearch.isEnabled = true
                }
                dynamicCateFilterBinding.edtMin.setText(minVendorValue)
                dynamicCateFilterBinding.edtMax.setText(maxVendorValue)

                // Marks the screen as restored so that back writes the snapshot back.
                isFromEdit = true
                bindDataToFilterContentAndheader(listModal)
                bindDataToContentCategory(listCateModal)
                // Scrolls the filter column to the top once the restored groups are bound.
                dynamicCateFilterBinding.filScroll.smoothScrollTo(0, 0)
            } else {
                callingGetListingFilters()
                callingGetCategoriesByFilterID()
                callingGetMinMaxPriceExplore(isClearAll)
            }
        }
        // Runs on every path, so the seekbar bounds and the discount options always come from the
        // server, even when the selections were restored.
        callingGetMinMaxPriceExplore(isClearAll)
    }

    /**
     * Only after a restore, and only with a non-empty snapshot, this writes the filter and
     * category JSON, the price range and the vendor range read at load back under the same keys;
     * the out-of-stock flag and the discount are not written. Because setResult is not called, the
     * caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (isFromEdit) {
            if (listTempCommonFilter.size > 0) {
                resetHeaderRecyclerView()
                val json = convertModelToJson(listTempCommonFilter)
                val jsonCategory = convertModelToJson(listTempCommonCategory)
                savePref(mContext, resources.getString(R.string.bundle_category_filter_data), json)
                savePref(mContext, resources.getString(R.string.bundle_category_data), jsonCategory)
                savePref(
                    mContext,
                    resources.getString(R.string.bundle_category_filter_min_price),
                    tempCommonMinPrice
                )
                savePref(
                    mContext,
                    resources.getString(R.string.bundle_category_filter_max_price),
                    tempCommonMaxPrice
                )

                savePref(
                    mContext,
                    resources.getString(R.string.bundle_category_filter_vendor_min_value),
                    tempMinVendorValue
                )
                savePref(
                    mContext,
                    resources.getString(R.string.bundle_category_filter_vendor_max_value),
                    tempMaxVendorValue
                )
            }
        }
        finish()
    }

    /**
     * A stored symbol is passed through Html.fromHtml, so an HTML entity turns into its character.
     * Without a stored symbol the currency code is used, and if that is empty too, a fixed default
     * symbol is used.
     */
    fun getCurrencySymbol_2(){
        var rupee = getCurrencySymbol(mContext)
        if (!rupee.isNullOrEmpty()) {
            rupee = Html.fromHtml(rupee).toString()
        } else {
            rupee = getCurrencyCode(mContext) ?: ""
        }
        currencySymbol = rupee
        if (currencySymbol.isNullOrEmpty()) {
            currencySymbol = "\u20B9"
        }
    }



    /**
     * Sends FilterID under the apiname GetCategoriesByFilterID. The progress dialog closes on both
     * response and failure, and the categories are bound only on HTTP 200 with a body status of 0.
     */
    private fun callingGetCategoriesByFilterID() {
        LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist: MutableList<RegisterUserReq.Paramlist> = mutableListOf()
        paramlist.add(RegisterUserReq.Paramlist("FilterID", filterId))
        val params = RegisterUserReq()
        params.apiname = "GetCategoriesByFilterID"
        params.paramlist = paramlist
        val service = ApiService.buildService(mContext)
        service.GetCategoriesByFilterID(params)
            .enqueue(object : Callback<GetFilterCategoryRes?> {
                override fun onResponse(
                    call: Call<GetFilterCategoryRes?>,
                    response: Response<GetFilterCategoryRes?>
                ) {
                    LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            var categoryListArray =
                                ArrayList<GetFilterCategoryRes.CategoryDatum>()
                            // The data list is cast to ArrayList, which bindDataToContentCategory
                            // requires.
                            categoryListArray = response.body()?.data as ArrayList<GetFilterCategoryRes.CategoryDatum>
                            bindDataToContentCategory(categoryListArray)
                        }
                    }
                }

                override fun onFailure(call: Call<GetFilterCategoryRes?>, t: Throwable) {
                    t.stackTrace
                    LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Asks GetListingFilters for the filter groups of the current category, filter, bucket and
     * keywords, with FilterValueID always empty. On HTTP 200 with status 0 it binds the groups and
     * scrolls the filter column to the top.
     */
    private fun callingGetListingFilters() {
        LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist = listOf(
            RegisterUserReq.Paramlist("CategoryID", categoryId),
            RegisterUserReq.Paramlist("FilterID", filterId),
            RegisterUserReq.Paramlist("FilterValueID", ""),
            RegisterUserReq.Paramlist("BucketID", bucketId),
            RegisterUserReq.Paramlist("Keywords", searchKeywords)
        )
        val params = RegisterUserReq()
        params.apiname = "GetListingFilters"
        params.paramlist = paramlist

        //calling the api
        val service = ApiService.buildService(mContext)
        service.GetListingFilters(params).enqueue(object : Callback<GetFilterListingResp?> {
            override fun onResponse(
                call: Call<GetFilterListingResp?>,
                response: Response<GetFilterListingResp?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()!!.status == 0) {
                        var categoryListArray =
                            ArrayList<GetFilterListingResp.GetFilterDatum>()
                        categoryListArray =
                            response.body()?.data as ArrayList<GetFilterListingResp.GetFilterDatum>
                        bindDataToFilterContentAndheader(categoryListArray)
                        if (dynamicCateFilterBinding.filScroll != null) dynamicCateFilterBinding.filScroll.smoothScrollTo(
                            0,
                            0
                        )
                    } else if (response.body()?.status != null && response.body()!!.status!!.toInt() == -1) {
                    }
                }
            }

            override fun onFailure(call: Call<GetFilterListingResp?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Splits the server's comma-separated discount text into options, with categoryName holding
     * each piece. For example, "10,20,30" with discount_Value "20" gives three options with the
     * second one selected. Pieces are not trimmed, so " 20" would not match "20".
     */
    fun parseDiscountListData(commaSeparatedString: String) {
        discountContentList.clear()
        val array = commaSeparatedString.split(",")
        for (i in array.indices) {
            val filterDatum = GetFilterCategoryRes.CategoryDatum()
            filterDatum.categoryName = array.getOrNull(i)
            filterDatum.isSelected = discount_Value == filterDatum.categoryName
            discountContentList.add(filterDatum)
        }
    }

    /**
     * Requests price bounds with no range and includes the session vendor code; a currency id of 0
     * is sent as 1, and OrderType comes from the shp_is_in_stock preference with "1" as its
     * default. A response with status 0 sets the seekbar bounds, labels and discount options. Any
     * other status shows a toast.
     */
    private fun callingGetMinMaxPriceExplore(isClearAll: Boolean) {
        LoadingProgressDialog.showProgressDialog(mContext)
        val currencyID: Int = getCurrencyID(mContext)
        val realCurrencyId = if (currencyID == 0) 1 else currencyID
        val isInStock = getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        val paramlist = listOf(
            RegisterUserReq.Paramlist("CategoryID", categoryId),
            RegisterUserReq.Paramlist("FilterIDs", filterId),
            RegisterUserReq.Paramlist("FilterValueIDs", ""),
            RegisterUserReq.Paramlist("BucketID", bucketId),
            RegisterUserReq.Paramlist("IncludeOutStock", ""),
            RegisterUserReq.Paramlist("Keywords", searchKeywords),
            RegisterUserReq.Paramlist("MinAmount", ""),
            RegisterUserReq.Paramlist("MaxAmount", ""),
            RegisterUserReq.Paramlist("CurrencyID", realCurrencyId.toString()),
            RegisterUserReq.Paramlist("OrderType", isInStock.toString()),
            RegisterUserReq.Paramlist(
                "VendorCode",
                sessionManager!!.getStringValue("vendorCode")
            )
        )
        val params = RegisterUserReq()
        params.apiname = "GetMinMaxPrice"
        params.paramlist = paramlist

        //calling the api
        val service = ApiService.buildService(mContext)
        service.GetMinMaxPrice(params).enqueue(object : Callback<GEtMinxMaxPriceRes?> {
            override fun onResponse(
                call: Call<GEtMinxMaxPriceRes?>,
                response: Response<GEtMinxMaxPriceRes?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()!!.status == 0) {
                        // Any exception in this block, such as a missing price, is caught, and the
                        // remaining steps, including the seekbar start values, are skipped.
                        try {
                            val totalproductCount =
                                response.body()?.data?.totalProductCount.toString()
                            dynamicCateFilterBinding.mSeekbarPrice.setMinValue(response.body()!!.data!!.minPrice!!.toFloat())
                            dynamicCateFilterBinding.mSeekbarPrice.setMaxValue(response.body()!!.data!!.maxPrice!!.toFloat())
                            txtMinVal.text =
                                currencySymbol + roundPrice(response.body()!!.data!!.minPrice!!.toDouble())
                            txtMaxVal.text =
                                currencySymbol + roundPrice(response.body()!!.data!!.maxPrice!!.toDouble())
                            if (response.body()?.data?.minPrice != null && response.body()?.data?.maxPrice != null) {
                            }
                            if (response.body() != null && response.body()!!.data != null && response.body()!!.data!!.discountList != null) {
                                parseDiscountListData(response.body()!!.data!!.discountList!!)
                            }
                            discountFilterAdapter.notifyDataSetChanged()
                            // Unless clearing, saved prices replace the server labels and the
                            // range values; a saved maximum also sends the range request with the
                            // restored pair.
                            if (!isClearAll) {
                                if (!commonMinPrice.isNullOrEmpty()) {
                                    txtMinVal.text =
                                        currencySymbol + commonMinPrice
                                    min_Value = commonMinPrice.toString()
                                }

                                if (!commonMaxPrice.isNullOrEmpty()) {
                                    txtMaxVal.text =
                                        currencySymbol + commonMaxPrice
                                    max_Value = commonMaxPrice.toString()
                                    callingGetMinMaxPriceExplore(min_Value, max_Value)
                                }
                            }
                            // The seekbar starts at the chosen range and falls back to the server
                            // bounds for any value that is not numeric. For example, min_Value ""
                            // gives null from toFloatOrNull, so the server minimum is used, while
                            // "250" gives 250.
                            dynamicCateFilterBinding.mSeekbarPrice.setMinStartValue(min_Value.toFloatOrNull() ?: response.body()!!.data!!.minPrice!!.toFloat()).setMaxStartValue(max_Value.toFloatOrNull() ?: response.body()!!.data!!.maxPrice!!.toFloat())
                                .apply()
                        } catch (e: Exception) {
                            e.toString()
                        }
                    } else {
                        showToast(
                            mContext,
                            mContext.resources.getString(R.string.unable_to_process)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GEtMinxMaxPriceRes?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    //This methiod is used for onFinalValue Listener
    private fun callingGetMinMaxPriceExplore(minAmount: String, maxAmount: String) {
        // Sends the same request as the one-argument version, but with the chosen MinAmount and
        // MaxAmount and without VendorCode. The response leaves the seekbar untouched, and a
        // status other than 0 shows a toast.
        LoadingProgressDialog.showProgressDialog(mContext)
        val currencyID: Int = getCurrencyID(mContext)
        val realCurGetCurrencyID: Int
        // A currency id of 0 is sent as 1, matching the other GetMinMaxPrice request.
        realCurGetCurrencyID = if (currencyID == 0) {
            1
        } else {
            currencyID
        }
        val isInStock = getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")
        val paramlist = listOf(
            RegisterUserReq.Paramlist("CategoryID", categoryId),
            RegisterUserReq.Paramlist("FilterIDs", filterId),
            RegisterUserReq.Paramlist("FilterValueIDs", ""),
            RegisterUserReq.Paramlist("BucketID", bucketId),
            RegisterUserReq.Paramlist("IncludeOutStock", ""),
            RegisterUserReq.Paramlist("Keywords", searchKeywords),
            RegisterUserReq.Paramlist("MinAmount", minAmount.toString()),
            RegisterUserReq.Paramlist("MaxAmount", maxAmount.toString()),
            RegisterUserReq.Paramlist("CurrencyID", realCurGetCurrencyID.toString()),
            RegisterUserReq.Paramlist("OrderType", isInStock.toString())
        )
        val params = RegisterUserReq()
        params.apiname = "GetMinMaxPrice"
        params.paramlist = paramlist

        //calling the api
        val service = ApiService.buildService(mContext)
        service.GetMinMaxPrice(params).enqueue(object : Callback<GEtMinxMaxPriceRes?> {
            override fun onResponse(
                call: Call<GEtMinxMaxPriceRes?>,
                response: Response<GEtMinxMaxPriceRes?>
            ) {
                LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()!!.status == 0) {
                        try {
                            val totalproductCount =
                                response.body()?.data?.totalProductCount.toString()
                        } catch (e: Exception) {
                            e.toString()
                        }
                    } else {
                        showToast(
                            mContext,
                            mContext.resources.getString(R.string.unable_to_process)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GEtMinxMaxPriceRes?>, t: Throwable) {
                t.stackTrace
                LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Sorts each group's values with SortByBooleanCompartor(true), then makes the list itself the
     * one Apply reads and copies its elements into the header list. An empty list is ignored, so
     * the groups already shown stay in place.
     */
    private fun bindDataToFilterContentAndheader(listData: ArrayList<GetFilterListingResp.GetFilterDatum>) {
        if (listData.size > 0) {
            for (listDatum in listData) {
                Collections.sort(
                    listDatum.filterValues,
                    SortByBooleanCompartor(true)
                )
            }

            listCommonFilter.clear()
            listCommonFilter = listData

            categoryHeaderList.clear()
            categoryHeaderList.addAll(listData)
            dynamicHeaderContentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sorts the categories with SortCategory(true), makes the list the one Apply reads and copies
     * it into the adapter list. It then sets the count badge from the selected flags; an empty
     * list leaves everything unchanged.
     */
    private fun bindDataToContentCategory(listDataContent: ArrayList<GetFilterCategoryRes.CategoryDatum>) {
        if (listDataContent.size > 0) {
            Collections.sort(listDataContent, SortCategory(true))
            listCommonCategory.clear()
            listCommonCategory = listDataContent
            categoryContentList.clear()
            categoryContentList.addAll(listDataContent)
            categoryAdapter.notifyDataSetChanged()
            val totalCount = getSelectedCountFromCategoryList(categoryContentList)
            if (totalCount == 0) {
                categoryCount = 0
            } else {
                categoryCount = totalCount
                dynamicCateFilterBinding.txtCateCount.setText(categoryCount.toString())
            }
        }
    }

    /**
     * Counts the categories whose isSelected is true; an empty list gives 0.
     */
    private fun getSelectedCountFromCategoryList(listDataContent: ArrayList<GetFilterCategoryRes.CategoryDatum>): Int {
        var count = 0
        for (countCategory in listDataContent) {
            if (countCategory.isSelected) {
                count++
            }
        }
        return count
    }
}
