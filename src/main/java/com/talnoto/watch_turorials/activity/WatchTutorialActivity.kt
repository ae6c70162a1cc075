/*
 * Shows a list of tutorial videos fetched from the server and opens a player for the one tapped.
 * initView wires up the views and starts the request. The asynchronous callback then hides the
 * progress bar and, depending on the response status, either fills the list through
 * populateWatchTutorials or shows the no-data layout. A network failure shows the no-internet
 * layout, whose retry button repeats the request. These steps all work by switching the visibility
 * of progressBar, relNoData and relvNoInternet.
 */
package com.talnoto.watch_turorials.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.home.activity.VideoPlayerActivity
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.watch_turorials.adapter.AdapterWatchTutorial
import com.talnoto.watch_turorials.model.GetTutorialsVideos

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchTutorialActivity : AppCompatActivity() {
    /**
     * Both this and rv are found from R.id.rv, but only this one receives the layout manager and
     * adapter.
     */
    private var recyclerView: RecyclerView? = null
    private lateinit var rv: RecyclerView
    private lateinit var mContext: Context
    private lateinit var toolbars: Toolbar
    private lateinit var toolbarBack: ImageView
    private lateinit var tvToolBarHeader: TextView

    //no internet
    private lateinit var relvNoInternet: RelativeLayout
    private lateinit var btnRetry: Button
    private lateinit var tvNoInterner: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var relvContent: RelativeLayout
    private lateinit var nestedScroll: NestedScrollView
    private lateinit var relNoData: RelativeLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_tutorial)
        mContext = this
        initView()
    }

    /**
     * Called once from onCreate after setContentView, because every findViewById here needs the
     * inflated layout.
     */
    private fun initView() {
        recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        toolbars = findViewById(R.id.toolbars)
        toolbarBack = findViewById(R.id.toolbarBack)
        toolbarBack.setOnClickListener {
            onBackPressed()
        }
        tvToolBarHeader = findViewById(R.id.tvToolBarHeader)
        tvToolBarHeader.setText(R.string.watch_tutorials)
        relvNoInternet = findViewById(R.id.relvNoInternet)
        tvNoInterner = findViewById(R.id.tvNoInterner)
        btnRetry = findViewById(R.id.btnRetry)
        // Reads progressBar, which is assigned further down; the listener only runs on a later
        // click, after initView has finished.
        btnRetry.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            callWatchTutorialAPI()
        }
        relvContent = findViewById(R.id.relvContent)
        nestedScroll = findViewById(R.id.nestedScroll)
        rv = findViewById(R.id.rv)
        progressBar = findViewById(R.id.progressBar)
        // relNoData is assigned on the next line; the response callback that reads it arrives
        // asynchronously, after this method returns.
        callWatchTutorialAPI()
        relNoData = findViewById(R.id.rel_no_data)
        relNoData.visibility = View.GONE

    }

    private fun callWatchTutorialAPI() {
        // Cleared on every call so that a retry after a failure hides the no-internet layout until
        // the new result arrives.
        relvNoInternet.visibility = View.GONE
        // The request object carries only the API name, with no parameters.
        val req = RegisterUserReq()
        req.apiname = "GetTutorialVideos"
        req.paramlist = null
        ApiService.buildService(mContext).getWatchListTutorials(req)
            .enqueue(object : Callback<GetTutorialsVideos> {
                override fun onResponse(
                    call: Call<GetTutorialsVideos>,
                    response: Response<GetTutorialsVideos>
                ) {
                    progressBar.visibility = View.GONE
                    // Only a 200 reply is examined; any other code just hides the progress bar and
                    // leaves the rest of the screen as it was.
                    if (response.code() == 200 && response.isSuccessful) {
                        // Status 0 means data was returned: an empty list shows the no-data
                        // layout, otherwise the list is filled. Status -1 also shows no-data, and
                        // any other status changes nothing further.
                        if (response.body()!!.status != null && response.body()!!.status == 0) {
                            if (response.body()!!.data.size == 0) {
                                relNoData.visibility = View.VISIBLE
                            } else {
                                relNoData.visibility = View.GONE
                                populateWatchTutorials(response.body()!!.data)
                            }

                        }
                        else if (response.body()!!.status != null && response.body()!!.status == -1) {
                            relNoData.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                        }
                        }
                    }

                // Network failure hides both the progress bar and the no-data layout, and
                // shows relvNoInternet so the user can retry.
                override fun onFailure(call: Call<GetTutorialsVideos>, t: Throwable) {
                    relNoData.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    relvNoInternet.visibility = View.VISIBLE

                }
            })
    }

    /**
     * Each successful load builds a new adapter that replaces any earlier one, and its click
     * callback is set here. Each tap then starts VideoPlayerActivity with the YouTube id the
     * adapter extracted and a fixed header text, both keyed by string resources.
     */
    private fun populateWatchTutorials(listTutorials: List<GetTutorialsVideos.TutorialVideos>) {
        var adapterWatchTutorial = AdapterWatchTutorial(mContext, listTutorials)
        recyclerView!!.adapter = adapterWatchTutorial
        adapterWatchTutorial.callBackOnVideoClick = {
            val intent = Intent(mContext, VideoPlayerActivity::class.java)
            intent.putExtra(getString(R.string.bundle_video_id), it)
            intent.putExtra(getString(R.string.bundle_header), "Watch Tutorial")
            mContext.startActivity(intent)
        }
    }
}
