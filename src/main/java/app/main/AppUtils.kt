/*
 * Helpers built on the global AppState: package and version lookups, a platform check, and
 * launching an email chooser or an alert dialog from the main activity.
 */
package app.main

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtils {

	val helper = ScannerMlPicker

	fun packageName(): String = AppState.getApp().packageName

	fun getVersionName(): String{
		val context: Context = AppState.getApp()
		val info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
		// A null versionName is returned as an empty string.
		val versionName = info.versionName ?: ""
		return versionName
	}

	/**
	 * Compares the platform reported by ScannerMlPicker, ignoring case.
	 */
	fun isIos() = helper.platform.equals("ios", ignoreCase = true)

	fun useIosStyle() = isIos()

	fun sendEmail(subject: String?, body: String?) {
		val context = AppState.getMainActivity()
		val intent = Intent(Intent.ACTION_SENDTO)
		if(!subject.isNullOrBlank()){
			intent.putExtra(Intent.EXTRA_SUBJECT, subject)
		}
		if(!body.isNullOrBlank()){
			intent.putExtra(Intent.EXTRA_TEXT, body)
		}
		// Null subject or body becomes an empty mailto query parameter. The extras above are
		// skipped for blank values, but blank text is still encoded here.
		val subjectStr = subject?.let(Uri::encode) ?: ""
		val bodyStr = body?.let(Uri::encode) ?: ""
		val data = Uri.parse("mailto:support@mail.example?subject=$subjectStr&body=$bodyStr");
		intent.setData(data)
		val chooser = Intent.createChooser(intent, null)
		context.startActivity(chooser)
	}

	fun showDialog(title: String?, message: String?, 
		positive: Pair<String, (() -> Unit)?>, negative: Pair<String, (() -> Unit)?>, dismiss: () -> Unit) {
		val context = AppState.getMainActivity()
		val style = android.R.style.Theme_DeviceDefault_Dialog_Alert
		val builder = AlertDialog.Builder(context, style)
		if(!title.isNullOrEmpty()) builder.setTitle(title)
		if(!message.isNullOrEmpty()) builder.setMessage(message)
		// Each pair gives the button label and an optional callback. With a null callback, the
		// button just closes the dialog.
		builder.setPositiveButton(positive.first){ dialog, which ->
			positive.second?.invoke()
		}
		builder.setNegativeButton(negative.first){ dialog, which ->
			negative.second?.invoke()
		}
		// Runs on every dismissal, including after either button closes the dialog, so it fires in
		// addition to the button callbacks.
		builder.setOnDismissListener{ dialog ->
			dismiss.invoke()
		}
		builder.show()
	}
}
