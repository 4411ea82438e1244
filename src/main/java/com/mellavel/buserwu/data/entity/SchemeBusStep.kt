package com.mellavel.buserwu.data.entity

/** One step of a bus plan as the detail page shows it; stations open and close with isExpand. */
data class SchemeBusStep(
    val title: String,
    val desc: String,
    val stations: List<String>,
    var isExpand: Boolean = false
)
