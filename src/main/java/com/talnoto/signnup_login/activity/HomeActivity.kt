package com.talnoto.signnup_login.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.talnoto.R
import com.talnoto.databinding.ActivityHomeBinding
import com.talnoto.home.model.response.GetCTASectionItemsRes

/**
 * The app's hub: a drawer around the toolbar, the fragment container and the bottom bar. The
 * fragments of the app are shown in its container and call its members.
 */
class HomeActivity : AppCompatActivity() {

    lateinit var homeBinding: ActivityHomeBinding

    /** The user's account is restricted: categories and products are not opened. */
    var userLocked: Boolean = false
    var sku = ""

    /** Hands a value (the chosen dial code) to the fragment that asked for it. */
    interface OnDataPassedListener {
        fun onDataPassed(data: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)
        sku = intent.getStringExtra(getString(R.string.bundle_sku)) ?: ""
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(homeBinding.appBarMainContent.contentHomes.container.id, fragment)
            .addToBackStack(null).commit()
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(homeBinding.appBarMainContent.contentHomes.container.id, fragment)
            .addToBackStack(null).commit()
    }

    fun drawerClose() {
        homeBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun showBottomNavigationView() {
        homeBinding.appBarMainContent.linearBottomView.visibility = View.VISIBLE
    }

    fun hideBottomNavigationView() {
        homeBinding.appBarMainContent.linearBottomView.visibility = View.GONE
    }

    fun setBottomVisible() = showBottomNavigationView()

    fun setBottomHide() = hideBottomNavigationView()

    fun setSearchVisible() {
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.visibility = View.VISIBLE
    }

    fun setUpToolBarForShowSearchNHome() {
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.visibility = View.VISIBLE
        homeBinding.appBarMainContent.contentHomes.relvToolBarHome.visibility = View.VISIBLE
    }

    fun setupToolbarForAllViewVisible() {
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.visibility = View.VISIBLE
        homeBinding.appBarMainContent.contentHomes.relvToolBarHome.visibility = View.VISIBLE
        homeBinding.appBarMainContent.contentHomes.relvToolBarCart.visibility = View.VISIBLE
    }

    fun clickOnHomeIcon() {
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The section model that opens the sales corner's product list. */
    fun createModelForSalesRedirection(): GetCTASectionItemsRes.CTASectionDatum =
        GetCTASectionItemsRes.CTASectionDatum()

    fun removeSalesCornerIfPresent() {}

    fun isBulkcardEnabled() {}

    fun showCountryCodeDialog(isFromContactUs: Boolean) {}

    fun UserDetailsUpdate() {}
}
