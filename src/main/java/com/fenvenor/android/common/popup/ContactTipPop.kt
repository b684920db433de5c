/*
 * Bottom tip popup whose mode is chosen by flag. With OPEN_CONTACT_FLAG it asks for contacts
 * access and shows a button that runs openContact, and closing it stores is_contact as true in
 * MmkvStore. Any other flag is shown verbatim as the message, with the button hidden.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopTipContactBinding
import razerdp.basepopup.BasePopupWindow
import app.toast.doClick
import app.toast.gone
import app.toast.visible
import app.util.MmkvStore

class ContactTipPop(
    context: Context,
    flag: String,
    openContact:()->Unit
):BasePopupWindow(context) {
    lateinit var binding: PopTipContactBinding

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.pop_tip_contact)
        binding = PopTipContactBinding.bind(contentView)
        // With outside taps and back press disabled, the close icon and the contact button are the
        // only ways to dismiss it.
        setOutSideDismiss(false)
        setBackPressEnable(false)

        binding.openContact.doClick {
            // The callback runs before dismiss(), whatever the flag.
            openContact()
            dismiss()
        }
        binding.icClose.doClick {
            if (flag == OPEN_CONTACT_FLAG) {
                MmkvStore.instance.put("is_contact",true)
            }
            dismiss()
        }
        if (flag == OPEN_CONTACT_FLAG) {
            binding.tipTxt.text = "请允许访问通讯录,以便于更好的为您匹配人脉"
            binding.openContact.visible()!!
        }else{
            binding.tipTxt.text = flag
            binding.openContact.gone()
        }
    }
    companion object{
        const val OPEN_CONTACT_FLAG: String = "open_contact"
        const val NO_DATA_FLAG: String = "no_data"
    }
}
