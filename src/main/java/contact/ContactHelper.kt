package contact

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 联系专属客服：先交给页面的Context，再拨号（打开拨号盘）。
 */
object ContactHelper {
    private const val SERVICE_TEL = "tel:05550000000"
    private var context: Context? = null

    fun attach(context: Context?) {
        this.context = context
    }

    /**
     * 用交来的Context打开拨号盘，之后不再持有它。
     */
    fun open() {
        context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(SERVICE_TEL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        context = null
    }

    fun bind(context: Context?) = attach(context)
    fun bindContext(context: Context?) = attach(context)
    fun init(context: Context?) = attach(context)
    fun open(context: Context?) = attach(context)
    fun openContact(context: Context?) = attach(context)
    fun openContacts(context: Context?) = attach(context)
    fun requestPermission(context: Context?) = attach(context)

    fun show() = open()
    fun contact() = open()
    fun call() = open()
    fun openContacts() = open()
    fun reload() = open()
    fun reset() = open()
    fun load() = open()
    fun close() = open()
}
