package com.talnoto.account.fragment

import com.talnoto.account.response.MyTicketHeading

/**
 * Key under which this fragment's arguments carry the ticket type.
 */
private const val ARG_PARAM1: String = "type"

/**
 * Top-level property; reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var data : List<MyTicketHeading.Datum>
