/*
 * Shows one category of support tickets in a vertical list and lets the user filter it by order
 * number or reopen a ticket. An integer placed in the arguments by newInstance picks which list,
 * held by the host MyTicketActivity, feeds the TicketAdapter. The field datalist keeps that source
 * list so that search and the empty-state view work against it. Each change of search text builds
 * a fresh adapter and copies the click handlers from the first one. Reopening posts a request
 * through ApiService and, on status 0, starts MyTicketActivity again and finishes the current one.
 */
package com.talnoto.account.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.account.activity.MyTicketActivity
import com.talnoto.account.activity.TicketDetailsActivity
import com.talnoto.account.adapter.TicketAdapter
import com.talnoto.account.response.MyTicketHeading
import com.talnoto.account.response.Ticket
import com.talnoto.account.response.TicketReopenResponse
import com.talnoto.databinding.FragmentTicketsBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the same key, "type", that newInstance writes and that onCreate and init read as a literal
 * string.
 */
private const val ARG_PARAM1: String = "type"

lateinit var data : List<MyTicketHeading.Datum>

class TicketsFragment : Fragment() {
    lateinit var ticketFragmentBinding: FragmentTicketsBinding
    var tickettype: String? = null
    // Category selector read from the arguments in onCreate and again in init, so it is set before
    // any list is chosen.
    var statusType: Int? = null
    lateinit var mView: View
    lateinit var ticketAdapter: TicketAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    // Source list for the current category, which search filters and noDatashow measures. It is
    // assigned by casting the activity's list, so it refers to that same object, and the cast
    // requires the list to be an ArrayList at runtime.
    var datalist = arrayListOf<Ticket>()
    // Buffer for search hits, cleared at the start of every non-blank query before it is refilled
    // from datalist.
    var searchData = arrayListOf<Ticket>()

    // Created in onCreateView. callingReopenTickets dereferences it with !!, so a reopen must not
    // run before the view exists.
    var sessionManager: SessionManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // Bundle.getInt returns 0 when the key is absent, which selects the pending list.
            statusType = it.getInt("type")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        ticketFragmentBinding = FragmentTicketsBinding.inflate(inflater, container, false)
        mView = ticketFragmentBinding.root
        sessionManager = SessionManager(requireActivity())

        // init reads the binding and mView, so it must run after both are set above.
        init()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the search view non-focusable after init has already expanded it in onCreateView.
        ticketFragmentBinding.searchticket.setFocusable(false)
    }

    fun init() {
        ticketFragmentBinding.searchticket.setQueryHint("Search")
        ticketFragmentBinding.searchticket.queryHint = "Search"
        // Expanding the action view and turning off iconified-by-default keep the search box shown
        // open rather than as an icon.
        ticketFragmentBinding.searchticket.onActionViewExpanded()
        ticketFragmentBinding.searchticket.setIconifiedByDefault(false)
        ticketFragmentBinding.searchticket.queryHint = "Search"
        // Reads the argument again here. requireArguments throws if the fragment was made without
        // a Bundle, unlike the null-safe read in onCreate.
        statusType = requireArguments().getInt("type")
        mLinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        ticketFragmentBinding.recycler.layoutManager = mLinearLayoutManager
        Log.e("statusType", "is $statusType")

        // Values 0 to 4 select pending, process, resolved, reopen and advance lists from
        // MyTicketActivity. Any other value uses otherList. The cast requires this fragment to
        // be hosted by MyTicketActivity.
        if (statusType == 0) {
            val pendingList = (activity as MyTicketActivity).pendingList
            ticketAdapter = TicketAdapter(requireActivity(), pendingList, false)
            // datalist refers to the same list that is given to the adapter, so filtering reads
            // the tickets this category started with.
            datalist = (activity as MyTicketActivity).pendingList as ArrayList<Ticket>
            ticketFragmentBinding.recycler.adapter = ticketAdapter
            noDatashow()
        } else if (statusType == 1) {
            val processList = (activity as MyTicketActivity).inprocesssList
            ticketAdapter = TicketAdapter(requireActivity(), processList, false)
            datalist = (activity as MyTicketActivity).inprocesssList as ArrayList<Ticket>
            ticketFragmentBinding.recycler.adapter = ticketAdapter
            noDatashow()
        } else if (statusType == 2) {
            // Resolved tickets fall back to the other list when there are none
            datalist = (activity as MyTicketActivity).resolvedList as ArrayList<Ticket>
            if (datalist.isNotEmpty()) {
                // Only this resolved path passes true as the adapter's third argument. The
                // fallback and all other categories pass false.
                ticketAdapter = TicketAdapter(requireActivity(), (activity as MyTicketActivity).resolvedList, true)
                ticketFragmentBinding.recycler.adapter = ticketAdapter
                noDatashow()
            } else {
                val otherList = (activity as MyTicketActivity).otherList
                ticketAdapter = TicketAdapter(requireActivity(), otherList, false)
                datalist = (activity as MyTicketActivity).otherList as ArrayList<Ticket>
                ticketFragmentBinding.recycler.adapter = ticketAdapter
                noDatashow()
            }
        } else if (statusType == 3) {
            val reopenList = (activity as MyTicketActivity).reopenList
            ticketAdapter = TicketAdapter(requireActivity(), reopenList, false)
            datalist = (activity as MyTicketActivity).reopenList as ArrayList<Ticket>
            ticketFragmentBinding.recycler.adapter = ticketAdapter
            noDatashow()
        } else if (statusType == 4) {
            val advanceList = (activity as MyTicketActivity).advanceList
            ticketAdapter = TicketAdapter(requireActivity(), advanceList, false)
            datalist = (activity as MyTicketActivity).advanceList as ArrayList<Ticket>
            ticketFragmentBinding.recycler.adapter = ticketAdapter
            noDatashow()
        } else {
            val otherList = (activity as MyTicketActivity).otherList
            ticketAdapter = TicketAdapter(requireActivity(), otherList, false)
            datalist = (activity as MyTicketActivity).otherList as ArrayList<Ticket>
            ticketFragmentBinding.recycler.adapter = ticketAdapter
            noDatashow()
        }

        // The card click and item click are set here on the adapter created in init. The adapters
        // built while searching copy these handlers from it.
        ticketAdapter.onCardClick = { id, status ->
            val intent = Intent(context, TicketDetailsActivity::class.java)
            intent.putExtra(
                mView.context.resources.getString(R.string.ticket_id),
                id
            )
            intent.putExtra(
                mView.context.resources.getString(R.string.ticket_status),
                status
            )
            intent.putExtra("Coming_From", "My_Ticket")
            mView.context.startActivity(intent)
            activity?.finish()
        }

        // Item click, as opposed to card click, sends the reopen request for that ticket id.
        ticketAdapter.onItemClick = { id ->
            callingReopenTickets(id)
        }

        // Requests capital-letter input, which matches the uppercase comparison used by the filter
        // below.
        ticketFragmentBinding.searchticket.inputType =
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS


        // Captures the first adapter, because ticketAdapter is reassigned on every text change and
        // its handlers must be copied onto each new one.
        val initAdapter = ticketAdapter
        ticketFragmentBinding.searchticket.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to the SearchView default. Filtering
                // happens only as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Blank text, meaning empty or only whitespace, takes the else branch and restores
                // the full category list. Any other text filters.
                if (!newText.isBlank()) {
                    searchData.clear()
                    try {
                        if (TextUtils.isEmpty(newText)) {
                            searchData.addAll(searchData)

                        } else {
                            // The match is case-insensitive and only checks orderNo. Tickets with
                            // a null orderNo never match. For example, typing "ab12" matches an
                            // OrderNo of "XAB123".
                            for (data in datalist) {
                                if (data.orderNo
                                        ?.uppercase()
                                        ?.contains(newText.uppercase()) == true
                                ) {
                                    searchData.add(data)
                                }
                            }


                        }

                    } catch (e: java.lang.Exception) {
                        // An exception while filtering is printed, and whatever hits were
                        // collected before it are still shown.
                        e.printStackTrace()
                    }


                    // Search passes true for statusType 2 whether init showed the resolved list or
                    // its other-list fallback.
                    if (statusType != 2) {
                        ticketAdapter =
                            TicketAdapter(requireActivity(), searchData, false)
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                    } else {
                        ticketAdapter =
                            TicketAdapter(requireActivity(), searchData, true)
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                    }
                    // The empty state here follows the hit count, not datalist. A query with no
                    // matches therefore shows the no-data view even when the category has tickets.
                    if (searchData.size == 0) {
                        ticketFragmentBinding.relvNoDataDetail.visibility = View.VISIBLE
                    } else {
                        ticketFragmentBinding.relvNoDataDetail.visibility = View.GONE
                    }


                } else {

                    // Mirrors the selection in init and reloads datalist from the activity, so
                    // later searches filter the activity's current lists.
                    if (statusType == 0) {
                        val pendingList = (activity as MyTicketActivity).pendingList
                        ticketAdapter = TicketAdapter(requireActivity(), pendingList, false)
                        datalist = (activity as MyTicketActivity).pendingList as ArrayList<Ticket>
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                        noDatashow()
                    } else if (statusType == 1) {
                        val processList = (activity as MyTicketActivity).inprocesssList
                        ticketAdapter = TicketAdapter(requireActivity(), processList, false)
                        datalist = (activity as MyTicketActivity).inprocesssList as ArrayList<Ticket>
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                        noDatashow()
                    } else if (statusType == 2) {
                        // Checks the activity's resolved list directly. When it is empty, this
                        // falls back to otherList, as init does.
                        if ((activity as MyTicketActivity).resolvedList.isNotEmpty()) {
                            val resolveList = (activity as MyTicketActivity).resolvedList
                            ticketAdapter = TicketAdapter(requireActivity(), resolveList, true)
                            datalist = (activity as MyTicketActivity).resolvedList as ArrayList<Ticket>
                            ticketFragmentBinding.recycler.adapter = ticketAdapter
                            noDatashow()
                        } else {
                            val otherList = (activity as MyTicketActivity).otherList
                            ticketAdapter = TicketAdapter(requireActivity(), otherList, false)
                            datalist = (activity as MyTicketActivity).otherList as ArrayList<Ticket>
                            ticketFragmentBinding.recycler.adapter = ticketAdapter
                            noDatashow()
                        }
                    } else if (statusType == 3) {
                        val reopenList = (activity as MyTicketActivity).reopenList
                        ticketAdapter = TicketAdapter(requireActivity(), reopenList, false)
                        datalist = (activity as MyTicketActivity).reopenList as ArrayList<Ticket>
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                        noDatashow()
                    } else if (statusType == 4) {
                        val advanceList = (activity as MyTicketActivity).advanceList
                        ticketAdapter = TicketAdapter(requireActivity(), advanceList, false)
                        datalist = (activity as MyTicketActivity).advanceList as ArrayList<Ticket>
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                        noDatashow()
                    } else {
                        val otherList = (activity as MyTicketActivity).otherList
                        ticketAdapter = TicketAdapter(requireActivity(), otherList, false)
                        datalist = (activity as MyTicketActivity).otherList as ArrayList<Ticket>
                        ticketFragmentBinding.recycler.adapter = ticketAdapter
                        noDatashow()
                    }

                }
                // Every rebuilt adapter gets the handlers from the first one. Without this, the
                // new adapter would lack the card and item handlers set in init.
                ticketAdapter.onCardClick = initAdapter.onCardClick
                ticketAdapter.onItemClick = initAdapter.onItemClick
                // Returning false lets SearchView run its default action, such as showing
                // suggestions.
                return false

            }
        })
    }

    // Sends a ReopenTicket request for the session's user and the given ticket, with a progress
    // dialog open while the call runs.
    private fun callingReopenTickets(ticketID: String) {

        // The dialog is closed in both callbacks, so it stays up until the server answers or the
        // call fails.
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(requireContext())
        val body = RegisterUserReq()
        body.apiname = "ReopenTicket"
        sessionManager!!.getStringValue("user_id")
        val userId = sessionManager!!.getStringValue("user_id")

        // Parameters go as name/value pairs: UserID comes from the session and TicketID from the
        // tapped item.
        body.paramlist = (
            listOf(
                RegisterUserReq.Paramlist(
                    "UserID",
                    userId
                ),
                RegisterUserReq.Paramlist(
                    "TicketID",
                    ticketID
                )
            )
        )
        val rechargeDataService = ApiService.buildService(requireContext())
        val call = rechargeDataService.reOpenTicket(body)
        // enqueue runs the call in the background. Retrofit on Android delivers these callbacks on
        // the main thread, which allows the UI work below.
        call.enqueue(object : Callback<TicketReopenResponse> {
            override fun onResponse(call: Call<TicketReopenResponse>, response: Response<TicketReopenResponse>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Stops if the fragment was detached while waiting, because requireActivity and
                // requireContext below would then throw.
                if (!isAdded) return
                // A non-200 or unsuccessful response ends here after the dialog has closed, with
                // no toast.
                if (response.code() != 200 || !response.isSuccessful) return
                val student: TicketReopenResponse? = response.body()
                // A status of 0 counts as success: a new MyTicketActivity is started and the
                // current host is finished.
                if (student != null && student.status == 0) {
                    val intent = Intent(requireActivity(), MyTicketActivity::class.java)
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                } else {
                    // A null body or any status other than 0 shows the unable_to_process string.
                    MyUtils.showToast(requireContext(), requireContext().resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<TicketReopenResponse>, t: Throwable) {
                t.stackTrace
                // A failure only closes the dialog, and the user sees no message.
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()

            }
        })
    }

    fun noDatashow() {
        // Measures datalist, so it must be called after datalist is assigned for the chosen
        // category.
        if (datalist.size == 0) {
            ticketFragmentBinding.relvNoDataDetail.visibility = View.VISIBLE
        } else {
            ticketFragmentBinding.relvNoDataDetail.visibility = View.GONE
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(title: Int) =
            TicketsFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", title)
                }
            }
    }


}
