/*
 * Shows a transparent popup that, as soon as it is constructed, asks the injected ApiService for
 * the app version record, sending the installed version name. The request runs as a flow inside a
 * main-thread coroutine scope: a successful response's resultValue is passed to onConfirm, and any
 * error message is shown as a toast. Destroying the popup cancels the scope, which stops a request
 * that is still in flight.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import app.api.ApiService
import app.api.catchErrors as catchError
import app.api.handleResponse as onEachResult
import app.toast.toast as showToast
import app.util.AppVersion
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopRefreshOverBinding
import com.fenvenor.android.common.entity.VersionDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

class GetNewVersionPop(context: Context,
                       var onConfirm: (VersionDetail?) -> Unit) :
	BasePopupWindow(context),KoinComponent {
	/**
	 * SupervisorJob stops one failed child from cancelling the scope, and Dispatchers.Main runs
	 * the callback and the toast on the UI thread.
	 */
	val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
	private val apiService: ApiService by inject()
	private lateinit var binding: PopRefreshOverBinding
	init {
		setContentView(R.layout.pop_refresh_over)

		// Binding is possible only after setContentView has created contentView.
		binding = PopRefreshOverBinding.bind(contentView)
		setBackgroundColor(0)
		launchVersionCheck()
	}

	fun launchVersionCheck() {
		scope.launch {
			flow {
				val result = apiService.getAppVersion(2,AppVersion.getVersionName(context))
				emit(result)
			}.onStart {

			}.onEachResult {
				val result = it
				// resultValue can be null, so onConfirm must accept a null VersionDetail.
				onConfirm.invoke(result.resultValue)
			}.catchError {
				showToast(it.message)
			}.collect()
		}
	}

	override fun onDestroy() {
		// Cancelling before super stops onConfirm from firing after the popup is destroyed.
		scope.cancel()
		super.onDestroy()
	}

}
