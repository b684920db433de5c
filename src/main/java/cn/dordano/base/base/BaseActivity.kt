package cn.dordano.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Screens set their own content view on first use of their binding. onCreate calls o0, which
 * calls q0, which calls the hooks below in this order: views, data, then listeners and events.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        o0()
    }

    open fun o0() = q0()

    open fun q0() {
        initView()
        initViews()
        onInitView()
        initContent()
        initialize()
        onInit()
        initData()
        onInitData()
        initListener()
        initListeners()
        initEvent()
        initEvents()
        bindEvents()
        bindListeners()
        bindClickListeners()
    }

    open fun initView() {}
    open fun initViews() {}
    open fun onInitView() {}
    open fun initContent() {}
    open fun initialize() {}
    open fun onInit() {}
    open fun initData() {}
    open fun onInitData() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun initEvent() {}
    open fun initEvents() {}
    open fun bindEvents() {}
    open fun bindListeners() {}
    open fun bindClickListeners() {}

    /** VerifyAct overrides this; nothing in the tree calls it. */
    open fun onVerifyRequired() {}

    /** System back and the title bar's back both come here; a screen may refuse them. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBack()

    open fun onBack() = super.onBackPressed()
}
