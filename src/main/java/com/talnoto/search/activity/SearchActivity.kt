/*
 * Runs one of two search modes, chosen by the fromHome extra, which defaults to true. Order mode
 * sends the typed text to SearchOrders on each edit and opens order details for the row picked.
 * Keyword mode loads recent searches from preferences, asks GetSearchedItems for suggestions once
 * two characters are typed, and loads the most viewed keywords. Every keyword path ends in
 * openProductList, which records the keyword and returns it as the result. Both modes share
 * searchCall, so each new lookup cancels the one still running.
 */
package com.talnoto.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.ActivitySearchBinding
import com.talnoto.databinding.DialogeDeleteSearchItemBinding
import com.talnoto.my_orders.activity.OrderDetailsAvtivity
import com.talnoto.retrofit.ApiService
import com.talnoto.search.adapter.MostViewedItemsAdapter
import com.talnoto.search.adapter.OrderSearchAdapter
import com.talnoto.search.adapter.RecentSearchAdapter
import com.talnoto.search.model.MostViewItemsResponse
import com.talnoto.search.model.SearchOrdersResponse
import com.talnoto.search.model.SearchResultsResponse
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Search. From My orders (fromHome = false) it finds the user's orders by number and opens the one
 * picked. From the home toolbar it suggests keywords as they are typed, keeps the recent searches
 * (stored as "keyword!type" under search_keywords), shows the most searched keywords, and returns
 * the keyword chosen under bundle_search_keywords for the product list.
 */
class SearchActivity : AppCompatActivity() {

    lateinit var searchBinding: ActivitySearchBinding
    lateinit var mContext: Context
    lateinit var sessionManager: SessionManager
    var fromHome = true
    /**
     * Entries have the form "keyword!type", newest first, and saveRecentSearches persists them as
     * a JSON list.
     */
    var recentSearchList: ArrayList<String> = ArrayList()
    var recentSearchAdapter: RecentSearchAdapter? = null
    /**
     * The one lookup still in flight. A new order or suggestion search cancels it, so a slower
     * earlier reply does not replace newer results.
     */
    var searchCall: Call<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(searchBinding.root)
        mContext = this
        sessionManager = SessionManager(mContext)
        // A missing extra means keyword mode.
        fromHome = intent.getBooleanExtra("fromHome", true)

        searchBinding.toolbarBack.setOnClickListener { finish() }
        searchBinding.mRecyclerviewRecentSearch.layoutManager = LinearLayoutManager(mContext)
        searchBinding.mRecyclerviewMostSearch.layoutManager = LinearLayoutManager(mContext)

        if (fromHome) setUpItemSearch() else setUpOrderSearch()
    }

    /* ---------------------Orders by number------------------------------------*/
    private fun setUpOrderSearch() {
        // Order mode uses the plain edit text and reuses the recent-search list area to show
        // matching orders.
        searchBinding.autoCompleteTextView.visibility = View.GONE
        searchBinding.edtSearch.visibility = View.VISIBLE
        searchBinding.edtSearch.hint = "Search by order number"
        searchBinding.layoutMostPeopleSearch.visibility = View.GONE
        searchBinding.layoutRecentSearch.visibility = View.GONE
        searchBinding.txtRecentSearch.text = "Orders"

        searchBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit with non-blank text fires a request. Blank text only hides the
                // results.
                if (s.toString().trim().isNotEmpty()) searchOrders(s.toString().trim())
                else searchBinding.layoutRecentSearch.visibility = View.GONE
            }
        })
        searchBinding.imgSearch.setOnClickListener { searchOrders(searchBinding.edtSearch.text.toString().trim()) }
    }

    private fun searchOrders(text: String) {
        // Cancels the previous lookup before starting this one.
        searchCall?.cancel()
        val request = RegisterUserReq()
        request.apiname = "SearchOrders"
        request.paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")),
            RegisterUserReq.Paramlist("SearchText", text),
        )
        val call = ApiService.buildService(mContext).searchOrderlist(request)
        searchCall = call
        call.enqueue(object : Callback<SearchOrdersResponse> {
            override fun onResponse(call: Call<SearchOrdersResponse>, response: Response<SearchOrdersResponse>) {
                // A non-200 reply shows an error and leaves the earlier results on screen.
                if (response.code() != 200) {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                    return
                }
                // A missing body or missing data counts as no orders, which shows the empty view.
                val orders = response.body()?.data ?: emptyList()
                searchBinding.layoutRecentSearch.visibility = View.VISIBLE
                searchBinding.relNoData.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
                val adapter = OrderSearchAdapter(mContext, orders)
                // Opens details by order number with an empty filter flag. This activity stays
                // open underneath.
                adapter.onItemClick = { order ->
                    val intent = Intent(mContext, OrderDetailsAvtivity::class.java)
                    intent.putExtra("OrderNo", order.orderNo)
                    intent.putExtra("FilterFlag", "")
                    startActivity(intent)
                }
                searchBinding.mRecyclerviewRecentSearch.adapter = adapter
            }

            // Failures are ignored, and that includes calls cancelled by a newer lookup.
            override fun onFailure(call: Call<SearchOrdersResponse>, t: Throwable) {}
        })
    }

    /* ---------------------Products by keyword------------------------------------*/
    private fun setUpItemSearch() {
        searchBinding.edtSearch.visibility = View.GONE
        searchBinding.autoCompleteTextView.visibility = View.VISIBLE

        // The stored value is a JSON list of entries. A missing or empty value keeps the empty
        // list.
        val stored = MyUtils.getPref(mContext, getString(R.string.search_keywords), "")
        if (!stored.isNullOrEmpty()) {
            recentSearchList = Gson().fromJson(stored, object : TypeToken<ArrayList<String>>() {}.type)
        }
        recentSearchAdapter = RecentSearchAdapter(mContext, recentSearchList, true, false, searchBinding.layoutRecentSearch)
        // An entry is split at its first '!': "shoes!x" gives keyword "shoes" and type "x". An
        // entry with no '!' passes the whole entry as both keyword and type.
        recentSearchAdapter!!.onItemClick = { entry, _ -> openProductList(entry.substringBefore("!"), entry.substringAfter("!")) }
        recentSearchAdapter!!.onItemDeleteClick = { entry, _ -> showDeleteDialog(entry) }
        searchBinding.mRecyclerviewRecentSearch.adapter = recentSearchAdapter
        showRecentSearches()

        searchBinding.autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Suggestions start at two non-blank characters. Shorter text sends nothing and
                // leaves the old suggestions in place.
                if (s.toString().trim().length >= 2) getSearchedItems(s.toString().trim())
            }
        })
        // Picking a suggestion searches its text with the search type.
        searchBinding.autoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            openProductList(parent.getItemAtPosition(position).toString(), getString(R.string.search_result_type_search))
        }
        // Consumes the IME search action only for non-blank text. Otherwise it returns false so
        // the default handling runs.
        searchBinding.autoCompleteTextView.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.toString().trim().isNotEmpty()) {
                openProductList(v.text.toString().trim(), getString(R.string.search_result_type_search))
                true
            } else false
        }
        searchBinding.imgSearch.setOnClickListener {
            val keyword = searchBinding.autoCompleteTextView.text.toString().trim()
            if (keyword.isNotEmpty()) openProductList(keyword, getString(R.string.search_result_type_search))
        }

        // The most viewed keywords load once each time the screen opens.
        getMostViewedItems()
    }

    private fun showRecentSearches() {
        // The recent section and its card are both hidden while the list is empty.
        val visibility = if (recentSearchList.isEmpty()) View.GONE else View.VISIBLE
        searchBinding.layoutRecentSearch.visibility = visibility
        searchBinding.recentSearchCardView.visibility = visibility
    }

    private fun showDeleteDialog(entry: String) {
        val deleteBinding = DialogeDeleteSearchItemBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(mContext, R.style.BaseBottomSheetDialog)
        dialog.setContentView(deleteBinding.root)
        deleteBinding.btnDelete.setOnClickListener {
            // Removes the first equal entry, then saves and hands the new list to the adapter so
            // the screen and storage agree.
            recentSearchList.remove(entry)
            saveRecentSearches()
            recentSearchAdapter!!.setData(recentSearchList)
            showRecentSearches()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun saveRecentSearches() {
        MyUtils.savePref(mContext, getString(R.string.search_keywords), Gson().toJson(recentSearchList))
    }

    private fun getSearchedItems(keyword: String) {
        // Cancels the previous suggestion or order call so the results follow the latest text.
        searchCall?.cancel()
        val request = RegisterUserReq()
        request.apiname = "GetSearchedItems"
        request.paramlist = listOf(RegisterUserReq.Paramlist("Keyword", keyword))
        val call = ApiService.buildService(mContext).getSearchedItems(request)
        searchCall = call
        call.enqueue(object : Callback<SearchResultsResponse> {
            override fun onResponse(call: Call<SearchResultsResponse>, response: Response<SearchResultsResponse>) {
                // With no body or no data it returns without touching the dropdown. Null keywords
                // are skipped.
                val keywords = response.body()?.data?.mapNotNull { it.searchKeyword } ?: return
                searchBinding.autoCompleteTextView.setAdapter(ArrayAdapter(mContext, R.layout.layout_autocomplete, keywords))
                // The dropdown opens only if the field still has focus, so a reply that arrives
                // after the user has moved on stays hidden.
                if (keywords.isNotEmpty() && searchBinding.autoCompleteTextView.hasFocus()) {
                    searchBinding.autoCompleteTextView.showDropDown()
                }
            }

            override fun onFailure(call: Call<SearchResultsResponse>, t: Throwable) {}
        })
    }

    private fun getMostViewedItems() {
        val request = RegisterUserReq()
        request.apiname = "GetMostViewedItems"
        // This call sends no parameters.
        request.paramlist = null
        ApiService.buildService(mContext).getMostViewedItems(request).enqueue(object : Callback<MostViewItemsResponse> {
            override fun onResponse(call: Call<MostViewItemsResponse>, response: Response<MostViewItemsResponse>) {
                val items = response.body()?.data ?: emptyList()
                // Empty data shows the no-data view in place of the card.
                searchBinding.relNoDataMostSearch.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                searchBinding.cardMostPeopleSearch.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                val adapter = MostViewedItemsAdapter(mContext, items)
                // An item with a null keyword passes an empty string, which openProductList
                // ignores.
                adapter.onItemClick = { item ->
                    openProductList(item.searchKeyword ?: "", getString(R.string.search_result_type_most_view))
                }
                searchBinding.mRecyclerviewMostSearch.adapter = adapter
            }

            override fun onFailure(call: Call<MostViewItemsResponse>, t: Throwable) {}
        })
    }

    /** Keeps the keyword first among the recent searches and hands it back for the product list. */
    private fun openProductList(keyword: String, type: String) {
        if (keyword.isEmpty()) return
        // Drops any earlier entry with the same keyword, ignoring case and type, before inserting
        // at the front. For example, ["Shoes!a", "bag!b"] becomes ["shoes!t", "bag!b"] when
        // "shoes" is chosen with type t.
        recentSearchList.removeAll { it.substringBefore("!").equals(keyword, true) }
        recentSearchList.add(0, "$keyword!$type")
        saveRecentSearches()
        Application.isFromSearch = true
        val data = Intent()
        data.putExtra(getString(R.string.bundle_search_keywords), keyword)
        // Only the keyword is returned to the caller with RESULT_OK. The type is kept only in the
        // recent-search storage.
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
