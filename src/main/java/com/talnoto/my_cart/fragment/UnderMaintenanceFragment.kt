/*
 * Shows a static under-maintenance screen inside HomeActivity. Each time the fragment resumes, it
 * hides the bottom navigation and sets the toolbar through that activity.
 */
package com.talnoto.my_cart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.talnoto.R
import com.talnoto.signnup_login.activity.HomeActivity

class UnderMaintenanceFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_under_maintenance, container, false)
    }

    /**
     * These casts require HomeActivity as the host; any other activity throws ClassCastException
     * here.
     */
    override fun onResume() {
        (activity as HomeActivity).hideBottomNavigationView()
        (activity as HomeActivity).setupToolbarForAllViewVisible()
        super.onResume()
    }


}
