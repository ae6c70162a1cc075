/*
 * Lists legal policy pages fetched from the server in a vertical RecyclerView and opens a details
 * screen for the tapped page. The list is created once in onCreateView and handed to the adapter,
 * so each later response refills that same list and notifies the adapter instead of replacing it.
 * onViewCreated chooses between fetching at once and showing the offline panel with a Retry
 * button, and a failed request leads back to that panel. The host must be HomeActivity: its bottom
 * bar is hidden while this screen shows and restored in onStop.
 */
package com.talnoto.home.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.databinding.FragmentLegalPolicyBinding
import com.talnoto.home.activity.PrivcyPoliciesDetailsActivity
import com.talnoto.home.adapter.LegalPoliciesAdapter
import com.talnoto.home.model.response.GetLegalPoliciesRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LegalPolicyFragment : Fragment() {
    lateinit var mContext : Context
    lateinit var mView : View
    lateinit var legalPolicyBinding : FragmentLegalPolicyBinding
    lateinit var legalPoliciesAdapter : LegalPoliciesAdapter
    /**
     * Shared with legalPoliciesAdapter by reference; it must be cleared and refilled in place, or
     * the adapter would keep showing an old list.
     */
    lateinit var legalPolicyList : ArrayList<GetLegalPoliciesRes.LegalPolicyDatum>
    lateinit var mLinearLayoutManager : LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is inflated here, so the fields below are set before onViewCreated or any
        // callback reads them.
        legalPolicyBinding = FragmentLegalPolicyBinding.inflate(inflater,container,false)
        mView = legalPolicyBinding.root
        mContext = requireContext()
        (activity as HomeActivity).setBottomHide()
        legalPolicyList = arrayListOf()
        mLinearLayoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
        legalPolicyBinding.recyvLegalPolicy.layoutManager = mLinearLayoutManager
        legalPoliciesAdapter = LegalPoliciesAdapter(mContext,legalPolicyList)
        legalPolicyBinding.recyvLegalPolicy.adapter = legalPoliciesAdapter
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The network check only decides the first attempt; Retry calls the API again without
        // checking the network.
        if (MyUtils.isNetworkAvailable(mContext)){
            callingLegalPoliciesAPI()
        }else{
            // The offline layout hides the scrolling content and shows the no-internet panel; a
            // later status 0 reply swaps them back.
            legalPolicyBinding.nestedScroll.visibility = View.GONE
            legalPolicyBinding.relvNoInternet.visibility = View.VISIBLE
            legalPolicyBinding.btnRetry.setOnClickListener {
                callingLegalPoliciesAPI()
            }
        }
    }

    private fun callingLegalPoliciesAPI(){
        // Opened here and closed first thing in both onResponse and onFailure, so any completed
        // request dismisses it.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        // RegisterUserReq serves as the generic request envelope: apiname picks the server
        // operation, and paramlist is null because this list takes no parameters.
        val getLegalPolicyReq = RegisterUserReq()
        getLegalPolicyReq.apiname = "GetLegalPolicyList"
        getLegalPolicyReq.paramlist = null
        ApiService.buildService(mContext).GetLegalPolicyList(getLegalPolicyReq)
            .enqueue(object : Callback<GetLegalPoliciesRes> {
                override fun onResponse(call: Call<GetLegalPoliciesRes>, response: Response<GetLegalPoliciesRes>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            val responseData = response.body()!!

                            // Only status 0 fills the list; any other status leaves the screen
                            // unchanged, with the loader already closed.
                            when (responseData.status) {
                                0 -> {
                                    legalPolicyBinding.nestedScroll.visibility = View.VISIBLE
                                    legalPolicyBinding.relvNoInternet.visibility = View.GONE
                                    legalPolicyList.clear()
                                    legalPolicyList.addAll(responseData.data as ArrayList<GetLegalPoliciesRes.LegalPolicyDatum>)
                                    legalPoliciesAdapter.notifyDataSetChanged()
                                    // Set again on every successful load; the tapped item's
                                    // pageName goes as a string extra under the bundle_page_name
                                    // key, so a null pageName arrives as "null".
                                    legalPoliciesAdapter.onItemClick = {
                                        val intent = Intent(mContext,PrivcyPoliciesDetailsActivity::class.java)
                                        intent.putExtra(resources.getString(R.string.bundle_page_name),it.pageName.toString())
                                        startActivity(intent)
                                    }
                                    legalPolicyBinding.nestedScroll.visibility = View.VISIBLE
                                    legalPolicyBinding.relvNoInternet.visibility = View.GONE

                                }
                            }
                        }
                    }
                    else {
                        // Reached only for HTTP codes other than 200; the current list stays as it
                        // was.
                        MyUtils.showToast(mContext, mContext.resources.getString(R.string.unable_to_process))
                    }
                }

                // A failure closes the loader and shows the offline panel with Retry.
                override fun onFailure(call: Call<GetLegalPoliciesRes>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    MyUtils.showToast(mContext, mContext.resources.getString(R.string.unable_to_process))
                    legalPolicyBinding.nestedScroll.visibility = View.GONE
                    legalPolicyBinding.relvNoInternet.visibility = View.VISIBLE
                    legalPolicyBinding.btnRetry.setOnClickListener {
                        callingLegalPoliciesAPI()
                    }
                }
            })
    }

    /**
     * Restores the host's bottom bar on leaving; onResume hides it again when the screen returns.
     */
    override fun onStop() {
        (activity as HomeActivity).setBottomVisible()
        super.onStop()
    }

    override fun onResume() {
        (activity as HomeActivity).setBottomHide()
        super.onResume()
    }
}
