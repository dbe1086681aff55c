/*
 * Holds app-wide state: the application, main activity and compose root, which are lateinit and
 * must be assigned before they are read. It also keeps a flow of the configured locale languages
 * and handles intents launched from notifications.
 */
package app.main

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import app.fentaria.basis.android.App
import app.fentaria.basis.android.MainActivity
import app.fentaria.scan.Prefs
import app.main2.AppCompose
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("StaticFieldLeak")
object AppState {
	lateinit var app: App
	@get:JvmName("mainActivityValue")
	lateinit var mainActivity: MainActivity
	lateinit var appCompose: AppCompose
	var initialized: Boolean = false
	
	fun getApp(): Application{
		return app
	}
	
	
	val activity: MainActivity get() = mainActivity

	fun getMainActivity(): MainActivity{
		return mainActivity
	}
	
	val languages = MutableStateFlow<List<String>?>(null)
	fun updateLanguages(newConfig: Configuration){
		// On API 24 and later, every configured locale is listed in priority order. Older versions
		// yield a one-element list with the single configuration locale.
		this.languages.value = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			val localeList = newConfig.locales
			buildList{
				for(nameIndex in 0 ..< localeList.size()){
					add(localeList.get(nameIndex).language)
				}
			}
		}else listOf(newConfig.locale.language)
	}
	
	fun handleNotificationIntent(intent: Intent){
		val notificationId = intent.getLongExtra("fromNotification", -1)
		// A value of -1 means the extra is absent. An id equal to the stored one is ignored, so
		// re-delivering the same intent raises the scanner flag only once.
		if(notificationId != -1L){
			val needNull = Prefs.sp.getLong("fromNotification", 0L)
			if(needNull != notificationId){
				val edit = Prefs.sp.edit()
				edit.putLong("fromNotification",notificationId)
				edit.apply()
				ScannerState.flag.value = true
			}
		}
	}
}
