/*
 * Gson type token for parsing a nullable list of nullable filter entries.
 */
package com.talnoto.my_cart.activity

import com.google.gson.reflect.TypeToken
import com.talnoto.my_cart.model.responce.GetFilterListingResp

class DynamicCateFilterListType : TypeToken<List<GetFilterListingResp.GetFilterDatum?>?>() {
}
