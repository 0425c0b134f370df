package com.obvatra.sound.hive.android.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModelBase
 */

open class BaseViewModel : ViewModel() {
}
