/*
 * Plays one YouTube video, identified by an Intent extra, in an embedded player that switches to
 * fullscreen as soon as it is ready. The player view is initialized manually with options that
 * show controls and a fullscreen button. A fullscreen listener moves the playing view between the
 * embedded player and a separate container and keeps isFullscreen in step. The back press callback
 * and the toolbar back button both read that flag to either leave fullscreen or close the
 * activity.
 */
package com.talnoto.home.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityVideoPlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoPlayerActivity : AppCompatActivity() {
    private var strHeading: String? = null
    /**
     * Assigned only in onReady; back handling touches it only while isFullscreen is true, which
     * can only happen after the player is ready.
     */
    private lateinit var youTubePlayer: YouTubePlayer
    private var videoId: String? = null
    private var isFullscreen: Boolean = false
    lateinit var videoPlayerBinding : ActivityVideoPlayerBinding
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFullscreen) {
                youTubePlayer.toggleFullscreen()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayerBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        val contentView = videoPlayerBinding.root
        setContentView(contentView)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        videoPlayerBinding.toolbarBack.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        videoId = intent.getStringExtra(getResources().getString(R.string.bundle_video_id))
        strHeading = intent.getStringExtra(getResources().getString(R.string.bundle_header))

        // The player view that is normally embedded in a layout.
        val youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)

        // The container that hosts the player view when it's fullscreen.
        val fullscreenViewContainer = findViewById<FrameLayout>(R.id.full_screen_view_container)

        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1) // enable full screen button
            .build()

        // Must be false because initialize is called explicitly below with custom options, and the
        // library rejects a manual initialize on an automatically initialized view.
        youTubePlayerView.enableAutomaticInitialization = false

        youTubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                isFullscreen = true

                // the video will continue playing in fullscreenView
                youTubePlayerView.visibility = View.GONE
                fullscreenViewContainer.visibility = View.VISIBLE
                // The library supplies fullscreenView; it lives here while the embedded view is
                // hidden and is removed again in onExitFullscreen.
                fullscreenViewContainer.addView(fullscreenView)
            }

            override fun onExitFullscreen() {
                isFullscreen = false

                // the video will continue playing in the player view
                youTubePlayerView.visibility = View.VISIBLE
                fullscreenViewContainer.visibility = View.GONE
                fullscreenViewContainer.removeAllViews()
            }
        })

        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {

                this@VideoPlayerActivity.youTubePlayer = youTubePlayer
                videoId?.let {
                    youTubePlayer.loadVideo(
                        it,
                        0f
                    )
                }
                // Loading starts at 0 seconds and fullscreen is entered at once, so one back press
                // returns to the embedded view and a second finishes the activity.
                youTubePlayer.toggleFullscreen()
            }
        }, options)

        // Registering the view as an observer lets it respond to the activity's lifecycle events.
        lifecycle.addObserver(youTubePlayerView)
    }

}
