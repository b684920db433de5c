/*
 * A search bar made of a layout inflated from R.layout.search_text_view. Its button text and input
 * hint come from XML attributes, and built-in defaults fill in when those are missing. Clicks on
 * the container, the text or the icon all go to one OnClickListener that the caller sets. Typing
 * and the enter action are passed through to the inner EditText as Kotlin lambdas.
 */
package com.fenvenor.android.common.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.SearchTextViewBinding
import app.toast.doClick

class SearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr){

    /**
     * Bound to the inflated children in init, before any other member can touch the views.
     */
    private val binding: SearchTextViewBinding

    private var primaryColor: Int = Color.WHITE

    private var searchText : String? = null
    private var searchHint : String? = null
    private var searchListener: OnClickListener? = null

    init {
        val rootView = inflate(context, R.layout.search_text_view, this)
        binding = SearchTextViewBinding.bind(rootView)

        primaryColor = Color.WHITE;
        // The TypedArray is recycled right after the attributes are read, so it must not be used
        // outside this apply block.
        context.obtainStyledAttributes(attributeSet, R.styleable.SearchView).apply {
            // 解析自定义属性
            primaryColor = getColor(R.styleable.SearchView_primaryColor, ContextCompat.getColor(context, R.color.colorPrimary))
            searchText = getString(R.styleable.SearchView_searchText);
            searchHint = getString(R.styleable.SearchView_searchHint)
        }.recycle()

        // The two checks differ: TextUtils.isEmpty replaces only null or "", so a text of spaces
        // is kept, while isNullOrBlank also replaces a hint made only of whitespace.
        if (TextUtils.isEmpty(searchText)) { searchText = "搜索" }
        binding.tvSearch.text = searchText

        if (searchHint.isNullOrBlank()) { searchHint = "请输入关键字" }
        binding.etSearchView.hint = searchHint

        // searchListener is null until setSearchListener is called, so the safe call makes earlier
        // clicks do nothing.
        binding.llSearch.doClick { searchListener?.onClick(this) }
        binding.tvSearch.doClick { searchListener?.onClick(this) }
        binding.ivIconSearch.doClick { searchListener?.onClick(this) }

    }

    fun showEndSearch() {
        binding.endSearch.visibility = VISIBLE
    }

    fun applyDefaultBackground () {
        binding.searchRoot.setBackgroundResource(R.drawable.shape_button_map_theme)
        binding.searchRoot.setBackgroundColor(Color.WHITE)
    }

    /**
     * Hides the search icon in the search view.
     */
    fun hideIconSearch() {
        binding.ivIconSearch.visibility = INVISIBLE
    }

    /**
     * Hides the search text in the search view.
     */
    fun hideSearchText() {
        binding.tvSearch.visibility = INVISIBLE
    }

    fun setInputHintText(hint: String) {
        binding.etSearchView.hint = hint
    }

    /**
     * The JvmName keeps this getter's JVM name apart from the explicit getInputText() below;
     * without it both would compile to getInputText and clash.
     */
    val inputText: String
        @JvmName("inputText") get() = binding.etSearchView.text.toString()

    fun getInputText() = inputText

    fun setInputText(text: String?) {
        binding.etSearchView.setText(text)
    }

    /**
     * Only afterTextChanged forwards the text, and only when the Editable is non-null; the other
     * two callbacks are no-ops.
     */
    class ChangedWatcher(private val changed: (text: Editable) -> Unit) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let { changed(it) }
        }

    }

    /**
     * The receiver lambda is accepted where (Editable) -> Unit is expected. Each call adds a
     * further watcher, and earlier ones stay attached.
     */
    fun addTextChangedListener(changed: Editable.() -> Unit) {
        binding.etSearchView.addTextChangedListener(ChangedWatcher(changed))
    }

    /**
     * The listener gets inputText as it is when the enter action fires, and its Boolean becomes
     * the lambda's result.
     */
    fun setOnEditorActionListener(listener: (text: String) -> Boolean) {
        binding.etSearchView.setEnterAction {
            listener.invoke(this.inputText)
        }
    }

    fun setSearchListener(listener: OnClickListener) {
        this.searchListener = listener
    }

}
