/*
 * On click, hands the stored binding and SchemeBusStep to LineDetailAdapter.onStepClick; the
 * clicked view is ignored, so any view in the row may carry this listener.
 */
package listener

import android.view.View

import com.mellavel.buserwu.data.entity.SchemeBusStep
import com.mellavel.buserwu.databinding.ItemLineDetailBinding
import com.mellavel.buserwu.ui.adapter.LineDetailAdapter

class LineDetailBindingClickListener(
    private val adapter: LineDetailAdapter,
    private val binding: ItemLineDetailBinding,
    position: Int,
    private val item: SchemeBusStep
) : View.OnClickListener {
    override fun onClick(view: View?) {
        LineDetailAdapter.onStepClick(binding, item)
    }
}
