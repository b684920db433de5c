package com.fenvenor.android.uniplugin

import com.fenvenor.android.common.entity.ProductList

import typeref.TypeRef

/**
 * Subclassed so that .type carries the full List<ProductList> type that getProductList passes to
 * Gson.
 */
class ProductListType : TypeRef<List<ProductList>>()
