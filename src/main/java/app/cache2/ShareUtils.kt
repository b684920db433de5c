package app.cache2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ImageView
import app.json.gson
import app.toast.AppContext
import app.util.MmkvStore
import com.fenvenor.android.common.entity.ProductList
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.google.gson.reflect.TypeToken
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 本地保存的登录信息、权限产品、省市数据及页面共用的小工具。
 */
object ShareUtils {
    private fun prefs() = AppContext.get().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    /**
     * 小程序（SignatureUtil）读取的令牌。
     */
    fun saveToken(token: String?) = prefs().edit().putString("key_token", token).apply()

    fun saveProductList(json: String) = prefs().edit().putString("ProductList", json).apply()

    /**
     * 当前账号开通的功能及其省份，未保存时为空。
     */
    fun getProductList(): List<ProductList> =
        prefs().getString("ProductList", "").orEmpty().fromJson(object : TypeToken<List<ProductList>>() {})

    @get:JvmName("productList")
    val productList: List<ProductList>
        get() = getProductList()

    /**
     * 省市区树（AREATREE）。
     */
    fun getProvinces(): List<Province> =
        MmkvStore.getString("AREATREE").fromJson(object : TypeToken<List<Province>>() {})

    /**
     * 筛选页交给列表页的省份（PROVINCE）。
     */
    fun getProvinceList(): List<Province> =
        MmkvStore.getString("PROVINCE").fromJson(object : TypeToken<List<Province>>() {})

    private fun <T> String.fromJson(type: TypeToken<List<T>>): List<T> =
        takeIf { it.isNotBlank() }?.let { gson().fromJson(it, type) } ?: emptyList()

    /**
     * 去掉重复的区域。
     */
    fun filterRegionIds(ids: Collection<RegionID>): List<RegionID> = ids.distinct()

    fun toRegionIDs(ids: Collection<RegionID>): List<RegionID> = filterRegionIds(ids)

    /**
     * 四舍五入保留scale位小数。
     */
    fun roundToFloat(value: Double, scale: Int): Float =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toFloat()

    fun round(value: Double, scale: Int): Float = roundToFloat(value, scale)

    fun formatDecimal(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(AppContext.get().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * 测试签名的系统或可执行su（已root）。
     */
    fun isUnsafeEnvironment(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    /**
     * 存入通讯录。
     */
    fun saveContact(name: String?, phone: String?, position: String?, company: String?) {
        val data = ContactsContract.Data.CONTENT_URI
        fun row(mime: String) = ContentProviderOperation.newInsert(data)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, mime)
        AppContext.get().contentResolver.applyBatch(
            ContactsContract.AUTHORITY, arrayListOf(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build(),
                row(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build(),
                row(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build(),
                row(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, position).build()
            )
        )
    }

    /**
     * 在防截图水印层上铺满当前账号。
     */
    fun loadWatermark(context: Context, imageView: ImageView) {
        val text = MmkvStore.getParcelable("key_user", User::class.java)?.userAccount ?: return
        val metrics = context.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(26, 0, 0, 0)
            textSize = 14 * metrics.density
        }
        val step = (paint.measureText(text) + 60 * metrics.density).toInt()
        Canvas(bitmap).apply {
            rotate(-30f, metrics.widthPixels / 2f, metrics.heightPixels / 2f)
            for (y in -metrics.heightPixels until metrics.heightPixels * 2 step step / 2)
                for (x in -metrics.widthPixels until metrics.widthPixels * 2 step step) drawText(text, x.toFloat(), y.toFloat(), paint)
        }
        imageView.setImageBitmap(bitmap)
    }

    fun bindTrapImage(context: Context, imageView: ImageView) = loadWatermark(context, imageView)

    fun initTrapImage(context: Context, imageView: ImageView) = loadWatermark(context, imageView)

    /**
     * 分享图：白底上的原图，原图为空时为null。
     */
    fun composeShareImage(context: Context, bitmap: Bitmap?): Bitmap? = bitmap?.let {
        Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply { drawColor(Color.WHITE); drawBitmap(it, 0f, 0f, null) }
        }
    }

    /**
     * 以JPEG存入相册，成功返回true。
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }

    /**
     * 接口返回权限类状态码时，按会员类型和状态码提示升级会员；页面在提示中继续时收到tag。
     */
    fun handleResponse(
        activity: Activity,
        tag: Int,
        memberType: Int?,
        code: Int,
        authorityType: () -> Unit = {},
        onProceed: (Int) -> Unit = {},
        next: (Int) -> Unit = onProceed
    ) {
        authorityType()
        ProjectVipDetailPop(activity, "$memberType$code") { next(tag) }.showPopupWindow()
    }

    fun handleErrorCode(activity: Activity, tag: Int, memberType: Int?, code: Int, next: (Int) -> Unit) =
        handleResponse(activity, tag, memberType, code, next = next)
}
