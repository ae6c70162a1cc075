/*
 * Gson type token for parsing a nullable list of nullable category entries.
 */
package com.talnoto.my_cart.activity

import com.google.gson.reflect.TypeToken
import com.talnoto.my_cart.model.responce.GetFilterCategoryRes

class DynamicCateFilterCategoryListType :
    TypeToken<List<GetFilterCategoryRes.CategoryDatum?>?>() {
}
