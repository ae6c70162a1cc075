/*
 * Shows a searchable list of currencies fetched from the server and lets the user pick one.
 * onCreate inflates the layout and starts the GetCurrencies request when a network is available;
 * otherwise it shows a retry panel. It also sets up a SearchView. A successful response fills two
 * lists: currencyListSearch keeps the full server result, and currencyList is the filtered list
 * the adapter displays. Each keystroke in the search field rebuilds currencyList from
 * currencyListSearch. Picking an item stores it in preferences and finishes with RESULT_OK, and
 * back navigation also finishes with RESULT_OK.
 */
package com.talnoto.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.ActivityCurrencyBinding
import com.talnoto.home.adapter.CurrencyAdapter
import com.talnoto.home.model.response.CurrencyResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class CurrencyActivity : AppCompatActivity(), View.OnClickListener  {

    lateinit var currencyBinding: ActivityCurrencyBinding
    lateinit var mContext: Context
    var currencyAdapter: CurrencyAdapter? = null
    var sessionManager: SessionManager? = null

    /**
     * The adapter holds this exact list, so filtering clears and refills it in place rather than
     * replacing it, which keeps the adapter's reference valid.
     */
    var currencyList = ArrayList<CurrencyResponse.Datum?>()
    /**
     * Unfiltered copy of the server data, appended to on each successful response and never
     * cleared here, so every search starts from the full set.
     */
    var currencyListSearch = ArrayList<CurrencyResponse.Datum?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currencyBinding = ActivityCurrencyBinding.inflate(layoutInflater)
        setContentView(currencyBinding.root)
        mContext = this@CurrencyActivity
        currencyBinding.toolbarBack.setOnClickListener(this)

        // Connectivity is checked only here; the retry button calls the API without checking
        // again, and the panel only switches back when a response succeeds.
        if (MyUtils.isNetworkAvailable(mContext)) {
            callingGetCurrencyAPI()
        } else {
            currencyBinding.linearList.visibility = View.GONE
            currencyBinding.relvNoInternet.visibility = View.VISIBLE
            currencyBinding.btnRetry.setOnClickListener({
                callingGetCurrencyAPI()
            })
        }

        sessionManager = SessionManager(mContext)
        currencyBinding.searchCurrency.queryHint = "Search"
        currencyBinding.searchCurrency.queryHint = "Search"
        // Expanding the view and turning off iconified-by-default keeps the search field open from
        // the start; tapping linSeach also forces it open.
        currencyBinding.searchCurrency.onActionViewExpanded()
        currencyBinding.searchCurrency.setIconifiedByDefault(false)
        currencyBinding.searchCurrency.queryHint = "Search"
        currencyBinding.linSeach.setOnClickListener {
            currencyBinding.searchCurrency.isIconified = false
        }
        currencyBinding.searchCurrency.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A query is matched as a lowercase substring of the name or the code. For
                // example, "us" matches code "USD" because both sides are lowercased. An empty
                // query restores the full list. If an item or its name is null, the !! throws, the
                // catch logs it and the loop stops, leaving only the matches found before that
                // item.
                currencyList.clear()
                try {
                    if (TextUtils.isEmpty(newText)) {
                        currencyList.addAll(currencyListSearch)
                    } else {
                        // Match on currency name or code, case-insensitive
                        for (w in currencyListSearch) {
                            if (w?.currencyName?.lowercase()?.contains(newText.lowercase())!!
                                || w!!.currencyCode?.lowercase()?.contains(newText.lowercase())!!
                            ) {
                                currencyList.add(w)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("CountryDialog--->", e.toString())
                    e.printStackTrace()
                }
                // currencyAdapter is only created once the currency call succeeds, so typing
                // before that point only updates the list without notifying an adapter.
                currencyAdapter?.notifyDataSetChanged()
                // Returning false leaves the SearchView's default handling in place.
                return false
            }
        })
    }

    private fun callingGetCurrencyAPI() {
            // The loader is shown before the request and closed in both onResponse and onFailure,
            // so every outcome dismisses it.
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
            // The request reuses RegisterUserReq as a generic envelope: only apiname selects the
            // server operation, and no parameters are sent.
            val registerUserReq = RegisterUserReq()
            registerUserReq.apiname = "GetCurrencies"
            registerUserReq.paramlist = null
            val call: Call<CurrencyResponse> = ApiService.buildService(mContext).getCurrency(registerUserReq)
            call.enqueue(object : Callback<CurrencyResponse> {
                override fun onResponse(
                    call: Call<CurrencyResponse>,
                    response: Response<CurrencyResponse>,
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Items are shown only when the HTTP code is 200 and the body status is 0. A
                    // 200 reply with any other status changes nothing and shows no toast; only
                    // non-200 codes show the error toast.
                    if (response.code() == 200) {
                        if (response.body()!!.status == 0) {
                            if (response.isSuccessful) {
                                currencyBinding.linearList.visibility = View.VISIBLE
                                currencyBinding.relvNoInternet.visibility = View.GONE
                                // Both lists receive the same items, so the filter's source and
                                // the displayed list start out identical.
                                currencyList.addAll(response.body()!!.data as ArrayList<CurrencyResponse.Datum?>)
                                currencyListSearch.addAll(response.body()!!.data as ArrayList<CurrencyResponse.Datum?>)
                                currencyAdapter?.notifyDataSetChanged()
                                // A new adapter and layout manager are set on every successful
                                // response; the notify call above only reaches an adapter left
                                // over from an earlier response.
                                currencyAdapter = CurrencyAdapter(mContext, currencyList)
                                val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
                                currencyBinding.recyclerview.layoutManager = mLayoutManager
                                currencyBinding.recyclerview.setItemAnimator(DefaultItemAnimator())
                                currencyBinding.recyclerview.adapter = currencyAdapter
                                // Choosing a currency saves it as JSON under the shp_currency key,
                                // sets Application.isCurrencyChanged and returns RESULT_OK to the
                                // caller.
                                currencyAdapter?.listener = { data, currency ->
                                    MyUtils.savePref(
                                        mContext,
                                        resources.getString(R.string.shp_currency),
                                        MyUtils.convertModelToJson(currency).toString()
                                    )
                                    MyUtils.showToast(
                                        mContext,
                                        resources.getString(R.string.currency_change),
                                    )
                                    Application.isCurrencyChanged = true
                                    val resultIntent = Intent()
                                    setResult(Activity.RESULT_OK, resultIntent)
                                    finish()
                                }
                                // In both branches relvNoInternet ends up GONE because its second
                                // assignment wins; only linRecycler visibility depends on whether
                                // the list is empty.
                                if (currencyList.size == 0) {
                                    currencyBinding.relvNoInternet.visibility = View.VISIBLE
                                    currencyBinding.relvNoInternet.visibility = View.GONE
                                    currencyBinding.linRecycler.visibility = View.GONE
                                } else {
                                    currencyBinding.relvNoInternet.visibility = View.GONE
                                    currencyBinding.relvNoInternet.visibility = View.GONE
                                    currencyBinding.linRecycler.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        MyUtils.showToast(
                            mContext,
                            resources.getString(R.string.unable_to_process),
                        )
                    }
                }

                // On failure only the loader is closed; no view visibility changes, so an offline
                // panel already on screen stays visible.
                override fun onFailure(call: Call<CurrencyResponse>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
        }

    /**
     * Backing out also reports RESULT_OK with an empty intent, so the result code alone does not
     * tell a selection from a cancel; only a selection sets Application.isCurrencyChanged.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onClick(view: View?) {
        // toolbarBack is the only view registered with this listener in onCreate.
        when (view!!.id) {
            R.id.toolbarBack -> onBackPressed()
        }
    }

}
