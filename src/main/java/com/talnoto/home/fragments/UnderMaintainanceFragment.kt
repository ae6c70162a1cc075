/*
 * Displays a fixed placeholder message: onCreateView inflates the layout and puts the
 * under_maintenance_content string into its maintain view.
 */
package com.talnoto.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talnoto.R
import com.talnoto.databinding.FragmentUnderMaintainanceBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Shown in place of an account screen that is not available yet (MyAccountFragment adds it).
 */
class UnderMaintainanceFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var underMaintainanceBinding: FragmentUnderMaintainanceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        underMaintainanceBinding = FragmentUnderMaintainanceBinding.inflate(inflater, container, false)
        underMaintainanceBinding.maintain.text = resources.getString(R.string.under_maintenance_content)
        return underMaintainanceBinding.root
    }
}
