/*
 * Shows a paged list of testimonials in a vertical RecyclerView, fetching each page through the
 * GetTestimonials API call with PageNumber and PageSize parameters. onCreate and the retry button
 * check connectivity, then either start the first load or show the no-internet panel.
 * callingGetTestimonial appends each returned page to the shared testimonialList that the adapter
 * displays. A scroll listener requests the next page when the last item becomes fully visible.
 * mPageIndex, mIsLastPage and lastScrollposition carry the paging state between these calls, and a
 * reply with status -1 stops further loads.
 */
package com.talnoto.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.databinding.ActivityTestimonialBinding
import com.talnoto.home.adapter.TestimonialAdapter
import com.talnoto.home.model.response.GetTestimonialRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TestimonialActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var testimonialBinding: ActivityTestimonialBinding
    lateinit var mContext: Context

    /**
     * Backing list shared by reference with the adapter; pages are appended to it in place, so the
     * adapter is notified after each addAll.
     */
    lateinit var testimonialList: ArrayList<GetTestimonialRes.TestimonialDatum>
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var testimonialDapter: TestimonialAdapter

    /**
     * 1-based page number sent as PageNumber.
     */
    var mPageIndex = 1
    var mIsLastPage = false
    /**
     * Page size sent as PageSize, and also the minimum list size before scrolling can request
     * more, so a first page shorter than 5 items never triggers paging.
     */
    var fetchItemize = 5

    /**
     * Position that already triggered a page request, so repeated scroll events at the same bottom
     * position fire no duplicate request; reset to 0 on failure so that position can trigger
     * again.
     */
    var lastScrollposition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        testimonialBinding = ActivityTestimonialBinding.inflate(layoutInflater)
        val viewTestimonialBinding = testimonialBinding.root
        setContentView(viewTestimonialBinding)
        mContext = this@TestimonialActivity

        testimonialBinding.toolbarBack.setOnClickListener(this@TestimonialActivity)
        testimonialBinding.btnRetry.setOnClickListener(this@TestimonialActivity)


        //RecyclerView Adapter.....................................
        testimonialList = ArrayList()
        mLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        testimonialBinding.recyTestimonial.layoutManager = mLinearLayoutManager
        testimonialDapter = TestimonialAdapter(mContext, testimonialList)
        testimonialBinding.recyTestimonial.adapter = testimonialDapter


        // The first page is requested with the modal progress dialog (isInitialLoading true);
        // offline, only the no-internet panel with its retry button is shown.
        if (MyUtils.isNetworkAvailable(mContext)) {
            testimonialBinding.relvNoInternet.visibility = View.GONE
            testimonialBinding.relvContent.visibility = View.VISIBLE
            callingGetTestimonial(fetchItemize.toString(), true)
        } else {
            testimonialBinding.relvNoInternet.visibility = View.VISIBLE
            testimonialBinding.relvContent.visibility = View.GONE
        }
    }


    /**
     * Hands RESULT_OK with an empty Intent back to the starting activity before closing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onClick(p0: View?) {
        val id = p0!!.id
        if (id == R.id.toolbarBack) {
            onBackPressed()
        } else if (id == R.id.btnRetry) {
            if (MyUtils.isNetworkAvailable(mContext)) {
                testimonialBinding.relvNoInternet.visibility = View.GONE
                testimonialBinding.relvContent.visibility = View.VISIBLE
                callingGetTestimonial(fetchItemize.toString(), true)
            } else {
                testimonialBinding.relvNoInternet.visibility = View.VISIBLE
                testimonialBinding.relvContent.visibility = View.GONE
            }
        }

    }

    /**
     * Sends page mPageIndex with the given size. isInitialLoading chooses the indicator: the
     * progress dialog for first loads and retries, or the inline progressBar for scroll-triggered
     * pages. It also decides whether a failure rolls mPageIndex back.
     */
    fun callingGetTestimonial(pageSize: String, isInitialLoading: Boolean) {

        if (isInitialLoading) {
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        }

        val mListOfParam: MutableList<RegisterUserReq.Paramlist> = ArrayList()
        mListOfParam.add(RegisterUserReq.Paramlist("PageNumber", "" + mPageIndex))
        mListOfParam.add(RegisterUserReq.Paramlist("PageSize", pageSize))

        val registrationReq = RegisterUserReq()
        registrationReq.apiname = "GetTestimonials"
        registrationReq.paramlist = mListOfParam

        ApiService.buildService(mContext).getTestimonial(registrationReq)
            .enqueue(object : Callback<GetTestimonialRes> {
                override fun onResponse(
                    call: Call<GetTestimonialRes>,
                    response: Response<GetTestimonialRes>
                ) {
                    // The indicator is hidden before the response code is checked, so it clears on
                    // success and error alike.
                    if (isInitialLoading) {
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    } else {
                        testimonialBinding.progressBar.visibility = View.GONE
                    }
                    // Only HTTP 200 is processed; the body's status then decides: 0 appends data,
                    // -1 marks the end, and any other value leaves the list as it is.
                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            if (response.body()!!.status == 0) {
                                val data = response.body()!!.data
                                testimonialList.addAll(data as ArrayList<GetTestimonialRes.TestimonialDatum>)
                                testimonialDapter.notifyDataSetChanged()

                                testimonialBinding.recyTestimonial.addOnScrollListener(object :
                                    RecyclerView.OnScrollListener() {
                                    override fun onScrollStateChanged(
                                        recyclerView: RecyclerView,
                                        newState: Int
                                    ) {
                                        super.onScrollStateChanged(recyclerView, newState)

                                        val layoutManger =
                                            recyclerView.layoutManager as LinearLayoutManager
                                        // With pages of 5, page 1 gives 5 items; when item 4 is
                                        // fully visible, 5 > 4, 4 == 5 - 1 and lastScrollposition
                                        // 0 differs, so page 2 is requested and lastScrollposition
                                        // becomes 4; after it the list has 10 items and item 9
                                        // triggers page 3.
                                        val position =
                                            layoutManger.findLastCompletelyVisibleItemPosition()

                                        // Load the next page once the last item is fully visible
                                        if (testimonialList.size > fetchItemize - 1 && position == testimonialList.size - 1 && lastScrollposition != position && !mIsLastPage) {
                                            if (MyUtils.isNetworkAvailable(mContext)) {
                                                // The page number advances before the request and is
                                                // rolled back if the call fails, so the same page is
                                                // requested again on the next scroll.
                                                mPageIndex++
                                                lastScrollposition = position
                                                testimonialBinding.progressBar.visibility =
                                                    View.VISIBLE
                                                callingGetTestimonial(
                                                    fetchItemize.toString(),
                                                    false
                                                )
                                            } else {
                                                // Offline while scrolling only shows a toast;
                                                // mPageIndex stays unchanged, so the same page is
                                                // requested on a later scroll.
                                                MyUtils.showToast(
                                                    mContext,
                                                    mContext.resources.getString(R.string.no_internet_connection)
                                                )
                                            }
                                        }
                                    }
                                })

                                testimonialDapter.onItemClick = { modelData ->

                                }

                            } else if (response.body()!!.status == -1) {
                                // The empty-state view appears only if nothing was loaded at all,
                                // that is, when the very first page was empty.
                                mIsLastPage = true
                                if (testimonialList.size == 0) {
                                    testimonialBinding.relNoData.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // Only a paging load rolls back here; a failed first load keeps page 1.
                        MyUtils.showToast(mContext, getResources().getString(R.string.unable_to_process))
                        if (!isInitialLoading) {
                            mPageIndex--
                            lastScrollposition = 0
                        }
                    }
                }

                // Same rollback as a non-200 reply but without a toast, so a failed page is asked
                // for again when the user next reaches the bottom.
                override fun onFailure(call: Call<GetTestimonialRes>, t: Throwable) {
                    t.stackTrace
                    if (isInitialLoading) {
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    } else {
                        testimonialBinding.progressBar.visibility = View.GONE
                        mPageIndex--
                        lastScrollposition = 0
                    }
                }

            })
    }
}
