package com.talnoto.signnup_login.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityForceUpdateBinding

/**
 * Shown by SplashScreen when the server says the app's version no longer works, or, when the
 * is_under_maintenance extra is true, that the shop is under maintenance. There is no way on from
 * here: the update button opens the app's store page.
 */
class ForceUpdateActivity : AppCompatActivity() {

    lateinit var forceUpdateBinding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceUpdateBinding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(forceUpdateBinding.root)

        // The extra's key is a string resource, so the sender must use the same resource. A
        // missing extra means false, which shows the update screen.
        if (intent.getBooleanExtra(getString(R.string.is_under_maintenance), false)) {
            forceUpdateBinding.loadingAnimationView.setAnimation(R.raw.anim_under_maintenance)
            forceUpdateBinding.txtHeader.text = getString(R.string.under_maintenance)
            forceUpdateBinding.txtContent.text = getString(R.string.under_maintenance_content)
            // Maintenance offers no action: the button is hidden, so the user can only leave this
            // screen.
            forceUpdateBinding.txtUpdateNow.visibility = View.GONE
        } else {
            forceUpdateBinding.loadingAnimationView.setAnimation(R.raw.app_update_available)
            forceUpdateBinding.txtHeader.text = getString(R.string.new_update_available)
            forceUpdateBinding.txtContent.text = getString(R.string.force_update_content)
            forceUpdateBinding.txtUpdateNow.text = getString(R.string.update)
            forceUpdateBinding.txtUpdateNow.setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
        }
        // Plays whichever animation a branch set above, so each branch must set one first.
        forceUpdateBinding.loadingAnimationView.playAnimation()
    }
}
