package com.fenvenor.android.project.act

import androidx.activity.viewModels
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.project.databinding.ActivityProjectMoreSearchBinding
import org.koin.android.ext.android.inject
import app.mark.EntityViewModel

class ProjectMoreSearchAct : BaseActivityCompat() {
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProjectMoreSearchBinding.inflate(layoutInflater).apply { setContentView(this.root) } }

    val node: Node by inject()
    val viewModel by viewModels<EntityViewModel>()

    override fun o0() {
        super.o0()
        binding.back.click { finishAfterTransition() }
        viewModel.detail2.observe(this) { data ->
            data.fetch { models ->
                node.data.data.clear()
                node.data.expandNode.clear()
                node.add(object : ViewNode() {
                    override val itemViewType: Int = 0
                    override var childNode: MutableCollection<BaseNode> = mutableListOf()

                    init {
                        // This runs after the property initializer, so the empty list is replaced
                        // by the observed value's data rather than the fetched models.
                        childNode = data.data
                    }
                })
            }
        }
        viewModel.requestFilterDesignPhase()
    }
}
