/*
 * Gson type token for parsing a JSON array into a List<ProductList>.
 */
package com.fenvenor.android.uniplugin

import com.fenvenor.android.common.entity.ProductList

import com.google.gson.reflect.TypeToken

class ProductListType : TypeToken<List<ProductList>>()
