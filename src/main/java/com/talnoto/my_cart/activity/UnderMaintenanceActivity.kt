/*
 * Shows a static maintenance screen whose only action, the toolbar back control, closes the
 * activity.
 */
package com.talnoto.my_cart.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.talnoto.R
import com.talnoto.databinding.ActivityUnderMaintenanceBinding

class UnderMaintenanceActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var mContext: Context
    lateinit var underMaintenanceBinding: ActivityUnderMaintenanceBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        underMaintenanceBinding = ActivityUnderMaintenanceBinding.inflate(layoutInflater)
        setContentView(underMaintenanceBinding.root)

        mContext = this
        underMaintenanceBinding.toolbarBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only toolbarBack is registered as a listener in onCreate, so any other id is ignored.
        when(view!!.id){
            R.id.toolbarBack -> finish()
        }
    }
}
