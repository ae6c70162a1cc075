/*
 * Hosts a vertical list of the signed-in user's notifications, fetched once when the view is
 * created. onCreateView inflates the binding and builds the session helper, then setAdapter
 * creates the empty list and hands that same list to the adapter before the request is sent,
 * because the asynchronous callback appends to that list and refreshes the adapter. A progress
 * dialog opens before the call and closes on both response and failure. The response status then
 * chooses between the list panel and the no-data panel.
 */
package com.talnoto.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.databinding.FragmentNotificationBinding
import com.talnoto.notification.adapter.NotificationListAdapter
import com.talnoto.notification.model.NotificationResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationFragment : Fragment() {

    /**
     * Filled from the arguments Bundle written by newInstance; stays null when the fragment was
     * created without arguments.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null

    lateinit var notificationBinding: FragmentNotificationBinding
    lateinit var mView: View
    lateinit var sessionManager: SessionManager


    lateinit var notificationList: ArrayList<NotificationResponse.Data>
    lateinit var notificationListAdapter: NotificationListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        notificationBinding =FragmentNotificationBinding.inflate(inflater,container,false)
        mView = notificationBinding.root
        sessionManager = SessionManager(mView.context)
        // Order matters: setAdapter initialises the lateinit notificationList and
        // notificationListAdapter, which the request's callback touches.
        setAdapter()
        getNotificationList_2()
        return mView
    }


    private fun setAdapter() {
        notificationList = ArrayList()
        val layoutManagerGridView = LinearLayoutManager(mView.context, RecyclerView.VERTICAL, false)
        notificationBinding.mRecyclerViewNotification.layoutManager = layoutManagerGridView
        notificationListAdapter = NotificationListAdapter(mView.context, notificationList)
        notificationBinding.mRecyclerViewNotification.adapter = notificationListAdapter
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * Stores both values under ARG_PARAM1 and ARG_PARAM2 so onCreate can restore them,
         * including when the system recreates the fragment from its saved arguments.
         */
        fun newInstance(param1: String?, param2: String?): NotificationFragment {
            val fragment = NotificationFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }



    //go to  Show Notification List
    private fun getNotificationList_2() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mView.context)

        // The user id comes from the session store under the key user_id and is sent as the only
        // parameter, UserID, of a GetNotifications request.
        val UserID = sessionManager.getStringValue("user_id")
        val userIdparamlist: List<RegisterUserReq.Paramlist> = listOf(
            RegisterUserReq.Paramlist("UserID", UserID)
        )


        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetNotifications"
        registerUserReq.paramlist = userIdparamlist
        val call: Call<NotificationResponse> =
            ApiService.buildService(mView.context).getNotificationList(registerUserReq)
        call.enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // A non-200 code shows the generic unable_to_process toast. A 200 with a null
                // status, or a status other than 0 or -1, changes nothing on screen. Each
                // response.body()!! throws if the body is null.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // 0 = data returned, -1 = no data
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            // Appends rather than replaces, so rows accumulate in the list the
                            // adapter already holds; the cast requires data to be an ArrayList at
                            // runtime.
                            notificationList.addAll(response.body()!!.data as ArrayList<NotificationResponse.Data>)
                            notificationListAdapter.notifyDataSetChanged()
                            notificationBinding.dataLayout.visibility = View.VISIBLE
                            notificationBinding.relNoData.visibility = View.GONE

                        } else if (response.body()!!.status != null && response.body()!!.status == -1) {
                            // The no-data panel replaces the list only when nothing has been
                            // loaded so far; with rows already present, a -1 leaves them visible.
                            if (notificationList.size == 0) {
                                notificationBinding.relNoData.visibility = View.VISIBLE
                                notificationBinding.dataLayout.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    MyUtils.showToast(
                        mView.context,
                        mView.context.getString(R.string.unable_to_process)
                    )
                }
            }

            // On a network or conversion failure only the loader is dismissed, so neither the list
            // panel nor the no-data panel is switched.
            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }

        })

    }
}
