package com.mellavel.buserwu.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the POIs and publishes them on the main thread; failures are only printed
internal suspend fun MapViewModel.fetchPois() {
  try {
    // loadPois runs on the caller's dispatcher; only updatePois moves to Main.
    val dataFromApi = loadPois()
    withContext(Dispatchers.Main) { updatePois(dataFromApi) }
  } catch (e: Exception) {
    println("Error fetching data: ${e.message}")
  }
}
