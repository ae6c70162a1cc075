/*
 * Shows a comment thread as a two-sided chat list: each CommentResponse.Datum whose commentedBy
 * equals "User" is drawn with the user row layout, and every other entry with the admin row
 * layout. getItemViewType picks the type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder casts the holder back by that same type and fills it. Both holders
 * pass remarkDate through MyUtils.dateFormat, from the pattern yyyy-MM-dd'T'HH:mm:ss.SSS to
 * day-month-year with 12-hour time and AM/PM. The user row takes its displayed name from
 * SessionManager, not from the comment.
 */
package com.talnoto.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.account.response.CommentResponse
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager

class CommentChatAdapter(val mContext: Context,val dataList: MutableList<CommentResponse.Datum>) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var onItemClick: ((response: CommentResponse.Datum) -> Unit)? = null
    /**
     * View-type codes returned by getItemViewType and compared in both create and bind. The two
     * values must stay distinct; otherwise user and admin rows would share one type, and the casts
     * in onBindViewHolder would throw.
     */
    private val USER = 1
    private var ADMIN = 0



    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so "user", "USER", an empty string or null all
        // fall to ADMIN.
        return if (dataList[position].commentedBy.equals("User"))
            USER
        else
            ADMIN
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View?
        if (viewType == ADMIN) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_item_admin, parent, false)
            return ReceivedMessageHolder(view)
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_item_user, parent, false)
            return SentMessageHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the type the holder was created with instead of recomputing it from dataList, so
        // each cast below matches the holder class built in onCreateViewHolder.
        val viewType = holder.itemViewType

        if (viewType == USER)
        {
            (holder as SentMessageHolder).bind(dataList[position],mContext)
        }
        else if (viewType == ADMIN)
        {
            (holder as ReceivedMessageHolder).bind(dataList[position])
        }

    }

    override fun getItemCount(): Int  = dataList.size



    /**
     * Holder for admin-side rows built from row_item_admin; the casts throw when the holder is
     * created if that layout lacks any of the four ids or uses other widget types.
     */
    private class ReceivedMessageHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        var linear=itemView.findViewById<View>(R.id.linear) as LinearLayout
        var adminmessage=itemView.findViewById<View>(R.id.adminmessage) as TextView
        var admintime=itemView.findViewById<View>(R.id.admintime) as TextView
        var tvAdminName=itemView.findViewById<View>(R.id.tvAdminName) as TextView

        fun bind(message: CommentResponse.Datum) {

            adminmessage.text=message.remarks
            val date= MyUtils.dateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS","dd-MM-yyyy - hh:mm aa",message.remarkDate)
            admintime.text=date
            if (message.commentedBy.equals(""))
            {
                if (message.commentedBy!=null)
                {
                    tvAdminName.text=message.commentedBy
                    tvAdminName.visibility=View.VISIBLE
                }
                else{
                    tvAdminName.visibility=View.GONE
                }
            }
            else
            {
                tvAdminName.text=message.commentedBy
                tvAdminName.visibility=View.VISIBLE
            }
            // Whichever branch ran above, the name text ends up as commentedBy; only the
            // visibility set above differs between cases.
            tvAdminName.text= message.commentedBy

        }


    }

    /**
     * Holder for user-side rows built from row_item_user; like the admin holder, it casts each
     * found view, so a missing id fails at creation.
     */
    private class SentMessageHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

        var linear=itemView.findViewById<View>(R.id.linear) as LinearLayout
        var time=itemView.findViewById<View>(R.id.time) as TextView
        var usermessage=itemView.findViewById<View>(R.id.message) as TextView
        var tvUserName=itemView.findViewById<View>(R.id.tvUserName) as TextView

        fun bind(message: CommentResponse.Datum,context: Context) {
            // A new SessionManager is built on every bind, and the shown name is the stored
            // "userName" value. Every user row therefore shows the signed-in name rather than
            // commentedBy.
            val sessionManager=SessionManager(context)
            val date= MyUtils.dateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS","dd-MM-yyyy - hh:mm aa",message.remarkDate)
            usermessage.text=message.remarks
            if (message.commentedBy.equals(""))
            {
                if (message.commentedBy!=null)
                {
                    tvUserName.text=sessionManager.getStringValue("userName")
                    tvUserName.visibility=View.VISIBLE
                }
                else{
                    tvUserName.visibility=View.GONE
                }
            }
            else
            {
                tvUserName.text=sessionManager.getStringValue("userName")
                tvUserName.visibility=View.VISIBLE
            }
            time.text=date
        }
    }



}
