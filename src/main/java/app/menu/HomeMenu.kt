/*
 * Builds the home grid's menu entries by pairing an icon, a title and an ITEM_TYPE id that sit at
 * the same position in three parallel lists.
 */
package app.menu

import com.fenvenor.android.business.R
import com.fenvenor.android.common.entity.AppTextBean

object HomeMenu {
    const val ITEM_TYPE_1 = 1//找项目
    const val ITEM_TYPE_2 = 2//找招标
    const val ITEM_TYPE_3 = 3//找中标
    const val ITEM_TYPE_4 = 4//找企业
    const val ITEM_TYPE_5 = 5//找人员
    const val ITEM_TYPE_6 = 6//立项
    const val ITEM_TYPE_7 = 7//土地

    fun buildMenuItems(): java.util.ArrayList<AppTextBean> {

        val gridData =  arrayListOf<AppTextBean>();
        val iconList = arrayListOf<Int>(
            R.drawable.project_icon,
            R.drawable.tender_icon,
            R.drawable.bid_icon,
            R.drawable.company_icon,
            R.mipmap.ic_person,
            R.mipmap.ic_nxnj,
            R.mipmap.ic_tdjy,

        );
        val titleList = arrayListOf(
        "找项目",
        "找招标",
        "找中标",
        "找企业",
        "找人员",
        "立项拟建",
        "土地交易",

        )
        val idList = intArrayOf(
            ITEM_TYPE_1,//找项目
            ITEM_TYPE_2,//找招标
            ITEM_TYPE_3,//找中标
            ITEM_TYPE_4,//找企业
            ITEM_TYPE_5,//找人员
            ITEM_TYPE_6,//立项拟建
            ITEM_TYPE_7,//土地交易

        )
        // The loop runs over idList, so iconList and titleList must hold at least as many entries,
        // in the same order; a shorter list throws, and a reordered one mislabels items.
        for (index in 0 until idList.size) {
            val title = titleList[index]
            val icon = iconList[index]
            val id = idList[index]
            gridData.add(
                AppTextBean(
                    category = id,
                    resId = icon,
                    title = title
                )
            )

        }
        // Items come out in list order, from 找项目 to 土地交易.
        return gridData
    }


}
