/*
 * Shows FAQ entries fetched page by page from a remote "GetFAQs" API in a vertical list where at
 * most one entry is expanded at a time. onCreate wires the binding, the list, the adapter and its
 * expand callback, then either loads page one behind a progress dialog or shows the no-internet
 * panel. callingGEtFAQS posts PageNumber and PageSize; when the status is 0 it appends the rows
 * and attaches a scroll listener that asks for the next page once the last row is fully visible.
 * mPageIndex, lastScrollposition and mIsLastPage are shared between that listener and the response
 * callbacks: the index is raised before a scroll request and lowered again when that request
 * fails. The back button picks its destination screen from the "type" extra.
 */
package com.talnoto.faq.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.databinding.ActivityFAQBinding
import com.talnoto.faq.adapter.FAQAdapter
import com.talnoto.faq.model.GetFAQResponce
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity
import com.talnoto.signnup_login.activity.LoginWithSocialActivity
import com.talnoto.signnup_login.activity.RegisterUserActivity
import com.talnoto.signnup_login.activity.RegisterWithCompnayActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var faqBinding: ActivityFAQBinding
    lateinit var faqAdapter: FAQAdapter
    /**
     * The adapter holds this same list instance, so appending here and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    lateinit var faqList: ArrayList<GetFAQResponce.FAQDatum>
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Becomes true when the server answers with status -1; after that, scrolling no longer
     * requests pages.
     */
    var mIsLastPage = false
    /**
     * One-based page number sent as PageNumber; the scroll listener raises it before each request
     * and the callbacks lower it if that request fails.
     */
    var mPageIndex = 1
    /**
     * Page size, and also the threshold: paging starts only once at least this many rows (10) are
     * loaded.
     */
    var fetchItemize = 10
    /**
     * Last fully visible position that started a request, so that stopping again at the same row
     * does not fire a duplicate request; reset to 0 after a failure.
     */
    var lastScrollposition = 0
    lateinit var type: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        faqBinding = ActivityFAQBinding.inflate(layoutInflater)
        setContentView(faqBinding.root)
        // A missing extra becomes the text "null" through toString, which onClick handles in its
        // else branch by simply finishing.
        type = intent.getStringExtra(resources.getString(R.string.type)).toString()
        faqBinding.toolbarBack.setOnClickListener(this)
        faqBinding.btnRetry.setOnClickListener(this)

        faqList = ArrayList()
        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        faqBinding.rvFAQ.layoutManager = mLinearLayoutManager
        faqAdapter = FAQAdapter(this, faqList)
        faqBinding.rvFAQ.adapter = faqAdapter

        // Collapses every entry and then expands only the tapped one, so opening row 2 while row 0
        // is open leaves only row 2 expanded; collapsing leaves all rows closed.
        faqAdapter.isExpandedClick = { modelData, position, isExpanded ->
            resetFAQIsSelectedFlag()
            if (isExpanded) {
                faqList[position].isExpanded = true
            }
            faqAdapter.notifyDataSetChanged()
        }


        if (MyUtils.isNetworkAvailable(this)) {
            faqBinding.relvNoInternet.visibility = View.GONE
            faqBinding.relvContent.visibility = View.VISIBLE
            callingGEtFAQS(fetchItemize.toString(), true)
        } else {
            faqBinding.relvNoInternet.visibility = View.VISIBLE
            faqBinding.relvContent.visibility = View.GONE
        }

    }

    fun resetFAQIsSelectedFlag() {
        for (faq in faqList) {
            faq.isExpanded = false
        }
    }

    /**
     * isInitialLoading chooses the full-screen dialog over the inline progress bar, and it decides
     * whether a failed call rolls back the page counters.
     */
    private fun callingGEtFAQS(pageSize: String, isInitialLoading: Boolean) {
        if (isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        }
        // The page requested is whatever mPageIndex holds at call time, so callers must change it
        // before calling.
        val paramList = listOf(
            RegisterUserReq.Paramlist("PageNumber", mPageIndex.toString()),
            RegisterUserReq.Paramlist("PageSize", pageSize)
        )
        val request = RegisterUserReq()
        request.apiname = "GetFAQs"
        request.paramlist = paramList
        val service = ApiService.buildService(this).GetFAQs(request)
        service.enqueue(object : Callback<GetFAQResponce?> {
            override fun onResponse(call: Call<GetFAQResponce?>, response: Response<GetFAQResponce?>) {
                if (isInitialLoading) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                } else {
                    faqBinding.progressBar.visibility = View.GONE
                }
                // Any other HTTP code, or a status other than 0 or -1, leaves the list unchanged;
                // a scroll-triggered page is then handed back, so the next scroll asks again.
                if (response.code() == 200 && response.isSuccessful) {
                    // Status 0 carries rows and status -1 marks the end of the list.
                    if (response.body()!!.status == 0) {
                        faqList.addAll(response.body()?.data!!)
                        faqAdapter.notifyDataSetChanged()

                        faqAdapter.onItemClick = {
                            Toast.makeText(this@FAQActivity, it.answer, Toast.LENGTH_SHORT).show()
                        }

                        faqBinding.rvFAQ.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                                // Example: after the first page, size 10 > 9, the last visible row
                                // 9 equals size − 1, lastScrollposition 0 differs from 9 and
                                // mIsLastPage is false, so page 2 is requested.
                                if (faqList.size > fetchItemize - 1 && lastVisibleItemPosition + 0 == faqList.size - 1 && lastScrollposition != lastVisibleItemPosition && !mIsLastPage) {
                                    if (MyUtils.isNetworkAvailable(this@FAQActivity)) {
                                        // Raised before the call so that callingGEtFAQS sends the
                                        // next page number.
                                        mPageIndex++
                                        lastScrollposition = lastVisibleItemPosition
                                        faqBinding.progressBar.visibility = View.VISIBLE
                                        callingGEtFAQS(fetchItemize.toString(), false)
                                    } else {
                                        MyUtils.showToast(this@FAQActivity, resources.getString(R.string.no_internet_connection))
                                    }
                                }
                            }
                        })

                    } else if (response.body()!!.status == -1) {
                        // Nothing is appended and the index stays on the empty page, but no
                        // further requests follow.
                        mIsLastPage = true
                    } else if (!isInitialLoading) {
                        mPageIndex--
                        lastScrollposition = 0
                    }
                } else if (!isInitialLoading) {
                    mPageIndex--
                    lastScrollposition = 0
                }
            }

            override fun onFailure(call: Call<GetFAQResponce?>, t: Throwable) {
                t.stackTrace
                if (isInitialLoading) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                } else {
                    faqBinding.progressBar.visibility = View.GONE
                    // Only scroll-triggered requests roll back; an initial load keeps page 1.
                    mPageIndex--
                    lastScrollposition = 0
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // Throws if the view is null.
        if (v!!.id == R.id.toolbarBack) {
            // "1" to "4" each map to a sign-up or login screen; any other value just closes this
            // screen.
            when (type) {
                "1" -> {
                    intent = Intent(this, LoginWithPasswordActivity::class.java)
                    // Clears any activities above an existing instance of the target screen in the
                    // task, so going back does not stack a new copy on top.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                "2" -> {
                    intent = Intent(this, RegisterUserActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                "3" -> {
                    intent = Intent(this, LoginWithSocialActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                "4" -> {
                    intent = Intent(this, RegisterWithCompnayActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                else -> {
                    finish()
                }
            }
        } else if (v.id == R.id.btnRetry && MyUtils.isNetworkAvailable(this)) {
            faqBinding.relvNoInternet.visibility = View.GONE
            faqBinding.relvContent.visibility = View.VISIBLE
            // Retry is reachable only from the panel shown when the first load was skipped, so
            // this again asks for page 1.
            callingGEtFAQS(fetchItemize.toString(), true)
        }
    }
}
