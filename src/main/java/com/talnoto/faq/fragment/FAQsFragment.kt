/*
 * Shows a paged list of FAQs loaded from a remote API, where opening one entry closes the rest.
 * onCreateView builds the list and adapter around the shared faqList. onViewCreated and the retry
 * button check connectivity and then request page one. callingGEtFAQS appends each page it gets
 * back. After the first page loads, it adds a scroll listener that asks for the next page once the
 * last item is fully visible. The fields mPageIndex, lastScrollposition and mIsLastPage hold the
 * paging state, and a failed later page rolls them back.
 */
package com.talnoto.faq.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talnoto.R
import com.talnoto.databinding.FragmentFAQsBinding
import com.talnoto.faq.adapter.FAQAdapter
import com.talnoto.faq.model.GetFAQResponce
import com.talnoto.faq.model.GetFAQResponce.FAQDatum
import com.talnoto.retrofit.ApiService.buildService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.request.RegisterUserReq.Paramlist
import com.talnoto.utility.MyUtils.Companion.isNetworkAvailable
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQsFragment : Fragment(), View.OnClickListener {
    lateinit var bindFAQsFragment: FragmentFAQsBinding
    lateinit var mContext: Context
    lateinit var faqList: ArrayList<FAQDatum>
    lateinit var faqAdapter: FAQAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Position of the last fully visible item that triggered a page load, so that repeated scroll
     * events at the same bottom position do not send duplicate requests.
     */
    var lastScrollposition: Int = 0
    /**
     * Set once the API answers with status -1; after that, scrolling requests no more pages.
     */
    var mIsLastPage = false
    /**
     * Page number sent as PageNumber, starting at 1.
     */
    var mPageIndex = 1
    /**
     * Sent as PageSize, and also the minimum list size before scroll paging can begin.
     */
    var fetchItemize = 10
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindFAQsFragment = FragmentFAQsBinding.inflate(inflater, container, false)
        val view = bindFAQsFragment.root
        mContext = requireContext()
        // These casts throw if the host is not a HomeActivity; the exception is caught so that the
        // list still loads.
        try {
            (activity as HomeActivity).showBottomNavigationView()
            (activity as HomeActivity).setUpToolBarForShowSearchNHome()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bindFAQsFragment.btnRetry.setOnClickListener(this)
        // The paging state is reset each time the view is inflated, because these fields live on
        // the fragment and would otherwise keep the values from an earlier view.
        faqList = ArrayList()
        mPageIndex = 1
        mIsLastPage = false
        lastScrollposition = 0
        mLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bindFAQsFragment.rvFAQ.layoutManager = mLinearLayoutManager

        // The adapter gets faqList, which callingGEtFAQS later appends to before calling
        // notifyDataSetChanged.
        faqAdapter = FAQAdapter(mContext, faqList)
        bindFAQsFragment.rvFAQ.adapter = faqAdapter


        // Works as an accordion: every entry is collapsed first, then only the clicked one is
        // reopened if isExpanded is true, so at most one entry stays open. A click that reports
        // false leaves all entries closed.
        faqAdapter.isExpandedClick = { modelData, position, isExpanded ->
            resetFAQIsSelectedFlag()
            if (isExpanded)
                faqList[position].isExpanded = true
            faqAdapter.notifyDataSetChanged()
        }
        return view
    }

    private fun resetFAQIsSelectedFlag() {
        for (faqs: FAQDatum in faqList) {
            faqs.isExpanded = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses the blocking progress dialog, because isInitialLoading is true.
        if (isNetworkAvailable(mContext)) {
            bindFAQsFragment.relvNoInternet.visibility = View.GONE
            bindFAQsFragment.relvContent.visibility = View.VISIBLE
            callingGEtFAQS(fetchItemize.toString(), true)
        } else {
            bindFAQsFragment.relvNoInternet.visibility = View.VISIBLE
            bindFAQsFragment.relvContent.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnRetry -> {
                if (isNetworkAvailable(mContext)) {
                    bindFAQsFragment.relvNoInternet.visibility = View.GONE
                    bindFAQsFragment.relvContent.visibility = View.VISIBLE
                    callingGEtFAQS(fetchItemize.toString(), true)
                } else {
                    bindFAQsFragment.relvNoInternet.visibility = View.VISIBLE
                    bindFAQsFragment.relvContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     *pageSize param is for api to get the number of records for a page
     *      */
    fun callingGEtFAQS(pageSize: String, isInitialLoading: Boolean) {
        // Later pages show the inline progressBar instead, which the scroll listener makes visible
        // before it calls this method.
        if (isInitialLoading) {
            LoadingProgressDialog.showProgressDialog(mContext)
        }
        val paramList: List<Paramlist> = listOf(
            Paramlist("PageNumber", mPageIndex.toString()),
            Paramlist("PageSize", pageSize)
        )
        val request = RegisterUserReq()
        request.apiname = "GetFAQs"
        request.paramlist = paramList

        val call = buildService(mContext).GetFAQs(request)
        call.enqueue(object : Callback<GetFAQResponce> {
            override fun onResponse(
                call: Call<GetFAQResponce>,
                response: Response<GetFAQResponce>
            ) {

                if (isInitialLoading) {
                    LoadingProgressDialog.closeProgressDialog()
                } else {
                    bindFAQsFragment.progressBar.visibility = View.GONE
                }
                Gson().toJson(response.body())

                if (response.code() == 200 && response.isSuccessful) {
                    // Status 0 carries a page of data, and status -1 marks that no pages are left.
                    if (response.body()!!.status == 0) {
                        faqList.addAll(response.body()!!.data!!)
                        faqAdapter.notifyDataSetChanged()
                        faqAdapter.onItemClick = {
                            Toast.makeText(mContext, it.answer, Toast.LENGTH_SHORT).show()
                        }

                        // The listener is attached only after the first page succeeds, so paging
                        // never starts from an empty list.
                        if (isInitialLoading) {
                            bindFAQsFragment.rvFAQ.addOnScrollListener(object :
                                RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(
                                    recyclerView: RecyclerView,
                                    newState: Int
                                ) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    val linearLayoutManager: LinearLayoutManager =
                                        recyclerView.layoutManager as LinearLayoutManager
                                    val pos: Int =
                                        linearLayoutManager.findLastCompletelyVisibleItemPosition()

                                    // Example with fetchItemize 10: after page one, faqList.size
                                    // is 10, which is greater than 9, and pos must be 9. Since
                                    // lastScrollposition is 0, page 2 is requested and
                                    // lastScrollposition becomes 9. Further events at pos 9 do
                                    // nothing until the list reaches 20 items and pos reaches 19.
                                    if (faqList.size > fetchItemize - 1 && pos == faqList.size - 1) {
                                        if (lastScrollposition != pos && !mIsLastPage) {
                                            if (isNetworkAvailable(mContext)) {
                                                // The page index is raised before the request is
                                                // sent; the callbacks lower it again if this later
                                                // page fails.
                                                mPageIndex++
                                                lastScrollposition = pos
                                                bindFAQsFragment.progressBar.visibility =
                                                    View.VISIBLE
                                                callingGEtFAQS(
                                                    fetchItemize.toString(),
                                                    false
                                                )
                                            } else {
                                                showToast(
                                                    mContext,
                                                    mContext.resources.getString(R.string.no_internet_connection)
                                                )
                                            }
                                        }
                                    }
                                }
                            })
                        }

                    } else if (response.body()!!.status == -1) {
                        mIsLastPage = true

                    }
                } else if (!isInitialLoading) {
                    // For a non-200 answer on a later page, the increment is undone and
                    // lastScrollposition is cleared. This lets the next scroll to the bottom retry
                    // the same page.
                    mPageIndex--
                    lastScrollposition = 0
                }
            }

            // A transport failure on a later page rolls back the same way. A failed first load
            // only closes the dialog and leaves the list empty.
            override fun onFailure(call: Call<GetFAQResponce>, t: Throwable) {
                t.stackTrace
                if (isInitialLoading) {
                    LoadingProgressDialog.closeProgressDialog()
                } else {
                    bindFAQsFragment.progressBar.visibility = View.GONE
                    mPageIndex--
                    lastScrollposition = 0
                }
            }
        })
    }



}
