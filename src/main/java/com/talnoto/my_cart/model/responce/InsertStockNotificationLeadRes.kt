package com.talnoto.my_cart.model.responce

import com.talnoto.signnup_login.model.responce.RegisterUserRes

/**
 * Reply to InsertStockNotificationLead ("notify me when back in stock").
 *
 * ApiEndPoints.InsertStockNotificationLead returns Call<RegisterUserRes>, and four of its five
 * callers enqueue a Callback<RegisterUserRes>. Retrofit's Callback is invariant, so a separate
 * class here would not be accepted by that Call. The name is therefore an alias of
 * RegisterUserRes: status, message, data.status (1 = notification on) and data.message.
 */
typealias InsertStockNotificationLeadRes = RegisterUserRes
