/*
 * Shows a paged list of blog entries that the "GetBlogListings" API returns for a date range.
 * onCreate sets a default range from six years ago to today, sets up the RecyclerView and requests
 * page 1. Each successful page is appended to blogList, which is the same list the adapter
 * displays. A scroll listener asks for the next page once the last item is fully visible. The
 * filter button opens FilterActivity, and its result resets the paging state, replaces the dates,
 * clears the list and loads page 1 again. mPageIndex and lastScrollposition are shared between the
 * scroll listener, the failure handler and the reset.
 */
package com.talnoto.home.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.databinding.ActivityBlogListBinding
import com.talnoto.home.adapter.BlogListAdapter
import com.talnoto.home.model.response.BlogListResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader

import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogListActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var blogListBinding: ActivityBlogListBinding
    lateinit var blogListAdapter: BlogListAdapter
    /**
     * This list is the instance handed to the adapter, so addAll or clear followed by
     * notifyDataSetChanged refreshes the screen. Replacing the list also requires a new adapter,
     * as setupBlogRecyclerview does.
     */
    lateinit var blogList: ArrayList<BlogListResponse.Datum>
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Holds the position at which the last next-page request fired, so further scroll-state
     * changes at the same position do not repeat the request.
     */
    var lastScrollposition: Int = 0
    lateinit var mContext: Context
    /**
     * Read by the scroll listener before it loads more, and set back to false by the reset.
     */
    var mIsLastPage = false
    /**
     * Request code for FilterActivity. onActivityResult matches on it.
     */
    private val RESULT_CODE = 123
    var startDate = ""
    var lastDate = ""
    var rbSelect = ""
    val now: Calendar = Calendar.getInstance()
    /**
     * Page numbers start at 1 and are sent as PageNumber.
     */
    var mPageIndex = 1
    /**
     * Used as the PageSize of each request, and also as a threshold: the scroll listener loads
     * more only once the list holds at least this many items.
     */
    var fetchItemize = 5

    /**
     * Called before a filtered reload, so paging restarts at page 1 with no remembered scroll
     * position.
     */
    private fun resetToDefaultValues() {
        mIsLastPage = false
        mPageIndex = 1
        lastScrollposition = 0
        fetchItemize = 5
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        blogListBinding = ActivityBlogListBinding.inflate(layoutInflater)
        val view = blogListBinding.root
        setContentView(view)
        mContext = this
        blogListBinding.toolbarBack.setOnClickListener(this)
        blogListBinding.filter.setOnClickListener(this)

        blogList = ArrayList()
        val c = Calendar.getInstance()

        c.time = now.time
        // The default range covers six years back up to today, as yyyy/MM/dd, for example
        // "2024/05/01".
        c.add(Calendar.YEAR, -6)
        // If today is 2024/05/01, startDate becomes 2018/05/01 and lastDate 2024/05/01. These are
        // sent as FromDate and ToDate.
        startDate = SimpleDateFormat("yyyy/MM/dd").format(c.time)
        lastDate = SimpleDateFormat("yyyy/MM/dd").format(now.time)

        // The adapter has to exist before the first response arrives, because onResponse calls
        // notifyDataSetChanged on it.
        setupBlogRecyclerview()
        if (MyUtils.isNetworkAvailable(mContext)) {
            callingBlogListApi(fetchItemize.toString(), false)
            blogListBinding.linearData.visibility = View.VISIBLE
        } else {
            // Offline start shows only the no-internet view. onResponse hides that view again
            // after a successful page.
            ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            blogListBinding.linearData.visibility = View.GONE
            blogListBinding.relvnointernet.visibility = View.VISIBLE
            blogListBinding.linearNoData.visibility = View.GONE
            blogListBinding.Retry.setOnClickListener {
                // Retry sends the request without checking the network again.
                callingBlogListApi(fetchItemize.toString(), false)
            }
        }
    }

    /**
     * Builds a fresh layout manager and adapter over the current blogList. If the list is empty,
     * it shows the no-data view in place of the list.
     */
    fun setAdapter() {
        mLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        blogListBinding.recyBlog.layoutManager = mLinearLayoutManager
        blogListAdapter = BlogListAdapter(mContext, blogList)
        blogListBinding.recyBlog.adapter = blogListAdapter

        blogListAdapter.onItemClick = { modelData ->
        }

        if (blogList.size == 0) {
            blogListBinding.progressBar.visibility = View.GONE
            blogListBinding.recyBlog.visibility = View.INVISIBLE
            blogListBinding.linearNoData.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // The caller receives RESULT_OK with an empty intent.
        val returnIntent = Intent()
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.toolbarBack -> onBackPressed()

            R.id.filter -> {
                // This assigns the activity's own intent property, so getIntent() returns the
                // FilterActivity intent from this point on.
                intent = Intent(mContext, FilterActivity::class.java)
                intent.putExtra("rbSelect", rbSelect)
                // The chosen dates and radio selection come back in onActivityResult.
                startActivityForResult(intent, RESULT_CODE)

            }
        }
    }

    private fun setupBlogRecyclerview() {
        blogList = ArrayList()
        mLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        blogListBinding.recyBlog.layoutManager = mLinearLayoutManager
        blogListAdapter = BlogListAdapter(mContext, blogList)
        blogListBinding.recyBlog.adapter = blogListAdapter
    }

    /**
     * Switches from the progress and empty views to the list.
     */
    private fun showListData() {
        blogListBinding.progressBar.visibility = View.GONE
        blogListBinding.recyBlog.visibility = View.VISIBLE
        blogListBinding.linearNoData.visibility = View.INVISIBLE
    }

    /**
     * pageSize is sent as a string. isInitialLoading opens the blocking progress dialog, and every
     * response or failure closes it. Pages are appended, so the caller decides which page is
     * loaded by setting mPageIndex first.
     */
    internal fun callingBlogListApi(pageSize: String, isInitialLoading: Boolean) {
        if (isInitialLoading)
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        // For example, loading the second page with the default size sends PageNumber "2" and
        // PageSize "5" together with the current date range.
        val params = listOf(
            RegisterUserReq.Paramlist("FromDate", startDate),
            RegisterUserReq.Paramlist("ToDate", lastDate),
            RegisterUserReq.Paramlist("PageNumber", mPageIndex.toString()),
            RegisterUserReq.Paramlist("PageSize", pageSize)
        )
        val user = RegisterUserReq()
        user.apiname = "GetBlogListings"
        user.paramlist = params
        // The request runs asynchronously, and Retrofit on Android delivers both callbacks on the
        // main thread.
        ApiService.buildService(mContext).getBlogList(user)
            .enqueue(object : Callback<BlogListResponse> {
                override fun onResponse(
                    call: Call<BlogListResponse>,
                    response: Response<BlogListResponse>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Any HTTP code other than 200 only shows a toast. The progress bar and the
                    // list are left as they are.
                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            // A non-zero status adds nothing to the list. The screen shows the
                            // no-data view or the list, depending on whether earlier pages have
                            // already filled blogList.
                            if (response.body()!!.status != 0) {
                                blogListBinding.progressBar.visibility = View.GONE
                                if (blogList.size == 0) {
                                    blogListBinding.linearData.visibility = View.GONE
                                    blogListBinding.linearNoData.visibility = View.VISIBLE
                                } else {
                                    blogListBinding.linearData.visibility = View.VISIBLE
                                    blogListBinding.linearNoData.visibility = View.GONE
                                }
                            } else {
                                showListData()
                                // Status 0 carries the page. Its items are appended after those
                                // already shown.
                                val arrayList1 = response.body()!!.data as List<BlogListResponse.Datum>
                                blogList.addAll(arrayList1)
                                blogListAdapter.notifyDataSetChanged()
                                blogListBinding.recyBlog.addOnScrollListener(object :
                                    RecyclerView.OnScrollListener() {
                                    @SuppressLint("NotifyDataSetChanged")
                                    override fun onScrollStateChanged(
                                        recyclerView: RecyclerView,
                                        newState: Int
                                    ) {
                                        super.onScrollStateChanged(recyclerView, newState)

                                        val lm = recyclerView.layoutManager as LinearLayoutManager?
                                        val lastCompletelyVisibleItemPosition =
                                            lm!!.findLastCompletelyVisibleItemPosition()
                                        // Load the next page once the last item is fully visible
                                        if (blogList.size > fetchItemize - 1 && lastCompletelyVisibleItemPosition == blogList.size - 1 && lastScrollposition != lastCompletelyVisibleItemPosition && !mIsLastPage) {
                                            if (MyUtils.isNetworkAvailable(this@BlogListActivity)) {
                                                // The index is raised before the request is sent,
                                                // and onFailure lowers it again.
                                                mPageIndex++
                                                lastScrollposition =
                                                    lastCompletelyVisibleItemPosition
                                                blogListBinding.progressBar.visibility = View.VISIBLE
                                                callingBlogListApi(
                                                    fetchItemize.toString(),
                                                    false
                                                )
                                            } else
                                                MyUtils.showToast(
                                                    this@BlogListActivity,
                                                    resources.getString(R.string.no_internet_connection)
                                                )
                                        }
                                    }
                                })

                                if (blogList.size == 0) {
                                    blogListBinding.linearData.visibility = View.GONE
                                    blogListBinding.linearNoData.visibility = View.VISIBLE
                                } else {
                                    blogListBinding.linearData.visibility = View.VISIBLE
                                    blogListBinding.linearNoData.visibility = View.GONE
                                }
                                // Hides the offline screen after a Retry succeeds.
                                blogListBinding.relvnointernet.visibility = View.GONE
                            }
                        }
                    } else
                        MyUtils.showToast(
                            mContext,
                            resources.getString(R.string.unable_to_process)
                        )
                }

                // A failed request closes the dialog and hides the progress bar. The page index is
                // stepped back, so the next trigger requests the same page again.
                override fun onFailure(call: Call<BlogListResponse>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    blogListBinding.progressBar.visibility = View.GONE
                    // Page 1 is never decremented. Clearing lastScrollposition lets the same
                    // end-of-list position fire the next request again.
                    if (mPageIndex > 1) {
                        mPageIndex--
                        lastScrollposition = 0
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the filter request triggers a reload.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE) {
            resetToDefaultValues()
            startDate = data?.getStringExtra("startdate").toString()
            lastDate = data?.getStringExtra("lastDate").toString()
            rbSelect = data?.getStringExtra("rbselect").toString()
            // The old entries are removed and the view refreshed before page 1 of the new range is
            // requested, so results from the two ranges never mix.
            blogList.clear()
            blogListAdapter.notifyDataSetChanged()
            callingBlogListApi(fetchItemize.toString(), false)

        }
    }

}
