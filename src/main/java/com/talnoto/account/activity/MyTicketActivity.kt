/*
 * Loads all tickets for the logged-in user in one request, sorts them by status into six lists,
 * and shows one tab per status with its count above a pager. onCreate sets up the session manager
 * before it starts the fetch. On a status-0 response the callback fills the lists, adds the tabs,
 * and installs PlansPagerAdapter, which builds one TicketsFragment per tab position. Selecting a
 * tab moves the pager, and swiping the pager selects the matching tab. The getters expose each
 * list to callers outside this class.
 */
package com.talnoto.account.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.talnoto.R
import com.talnoto.account.fragment.TicketsFragment
import com.talnoto.account.response.Ticket
import com.talnoto.account.response.TicketResponse
import com.talnoto.databinding.ActivityMyTicketBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.ProgreseeLoader.LoadingProgressDialog
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the back button and as a refresh listener whose callback runs
 * the fetch again.
 */
class MyTicketActivity : AppCompatActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    lateinit var myTicketBinding: ActivityMyTicketBinding
    var sessionManager: SessionManager? = null
     var swipeRefreshLayout: SwipeRefreshLayout? = null
/**
 * Each successful fetch clears these six lists and refills them by the position of the ticket's
 * status in heading.
 */
var pendingList= ArrayList<Ticket>()
    var inprocesssList= ArrayList<Ticket>()
    var resolvedList= ArrayList<Ticket>()
    var reopenList= ArrayList<Ticket>()
    var advanceList= ArrayList<Ticket>()
    var otherList= ArrayList<Ticket>()
    /**
     * Holds the distinct status names in the order they first appear in the response. It is not
     * cleared between fetches, so names from earlier fetches keep their positions.
     */
    var heading= ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myTicketBinding = ActivityMyTicketBinding.inflate(layoutInflater)
        setContentView(myTicketBinding.root)
        sessionManager = SessionManager(this)
        // This runs after sessionManager is assigned because callingAllTickets reads user_id
        // through sessionManager!!.
        callingAllTickets()
myTicketBinding.toolbarBack.setOnClickListener(this)
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        myTicketBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions match pager page indexes, so the selected tab's position is used
                // directly as the current page.
                myTicketBinding.frameLayout.currentItem = tab.position
                val customView = tab.customView
                if (customView is AppCompatTextView) {
                    // The bold and normal styling is applied only to tabs whose custom view is an
                    // AppCompatTextView.
                    customView.setTypeface(customView.typeface, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView is AppCompatTextView) {
                    customView.setTypeface(customView.typeface, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    // Unchecked casts of the ticket lists to the type the caller expects
    fun <ArrayList> getPendingList(): ArrayList {
        // Inside these functions ArrayList names the type parameter, not the collection class. The
        // result takes whatever type the caller infers, and a mismatch surfaces where the result
        // is used.
        return pendingList as ArrayList
    }

    fun <ArrayList> getProcessList(): ArrayList {
        return inprocesssList as ArrayList
    }


    fun <ArrayList> getResolveList(): ArrayList {
        return resolvedList as ArrayList
    }


    fun <ArrayList> getReopenList(): ArrayList {
        return reopenList as ArrayList
    }

    fun <ArrayList> getAdvanceList(): ArrayList {
        return advanceList as ArrayList
    }

    fun <ArrayList> getOtherList(): ArrayList {
        return otherList as ArrayList
    }

    /**
     * The fm!! call throws if the manager is null. The page count is fixed when the adapter is
     * created.
     */
    class PlansPagerAdapter(fm: FragmentManager?, var mNumOfTabs: Int) : FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            // Each page is a new TicketsFragment made from its position, which is the same index
            // into heading.
            return TicketsFragment.newInstance(position)
        }
        override fun getCount(): Int {
            return mNumOfTabs
        }
    }

    fun callingAllTickets() {
        // The dialog is closed in both onResponse and onFailure.
        LoadingProgressDialog.showProgressDialog(this)
val req= RegisterUserReq()
        req.apiname="GetAllTickets"
        var UserId = sessionManager!!.getStringValue("user_id")
        // The request names the API "GetAllTickets" and sends one parameter, UserID, taken from
        // the session.
        req.paramlist= listOf(RegisterUserReq.Paramlist("UserID",sessionManager!!.getStringValue("user_id")))
        // The call is enqueued asynchronously, so the views are updated only when a callback
        // arrives.
        ApiService.buildService(this).GetAllTicket(req).enqueue(object : Callback<TicketResponse> {
            override fun onResponse(call: Call<TicketResponse>, response: Response<TicketResponse>) {
                LoadingProgressDialog.closeProgressDialog()
                // Only HTTP 200 is handled. Any other code closes the dialog and leaves the views
                // as they were.
                if(response.code() == 200) {
                    if (response.isSuccessful) {
                        // A body status of 0 takes the list path. Any other status, including a
                        // null body, shows the no-data panel.
                        if(response.body()?.status==0){
                            pendingList.clear()
                            inprocesssList.clear()
                            resolvedList.clear()
                            reopenList.clear()
                            advanceList.clear()
                            otherList.clear()

                            // Collect the statuses in the order they first appear
                            for (i in response.body()?.data!!.indices){
                               // The contains check keeps heading free of duplicates. The !! on
                               // data or ticketStatus throws if either is null.
                               if(!(heading.contains(response.body()?.data!![i].ticketStatus!!))){
                                   heading.add(response.body()?.data!![i].ticketStatus!!)
                               }
                            }

                            heading.distinct()
                            // The position of a status in heading picks the list and tab its tickets go to
                            for(x in 0 until  heading.size){
                                for (j in response.body()?.data!!.indices){
                                    if (heading[x]== response.body()?.data!![j].ticketStatus){
                                        Log.e("i is","is $x")
                                        // For example, if statuses appear as Pending, Open,
                                        // Resolved, they land in pendingList, inprocesssList and
                                        // resolvedList. If position 2 is not named "Resolved", its
                                        // tickets go to otherList. Positions 5 and up also share
                                        // otherList.
                                        if (x==0){
                                            pendingList.add(response.body()?.data!![j])
                                        } else if(x==1){
                                            inprocesssList.add(response.body()?.data!![j])
                                        } else if(x==2 && heading[x]=="Resolved"){
                                            resolvedList.add(response.body()?.data!![j])
                                        } else if(x==3){
                                            reopenList.add(response.body()?.data!![j])
                                        }else if(x==4){
                                            advanceList.add(response.body()?.data!![j])
                                        }else{
                                            otherList.add(response.body()?.data!![j])
                                        }
                                    }
                                }

                                // Each label is the status name plus the current size of its list,
                                // such as "Pending (4)". With seven statuses, the tab at position
                                // 6 counts the tickets of positions 5 and 6 together, because they
                                // share otherList.
                                if (x==0){
                                    myTicketBinding.tabs.addTab(myTicketBinding.tabs.newTab().setText(heading[x]+" ("+pendingList.size+")"))
                                }else if(x==1){
                                    myTicketBinding.tabs.addTab(myTicketBinding.tabs.newTab().setText(heading[x]+" ("+inprocesssList.size+")"))
                                }else if(x==2 && heading[x]=="Resolved"){
                                    myTicketBinding.tabs.addTab(myTicketBinding.tabs.newTab().setText(heading[x]+" ("+resolvedList.size+")"))
                                }else if(x==3){
                                    myTicketBinding.tabs.addTab(myTicketBinding.tabs.newTab().setText(heading[x]+" ("+reopenList.size+")"))
                                }else if(x==4){
                                    myTicketBinding.tabs.addTab(myTicketBinding.tabs.newTab().setText(heading[x]+" ("+ advanceList.size+")"))
                                }else{
                                    myTicketBinding.tabs.addTab(myTicketBinding.tabs.newTab().setText(heading[x]+" ("+otherList.size+")"))
                                }
                            }
                            // The adapter is created after every tab is added, so its page count
                            // equals tabCount.
                            var pagerAdapter = PlansPagerAdapter(supportFragmentManager, myTicketBinding.tabs.tabCount)
                            myTicketBinding.frameLayout.adapter = pagerAdapter
                            // Keeps one page on each side of the current page alive.
                            myTicketBinding.frameLayout.offscreenPageLimit = 1
                            // Swiping the pager selects the matching tab, which completes the
                            // two-way link started in onCreate.
                            myTicketBinding.frameLayout.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(myTicketBinding.tabs))
                            // Exactly three tabs use fixed width. Any other count makes the tabs
                            // scroll.
                            if (myTicketBinding.tabs.tabCount == 3){
                                myTicketBinding.tabs.tabMode = TabLayout.MODE_FIXED
                            }else{
                                myTicketBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                            }
                            // Swaps the no-data panel for the tabs and the pager.
                            myTicketBinding.relvNoDataDetail.visibility=View.GONE
                            myTicketBinding.frameLayout.visibility=View.VISIBLE
                            myTicketBinding.tabs.visibility=View.VISIBLE
                        }
                        else{
                            myTicketBinding.relvNoDataDetail.visibility=View.VISIBLE
                            myTicketBinding.frameLayout.visibility=View.GONE
                            myTicketBinding.tabs.visibility=View.GONE
                        }
                    }
                }
            }

            // A network or parsing failure shows the no-data panel and closes the progress dialog.
            override fun onFailure(call: Call<TicketResponse>, t: Throwable) {
                t.stackTrace
                myTicketBinding.relvNoDataDetail.visibility=View.VISIBLE
                myTicketBinding.frameLayout.visibility=View.GONE
                myTicketBinding.tabs.visibility=View.GONE
                LoadingProgressDialog.closeProgressDialog()

            }
        })

    }

    override fun onClick(v: View?) {
        // The v!! call throws on a null view. Only toolbarBack is registered with this listener in
        // onCreate.
        if(v!!.id==R.id.toolbarBack){
            finish()
        }
    }

    /**
     * Refetches all tickets. The six lists are cleared on success, but heading keeps its earlier
     * entries.
     */
    override fun onRefresh() {
        callingAllTickets()

    }
}
