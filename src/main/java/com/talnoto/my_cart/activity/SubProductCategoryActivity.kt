/*
 * Shows the sub-categories of one category in a three-column staggered grid, lets the user filter
 * them with search text, and returns the chosen item to the calling activity. onCreate reads the
 * category id and title from the intent: a serialized category model first, then udf1/udf2 extras,
 * which override it. It then wires the search bar and adapter, and calls callingSubProductCategory
 * if the network is available. That request fills the shared subProductCategoryList, refreshes the
 * adapter and installs the adapter's click and no-data callbacks. The retry button repeats the
 * request.
 */
package com.talnoto.my_cart.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.talnoto.R
import com.talnoto.databinding.ActivityProductSubCategoryBinding
import com.talnoto.databinding.CustomSearchViewBinding
import com.talnoto.home.model.response.GetCategoryRes
import com.talnoto.my_cart.adapter.SubProductcategoryAdapter
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes.SubProductCategoryDatum
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubProductCategoryActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var mContext: Context
    lateinit var subCategoryBinding: ActivityProductSubCategoryBinding
    lateinit var searchViewBinding: CustomSearchViewBinding
    lateinit var mStaggeredGridManager: StaggeredGridLayoutManager
    /**
     * Backing list handed to the adapter in onCreate; the request only appends to it, so the
     * adapter sees new items through notifyDataSetChanged.
     */
    lateinit var subProductCategoryList: ArrayList<SubProductCategoryDatum>
    lateinit var subProductcategoryAdapter: SubProductcategoryAdapter
    /**
     * Lateinit, so it must be assigned by one of the two intent-reading blocks in onCreate before
     * the request reads it.
     */
    lateinit var categoryId: String
    /**
     * True when the caller flagged the user as restricted; a click on an item then opens the block
     * screen instead of returning the item.
     */
    var userLocked: Boolean = false

    /**
     * Display order used by sortCategoriesByNameSequence; an item's filterName is matched against
     * these strings exactly.
     */
    val nameSequence = listOf(
        "Earring", "Ear Chain", "Earring Tikka", "Tikka", "Necklace", "Pendant Set",
        "Chain Pendant", "Bridal Set", "Chain", "Mangalsutra", "Bangles", "Bracelet",
        "Kada", "Pasa", "Kalangi", "Finger Ring", "Nose Ring", "Toe Ring", "Baju Band",
        "Hath Pan", "Baby Hath Pan", "Bore", "Damini", "Shishful", "Sindoor Box", "Belt",
        "Jhuda", "Payal", "Anklet", "Hair Clip", "Hair Band", "Brooch", "Hair Brooch"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subCategoryBinding = ActivityProductSubCategoryBinding.inflate(layoutInflater)
        // The search bar is an included layout, so its binding is attached to the view found
        // inside the inflated activity root.
        searchViewBinding = CustomSearchViewBinding.bind(subCategoryBinding.root.findViewById(R.id.layout_search_view))
        setContentView(subCategoryBinding.root)

        mContext = this@SubProductCategoryActivity
        setSupportActionBar(subCategoryBinding.toolbars)
        subProductCategoryList = ArrayList()
        setupOnClickListener()

        searchViewBinding.searchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including the clear done when search closes, runs the adapter's
                // filter again with the current text.
                subProductcategoryAdapter?.filter?.filter(s)
            }
        })

        // Missing intent or missing extra both give false.
        this.userLocked = this.intent != null && this.intent.getBooleanExtra(this.mContext.resources.getString(R.string.bundle_is_restricted), false)

        try {
            val mData: GetCategoryRes.Datum = intent?.getSerializableExtra(resources.getString(R.string.bundle_category_model)) as GetCategoryRes.Datum
            // The literal text "null" is treated like a missing name and replaced with the
            // collection label.
            searchViewBinding.tvTitle.text = if (mData.categoryName.equals("null")){
                Constants.COLLECTION
            }else{ mData.categoryName }
            // String templating turns a null into "null", so this comparison is how an absent id
            // is skipped.
            if ("${mData.categoryID!!}" != "null") {
                categoryId = "${mData.categoryID!!}"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // Throws when the intent has no extras; the catch below then leaves the values taken
            // from the category model.
            val bundle: Bundle = this@SubProductCategoryActivity.intent.extras!!
            // Push-style extras win over the category model: udf1 replaces the id and udf2
            // replaces the title, each only when present.
            if ("${bundle.get("udf1")}" != "null") {
                categoryId = "${bundle.get("udf1")}"
            }
            if ("${bundle.get("udf2")}" != "null") {
                searchViewBinding.tvTitle.text = "${bundle.get("udf2")}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Three columns in a vertical staggered grid.
        mStaggeredGridManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        subCategoryBinding.rvSubCategory.layoutManager = mStaggeredGridManager
        subProductcategoryAdapter = SubProductcategoryAdapter(mContext, subProductCategoryList)
        subCategoryBinding.rvSubCategory.adapter = subProductcategoryAdapter
        MyUtils.ClearFilterSession(mContext, true)

        // With no network only the no-internet panel is shown and no request is made; btnRetry
        // repeats this check.
        if (MyUtils.isNetworkAvailable(mContext)) {
            subCategoryBinding.relvNoInternet.visibility = View.GONE
            subCategoryBinding.relvContent.visibility = View.VISIBLE
            callingSubProductCategory(categoryId)
        } else {
            subCategoryBinding.relvNoInternet.visibility = View.VISIBLE
            subCategoryBinding.relvContent.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> {
                // To get back on the previous screen
                onBackPressed()
            }
            R.id.search_icon -> {
                isHideSearchIcon(true)
            }
            R.id.close_button -> {
                isHideSearchIcon(false)
            }
            R.id.btnRetry -> {
                if (MyUtils.isNetworkAvailable(mContext)) {
                    subCategoryBinding.relvNoInternet.visibility = View.GONE
                    subCategoryBinding.relvContent.visibility = View.VISIBLE
                    callingSubProductCategory(categoryId)
                }
            }
        }
    }

    /**
     * true opens search mode (edit box and close button shown, title and search icon hidden);
     * false restores the title bar.
     */
    private fun isHideSearchIcon(isHide: Boolean) {
        if (isHide) {
            searchViewBinding.closeButton.visibility = View.VISIBLE
            searchViewBinding.searchEditText.visibility = View.VISIBLE
            searchViewBinding.tvTitle.visibility = View.GONE
            searchViewBinding.searchIcon.visibility = View.GONE
        } else {
            searchViewBinding.closeButton.visibility = View.GONE
            searchViewBinding.searchEditText.visibility = View.GONE
            searchViewBinding.tvTitle.visibility = View.VISIBLE
            searchViewBinding.searchIcon.visibility = View.VISIBLE
            // Clearing the text fires afterTextChanged, so the adapter is filtered again with an
            // empty query.
            searchViewBinding.searchEditText.setText("")
        }
    }

    private fun setupOnClickListener() {
        searchViewBinding.backButton.setOnClickListener(this)
        // Retry is routed here and reloads the list when the network is available.
        subCategoryBinding.btnRetry.setOnClickListener(this)
        searchViewBinding.closeButton.setOnClickListener(this)
        searchViewBinding.searchIcon.setOnClickListener(this)
    }

    /**
     * Sends the generic request wrapper with apiname GetMenuSubCategories and one CategoryID
     * parameter, asynchronously through Retrofit's enqueue.
     */
    private fun callingSubProductCategory(categoryId: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist = listOf(Paramlist("CategoryID", categoryId))
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetMenuSubCategories"
        registerUserReq.paramlist = paramlist
        ApiService.buildService(mContext).getSubProductCategory(registerUserReq).enqueue(object : Callback<GetSubProductCategoryRes> {
            override fun onResponse(
                call: Call<GetSubProductCategoryRes>,
                response: Response<GetSubProductCategoryRes>
            ) {
                // The dialog is closed before any branch, so it also closes on non-200 codes,
                // which otherwise change nothing on screen.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                when (response.code()) {
                    200 -> {
                        if (response.isSuccessful) {
                            // Only status 0 loads data; any other status, including a missing
                            // body, shows the unable-to-process toast.
                            when (response.body()?.status) {
                                0 -> {
                                    val tempList = ArrayList<SubProductCategoryDatum>()
                                    val listdata = response.body()?.data as ArrayList<SubProductCategoryDatum>
                                    // The in-stock preference defaults to "1", so filtering is on
                                    // unless it was saved as something else.
                                    val isInstock = MyUtils.getPref(mContext,
                                        resources.getString(R.string.shp_is_in_stock),
                                        "1")
                                    if (isInstock == "1") {
                                        // Only items with an image are shown when in-stock filtering is on
                                        listdata.forEach {
                                            if (!it.imageLink.isNullOrEmpty()) {
                                                tempList.add(it)
                                            }
                                        }
                                    } else {
                                        tempList.addAll(listdata)
                                    }
                                    // Items are appended, not replaced, to the list the adapter
                                    // already holds.
                                    subProductCategoryList.addAll(tempList)
                                    subProductcategoryAdapter.notifyDataSetChanged()
                                    // The click callback is set inside the success path, so items
                                    // loaded here answer clicks once this runs.
                                    subProductcategoryAdapter.onItemClick = { modelData ->
                                        if (userLocked){
                                            MyUtils().blockUserFragment(this@SubProductCategoryActivity)
                                        }else{
                                            val intent = Intent()
                                            intent.putExtra(
                                                resources.getString(R.string.bundle_sub_category_model),
                                                modelData as Serializable
                                            )
                                            // Hands the picked item back under the sub-category
                                            // key with RESULT_OK and closes this screen.
                                            setResult(Activity.RESULT_OK, intent)
                                            finish()
                                        }
                                    }

                                    // The adapter reports a count through this callback; 0 shows
                                    // only the no-data panel and any other value shows the
                                    // content.
                                    subProductcategoryAdapter.isDataFound = { isFound ->
                                        if (isFound == 0) {
                                            subCategoryBinding.relvNoDataDetail.visibility =
                                                View.VISIBLE
                                            subCategoryBinding.relvNoInternet.visibility =
                                                View.GONE
                                            subCategoryBinding.relvContent.visibility = View.GONE
                                        } else {
                                            subCategoryBinding.relvNoDataDetail.visibility =
                                                View.GONE
                                            subCategoryBinding.relvNoInternet.visibility =
                                                View.GONE
                                            subCategoryBinding.relvContent.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                else -> {
                                    MyUtils.showToast(
                                        mContext,
                                        mContext.resources.getString(R.string.unable_to_process)
                                    )

                                }
                            }
                        }
                    }
                }

            }

            override fun onFailure(call: Call<GetSubProductCategoryRes>, t: Throwable) {
                // Failure only closes the loading dialog; the content panel stays visible with
                // whatever the list already holds.
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Returns a new list ordered by each item's position in nameSequence, without changing the
     * input list.
     */
    fun sortCategoriesByNameSequence(
        categories: ArrayList<SubProductCategoryDatum>,
        nameSequence: List<String>
    ): List<SubProductCategoryDatum> {
        // Maps each name to its index, for example "Earring" to 0 and "Tikka" to 3.
        val sequenceMap = nameSequence.withIndex().associateBy({ it.value }, { it.index })
        // Names missing from the sequence go to the end
        return categories.sortedWith { a, b ->
            val indexA = sequenceMap[a.filterName] ?: Int.MAX_VALUE
            // With "Tikka"=3, "Earring"=0 and an unlisted name as MAX_VALUE, the order becomes
            // Earring, Tikka, unlisted; sortedWith is stable, so unlisted items keep their input
            // order.
            val indexB = sequenceMap[b.filterName] ?: Int.MAX_VALUE
            indexA.compareTo(indexB)
        }
    }

}
