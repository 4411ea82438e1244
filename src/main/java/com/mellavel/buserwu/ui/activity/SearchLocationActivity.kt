/*
 * Searches places as the user types and returns the tapped one to its caller. Each non-blank edit
 * of the search box asks the view model to search, and its locations LiveData refills the list. A
 * tap puts the picked item and the caller's type extra into an OK result and closes the screen.
 */
package com.mellavel.buserwu.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.databinding.ActivitySearchLocationBinding
import com.mellavel.buserwu.ui.adapter.SearchLocationAdapter
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.util.onItemClick
import com.mellavel.buserwu.viewmodel.SearchLocationViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Finds a place by keyword in the current city and returns it with the type it was opened for. */
class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {
    private val searchViewModel: SearchLocationViewModel by viewModel()
    private val adapter = SearchLocationAdapter()

    override fun provideViewModel(): BaseViewModel = searchViewModel

    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun setupAdapter() {
        binding.rvLocation.adapter = adapter
    }

    override fun setupItemClick() {
        adapter.onItemClick {
            val result = Intent().putExtra(IntentConstants.location, adapter.items[it])
                .putExtra(IntentConstants.type, intent.getIntExtra(IntentConstants.type, 0))
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun observeSearchResults() {
        viewModel.locations.observe(this, SearchLocationObserver(0) { adapter.setData(it as List<*>) })
    }

    override fun initListeners() {
        binding.etSearch.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) viewModel.search(text.toString())
        }
    }
}
