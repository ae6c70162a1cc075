/*
 * Cart screen for signed-out users that offers two actions: open the password login screen or go
 * back to the home tab. onCreateView inflates the layout, finds both text views and registers the
 * fragment itself as their click listener. onClick then chooses the action by the clicked view's
 * id.
 */
package com.talnoto.cart.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talnoto.R
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity

class CartWithoutLoginFragment : Fragment(),View.OnClickListener {
    lateinit var mView:View
    lateinit var tvLogin:TextView
    lateinit var tvContinueShopping:TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView=inflater.inflate(com.talnoto.R.layout.fragment_cart_without_login, container, false)
        tvLogin=mView.findViewById(R.id.tvLogin)
        tvContinueShopping=mView.findViewById(R.id.tvContinueShopping)
        tvContinueShopping.setOnClickListener(this)
        tvLogin.setOnClickListener(this)

        // Because inflate was called with attachToRoot false, the inflated view has no parent, so
        // rootView is that same inflated view.
        return mView.rootView
    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.tvLogin ->{
                startActivity(Intent(requireContext(),LoginWithPasswordActivity::class.java))
            }
            // The cast assumes this fragment is hosted by HomeActivity, and any other host makes
            // it throw ClassCastException.
            R.id.tvContinueShopping ->{
                (activity as HomeActivity).clickOnHomeIcon()
            }
        }
            }


}
