package viewhelper

import android.widget.TextView
import helper.TagHelper

/**
 * 按TagHelper的规则重新显示自身文字。
 */
fun TextView.bindTag() = TagHelper.setReplaceMoreTags(this, text.toString())
