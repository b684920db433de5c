/*
 * Exposes native helpers to uni-app pages through a UniModule: it builds request headers from a
 * stored token, reports region lists and search flags taken from product configuration, and opens
 * native screens. Product data comes from ShareUtils when that holds any entries. Otherwise it
 * comes from the JSON string saved under ProductList in the my_prefs SharedPreferences file,
 * parsed with ProductListType. Results go back to JavaScript either as a returned JSON string or
 * through UniJSCallback. The screen-opening methods need a live mUniSDKInstance to supply the
 * Context.
 */
package com.fenvenor.android.uniplugin

import bundle.BundleUtils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.fenvenor.android.act.VipTipAct
import com.fenvenor.android.common.entity.ProductList
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.view.WebViewAct

import app.cache2.ShareUtils
import gsonutil.GsonUtils
import app.toast.AppContext
import app.toast.JsonUtils
import app.util.MmkvStore

import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import io.dcloud.feature.uniapp.common.UniModule

import java.io.IOException
import java.util.ArrayList

import kotlinx.serialization.encodeToString

import org.json.JSONArray
import org.json.JSONObject

open class SignatureUtil : UniModule() {

    /**
     * Reads a string from the my_prefs SharedPreferences file; a missing key and a stored null
     * both yield defaultValue.
     */
    private fun readToken(key: String, defaultValue: String): String {
        val sharedPreferences: SharedPreferences = AppContext.context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * Maps each RegionID to an object with areaid, cityid and provinceid keys, keeping list order;
     * an empty list gives an empty JSONArray.
     */
    fun convertRegionIDListToJsonArray(regionIdList: List<RegionID>): JSONArray {
        val jsonArray = JSONArray()
        for (regionID in regionIdList) {
            val jsonObject = JSONObject()
            jsonObject.put("areaid", regionID.areaID)
            jsonObject.put("cityid", regionID.cityID)
            jsonObject.put("provinceid", regionID.provinceID)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    // 返回请求头(JSON)，token 优先取 MMKV，为空时再取 SharedPreferences
    @UniJSMethod(uiThread = false)
    @Throws(IOException::class)
    open fun getAsyncFunc(params: String): String {
        // The map is serialized with the shared kotlinx Json instance, so a stored token abc gives
        // one JSON object holding content-type, access_token set to abc, and access_appid.
        val header = mutableMapOf<String, String>()
        header["content-type"] = "application/json"
        var token =  MmkvStore.getString("key_token")
        if (token.isEmpty()) {
            token = readToken("key_token","")
        }
        // Uses isNotBlank rather than isEmpty, so a token of only spaces from either store is left
        // out of the header instead of being sent.
        if(token.isNotBlank()){
            header["access_token"] = token
        }
        header["access_appid"] = "YOUR_ACCESS_APPID"
        return JsonUtils.json().encodeToString(header)
    }

    /**
     * Parses the cached product list. A missing or blank entry returns an empty list, and JSON
     * that Gson turns into null throws through the !! operator.
     */
    fun getProductList(): List<ProductList> {
        val sharedPreferences: SharedPreferences = AppContext.context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val post = sharedPreferences.getString("ProductList", "")
        if(!post.isNullOrBlank()) {
            return GsonUtils.instance().fromJson<List<ProductList>>(sharedPreferences.getString("ProductList", ""), ProductListType().type)!!
        }else{
            return  emptyList<ProductList>()
        }
    }

    /**
     * Answers with the provinces of the product whose functionTag matches: njxm:detail when
     * modelKey is njxm:detail, and land:detail for any other modelKey. The callback fires once per
     * matching product with JSON of the form {"addressArr":[...]} and is never called when no
     * product matches. A missing modelKey makes getString throw JSONException.
     */
    @UniJSMethod(uiThread = false)
    open fun getVipAddress(options: String, callback: UniJSCallback) {
        var jsonObject = JSONObject(options)
        var modelKey = jsonObject.getString("modelKey")
        if (modelKey == "njxm:detail") {
            var l0 = 0L
            var addressArr = ArrayList<RegionID>()
            // ShareUtils takes priority, and the SharedPreferences copy is read only when
            // ShareUtils returns an empty list.
            if (ShareUtils.getProductList().isEmpty()) {
                val productLists = getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "njxm:detail") {
                        pro.provinceIDs?.forEach {
                            // Each province ID becomes a RegionID whose other two constructor
                            // arguments are 0.
                            addressArr.add(RegionID(l0, l0, it.toLong()))
                        }
                        // An empty list and a list of exactly 31 entries both end up empty, so a
                        // first matching product with 31 province IDs reports addressArr as [].
                        if (addressArr.isEmpty() || addressArr.size == 31) addressArr = ArrayList()
                            val result = mapOf(
                                    "addressArr" to convertRegionIDListToJsonArray(addressArr),
                            )
                            // 将结果回调给 UniApp
                            callback.invoke(JSONObject(result).toString())
                    }
                }
            } else {
                // Same matching and reporting as above, run over the ShareUtils list.
                val productLists = ShareUtils.getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "njxm:detail") {
                        pro.provinceIDs?.forEach {
                            addressArr.add(RegionID(l0, l0, it.toLong()))
                        }

                            if (addressArr.isEmpty() || addressArr.size == 31) addressArr = ArrayList()
                            val result = mapOf(
                                    "addressArr" to convertRegionIDListToJsonArray(addressArr),
                            )
                            callback.invoke(JSONObject(result).toString())
                    }
                }
            }
        } else {
            // Every modelKey other than njxm:detail lands here and looks up land:detail under the
            // same rules.
            var l0 = 0L
            var addressArr = ArrayList<RegionID>()
            if (ShareUtils.getProductList().isEmpty()) {
                val productLists = getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "land:detail") {
                        pro.provinceIDs?.forEach {
                            addressArr.add(RegionID(l0, l0, it.toLong()))
                        }
                        if (addressArr.isEmpty() || addressArr.size == 31) addressArr = ArrayList()
                        val result = mapOf(
                                "addressArr" to convertRegionIDListToJsonArray(addressArr),
                        )
                        callback.invoke(JSONObject(result).toString())
                    }
                }
            } else {
                val productLists = ShareUtils.getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "land:detail") {
                        pro.provinceIDs?.forEach {
                            addressArr.add(RegionID(l0, l0, it.toLong()))
                        }
                        if (addressArr.isEmpty() || addressArr.size == 31) addressArr = ArrayList()
                        val result = mapOf(
                                "addressArr" to convertRegionIDListToJsonArray(addressArr),
                        )
                        callback.invoke(JSONObject(result).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread because it starts an Activity. WebViewAct receives the URL as web_url
     * inside a Bundle stored under the bundle_name extra. Nothing happens when mUniSDKInstance is
     * null.
     */
    @UniJSMethod(uiThread = true)
    open fun gotoWebPage(url: String) {
        mUniSDKInstance?.run {
            val intent = Intent(context, WebViewAct::class.java)
            val bundle = BundleUtils.toBundle("web_url" to url)
            intent.putExtra("bundle_name", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Reports the isSearch flag of the matching paging product: njxm:paging when limitsKey is "6",
     * and land:paging for any other value. The callback runs once per match with {"isSearch":
     * value} and is never called when nothing matches.
     */
    @UniJSMethod(uiThread = false)
    open fun golistTips(options: String, callback: UniJSCallback) {
        var jsonObject = JSONObject(options)
        var limitsKey = jsonObject.getString("limitsKey")

        if (limitsKey == "6") {
            // Same source order as getVipAddress: ShareUtils first, then SharedPreferences when
            // that list is empty.
            if (ShareUtils.getProductList().isEmpty()) {
                val productLists = getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "njxm:paging") {
                        val isSearch = pro.isSearch
                        callback.invoke(JSONObject(mapOf("isSearch" to isSearch)).toString())
                    }
                }
            } else {
                val productLists = ShareUtils.getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "njxm:paging") {
                        val isSearch = pro.isSearch
                        callback.invoke(JSONObject(mapOf("isSearch" to isSearch)).toString())
                    }
                }
            }
        } else {
            if (ShareUtils.getProductList().isEmpty()) {
                val productLists = getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "land:paging") {
                        val isSearch = pro.isSearch
                        callback.invoke(JSONObject(mapOf("isSearch" to isSearch)).toString())
                    }
                }
            } else {
                val productLists = ShareUtils.getProductList()
                for (pro in productLists) {
                    if (pro.functionTag == "land:paging") {
                        val isSearch = pro.isSearch
                        callback.invoke(JSONObject(mapOf("isSearch" to isSearch)).toString())
                    }
                }
            }
        }
    }

    /**
     * Opens VipTipAct with the fixed CODE extra 437, and does nothing without an mUniSDKInstance.
     */
    @UniJSMethod(uiThread = true)
    open fun gotoNativePage() {
        mUniSDKInstance?.run {
            val intent = Intent(context, VipTipAct::class.java)
            intent.putExtra("CODE", "437")
            context.startActivity(intent)
        }
    }


    /**
     * Passes the code field of options to VipTipAct as CODE, then answers "back" right after
     * startActivity, without waiting for the new screen to close. A missing code throws
     * JSONException before any Activity starts.
     */
    @UniJSMethod(uiThread = true)
    open fun goDetailsTips(options: String, callback: UniJSCallback) {
        mUniSDKInstance?.run {
            var jsonObject = JSONObject(options)
            var funcCode = jsonObject.getString("code")
            val intent = Intent(context, VipTipAct::class.java)
            intent.putExtra("CODE", JSONObject(options).getString("code"))
            context.startActivity(intent)
            callback.invoke("back")
        }
    }

    /**
     * Starts VipTipAct with CODE 437, the same as gotoNativePage.
     */
    @UniJSMethod(uiThread = true)
    open fun gotoTips(options: String) {
        mUniSDKInstance?.run {
            val intent = Intent(context, VipTipAct::class.java)
            intent.putExtra("CODE", "437")
            context.startActivity(intent)
        }
    }
}
