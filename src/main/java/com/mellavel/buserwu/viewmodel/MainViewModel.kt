/*
 * Carries no state of its own beyond AhzyViewModel.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class MainViewModel(app: Application) : AhzyViewModel(app)
