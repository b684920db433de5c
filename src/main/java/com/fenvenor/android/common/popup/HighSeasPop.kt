/*
 * Shows a bottom-anchored, blurred sheet that closes when the user taps outside it; its content is
 * chosen by the operation argument. Every button dismisses the sheet first, and only the look,
 * claim and confirm buttons then report a value through onClick.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import app.api.ApiService
import app.toast.doClick
import app.toast.gone as hide
import app.toast.visible as show
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.HighSeaLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

class HighSeasPop(context: Context, operation: String, private val x: String? =null,
                  var onClick: (String) -> Unit,) : BasePopupWindow(context) , KoinComponent {
	val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
	private val apiService: ApiService by inject()
	private var binding: HighSeaLayoutBinding
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.high_sea_layout)
        binding = HighSeaLayoutBinding.bind(contentView)
        setOutSideDismiss(true)
        setBlurBackgroundEnable(true)

	    // "default" shows the operation choices, "confirm" shows x as the body, and any other
	    // string is treated as a project name to be confirmed again.
	    when(operation){
		    "default"->{
			    binding.tip.text="请选择操作"
			    binding.operationLayout.show()
			    binding.txtContent.hide()
			    binding.getLayout.hide()
		    }
		    "confirm"->{
					binding.tip.text="认领提示"
			    // If x is null, the TextView shows empty text.
			    binding.txtContent.text = x
			    binding.operationLayout.hide()
				  binding.txtContent.show()
			    binding.getLayout.show()
		    }else->{
					binding.tip.text="再次确认"
					// For example, operation "P1" is inserted between the brackets of the message.
					binding.txtContent.text= "是否认领项目【"+operation+"】到我的资源"
			    binding.operationLayout.hide()
				  binding.txtContent.show()
			    binding.getLayout.show()
		    }
	    }

	    // The close and cancel buttons dismiss the sheet without calling onClick.
	    binding.icClose.doClick {
		    dismiss()
	    }
	    binding.lookButton.doClick {
		    dismiss()
		    onClick("look")
	    }
	    binding.cancelButton.doClick {
		    dismiss()
	    }
	    binding.confirmButton.doClick {
		    dismiss()
		    // The caller receives "confirm" in the confirm mode and the project name in the
		    // re-confirm mode.
		    onClick(operation)
	    }
	    binding.claimButton.doClick {
		    dismiss()
		    onClick("claim")
	    }
    }
}
