/*
 * Shows the user's messages in a paged, pull-to-refresh list fed by MainViewModel. initView
 * registers observers on the view model's items and state, requests the first page, and wires
 * refresh and load-more to new requests that reuse one searchDto. Results are appended to
 * messageList. The adapter is built when pageIndex is 1 and otherwise only handed the grown list.
 * UI events drive the loading dialog and the refresh indicator, and tapping any row opens the same
 * route.
 */
package com.fenvenor.android.act

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.MessageButtomList
import com.fenvenor.android.common.entity.SearchMessageDto
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.ActivityMessageListBinding
import com.fenvenor.android.work.databinding.ItemInformationBinding
import app.event.UiEvent
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import navigation.Navigator
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.models
import app.toast.setVisible
import app.vip.MainViewModel
import app.vip.RequestResult

/**
 * 消息列表
 */
class MessageListAct : BaseActivityCompat() {
    /**
     * Inflated on first access by the factory, which also calls setContentView. NONE mode skips
     * locking, so it must only be read on the main thread.
     */
    private val binding : ActivityMessageListBinding by lazy(LazyThreadSafetyMode.NONE, MessageListBindingFactory(this, true))

    // 获取 ViewModel
    private val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * One request object reused for every search. Only its pageIndex changes here, kept in step
     * with the pageIndex field.
     */
    private var searchDto: SearchMessageDto = SearchMessageDto()
    /**
     * Last page requested. When it is 1, the next list result rebuilds the adapter instead of only
     * updating its models.
     */
    private  var  pageIndex = 1
    /**
     * All rows loaded so far across pages. It is emptied only on pull-to-refresh, so load-more
     * results accumulate here.
     */
    private var messageList: ArrayList<MessageButtomList> = ArrayList()

    private fun observeData() {
        // 监听ui事件变化
        viewModel.items.observe(this) {
            // Each emission is a list of events handled in order, so a later event in the same
            // batch can override an earlier one.
            it.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideLoading(this)
                        // Stops the refresh or load-more animation of the refresh layout.
                        binding.refreshCompany.finish()
                    }
                    else -> {
                        LoadingDialogHelper.hideLoading(this)
                        // Any other event resets paging, so the next MessageList2 result is
                        // treated as a first page and rebuilds the adapter.
                        pageIndex = 1
                        binding.refreshCompany.finish()
                    }
                }
            }
        }
        // 监听请求结果变化
        viewModel.state.observe(this) {
            it.let { result ->
                when (result) {
                    is RequestResult.MessageList2 -> {
                        binding.refreshCompany.finish()
                        // Appends the page's entities to the rows already shown. The cast requires
                        // entities to be a non-null ArrayList of MessageButtomList.
                        messageList.addAll(result.component1().memberMessage?.entities as ArrayList<MessageButtomList>)
                        binding.listState.showContentView()
                        binding.companyList.apply {
                            // Example: after a refresh pageIndex is 1, so setup builds a fresh
                            // adapter holding messageList. After one load-more it is 2, and the
                            // existing adapter just receives the same, now longer, list.
                            if(pageIndex == 1){
                                linear().setup {
                                    val layoutId = R.layout.item_information
                                    // Registers item_information as the layout for
                                    // MessageButtomList. It goes in the interface pool when that
                                    // type is an interface and in the type pool otherwise.
                                    if (Modifier.isInterface(MessageButtomList::class.java.modifiers)) {
                                        interfacePool[typeOf<MessageButtomList>()] = { layoutId }
                                    } else {
                                        typePool[typeOf<MessageButtomList>()] = { layoutId }
                                    }
                                    // Binds each row. The red dot shows whenever isRead is
                                    // anything but true, null included, and its background depends
                                    // on messageType.
                                    onBind {
                                    val layoutBinding = ItemInformationBinding.bind(itemView)
                                        // 你的UI逻辑可以直接访问 layoutBinding，不需要 findViewById
                                        val item = getModel<MessageButtomList>()

                                        val redPoint= layoutBinding.redPoint
                                        redPoint.setVisible( item.isRead !=true)
                                        layoutBinding.messageTitle.text = item.title
                                        layoutBinding.publishTime.text = item.publishTime
                                        redPoint.setVisible( item.isRead !=true)
                                        // Type "10" gets ic_system and "11" gets ic_vip. Any other
                                        // value, null included, gets ic_business.
                                        when(item.messageType)
                                        {
                                            "10"->
                                            {
                                                layoutBinding.redPoint.background = ContextCompat.getDrawable(this@MessageListAct, R.mipmap.ic_system)
                                            }

                                            "11"->{
                                                layoutBinding.redPoint.background = ContextCompat.getDrawable(this@MessageListAct, R.mipmap.ic_vip)

                                            }
                                            else -> {
                                                layoutBinding.redPoint.background = ContextCompat.getDrawable(this@MessageListAct, R.mipmap.ic_business)

                                            }

                                        }
                                    }
                                    // A tap anywhere on item_view opens the same route whatever
                                    // the message.
                                    onClick(R.id.item_view) {
                                        Navigator.navigate("/group_work/com/fenvenor/android/act/VipCenterAct")
                                    }

                                }.models = messageList
                            }else
                            {
                                // Load-more pages reuse the existing adapter and only reassign the
                                // accumulated list.
                                models = messageList
                            }
                        }

                    }

                    is RequestResult.IconProjectListFail -> {
                        // Shows the error view using the result's first component.
                        binding.listState.showErrorView(result.component1())
                    }

                    is RequestResult.CompanyCheckStatus -> {

                    }

                    else -> {
                        // Any other result resets paging, so the next list result starts a fresh
                        // adapter.
                        pageIndex = 1
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Observers are registered before the first request is sent.
        observeData()
        // The first request uses searchDto exactly as constructed.
        viewModel.searchMessages(searchDto)
        binding. refreshCompany.onRefresh {
            // Clears the old rows and resets both page counters to 1 before requesting, so the
            // result rebuilds the list from page one.
            messageList.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.searchMessages(searchDto)
        }
        binding. refreshCompany.onLoadMore {
            // Pre-increment: pageIndex goes from 1 to 2, and searchDto.pageIndex is also 2 for
            // this request.
            searchDto.pageIndex = ++pageIndex
            viewModel.searchMessages(searchDto)
        }

    }


}
