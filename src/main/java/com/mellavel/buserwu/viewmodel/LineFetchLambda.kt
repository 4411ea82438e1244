package com.mellavel.buserwu.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the locations and publishes them on the main thread; failures are only printed
internal suspend fun LineViewModel.fetchLines() {
  try {
    // loadLocations runs on the caller's dispatcher; only the update moves to Main.
    val dataFromApi = loadLocations()
    withContext(Dispatchers.Main) { updateLocations(dataFromApi) }
  } catch (e: Exception) {
    println("Error fetching data: ${e.message}")
  }
}
